/*
 * Shows the user's avatar with its name, coin count and a tabbed pager of clothing categories, and
 * lets the user wear, buy and share items. onCreate loads the cached Avatar and opens the local
 * clothes database, and the views built in onCreateView read both. Wearing or buying an item
 * updates the database and the cached Avatar, redraws the AvatarView and reveals a save button.
 * That button sends the Avatar to the server in SaveAvatarAsyncTask, which stores the returned
 * Avatar locally. The level receiver is registered in onResume and removed in onPause, and the
 * database is closed in onDestroy.
 */
package com.jalvotec.client.sections;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvotec.client.CloudEndpointUtils;
import com.jalvotec.client.MainActivity;
import com.jalvotec.client.R;
import com.jalvotec.client.avatar.AvatarUtils;
import com.jalvotec.client.avatar.AvatarView;
import com.jalvotec.client.avatar.ClosetFragment;
import com.jalvotec.client.avatar.ClothesFragment;
import com.jalvotec.client.avatar.GalleryViewPager;
import com.jalvotec.client.avatar.StatsFragment;
import com.jalvotec.client.core.Constants;
import com.jalvotec.client.core.Util;
import com.jalvotec.client.custom.SlidingTabLayout;
import com.jalvotec.client.db.ClothesDataSource;
import com.jalvotec.client.dialog.BuyItemDialogFragment;
import com.jalvotec.client.dialog.NameDialogFragment;
import com.jalvotec.client.images.ImageUtils;
import com.jalvotec.head.user.userendpoint.Userendpoint;
import com.jalvotec.head.user.userendpoint.model.Avatar;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;

import java.io.File;
import java.io.IOException;

/**
 * The buy dialog is created in onBuyWithCoins with this fragment as its listener, so onItemBought
 * runs when it reports a purchase.
 */
public class AvatarFragment extends Fragment implements ClothesFragment.WearListener, BuyItemDialogFragment.BuyItemListener {

	// The avatar image
	private AvatarView mAvatar;
	// The image holding the bands on your hand
	private ImageView mBandView;
	// Avatar name text view
	private TextView mName;
	// Current amount of coins
	private TextView mCoins;
	
	// Hidden button to save the avatar to the server
	private Button mSaveButton;
	
	// The avatar saved in the local cache
	private Avatar mAvatarData;
	
	/**
	 * Only one save runs at a time: each click on the save button cancels the previous task before
	 * starting a new one.
	 */
	private SaveAvatarAsyncTask mTask;
	
	// Client to call avatar related methods in the server
	private Userendpoint endpoint;
	
	// The view pager
	private GalleryViewPager mPager;
	
	// Progress bar to indicate user that something is going on
	private ProgressBar mLoading;

	private static final String TAG = "AvatarFragment";

	// Names of each page
	private String[] clothesType;
	// Local database
	private ClothesDataSource mDb;
	private Cursor mCursor;

	// The tabs at the top
	private SlidingTabLayout mSlidingTabLayout;


	public static Fragment newInstance() {
		return new AvatarFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// Without this flag onCreateOptionsMenu is never called and the share and rename actions
		// do not appear.
		setHasOptionsMenu(true);

		// Setup the cliente to call service endpoint methods
		GoogleAccountCredential credential = GoogleAccountCredential.usingAudience(getActivity(), "server:client_id:" + Constants.WEB_CLIENT_ID);
		// The endpoint calls are made as the account name kept in the app's preferences.
		credential.setSelectedAccountName(Util.getAccount(getActivity()));

		Userendpoint.Builder builder = new Userendpoint.Builder(AndroidHttp.newCompatibleTransport(), 
				new GsonFactory(), credential);
		endpoint = CloudEndpointUtils.updateBuilder(builder).build();

		mDb = new ClothesDataSource(getActivity());
		// Stays open until onDestroy; the pager, wear and buy callbacks all query or update it in
		// between.
		mDb.open();
		
		// Read once per fragment instance; onCreateView calls getName on it, so a missing cached
		// avatar would fail there.
		mAvatarData = Util.getAvatar(getActivity());
	}

