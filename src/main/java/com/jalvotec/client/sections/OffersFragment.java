/*
 * Loads every promo product from the backend when the view is created, keeps those whose brand
 * category matches the fragment's category argument ("all" keeps every product), and shows them in
 * a staggered grid where tapping a tile opens a promo dialog. GetOffersAsyncTask fetches the list
 * off the UI thread, and its onPostExecute hands it to fillOffers, which filters it and installs a
 * new PromoAdapter. The adapter builds each tile: images, price, items left, time left and the
 * express highlight. The task is cancelled on destroy.
 */
package com.jalvotec.client.sections;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvotec.client.CloudEndpointUtils;
import com.jalvotec.client.R;
import com.jalvotec.client.dialog.PromoDialogFragment;
import com.jalvotec.client.images.CircleTransformation;
import com.jalvotec.client.images.RoundCornersTransformation;
import com.jalvotec.client.promo.PromoUtils;
import com.jalvotec.head.brand.brandendpoint.Brandendpoint;
import com.jalvotec.head.brand.brandendpoint.model.Product;
import com.bumptech.glide.Glide;
import com.etsy.android.grid.StaggeredGridView;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.json.gson.GsonFactory;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OffersFragment extends Fragment {

	/**
	 * 24 × 60 × 60 × 1000 = 86,400,000 ms; an express promo ending within this window is
	 * highlighted.
	 */
	private static final long END_MILLIST_THRESHOLD = 24 * 60 * 60 * 1000; 
	/**
	 * An express promo with fewer than this many items left is highlighted.
	 */
	private static final int NUM_ITEMS_THRESHOLD = 20;
	private static final long ONE_DAY = 24 * 60 * 60 * 1000; 
	/**
	 * 3,600,000 ms, used to turn remaining time into whole hours.
	 */
	private static final long ONE_HOUR = 60 * 60 * 1000; 
	private static final String TAG = "OffersFragment";
	private Brandendpoint endpoint;
	private GetOffersAsyncTask mTask;
	private TextView mEmpty;
	private StaggeredGridView mGrid;
	private String mCat;
	private ProgressBar mLoadingView;
	private List<Product> mProducts;
	private String mDataCursor;
	
	public static OffersFragment newInstance(String cat) {
		OffersFragment f = new OffersFragment();
		
		// Supply the category as an argument.
		Bundle params = new Bundle();
		params.putString("cat", cat);
		f.setArguments(params);
		
		return f;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// "all" becomes null, which fillOffers treats as no category filter.
		mCat = getArguments().getString("cat");
		if(mCat.equals("all"))
			mCat = null;
		setHasOptionsMenu(true);
		
		Brandendpoint.Builder builder = new Brandendpoint.Builder(AndroidHttp.newCompatibleTransport(), new GsonFactory(), null);
		endpoint = CloudEndpointUtils.updateBuilder(builder).build();
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView()");
		
		View v = inflater.inflate(R.layout.fragment_offers, container, false);
		mGrid = (StaggeredGridView) v.findViewById(R.id.grid);
		mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				PromoDialogFragment d = PromoDialogFragment.newInstance(((PromoAdapter)mGrid.getAdapter()).getProductAt(position));
				d.show(getChildFragmentManager(), "promo");
			}
		});
		mEmpty = (TextView) v.findViewById(R.id.empty);
		mEmpty.setVisibility(View.GONE);
		mLoadingView = (ProgressBar) v.findViewById(R.id.loading);
		mLoadingView.setVisibility(View.VISIBLE);
		
		// Each view creation cancels an earlier load and fetches the list again.
		if(mTask != null)
			mTask.cancel(true);
		mTask = new GetOffersAsyncTask();
		mTask.execute();
		
		return v;
	}
	
	/**
	 * With a null category the list is shown as it came, even if null; the adapter counts a null
	 * list as zero items. Otherwise the match ignores case, so "Food" keeps products whose brand
	 * category is "food", and products with no category are dropped. Either way an empty result
	 * shows mEmpty.
	 */
	@SuppressLint("NewApi")
	private void fillOffers(List<Product> products, String cat) {
		List<Product> aux = new ArrayList<Product>();
		if(cat == null) {
			aux = products;
		} else {
			if(products != null) {
				for(Product p : products) {
					if(p.getBrand().getCategory() != null && p.getBrand().getCategory().toLowerCase().equals(cat.toLowerCase())) {
						aux.add(p);
					}
				}
			}
		}
		if(aux != null && aux.size() > 0) {
			mEmpty.setVisibility(View.GONE);
		} else {
			mEmpty.setVisibility(View.VISIBLE);
		}
		
		PromoAdapter adapter = new PromoAdapter(aux);
		mGrid.setAdapter(adapter);
	}
	
	/**
	 * cancel(true) keeps a late result from reaching onPostExecute, which would otherwise touch
	 * the views.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(mTask != null)
			mTask.cancel(true);
	}
	public class PromoAdapter extends BaseAdapter {
		
		private List<Product> products;
		/**
		 * Formats end dates as day and abbreviated month for promos ending a day or more ahead.
		 */
		private SimpleDateFormat df;
		LayoutInflater mInflater;
	
		public PromoAdapter(List<Product> products) {
			this.products = products;
			df = new SimpleDateFormat();
			df.applyPattern("dd/MMM");
			mInflater = getActivity().getLayoutInflater();
		}
		@Override
		public int getCount() {
			return products == null ? 0 : products.size();
		}
	
		@Override
		public Object getItem(int position) {
			return products.get(position);
		}
	
		@Override
		public long getItemId(int position) {
			// Every item has id 0; the click listener uses the position instead.
			return 0;
		}
	
		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// Only a null view is inflated; a recycled tile is reused and its fields are set again
			// below.
			if (view == null) {
				view = mInflater.inflate(R.layout.grid_item_promo,
						parent, false);
			}
	
			Product p = products.get(position);
			
			// Set the product image
			ImageView productImgView = (ImageView) view.findViewById(R.id.pic);		
			// Glide loads both images asynchronously, showing the placeholder until each bitmap
			// arrives.
			Glide.with(getActivity()).load(p.getImgURL()).asBitmap().placeholder(R.drawable.default_product).transform(new RoundCornersTransformation(getActivity(), getResources().getDimension(R.dimen.corner) * 2)).into(productImgView);			
			
			// Set the brand image
			ImageView brandImgView = (ImageView) view.findViewById(R.id.brand_pic);
			Glide.with(getActivity()).load(p.getBrand().getImgURL()).asBitmap().placeholder(R.drawable.default_brand_circle).transform(new CircleTransformation(getActivity())).into(brandImgView);		
			
			TextView name = (TextView) view.findViewById(R.id.name);
			name.setText(p.getName());
			
			TextView brandname = (TextView) view.findViewById(R.id.brand_name);
			brandname.setText(p.getBrand().getName());
			
			TextView discount = (TextView) view.findViewById(R.id.discount);
			if(p.getMarketPrice() != null && p.getClientPrice() != null) {
				discount.setText(PromoUtils.getDisscountText(p));
			}
			
			TextView price = (TextView) view.findViewById(R.id.price);		
			// Prices are in hundredths, so a client price of 1999 shows as 19.99. No price shows
			// nothing.
			price.setText(p.getClientPrice() == null ? "" : getResources().getString(R.string.promo_price, ((float)p.getClientPrice().intValue())/100));
			
			View trick = view.findViewById(R.id.trick);
			RelativeLayout root = (RelativeLayout) view.findViewById(R.id.root);
			TextView express = (TextView) view.findViewById(R.id.express);
			TextView items = (TextView) view.findViewById(R.id.items);
			TextView ends = (TextView) view.findViewById(R.id.ends);
			Integer itemsLeft = null;
			// Items left is amountLeft divided by the unit price in integer division: 4500 / 1000
			// gives 4. The positive-price check avoids a division by zero.
			if(p.getExpress() && p.getAmountLeft() != null && p.getClientPrice() != null && p.getClientPrice().intValue() > 0) {
				itemsLeft = p.getAmountLeft().intValue() / p.getClientPrice().intValue();
				items.setVisibility(View.VISIBLE);
				items.setText(getResources().getString(R.string.promo_items_left, itemsLeft));
			} else {
				items.setVisibility(View.GONE);
			}
			
			Long endMillis = null;
			if(p.getEndDate() != null) {
				// Milliseconds until the end date; negative once the promo has ended.
				endMillis = p.getEndDate().getValue() - System.currentTimeMillis();
				ends.setText(genTimeLeftText(endMillis));
				ends.setVisibility(View.VISIBLE);
			} else {
				ends.setVisibility(View.GONE);
			}			
			
			
			// Express highlight example: an express promo with 4 items left qualifies on stock
			// alone. One ending in 5 hours qualifies on time. One that has already ended
			// (endMillis ≤ 0) with 30 items left does not qualify.
			if(p.getExpress() 
				&& 
				(	(itemsLeft != null && itemsLeft < NUM_ITEMS_THRESHOLD)
					||
					(endMillis != null && endMillis < END_MILLIST_THRESHOLD && endMillis > 0))) {
				express.setVisibility(View.VISIBLE);
				trick.setVisibility(View.VISIBLE);
				root.setBackgroundResource(R.drawable.bk_promo_express);
				// Chooses the more pressing message. With no end date, the items text is used.
				// With 5 items and 10 hours left, 5 < 10 selects the items text; with 15 items,
				// the time text is used. Checking endMillis == null first avoids unboxing a null
				// endMillis.
				if((endMillis == null && itemsLeft != null) || (itemsLeft != null && itemsLeft < endMillis / ONE_HOUR)) {
					express.setText(getResources().getString(R.string.promo_express_items_left, itemsLeft));
				} else {
					express.setText(genTimeLeftText(endMillis));
				}
				
			} else {
				express.setVisibility(View.GONE);
				trick.setVisibility(View.GONE);
				root.setBackgroundResource(R.drawable.bk_promo_grid);
			}
	
			return view;
		}
		
		public Product getProductAt(int pos) {
			return products.get(pos);
		}
		/**
		 * At or below zero the promo has ended. At one full day or more, the end date is formatted
		 * with df. Below that, the whole hours are truncated, so 5.5 h shows 5 and 40 minutes
		 * shows 0.
		 */
		private String genTimeLeftText(long millis) {
			return millis <= 0 ? getResources().getString(R.string.promo_ended) : millis / ONE_DAY > 0 ? getResources().getString(R.string.promo_ends_on, df.format(new Date(System.currentTimeMillis() + millis))) : getResources().getString(R.string.promo_ends_in_hours, millis / ONE_HOUR);
		}
	}
	
	/**
	 * Fetches all promos; category filtering happens later, on the UI thread, in fillOffers. An
	 * IOException yields null, which fillOffers shows as the empty view.
	 */
	public class GetOffersAsyncTask extends AsyncTask<Void, Void, List<Product>> {

		@Override
		protected List<Product> doInBackground(Void... params) {
			List<Product> items;
			
	        try {
	        	items = endpoint.getPromos().execute().getItems();	
	        } catch (IOException e) {
	        	Log.e(TAG, "error getting promos: " + e.toString());
	            e.printStackTrace();
	            items = null;
			}
			return items;
		}
		
		@Override
		protected void onPostExecute(List<Product> result) {
			// The spinner is hidden on success and on failure alike.
			mLoadingView.setVisibility(View.GONE);
			mProducts = result;
			fillOffers(result, mCat);
		}
	}

}
