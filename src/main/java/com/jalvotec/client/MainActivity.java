/*
 * Hosts the app's main navigation: onCreate wires the drawer list to goToSection, which swaps one
 * section fragment into the content frame and syncs the drawer check and the title. A local
 * broadcast receiver, live from onCreate to onDestroy, reacts to logout, wallet changes and
 * pending level-up or announcement flags. onResume repeats the money and dialog checks. On a fresh
 * start onCreate also opens the wall and starts RegisterDeviceTask, which registers for push on a
 * background thread and posts the device's details to the backend.
 */
package com.jalvotec.client;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.jalvotec.billing.walletendpoint.model.Band;
import com.jalvotec.client.core.Constants;
import com.jalvotec.client.core.Util;
import com.jalvotec.client.deviceinfoendpoint.Deviceinfoendpoint;
import com.jalvotec.client.deviceinfoendpoint.model.DeviceInfo;
import com.jalvotec.client.dialog.AddBandFragment;
import com.jalvotec.client.dialog.AnnounceDialog;
import com.jalvotec.client.dialog.LevelUpDialog;
import com.jalvotec.client.images.CircleTransformation;
import com.jalvotec.client.sections.AvatarFragment;
import com.jalvotec.client.sections.MapFragment;
import com.jalvotec.client.sections.ProfileFragment;
import com.jalvotec.client.sections.PromoFragment;
import com.jalvotec.client.sections.RankingFragment;
import com.jalvotec.client.sections.WallFragment;
import com.jalvotec.client.sections.WalletFragment;

import java.io.IOException;
import java.util.List;

/**
 * Main screen: a navigation drawer whose header shows the user's name, picture and money, and
 * whose entries open the sections (0 wall, 1 map, 2 offers, 3 avatar, 4 ranking, 5 wallet,
 * 6 profile), then MyBandsActivity and SettingsActivity.
 */
public class MainActivity extends ActionBarActivity implements AddBandFragment.AddBandListener {
    private static final String TAG = "MainActivity";
    private static final String NOTIFICATION_ID = "notificationId";
    /**
     * Push sender id of the backend project.
     */
    public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";

    private DrawerLayout mDrawerLayout;
    private View mDrawer;
    private ListView mDrawerList;

