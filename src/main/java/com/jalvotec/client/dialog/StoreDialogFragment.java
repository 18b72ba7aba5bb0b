/*
 * Shows one store in a dialog: brand name, address, a brand picture loaded in the background, and
 * a horizontal pager of promo products fetched from the brand endpoint. newInstance packs the
 * store fields into the fragment arguments. onCreate reads them back and builds the endpoint
 * client. onCreateView starts the picture task and GetPromosTask; when the promo task finishes it
 * hides the spinner and installs a PromoAdapter on the pager. onDestroy cancels both tasks.
 */
package com.jalvotec.client.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvotec.client.CloudEndpointUtils;
import com.jalvotec.client.R;
import com.jalvotec.client.images.ImageDownloadAsyncTask;
import com.jalvotec.client.images.ImagePagerAdapter;
import com.jalvotec.client.images.OnlineDrawable;
import com.jalvotec.head.brand.brandendpoint.Brandendpoint;
import com.jalvotec.head.brand.brandendpoint.model.Product;
import com.jalvotec.head.brand.brandendpoint.model.ProductCollection;
import com.jalvotec.head.brand.brandendpoint.model.StoreEntity;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.json.gson.GsonFactory;

import java.io.IOException;
import java.util.List;

public class StoreDialogFragment extends DialogFragment {
	private static final String TAG = "StoreDialogFragment";
	private ProgressBar mLoading;

	ViewPager mPager;

	private ImageView mPic;
	private String mAddress;
	private double mLat;
	private double mLon;
	private String mBrandName;
	private String mBrandKey;
	private ImageDownloadAsyncTask mTask;
	private String mImg;
	private Brandendpoint endpoint;
	private GetPromosTask mPromosTask;

	public class PromoAdapter extends ImagePagerAdapter {
		private final static float PAGE_WIDTH = 0.4f;
		private List<Product> products;

		public PromoAdapter(List<Product> products, float columnWidth) {
			// The last argument is the passed width scaled by PAGE_WIDTH, e.g. a 1080 px column
			// gives 432.
			super(R.id.pic, R.layout.grid_item_promo_fixed, getActivity(), R.drawable.default_product, false, getResources()
					.getDimensionPixelSize(R.dimen.promo_round_corner), 0f, (columnWidth * PAGE_WIDTH)); // first object is
																										// for pictures
			this.products = products;
		}

		@Override
		public int getCount() {
			// A null list counts as zero pages rather than failing.
			return products == null ? 0 : products.size();
		}

		@Override
		public Object instantiateItem(ViewGroup collection, int position) {
			// The page view comes from the superclass and this adds the product texts to it; since
			// the view itself is returned, isViewFromObject can compare by identity.
			View v = (View) super.instantiateItem(collection, position);
			Product p = products.get(position);
			TextView name = (TextView) v.findViewById(R.id.name);
			name.setText(p.getName());
			TextView brandname = (TextView) v.findViewById(R.id.brand_name);
			brandname.setText(mBrandName);
			TextView discount = (TextView) v.findViewById(R.id.discount);
			// The discount is shown only when both prices exist; 100 * client / market is integer
			// division before the float subtraction, so client 333 against market 1000 gives 33
			// and the text -67%. A zero market price shows 0% instead of dividing by zero.
			if (p.getMarketPrice() != null && p.getClientPrice() != null) {
				if (p.getMarketPrice().intValue() == 0) {
					discount.setText("0%");
				} else {
					discount.setText(String.format("-%.0f", (100f - (100 * p.getClientPrice().intValue() / p.getMarketPrice()
							.intValue()))) + "%");
				}
			}
			TextView price = (TextView) v.findViewById(R.id.price);
			// Prices are held in hundredths: a client price of 1999 is passed to the format string
			// as 19.99.
			price.setText(getResources().getString(R.string.promo_price, (float) p.getClientPrice().intValue() / 100));
			((ViewPager) collection).addView(v, 0);
			return v;
		}

		@Override
		protected String getURL(int position) {
			// A product without its own image falls back to its brand's image.
			String url = products.get(position).getImgURL();
			if (url == null) {
				url = products.get(position).getBrand().getImgURL();
			}
			return url;
		}

