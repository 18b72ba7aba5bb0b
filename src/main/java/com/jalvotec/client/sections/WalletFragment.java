/*
 * Shows a wallet screen with the stored balance and a list of money movements read from the local
 * billing database. A pull-to-refresh starts GetMovementsAsyncTask, which fetches movements and
 * balance from the wallet endpoint, stores them in the database and preferences, and then shows
 * the new balance and reloads the list through fillMovements. The fragment owns the list's cursor
 * and keeps at most one fetch in mGetTask, cancelling it on a new refresh, on stop and on destroy.
 * The database is opened in onResume before fillMovements queries it. The recharge button starts
 * an activity for a result, and a successful result redraws the balance from preferences.
 */
package com.jalvotec.client.sections;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvotec.billing.walletendpoint.Walletendpoint;
import com.jalvotec.billing.walletendpoint.model.FinantialResponse;
import com.jalvotec.client.CloudEndpointUtils;
import com.jalvotec.client.DisabledRechargeActivity;
import com.jalvotec.client.MainActivity;
import com.jalvotec.client.R;
import com.jalvotec.client.core.Util;
import com.jalvotec.client.db.BillingDataSource;
import com.jalvotec.client.dialog.AddBandFragment;
import com.jalvotec.client.images.ImageAdapter;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;

public class WalletFragment extends Fragment {

	private static final String TAG = "WalletFragment";

	/**
	 * Request code matched in onActivityResult to tell the recharge result apart from any other.
	 */
	public static final int RECHARGE_REQUEST = 528;

	private TextView mCash;
	private PullToRefreshListView mList;

	private TextView mEmpty;
	private Button mRechargeButton;

	/**
	 * Cursor currently backing the list adapter; fillMovements closes it before swapping in a
	 * fresh one.
	 */
	private Cursor mCursor;

	private Walletendpoint endpoint;

	private BillingDataSource mDb;

	/**
	 * Latest fetch, kept so a new refresh, onStop or onDestroy can cancel it.
	 */
	private GetMovementsAsyncTask mGetTask;