    /**
     * Registered in onCreate and removed in onDestroy rather than in onResume and onPause, so a
     * logout broadcast still closes this screen while it is in the background.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Util.LOGOUT_BROADCAST.equals(action)) {
                startActivity(new Intent(MainActivity.this, HelloActivity.class));
                finish();
            } else if (Util.WALLET_CHANGES_BROADCAST.equals(action)) {
                updateMoney();
            } else {
                // Only the level-up and announcement actions reach this branch, since the filter
                // registers just four actions; both only re-check the preference flags.
                showPendingDialogs();
            }
        }
    };

    public static Intent getIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * For the notifications: the notification with that id is cleared when the screen opens.
     */
    public static Intent getIntent(Context context, int notificationId) {
        return getIntent(context).putExtra(NOTIFICATION_ID, notificationId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawer = findViewById(R.id.drawer);
        mDrawerList = (ListView) findViewById(R.id.drawer_list);
        mDrawerList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_activated_1,
                getResources().getStringArray(R.array.main_sections)));
        mDrawerList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 7 and 8 come after the seven section entries and open separate
                // activities, so they never reach goToSection; positions 0 to 6 match its switch
                // cases.
                if (position == 7) {
                    startActivity(new Intent(MainActivity.this, MyBandsActivity.class));
                } else if (position == 8) {
                    startActivity(new Intent(MainActivity.this, SettingsActivity.class));
                } else {
                    goToSection(position, true);
                }
                mDrawerLayout.closeDrawer(mDrawer);
            }
        });
        // Shows the home button that onOptionsItemSelected turns into a drawer toggle.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        IntentFilter filter = new IntentFilter(Util.LOGOUT_BROADCAST);
        filter.addAction(Util.WALLET_CHANGES_BROADCAST);
        filter.addAction(Util.LEVELUP_BROADCAST);
        filter.addAction(Util.ANNOUNCEMENT_RECEIVED_BROADCAST);
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);

        // -1 marks an intent built without a notification id, as from getIntent(Context); any
        // other value is cancelled so the tapped notification goes away.
        int nid = getIntent().getIntExtra(NOTIFICATION_ID, -1);
        if (nid != -1) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(nid);
        }
        // Runs on every creation, including recreation, because the header views are rebuilt with
        // the layout.
        updateDrawer();
        // On recreation, for example after a rotation, the fragment manager restores the shown
        // section, so replacing it here would reset it; device registration is likewise done only
        // on a fresh start.
        if (savedInstanceState == null) {
            goToSection(0, true);
            // The application context is passed so the background task holds no reference to this
            // activity.
            new RegisterDeviceTask(getApplicationContext()).execute();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver only reacts to new broadcasts, so money and flags changed before this
        // screen existed are picked up here.
        updateMoney();
        showPendingDialogs();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (mDrawerLayout.isDrawerOpen(mDrawer)) {
                mDrawerLayout.closeDrawer(mDrawer);
            } else {
                mDrawerLayout.openDrawer(mDrawer);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows LevelUpDialog while level_up is set and AnnounceDialog while show_announcement is set;
     * each dialog clears its own flag.
     */
    private void showPendingDialogs() {
        // The tag lookup keeps a second copy from stacking when onResume and a broadcast both fire
        // while the dialog is still showing.
        if (Util.getPreferences(this).getBoolean(Util.LEVEL_UP, false)
                && getSupportFragmentManager().findFragmentByTag("level_up") == null) {
            new LevelUpDialog().show(getSupportFragmentManager(), "level_up");
        }
        if (Util.getPreferences(this).getBoolean(Util.SHOW_ANNOUNCEMENT, false)
                && getSupportFragmentManager().findFragmentByTag("announce") == null) {
            new AnnounceDialog().show(getSupportFragmentManager(), "announce");
        }
    }

    public void goToSection(int section, boolean checkInDrawer) {
        goToSection(section, checkInDrawer, null);
    }

    /**
     * @param checkInDrawer marks the section as the one chosen in the drawer
     * @param productKey for the map (section 1): shows the stores of that promo
     */
    public void goToSection(int section, boolean checkInDrawer, String productKey) {
        Fragment f;
        switch (section) {
        case 1: f = MapFragment.newInstance(productKey); break;
        case 2: f = PromoFragment.newInstance(null); break;
        case 3: f = AvatarFragment.newInstance(); break;
        case 4: f = RankingFragment.newInstance(null); break;
        case 5: f = WalletFragment.newInstance(); break;
        case 6: f = ProfileFragment.newInstance(); break;
        default: f = WallFragment.newInstance(); break;
        }
        // replace drops whatever section was in content_frame, so only one section fragment is
        // present at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, f).commit();
        if (checkInDrawer) {
            mDrawerList.setItemChecked(section, true);
        }
        // The title is read from the same main_sections array as the drawer, indexed by section,
        // so section numbers must stay aligned with the drawer order.
        setTitle(getResources().getStringArray(R.array.main_sections)[section]);
    }

    /**
     * Header of the drawer: the user's name, picture and money.
     */
    public void updateDrawer() {
        ((TextView) findViewById(R.id.drawer_name)).setText(Util.getMyUser(this).getInfo().getName());
        // Glide shows the circle_user drawable until the picture loads and crops the result into a
        // circle with CircleTransformation.
        Glide.with(this).load(Util.getMyUser(this).getInfo().getImgURL()).asBitmap()
                .placeholder(R.drawable.circle_user).transform(new CircleTransformation(this))
                .into((ImageView) findViewById(R.id.drawer_pic));
        updateMoney();
    }

    /**
     * The wallet's "add band" dialog (AddBandFragment) reports to its activity; the wallet shows no bands.
     */
    @Override
    public void onBandAdded(List<Band> bands) {
    }

    /**
     * The stored amount is divided by 100 before formatting, so a stored 1250 is passed to
     * wallet_cash as 12.5.
     */
    public void updateMoney() {
        ((TextView) findViewById(R.id.drawer_money)).setText(getResources().getString(
                R.string.wallet_cash, Util.getMyMoney(this) / 100f));
    }

    /**
     * Registers for push and sends this device's DeviceInfo to the backend.
     */
    private static class RegisterDeviceTask extends AsyncTask<Void, Void, DeviceInfo> {
        /**
         * The class is static, so it reaches only static members such as TAG and GCM_SENDER_ID and
         * holds no implicit reference to the activity.
         */
        private final Context mContext;

        RegisterDeviceTask(Context context) {
            mContext = context;
        }

        @Override
        protected DeviceInfo doInBackground(Void... params) {
            try {
                // register blocks on network I/O, which is why this runs in doInBackground rather
                // than on the main thread; the returned id becomes the device token.
                String regId = GoogleCloudMessaging.getInstance(mContext).register(GCM_SENDER_ID);
                // The audience string asks for a token meant for the backend's web client id, and
                // the account from Util.getAccount is the one signing the calls.
                GoogleAccountCredential credential = GoogleAccountCredential.usingAudience(mContext,
                        "server:client_id:" + Constants.WEB_CLIENT_ID);
                credential.setSelectedAccountName(Util.getAccount(mContext));
                // updateBuilder replaces the builder's default root URL with the jalvotec.backend
                // system property, or the local default, before build.
                Deviceinfoendpoint endpoint = CloudEndpointUtils.updateBuilder(new Deviceinfoendpoint.Builder(
                        AndroidHttp.newCompatibleTransport(), new GsonFactory(), credential)).build();
                DeviceInfo info = new DeviceInfo();
                info.setDeviceToken(regId);
                info.setType("android");
                // Joined with spaces, so a manufacturer "Acme", model "X1" and release "4.4" give
                // "Acme X1 4.4".
                info.setDeviceInformation(Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE);
                return endpoint.insertDeviceInfo(info).execute();
            } catch (IOException e) {
                // Any IOException from push registration or from the insert call ends here, and
                // the device stays unregistered until the next fresh start of this activity runs
                // the task again.
                Log.e(TAG, "Device not registered: " + e.getMessage());
                return null;
            }
        }
    }
}
