/*
 * Exercises MainActivity after login: the drawer header and its sections, push registration
 * reaching the backend, the level-up and announcement dialogs, clearing the notification the
 * screen was opened from, and the wallet's recharge button. section settles pending work before
 * reading the fragment in content_frame, and broadcast sends a local broadcast then idles the main
 * looper so the receiver has run before assertions. The dialog tests set flags in the shared
 * preferences first and expect the screen to clear each flag when its dialog shows; a broadcast
 * whose flag is unset shows nothing.
 */
package com.jalvotec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvotec.client.core.Util;
import com.jalvotec.client.dialog.AnnounceDialog;
import com.jalvotec.client.dialog.LevelUpDialog;
import com.jalvotec.client.sections.AvatarFragment;
import com.jalvotec.client.sections.MapFragment;
import com.jalvotec.client.sections.ProfileFragment;
import com.jalvotec.client.sections.PromoFragment;
import com.jalvotec.client.sections.RankingFragment;
import com.jalvotec.client.sections.WallFragment;
import com.jalvotec.client.sections.WalletFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.Callable;

/** The main screen, and the recharge notice from the wallet's recharge button. */
public class MainScreenTest extends AppTestBase {

    /** The shown section, once its loads are done (as a user waits for them before moving on). */
    private Fragment section(MainActivity a) throws Exception {
        // Settling first means a section switch and its loads are finished, so the returned
        // fragment is the newly chosen one rather than the one being replaced.
        settle();
        return a.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void broadcast(String action) {
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(action));
        // Idling delivers the broadcast and runs the receiver before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawerHeaderSectionsAndDeviceRegistration() throws Exception {
        final MainActivity a = openMain(KNOWN_EMAIL);
        assertEquals("Ana Torres", text(a, R.id.drawer_name));
        // login stores no money: the header shows 0 until the wallet is refreshed
        assertEquals(app.getString(R.string.wallet_cash, 0f), text(a, R.id.drawer_money));
        // The wall is the section open right after login.
        assertTrue(section(a) instanceof WallFragment);

        // on start the device registers for push and its DeviceInfo reaches the backend
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return server.getDeviceInfos().size() == 1;
            }
        });
        // Exactly one DeviceInfo is expected, so registration happens once for this start.
        JsonObject info = server.getDeviceInfos().get(0);
        // The token must begin with a fixed prefix that includes the package name, and the type
        // must be android.
        assertTrue(info.get("deviceToken").getAsString().startsWith("standin-gcm:com.jalvotec.client:"));
        assertEquals("android", info.get("type").getAsString());
        assertTrue(info.has("deviceInformation"));

        // every drawer entry opens its section, then the two screens
        ListView drawer = (ListView) a.findViewById(R.id.drawer_list);
        // Drawer positions 0 to 6 map to these sections in this order; positions 7 and 8 start
        // activities instead.
        Class<?>[] sections = {WallFragment.class, MapFragment.class, PromoFragment.class, AvatarFragment.class,
                RankingFragment.class, WalletFragment.class, ProfileFragment.class};
        for (int i = 0; i < sections.length; i++) {
            // A null view still fires the list's item listener and moves the checked position.
            drawer.performItemClick(null, i, i);
            assertEquals(sections[i], section(a).getClass());
            assertEquals(i, drawer.getCheckedItemPosition());
            // The title is the main_sections entry at the same index as the drawer row.
            assertEquals(app.getResources().getStringArray(R.array.main_sections)[i], a.getTitle().toString());
        }
        drawer.performItemClick(null, 7, 7);
        waitForStarted(a, MyBandsActivity.class);
        drawer.performItemClick(null, 8, 8);
        waitForStarted(a, SettingsActivity.class);

        // the promo dialog's map button: the stores of that promo, the drawer choice left as it was
        int checked = drawer.getCheckedItemPosition();
        // Index 1 is the map section; the promo key must reach the fragment's arguments as
        // promoKey.
        a.goToSection(1, false, "prod-11");
        assertEquals("prod-11", section(a).getArguments().getString("promoKey"));
        assertEquals(checked, drawer.getCheckedItemPosition());

        // a wallet change refreshes the money in the header
        Util.getPreferences(a).edit().putInt(Util.PREF_MONEY, 1250).commit();
        broadcast(Util.WALLET_CHANGES_BROADCAST);
        // A stored 1250 shows as 12.5, so the header shows the stored amount divided by 100.
        assertEquals(app.getString(R.string.wallet_cash, 12.5f), text(a, R.id.drawer_money));
    }

    @Test
    public void levelUpAndAnnouncementDialogsLeadToTheirSections() throws Exception {
        // the level-up cheer: Robolectric's media player knows no sound until told
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                "android.resource://" + app.getPackageName() + "/" + R.raw.cheer_sound),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // a level up stored before the screen opens shows at once
        Intent intent = login(KNOWN_EMAIL);
        // Committed before the activity is built, so its start-up check already finds LEVEL_UP
        // true with level 3.
        Util.getPreferences(app).edit().putBoolean(Util.LEVEL_UP, true).putInt(Util.AVATAR_LEVEL, 3).commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        // settle then an idle let the dialog transaction queued at start run before it is looked
        // up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        LevelUpDialog level = (LevelUpDialog) a.getSupportFragmentManager().findFragmentByTag("level_up");
        assertNotNull(level);
        // With true as the default, this passes only if LEVEL_UP was written false, not merely
        // removed.
        assertFalse(Util.getPreferences(a).getBoolean(Util.LEVEL_UP, true));
        // The level text is the levelup_level format filled with the stored AVATAR_LEVEL of 3.
        assertEquals(app.getString(R.string.levelup_level, 3),
                ((TextView) level.getView().findViewById(R.id.level)).getText().toString());
        // performClick returns true only when a listener is attached; this one opens the avatar
        // section and dismisses the dialog.
        assertTrue(level.getView().findViewById(R.id.av_button).performClick());
        assertTrue(section(a) instanceof AvatarFragment);
        assertNull(a.getSupportFragmentManager().findFragmentByTag("level_up"));

        // an announcement arriving while the screen is open shows on its broadcast
        Util.getPreferences(a).edit().putBoolean(Util.SHOW_ANNOUNCEMENT, true)
                .putString(Util.ANNOUNCEMENT, "Two for one today").commit();
        broadcast(Util.ANNOUNCEMENT_RECEIVED_BROADCAST);
        AnnounceDialog announce = (AnnounceDialog) a.getSupportFragmentManager().findFragmentByTag("announce");
        assertNotNull(announce);
        // As with LEVEL_UP, the true default proves the flag was written false once the dialog
        // showed.
        assertFalse(Util.getPreferences(a).getBoolean(Util.SHOW_ANNOUNCEMENT, true));
        assertEquals("Two for one today",
                ((TextView) announce.getView().findViewById(R.id.body)).getText().toString());
        assertEquals(a.getString(R.string.announce_title),
                ((TextView) announce.getView().findViewById(R.id.title)).getText().toString());
        assertTrue(announce.getView().findViewById(R.id.button).performClick());
        // The announcement's button leads to the wall and closes the dialog.
        assertTrue(section(a) instanceof WallFragment);
        assertNull(a.getSupportFragmentManager().findFragmentByTag("announce"));

        // a broadcast without its flag shows nothing
        broadcast(Util.LEVELUP_BROADCAST);
        assertNull(a.getSupportFragmentManager().findFragmentByTag("level_up"));
    }

    @Test
    public void openedFromANotificationClearsIt() throws Exception {
        login(KNOWN_EMAIL);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Two notifications with different ids show that only the one named in the intent is
        // cancelled.
        nm.notify(2000, new android.app.Notification());
        nm.notify(1000, new android.app.Notification());
        // The 2000 passed to getIntent is the id of the notification the screen was opened from.
        Robolectric.buildActivity(MainActivity.class, MainActivity.getIntent(app, 2000)).setup();
        settle();
        assertNull(shadowOf(nm).getNotification(2000));
        assertNotNull(shadowOf(nm).getNotification(1000));
    }

    /** The wallet's recharge button opens DisabledRechargeActivity, which shows its warning. */
    @Test
    public void rechargeButtonOpensDisabledRechargeNotice() throws Exception {
        MainActivity a = openMain(KNOWN_EMAIL);
        // Index 5 is the wallet in the drawer order checked in the first test.
        a.goToSection(5, true);
        assertTrue(section(a) instanceof WalletFragment);
        click(a, R.id.recharge);
        // The notice is started for a result, so it shows up among activities started for a
        // result.
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(DisabledRechargeActivity.class.getName(), started.getComponent().getClassName());

        // Robolectric does not launch started activities, so the captured intent is built into one
        // to check what it shows.
        DisabledRechargeActivity notice = Robolectric.buildActivity(DisabledRechargeActivity.class, started).setup().get();
        assertEquals(app.getString(R.string.lbl_recharge_warning), text(notice, R.id.text));
        // The notice stays open rather than finishing at once.
        assertFalse(notice.isFinishing());
    }
}