	public static WalletFragment newInstance() {
		return new WalletFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setHasOptionsMenu(true);

		// The credential is built for the account that Util.getAccount returns; the endpoint is
		// built once here and reused by every background fetch.
		GoogleAccountCredential credential = GoogleAccountCredential
				.usingAudience(getActivity(),
						"server:client_id:YOUR_CLIENT_ID.apps.googleusercontent.com");
		credential.setSelectedAccountName(Util.getAccount(getActivity()));
		Walletendpoint.Builder builder = new Walletendpoint.Builder(
				AndroidHttp.newCompatibleTransport(), new GsonFactory(),
				credential);
		endpoint = CloudEndpointUtils.updateBuilder(builder).build();

		mDb = new BillingDataSource(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView()");
		View v = inflater.inflate(R.layout.fragment_wallet, container, false);

		mCash = (TextView) v.findViewById(R.id.cash);
		// The balance is stored as whole cents, so 1250 divided by 100f gives 12.5 for the format
		// string.
		mCash.setText(getActivity().getResources().getString(
				R.string.wallet_cash, Util.getMyMoney(getActivity()) / 100f));

		mList = (PullToRefreshListView) v.findViewById(R.id.list);
		mList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// Cancelling the previous fetch first keeps a single task writing to the database
				// and views.
				if (mGetTask != null)
					mGetTask.cancel(true);

				mGetTask = new GetMovementsAsyncTask();
				mGetTask.execute();
			}
		});

		mEmpty = (TextView) v.findViewById(R.id.empty);

		mRechargeButton = (Button) v.findViewById(R.id.recharge);
		mRechargeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.d(TAG, "Starting Recharge Activity");
				Intent intent = new Intent(getActivity(),
						DisabledRechargeActivity.class);
				// Started from the fragment, so the result comes back to this fragment's
				// onActivityResult.
				startActivityForResult(intent, RECHARGE_REQUEST);
			}
		});

		return v;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.wallet_menu, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_add_band) {
			DialogFragment dialog = AddBandFragment.newInstance();
			dialog.show(getChildFragmentManager(), "flar");
		}

		// Returns true for every item, so any selection counts as handled even when it is not the
		// add action.
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Opened on every resume, before fillMovements queries it, so the list is rebuilt each
		// time the screen returns.
		mDb.open();
		fillMovements();
	}

	@Override
	public void onStop() {
		super.onStop();

		// A cancelled AsyncTask does not call onPostExecute, so no late result fills the views once
		// the fragment is stopped; its onCancelled only ends the refresh animation.
		if (mGetTask != null)
			mGetTask.cancel(true);
	}

	private void fillMovements() {
		// The list gets a new cursor, so the one it showed before is closed.
		if (mCursor != null)
			mCursor.close();
		mCursor = mDb.getFinantialMoves();

		mList.setAdapter(new MovementAdapter(mCursor));

		// The empty label is shown only when the query returns zero rows.
		if (mCursor.getCount() > 0)
			mEmpty.setVisibility(View.GONE);
		else
			mEmpty.setVisibility(View.VISIBLE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a successful recharge redraws the balance, and it reads the stored value rather
		// than anything in the returned intent; the cast needs the host activity to be
		// MainActivity.
		if (requestCode == RECHARGE_REQUEST && resultCode == Activity.RESULT_OK) {
			Log.d(TAG, "Recharge Activity returned ok, updating cash value");
			mCash.setText(getActivity().getResources().getString(
					R.string.wallet_cash, Util.getMyMoney(getActivity()) / 100f));

			((MainActivity) getActivity()).updateMoney();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Cancels a fetch still running when the fragment is destroyed.
		if (mGetTask != null)
			mGetTask.cancel(true);
	}

	/**
	 * Fetches movements and balance from the wallet endpoint, stores them locally and returns the
	 * balance, or null on an IOException or an answer without a balance.
	 */
	public class GetMovementsAsyncTask extends AsyncTask<Void, Void, Integer> {
		// Taken on the main thread, since a cancelled fetch still runs on after the fragment is
		// detached.
		private final Context mContext = getActivity().getApplicationContext();

		@Override
		protected Integer doInBackground(Void... params) {
			// Stays null unless the response carries a balance, which onPostExecute treats as
			// failure.
			Integer walletAmount = null;
			try {
				FinantialResponse res = endpoint.getFinantialMovements()
						.execute();

				// Recharges and purchases are stored separately, each only when the response
				// includes that list.
				if (res != null && res.getRecharges() != null)
					mDb.insertRecharges(mContext, res.getRecharges()
							.getItems());

				if (res != null && res.getPurchases() != null)
					mDb.insertPurchases(mContext, res.getPurchases()
							.getItems());

				// Saves the server balance under "money" before returning it, so it outlives this
				// fragment. A response without a balance is a failed fetch.
				if (res != null && res.getWalletAmount() != null) {
					Util.getPreferences(mContext).edit()
							.putInt(Util.PREF_MONEY, res.getWalletAmount()).commit();

					walletAmount = res.getWalletAmount();
				}
			} catch (IOException e) {
				// A network error is only printed; the method then returns null.
				e.printStackTrace();
			}

			return walletAmount;
		}

		@Override
		protected void onCancelled() {
			// A fetch cancelled on stop ends the pull-to-refresh animation too.
			mList.onRefreshComplete();
		}

		@Override
		public void onPostExecute(Integer result) {
			// The refresh animation ends whether or not the fetch succeeded.
			mList.onRefreshComplete();

			// On failure the old balance and list stay as they were.
			if (result != null) {
				mCash.setText(getActivity().getResources().getString(
						R.string.wallet_cash, result / 100f));
				// Re-queries the database so rows just inserted by doInBackground appear.
				fillMovements();
			}
		}
	}

	/**
	 * Binds each cursor row to a list item: ImageAdapter's getView supplies the row view, and this
	 * class fills its texts and tells the superclass which image URL and key to use per row.
	 */
	public class MovementAdapter extends ImageAdapter {

		private Cursor cursor;
		private LayoutInflater inflater;

		public MovementAdapter(Cursor cursor) {
			super(R.id.pic, R.layout.list_item_finantial_movements,
					getActivity(), R.drawable.icon_money, false);
			inflater = (LayoutInflater) getActivity().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			this.cursor = cursor;
		}

		@Override
		public int getCount() {
			// The row count follows the cursor, so an empty result gives an empty list.
			return cursor.getCount();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = super.getView(position, convertView, parent);

			// The cursor must be moved to the row before any column is read; columns are looked up
			// by name each time.
			cursor.moveToPosition(position);
			TextView amount = (TextView) v.findViewById(R.id.amount);
			TextView subtitle = (TextView) v.findViewById(R.id.what);
			String type = cursor.getString(cursor.getColumnIndex("type"));
			int money = cursor.getInt(cursor.getColumnIndex("amount"));

			// Only the type "recharge" counts as a recharge; every other type is drawn as a
			// purchase with its own title and subtitle.
			if (type.equals("recharge")) {
				// Recharge
				((TextView) v.findViewById(R.id.title))
						.setText(R.string.wallet_recharge);
				subtitle.setVisibility(View.GONE);
				// A stored 500 shows as "+5.0€", since the float is concatenated as is.
				amount.setText("+" + (money / 100f) + "\u20AC");
				amount.setTextColor(getActivity().getResources().getColor(
						R.color.positive_mov));
			} else {
				// Purchase
				((TextView) v.findViewById(R.id.title)).setText(cursor
						.getString(cursor.getColumnIndex("title")));
				subtitle.setText(cursor.getString(cursor
						.getColumnIndex("subtitle")));
				subtitle.setVisibility(View.VISIBLE);
				// A stored 250 shows as "-2.5€"; the minus sign is added here, not read from the
				// row.
				amount.setText("-" + (money / 100f) + "\u20AC");
				amount.setTextColor(getActivity().getResources().getColor(
						R.color.negative_mov));
			}

			// The date column is shown as stored, with no formatting.
			String date = cursor.getString(cursor.getColumnIndex("date"));
			((TextView) v.findViewById(R.id.date)).setText(date);

			return v;
		}

		@Override
		protected String getURL(int position) {
			// Image URL for the row, read from its "img" column.
			mCursor.moveToPosition(position);
			return mCursor.getString(mCursor.getColumnIndex("img"));
		}

		@Override
		protected String getKey(int position) {
			// All recharge rows share the key "recharge", while purchases use their own "key"
			// column.
			mCursor.moveToPosition(position);
			if (cursor.getString(cursor.getColumnIndex("type")).equals(
					"recharge"))
				return "recharge";
			else
				return mCursor.getString(mCursor.getColumnIndex("key"));
		}
	}
}
