/*
 * Shows a single clothes tile as its own fragment, built from values passed in the arguments
 * bundle rather than from a cursor. newInstance packs the key, preview name, price, level and
 * owned flag; onCreate copies them into fields before onCreateView fills the picture, price and
 * level labels. Tapping follows the same rules as the closet pager: locked above the saved avatar
 * level, worn when owned, otherwise offered for purchase. Choices go to the grandparent fragment,
 * reached through a ClosetFragment parent, which must implement WearListener.
 */
package com.jalvotec.client.avatar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvotec.client.R;
import com.jalvotec.client.core.Util;
import com.jalvotec.client.images.ImageUtils;

/**
 * Displays a piece of clothes
 */
public class ClothesFragment extends Fragment {

	private static final String TAG = "ClothesFragment";
	private static final int REQUEST_CODE = 712;

	/**
	 * Asset name of the preview picture; null selects the placeholder drawable.
	 */
	private String prevName;
	/**
	 * Price of the item in coins, shown in the buy label and passed to onBuyWithCoins.
	 */
	private int mCoins;
	private String mKey;
	private boolean mOwned;
	private int mLevel;

	/**
	 * Each value goes into the arguments bundle so it survives fragment recreation; the keys must
	 * match those read in onCreate.
	 */
	public static Fragment newInstance(String key, String prevName,
			boolean owned, int coins, int level, WearListener listener) {
		Fragment f = new ClothesFragment();
		Bundle args = new Bundle();
		args.putString("prevName", prevName);
		args.putInt("coins", coins);
		args.putString("key", key);
		args.putBoolean("owned", owned);
		args.putInt("level", level);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The fields are filled here, so onCreateView depends on onCreate having run first.
		prevName = getArguments().getString("prevName");
		mCoins = getArguments().getInt("coins");
		mKey = getArguments().getString("key");
		mOwned = getArguments().getBoolean("owned");
		mLevel = getArguments().getInt("level");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView()");

		View v = inflater
				.inflate(R.layout.fragment_clothes, container, false);

		// Set image
		ImageView pic = (ImageView) v.findViewById(R.id.pic);

		if (prevName != null) {
			pic.setImageBitmap(ImageUtils.getBitmapFromAsset(getActivity(),
					prevName));
		} else {
			pic.setImageResource(R.drawable.wear_empty);
		}

		pic.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mLevel >= Util.getPreferences(getActivity()).getInt(
						Util.AVATAR_LEVEL, 0)) {
					Toast.makeText(getActivity(),
							R.string.avatar_clothes_level_warning,
							Toast.LENGTH_LONG).show();
				} else {
					((ClothesFragment.WearListener) ((ClosetFragment) getParentFragment())
							.getParentFragment()).onWearSelected(mKey);
				}
			}
		});

		TextView buySign = (TextView) v.findViewById(R.id.buy);

		buySign.setText(getActivity().getResources().getString(
				R.string.avatar_clothes_buy, mCoins));

		TextView levelSign = (TextView) v.findViewById(R.id.level);
		levelSign.setText(getResources().getString(
				R.string.avatar_clothes_level, mLevel));

		// Same rule as the closet pager: a level strictly above the saved avatar level, which
		// defaults to 0, locks the item, so with no saved level an item of level 1 is locked and
		// one of level 0 is not.
		if (mLevel > Util.getPreferences(getActivity()).getInt(Util.AVATAR_LEVEL, 0)) {
			// Do not allow purchase, as not enough level
			levelSign.setVisibility(View.VISIBLE);
			buySign.setVisibility(View.GONE);
			pic.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Toast.makeText(getActivity(),
							R.string.avatar_clothes_level_warning,
							Toast.LENGTH_LONG).show();
				}
			});
		} else {
			// Allow to purchase
			levelSign.setVisibility(View.GONE);
			if (mOwned) {
				// User already has this cloth
				buySign.setVisibility(View.GONE);
				// The cast chain requires this fragment to sit inside a ClosetFragment whose own
				// parent implements WearListener, or the tap throws ClassCastException.
				pic.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						((ClothesFragment.WearListener) ((ClosetFragment) getParentFragment())
								.getParentFragment()).onWearSelected(mKey);
					}
				});
			} else {
				buySign.setVisibility(View.VISIBLE);
				pic.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						((ClothesFragment.WearListener) ((ClosetFragment) getParentFragment())
								.getParentFragment()).onBuyWithCoins(mKey,
								prevName, mCoins);
					}
				});
			}
		}

		return v;
	}

	/**
	 * Wearing a new outfit
	 */
	public interface WearListener {
		/**
		 * Called when an unowned item is tapped, with the item key, its preview asset name and its
		 * price in coins.
		 */
		public void onBuyWithCoins(String product, String pic, int coins);

		/**
		 * Called with the key of the item to wear, or with null from the closet pager's take-off
		 * tile.
		 */
		public void onWearSelected(String product);
	}
}