	/**
	 * Only logs; onResume registers it for both the level-up and the experience broadcasts.
	 */
	private final BroadcastReceiver mLevelReceiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			Log.d(TAG, "Received Broadcast: Show level up");
		}
	};


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView()");
		// Inflate the layout for this fragment
		View v = inflater.inflate(R.layout.fragment_avatar, container, false);

		// Text view with the name
		mName = (TextView) v.findViewById(R.id.name);
		mName.setText(mAvatarData.getName());
		mName.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				changeName();
			}
		});

		// Color bands on the avatar
		mBandView = (ImageView) v.findViewById(R.id.band);
		// With no skin stored the band keeps whatever the layout gives it.
		if (mAvatarData.getSkin() != null) {
			mBandView.setImageBitmap(AvatarUtils.getColouredBandBitmap(getActivity(), mAvatarData.getSkin()));
		}

		// Get the full avatar
		mAvatar = (AvatarView) v.findViewById(R.id.avatar);
		// Clothes and skin are applied only once the avatar has been laid out, and the listener
		// removes itself so this happens a single time per view; API 16 renamed the removal
		// method, hence the version check.
		mAvatar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@SuppressLint("NewApi")
			@Override
			public void onGlobalLayout() {
				mAvatar.setAvatarClothes(mDb.getAvatarLayerList());
				mAvatar.setAvatarSkin(mAvatarData.getSkin());
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
					mAvatar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				} else {
					mAvatar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}
			}
		});

		mPager = (GalleryViewPager) v.findViewById(R.id.pager);
		fillPager();

		// Gets the icons and the tab host
		mSlidingTabLayout = (SlidingTabLayout) v.findViewById(R.id.sliding_tabs);
		
		mSlidingTabLayout.setCustomTabView(R.layout.tab_clothes, R.id.name, R.id.pic);
		mSlidingTabLayout.setViewPager(mPager);
		
		// Number of coins
		mCoins = (TextView) v.findViewById(R.id.coins);
		// Coins come from the PREF_POINTS preference, 0 if never stored.
		mCoins.setText(getResources().getString(R.string.avatar_coins, Util.getPreferences(getActivity()).getInt(Util.PREF_POINTS, 0)));
		
		// Hidden button to save the avatar changes
		// Hidden by default and if there are changes, it will appear
		mSaveButton = (Button) v.findViewById(R.id.button_save);
		mSaveButton.setVisibility(View.GONE);		
		mSaveButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// An empty name leaves the stored name unchanged, so only a non-blank edit is
				// sent.
				if (mName.getText() != null && !mName.getText().toString().equals("")) {
					mAvatarData.setName(mName.getText().toString());
				}
				// The spinner replaces the button until onPostExecute shows one or the other
				// again.
				mLoading.setVisibility(View.VISIBLE);
				mSaveButton.setVisibility(View.INVISIBLE);
				if (mTask != null) {
					mTask.cancel(true);
				}
				mTask = new SaveAvatarAsyncTask();
				mTask.execute(mAvatarData);
			}
		});
		
		// Loading icon when data is saving 
		mLoading = (ProgressBar) v.findViewById(R.id.loading);
		mLoading.setVisibility(View.GONE);

		return v;
	}

	/**
	 * Fills the pager with pages
	 */
	private void fillPager() {
		// Guards calls made before onCreateView has found the pager.
		if (mPager != null) {
			mPager.setAdapter(new TabsAdapter(getChildFragmentManager()));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Ask for the name if it is the first time we enter
		if (Util.getPreferences(getActivity()).getBoolean(Util.FIRST_AVATAR_NAME, true)) {
			DialogFragment d = new NameDialogFragment();
			d.show(getChildFragmentManager(), "name");
		}
		// Registering broadcast receiver
		IntentFilter levelfilter = new IntentFilter(Util.LEVELUP_BROADCAST);
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mLevelReceiver, levelfilter);
		
		IntentFilter expfilter=new IntentFilter(Util.EXP_GAINED_BROADCAST);
		// The same receiver under two filters; the single unregisterReceiver in onPause removes
		// both registrations.
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mLevelReceiver, expfilter);
		
		// Animation runs only between onResume and onPause.
		mAvatar.setAnimated(true);
	}
	
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.fragment_avatar, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = true;
		switch (item.getItemId()) {
		case R.id.action_share: {

			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			// The avatar is written to an "aux" image file and made readable by every app, since
			// the chooser's target opens it through a file URI.
			Bitmap bitmap = mAvatar.getAvatarBitmap();
			File file = ImageUtils.saveBitmapToFile(getActivity(), "aux", bitmap);
			file.setReadable(true, false);
			sendIntent.setType("image/*");
			sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
			// The share text carries the name currently on screen, which may be an unsaved edit.
			sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.avatar_sharing, mName.getText().toString()));
			startActivity(Intent.createChooser(sendIntent, "share"));
			break;

		}
		case R.id.action_change_name: {
			changeName();
			break;
		}
		default:
			// Unhandled items go to the base class, which decides the return value.
			ret = super.onOptionsItemSelected(item);
		}
		return ret;
	}

	private void changeName() {
		DialogFragment d = new NameDialogFragment();
		d.show(getChildFragmentManager(), "name");
	}

	/**
	 * The new name is only displayed; mAvatarData takes it when the save button is clicked. The
	 * band is hidden while there are unsaved changes.
	 */
	public void changeName(String name) {
		mName.setText(name);
		mSaveButton.setVisibility(View.VISIBLE);
		mBandView.setVisibility(View.GONE);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops the animation and pairs with the registrations made in onResume.
		mAvatar.setAnimated(false);
		// Registered again on the next resume.
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mLevelReceiver);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mLevelReceiver);
		// Pairs with the open in onCreate; no database call may follow this.
		mDb.close();
		// A save still running when the screen goes reports to no one.
		if (mTask != null) {
			mTask.cancel(true);
		}
	}

	/**
	 * Adapter for the view pager
	 *
	 */
	public class TabsAdapter extends FragmentStatePagerAdapter implements SlidingTabLayout.IconizedPager {

		/**
		 * Category keys, one per page, matching the values stored in the clothes database.
		 */
		private String[] types;
		/**
		 * Titles in the same order as types, so both arrays must be equally long.
		 */
		private String[] typeNames;

		/**
		 * Indexed by page: page 0 is the stats page and has no icon, and pages 1 to 7 match the
		 * categories in types, so types may hold at most eight entries.
		 */
		private Integer[] icons = {null, 
				R.drawable.promo_cap_blue, 
				R.drawable.promo_hair,  
				R.drawable.promo_eyebrows, 
				R.drawable.promo_glasses_blue, 
				R.drawable.promo_shirt_blue, 
				R.drawable.promo_short_blue, 
				R.drawable.promo_sneaker_blue};

		public TabsAdapter(FragmentManager fm) {
			super(fm);
			types = getResources().getStringArray(R.array.avatar_section_array_values);
			typeNames = getResources().getStringArray(R.array.avatar_section_array_names);
		}

		@Override
		public Fragment getItem(int position) {
			Fragment res;
			// The first page always shows stats; every later page shows the closet filtered by
			// that page's category key.
			if (position == 0) {
				res = StatsFragment.newInstance();
			} else {
				res = ClosetFragment.newInstance(types[position]);
			}
			return res;
		}

		@Override
		public int getCount() {
			return types.length;
		}

		@Override
		public String getPageTitle(int position) {
			return typeNames[position].toUpperCase();
		}

		public String getCurrentType(int pos) {
			return types[pos];
		}

		@Override
		public int getItemPosition(Object object) {
			// Returning POSITION_NONE makes the pager drop and rebuild every page on
			// notifyDataSetChanged, so newly owned items appear.
			return POSITION_NONE;
		}

		@Override
		public Integer getPageIcon(int pos) {
			return icons[pos];
		}
	}


	@Override
	public void onWearSelected(String key) {

		

		mSaveButton.setVisibility(View.VISIBLE);
		mBandView.setVisibility(View.GONE);

		// Mark as not wear the other items of the same category
		String type = ((TabsAdapter) mPager.getAdapter()).getCurrentType(mPager.getCurrentItem());
		// Clears the worn flag of every item in the current tab's category, so at most one item
		// per category stays worn; a null key just takes the item off.
		mDb.updateCategoryAsNotWeared(type);

		if ((key != null)) {
			// Head items and hair exclude each other: wearing a cap clears all worn hair, and
			// choosing hair clears the head item.
			if (type.equals("head")) {
				mDb.updateCategoryAsNotWeared("hair");
				mDb.updateWeared(key, true);
				mAvatarData.setHeadItem(key);
			} else if (type.equals("hair")) {
				mDb.updateCategoryAsNotWeared("head");
				mDb.updateWeared(key, true);
				mAvatarData.setHair(key);
			} else if (type.equals("eyes")) {
				mDb.updateWeared(key, true);
				mAvatarData.setEyesItem(key);
			} else if (type.equals("glass")) {
				mDb.updateWeared(key, true);
				mAvatarData.setGlassItem(key);
			} else if (type.equals("body")) {
				mDb.updateWeared(key, true);
				mAvatarData.setBodyItem(key);
			} else if (type.equals("legs")) {
				mDb.updateWeared(key, true);
				mAvatarData.setLegsItem(key);
			} else if (type.equals("feet")) {
				mDb.updateWeared(key, true);
				mAvatarData.setFeetItem(key);
			}
			
			if (key != null) {
				mAvatar.setHappy();
			}
		}
		

		// Redraws from the database layers, so the avatar reflects the clearing above even when
		// key is null.
		mAvatar.setAvatarClothes(mDb.getAvatarLayerList());
	}

	@Override
	public void onBuyWithCoins(String key, String prevName, int itemCoins) {
		// For example 120 coins and an item costing 100 opens the confirmation dialog; with 80
		// coins only the error toast is shown.
		int coins = Util.getPreferences(getActivity()).getInt("points", 0);
		if (coins >= itemCoins) {
			BuyItemDialogFragment dialog = BuyItemDialogFragment.newInstance(key, itemCoins, prevName, this);
			dialog.show(getChildFragmentManager(), "buy");

		} else {
			Toast.makeText(getActivity(), R.string.buy_item_error_cash, Toast.LENGTH_LONG).show();
		}

	}

	@Override
	public void onItemBought(String key, int coinsLeft) {
		// Substract coins
		Util.getPreferences(getActivity()).edit().putInt("points", coinsLeft).commit();
		// Coins are stored and shown as the count the dialog reports, not recomputed here.
		mCoins.setText(getResources().getString(R.string.avatar_coins, coinsLeft));

		// Mark item as owned
		mDb.markAsOwned(key);

		// Update the adapter to enable item
		int pos = mPager.getCurrentItem();
		// The current page is saved first and restored after, since replacing the adapter moves
		// the pager back to its first page.
		mPager.setAdapter(new TabsAdapter(getChildFragmentManager()));
		mPager.getAdapter().notifyDataSetChanged();
		mPager.setCurrentItem(pos);

		// Wear the item (enable it in the avatar view)
		onWearSelected(key);
	}

	/**
	 * Sends the Avatar to the server and stores the server's copy locally, both in the background;
	 * the result is null when the call throws IOException.
	 */
	public class SaveAvatarAsyncTask extends AsyncTask<Avatar, Void, Avatar> {
		// Taken on the main thread, since a cancelled save still runs on after the fragment is
		// detached.
		private final Context mContext = getActivity().getApplicationContext();

		@Override
		protected Avatar doInBackground(Avatar... params) {
			Avatar res;
			try {
				Log.d(TAG, "Connecting to server to save avatar");
				// The server's returned Avatar, not the one sent, is what gets saved locally.
				res = endpoint.updateAvatar(params[0]).execute();
				Log.d(TAG, "Done, updating local preferences");
				Util.saveAvatar(mContext, res);
			} catch (IOException e) {
				Log.e(TAG, "Error updating avatar: " + e.toString());
				res = null;
			}
			return res;
		}
		
		@Override
		public void onPostExecute(Avatar res) {
			// On failure the save button comes back for a retry; on success the drawer is
			// refreshed, which requires the host activity to be MainActivity.
			mLoading.setVisibility(View.GONE);
			if (res == null) {
				mSaveButton.setVisibility(View.VISIBLE);
				mBandView.setVisibility(View.INVISIBLE);
				Toast.makeText(getActivity(), R.string.avatar_save_error, Toast.LENGTH_LONG).show();
			} else {
				mSaveButton.setVisibility(View.INVISIBLE);
				mBandView.setVisibility(View.VISIBLE);
				((MainActivity)getActivity()).updateDrawer();
				Toast.makeText(getActivity(), R.string.avatar_save_ok, Toast.LENGTH_LONG).show();
			}
		}
	};

}