		@Override
		protected String getKey(int position) {
			// The key follows the same choice as getURL, so a product without an image is cached
			// under its brand key and shares that brand picture's entry.
			return (products.get(position).getImgURL() != null ? products.get(position).getKey() : products.get(position)
					.getBrand().getKey());
		}

		public Product getProductAt(int pos) {
			return products.get(pos);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view.equals(object);
		}

		@Override
		public float getPageWidth(int position) {
			// Every page gets the same fraction of the pager width, so about two and a half pages
			// are visible at once.
			return PAGE_WIDTH;
		}
	}

	/**
	 * The store fields go into the arguments bundle, which Android keeps when it re-creates the
	 * fragment; onCreate and onCreateView read them back by the same string keys, so a renamed key
	 * must change in both places.
	 */
	static public StoreDialogFragment newInstance(StoreEntity store) {
		StoreDialogFragment f = new StoreDialogFragment();

		// Supply store input as an argument
		Bundle args = new Bundle();
		args.putString("brandName", store.getBrand().getName());
		args.putString("brandKey", store.getBrand().getKey());
		args.putString("address", store.getAddress());
		args.putDouble("lat", store.getLat());
		args.putDouble("lon", store.getLon());
		args.putString("img", store.getBrand().getImgURL());
		args.putString("storeKey", store.getKey());
		f.setArguments(args);

		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "onCreate()");

		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_AvtarDialog);
		mAddress = getArguments().getString("address");
		mLat = getArguments().getDouble("lat");
		mLon = getArguments().getDouble("lon");
		mBrandName = getArguments().getString("brandName");
		mBrandKey = getArguments().getString("brandKey");
		mImg = getArguments().getString("img");

		// The client is built with no request initializer and is used from GetPromosTask's
		// background thread.
		Brandendpoint.Builder builder = new Brandendpoint.Builder(AndroidHttp.newCompatibleTransport(), new GsonFactory(), null);

		endpoint = CloudEndpointUtils.updateBuilder(builder).build();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView()");
		View v = inflater.inflate(R.layout.dialog_store, container, false);
		Bitmap defaultBitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.default_brand);
		mPic = (ImageView) v.findViewById(R.id.pic);
		// The picture task only paints its bitmap if the view still holds the OnlineDrawable
		// carrying that task, which is why the drawable is set on mPic before the task runs.
		mTask = new ImageDownloadAsyncTask(getActivity(), mPic);
		mPromosTask = new GetPromosTask();
		// The promo task starts before mPager and mLoading are assigned below; this works because
		// onPostExecute is posted to the main thread and cannot run until this method returns.
		mPromosTask.execute(new String[] { getArguments().getString("storeKey") });
		mPic.setImageDrawable(new OnlineDrawable(mTask, getActivity().getResources(), defaultBitmap));
		// Arguments are the image URL and then the cache key, the order doInBackground reads them.
		mTask.execute(mImg, mBrandKey);

		TextView name = (TextView) v.findViewById(R.id.name);
		name.setText(mBrandName);

		TextView address = (TextView) v.findViewById(R.id.address);
		address.setText(mAddress);
		mPager = (ViewPager) v.findViewById(R.id.pager);
		mLoading = (ProgressBar) v.findViewById(R.id.loading);
		// The spinner stays visible until GetPromosTask finishes, whatever its result.
		mLoading.setVisibility(View.VISIBLE);
		return v;
	}

	public class GetPromosTask extends AsyncTask<String, Void, List<Product>> {

		@Override
		protected List<Product> doInBackground(String... params) {
			try {
				ProductCollection ret = endpoint.getStorePromos(params[0]).execute();
				if (ret != null) {
					return ret.getItems();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		public void onPostExecute(List<Product> result) {
			mLoading.setVisibility(View.GONE);
			// The pager is made visible only with at least one promo; an empty or failed result
			// just hides the spinner.
			if (result != null && result.size() > 0) {
				mPager.setVisibility(View.VISIBLE);
				// The display width in pixels serves as the column width, which PromoAdapter
				// scales by PAGE_WIDTH.
				int columnWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
				mPager.setAdapter(new PromoAdapter(result, columnWidth));
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Once cancelled, neither task runs onPostExecute, so neither touches the views or the
		// activity after the fragment is destroyed.
		if (mTask != null) {
			mTask.cancel(true);
		}

		if (mPromosTask != null) {
			mPromosTask.cancel(true);
		}
	}

}
