/*
 * Shows one category of clothes, picked by the "type" argument, as a horizontally swipable strip
 * of tiles backed by a database cursor. The fragment keeps the clothes data source open for its
 * whole lifetime, queries a fresh cursor each time its view is built, and hands that cursor to the
 * inner adapter, which maps page 0 to a take-off tile and page n to cursor row n-1. Each tile
 * decides from the item's level, the saved avatar level and the owned flag whether a tap warns,
 * wears or offers to buy. Wear and buy choices go to the parent fragment, which must implement
 * ClothesFragment.WearListener.
 */
package com.jalvotec.client.avatar;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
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
import com.jalvotec.client.db.ClothesDataSource;
import com.jalvotec.client.images.ImageUtils;

/**
 * Swipable fragment of clothes
 */
public class ClosetFragment extends Fragment {

	private static final String TAG = "ClosetFragment";
	private ClothesDataSource mDb;
	private Cursor mCursor;

	/**
	 * Stores the category in the arguments bundle so the framework can recreate the fragment with
	 * it; onCreateView reads it back under the same "type" key.
	 */
	public static Fragment newInstance(String type) {
		Fragment f = new ClosetFragment();
		Bundle args = new Bundle();
		args.putString("type", type);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The data source stays open from here until onDestroy, across any number of view
		// rebuilds.
		mDb = new ClothesDataSource(getActivity());
		mDb.open();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mDb.close();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Each view gets its own cursor, closed with it.
		mCursor.close();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView()");

		// A new cursor is queried on every view creation, so rows changed since the last view are
		// picked up.
		Cursor cursor = mDb.getClothes(getArguments().getString("type"));
		// Kept in a field only so onDestroyView can close it; the adapter reads the same cursor.
		mCursor = cursor;

		View v = inflater.inflate(R.layout.fragment_clothes_holder, container,
				false);

		ViewPager pager = (ViewPager) v.findViewById(R.id.pager);
		// The adapter keeps this cursor, so it must stay open as long as the pager can create
		// pages.
		pager.setAdapter(new ClothesAdapter(getChildFragmentManager(), cursor));
		return v;
	}

	/**
	 * Adapter for clothes pager
	 */
	public class ClothesAdapter extends PagerAdapter {

		private Cursor cursor;
		LayoutInflater inflater;

		public ClothesAdapter(FragmentManager fm, Cursor cursor) {
			this.cursor = cursor;
			// The inflater comes from the host activity, so the adapter must be built while the
			// fragment is attached.
			inflater = (LayoutInflater) getActivity().getSystemService(
					Activity.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			// The first view is 'clothes off' button
			return cursor.getCount() + 1;
		}

		@Override
		public float getPageWidth(int position) {
			// Each page takes 40% of the pager width, so two and a half tiles are visible at once.
			return 0.4f;
		}

		/**
		 * Builds one tile and adds it to the pager; the returned view is also the page key that
		 * isViewFromObject compares. Page p reads cursor row p-1, so page 3 shows row 2.
		 */
		@Override
		public Object instantiateItem(ViewGroup collection, int position) {

			// Inflate the layout
			View v = inflater.inflate(R.layout.fragment_clothes, collection,
					false);

			ImageView pic = (ImageView) v.findViewById(R.id.pic);
			final TextView levelSign = (TextView) v.findViewById(R.id.level);
			final TextView buySign = (TextView) v.findViewById(R.id.buy);
			TextView empty = (TextView) v.findViewById(R.id.empty);

			// The take-off tile hides the picture and both labels and sends null to
			// onWearSelected, meaning nothing is worn.
			if (position == 0) {
				pic.setVisibility(View.GONE);
				empty.setVisibility(View.VISIBLE);
				empty.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						((ClothesFragment.WearListener) getParentFragment())
								.onWearSelected(null);
					}
				});
				levelSign.setVisibility(View.GONE);
				buySign.setVisibility(View.GONE);
				((ViewPager) collection).addView(v, 0);
				return v;
			} else {
				pic.setVisibility(View.VISIBLE);
				empty.setVisibility(View.GONE);
			}

			// Set image
			cursor.moveToPosition(position - 1);
			// Reads from the row selected by moveToPosition(position - 1); the item key is also
			// set as the view's tag.
			final String key = cursor.getString(cursor.getColumnIndex(ClothesDataSource.KEY));
			v.setTag(key);
			final String resId = cursor.getString(cursor
					.getColumnIndex(ClothesDataSource.PREVID));

			// A null preview id falls back to the placeholder drawable instead of loading an
			// asset.
			if (resId != null) {
				pic.setImageBitmap(ImageUtils.getBitmapFromAsset(
						getActivity(), resId));
			} else {
				pic.setImageResource(R.drawable.wear_empty);
			}
			final int level = cursor.getInt(cursor.getColumnIndex(ClothesDataSource.LEVEL));

			pic.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (level >= Util.getPreferences(getActivity()).getInt(
							Util.AVATAR_LEVEL, 0)) {
						Toast.makeText(getActivity(),
								R.string.avatar_clothes_level_warning,
								Toast.LENGTH_LONG).show();
					} else {
						((ClothesFragment.WearListener) getParentFragment())
								.onWearSelected(key);
					}
				}
			});

			// Set purchase button and listener
			final int price = cursor.getInt(cursor.getColumnIndex(ClothesDataSource.PRICE));
			buySign.setText(getActivity().getResources().getString(
					R.string.avatar_clothes_buy, price));

			// Owned is stored as an integer column, and only the value 1 counts as owned.
			boolean owned = cursor.getInt(cursor.getColumnIndex(ClothesDataSource.OWNED)) == 1;
			levelSign.setText(getResources().getString(
					R.string.avatar_clothes_level, level));

			// An item is locked only when its level is strictly above the saved avatar level,
			// which defaults to 0; level 3 with avatar level 2 shows the level sign and only
			// warns, while level 2 with avatar level 2 is usable.
			if (level > Util.getPreferences(getActivity()).getInt(Util.AVATAR_LEVEL,
					0)) {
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
				levelSign.setVisibility(View.GONE);
				// Owned items are worn directly; unowned ones show the price and ask the parent to
				// buy, passing key, preview id and price.
				if (owned) {
					buySign.setVisibility(View.GONE);
					pic.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							((ClothesFragment.WearListener) getParentFragment())
									.onWearSelected(key);
						}
					});
				} else {
					buySign.setVisibility(View.VISIBLE);
					pic.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							((ClothesFragment.WearListener) getParentFragment())
									.onBuyWithCoins(key, resId, price);
						}
					});
				}
			}

			((ViewPager) collection).addView(v, 0);
			return v;
		}

		/**
		 * Removes the tile that instantiateItem returned for this page.
		 */
		@Override
		public void destroyItem(ViewGroup collection, int position, Object view) {
			((ViewPager) collection).removeView((View) view);
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// Since instantiateItem returns the page view itself, comparing the view with the key
			// object is enough.
			return view.equals(obj);
		}
	}
}
