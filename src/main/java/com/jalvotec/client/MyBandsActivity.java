/*
 * Shows the bands linked to the selected account and lets the user add one, delete one or change
 * the PIN. onCreate builds an authorised wallet endpoint, shows a loading dialog and starts
 * GetBandsAsyncTask. Each band list that comes back goes through fillBands, which chooses between
 * the list and the empty text; the list can come from that load, from the detach call in
 * deleteBand or from the add-band dialog. A delete starts at a row's delete button, passes through
 * a confirmation dialog that carries the uid, then reaches onAccept and deleteBand. Both
 * background loads store whether any band remains in PREF_HAS_BAND and share the mLoading field,
 * which each new load replaces.
 */
package com.jalvotec.client;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvotec.billing.walletendpoint.Walletendpoint;
import com.jalvotec.billing.walletendpoint.model.Band;
import com.jalvotec.client.avatar.AvatarUtils;
import com.jalvotec.client.core.Constants;
import com.jalvotec.client.core.Util;
import com.jalvotec.client.dialog.AddBandFragment;
import com.jalvotec.client.dialog.AreYouSureDialogFragment;
import com.jalvotec.client.dialog.ChangePinDialog;
import com.jalvotec.client.dialog.LoadingDialogFragment;
import com.fortysevendeg.swipelistview.SwipeListView;
import com.fortysevendeg.swipelistview.SwipeListViewListener;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyBandsActivity extends ActionBarActivity implements LoadingDialogFragment.LoadingDialogListener,
		AddBandFragment.AddBandListener, AreYouSureDialogFragment.AreYourSureListener {
	private static final String TAG = "RechargeActivity";

	/**
	 * Built once in onCreate and then used from the background threads of both tasks.
	 */
	private Walletendpoint endpoint;
	private SwipeListView mListView;
	private TextView mEmptyView;
	private LoadingDialogFragment mLoading;
	private GetBandsAsyncTask mTask;

	public static final Intent getIntent(Context context) {
		return new Intent(context, MyBandsActivity.class);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_bands);

		// The "server:client_id:" audience asks for a token for the backend's web client, and the
		// account is the one Util.getAccount returns.
		GoogleAccountCredential credential = GoogleAccountCredential.usingAudience(this,
				"server:client_id:" + Constants.WEB_CLIENT_ID);
		credential.setSelectedAccountName(Util.getAccount(this));
		Walletendpoint.Builder builder = new Walletendpoint.Builder(AndroidHttp.newCompatibleTransport(),
				new GsonFactory(), credential);
		endpoint = CloudEndpointUtils.updateBuilder(builder).build();

		mEmptyView = (TextView) findViewById(R.id.empty);
		mEmptyView.setVisibility(View.GONE);
		mListView = (SwipeListView) findViewById(R.id.list);
		mListView.setSwipeListViewListener(new SwipeListViewListener() {
			// Positions of rows whose back view is currently swiped open. onOpened and onClosed
			// keep this set in step, so a tap on the front view can toggle the row.
			Set<Integer> opened = new HashSet<Integer>();

			@Override
			public void onStartOpen(int position, int action, boolean right) {
			}

			@Override
			public void onStartClose(int position, boolean right) {
			}

			@Override
			public void onOpened(int position, boolean toRight) {
				opened.add(position);
			}

			@Override
			public void onMove(int position, float x) {
			}

			@Override
			public void onListChanged() {
			}

			@Override
			public void onLastListItem() {
			}

			@Override
			public void onFirstListItem() {
			}

			@Override
			public void onDismiss(int[] reverseSortedPositions) {
			}

			@Override
			public void onClosed(int position, boolean fromRight) {
				opened.remove(position);
			}

			// A tap on the front of a row closes it if it is open and opens it otherwise. For
			// example, a tap on row 3 after onOpened(3) closes row 3.
			@Override
			public void onClickFrontView(int position) {
				if (opened.contains(position)) {
					mListView.closeAnimate(position);
				} else {
					mListView.openAnimate(position);
				}
			}

			@Override
			public void onClickBackView(int position) {
				mListView.closeAnimate(position);
			}

			@Override
			public void onChoiceStarted() {
			}

			@Override
			public void onChoiceEnded() {
			}

			@Override
			public void onChoiceChanged(int position, boolean selected) {
			}

			@Override
			public int onChangeSwipeMode(int position) {
				return 0;
			}
		});
		// Results from this dialog arrive in onBandAdded, which shows the list it is given.
		Button addButton =(Button)findViewById(R.id.add_button);
		addButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AddBandFragment.newInstance().show(getSupportFragmentManager(),"addband");
			}
		});
		/* Start get bands data */
		mLoading = LoadingDialogFragment.newInstance(R.string.bands_getting, null);
		// The dialog stays up until GetBandsAsyncTask.onPostExecute dismisses it, whether the call
		// succeeded or failed.
		mLoading.show(getSupportFragmentManager(), "tag");
		mTask = new GetBandsAsyncTask();
		mTask.execute();
	}

	/**
	 * A null list and an empty list both show the empty text and hide the list. Otherwise a new
	 * adapter replaces the old one, so the rows always reflect the last list received.
	 */
	private void fillBands(List<Band> bands) {
		if (bands != null && bands.size() > 0) {
			mEmptyView.setVisibility(View.GONE);
			mListView.setVisibility(View.VISIBLE);

			mListView.setAdapter(new BandsAdapter(bands));
		} else {
			mEmptyView.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.my_bands, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean done = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			// The up button leaves with RESULT_CANCELED and does not return a result.
			setResult(RESULT_CANCELED);
			finish();
			break;
		case R.id.action_change_pin:
			ChangePinDialog.newInstance().show(getSupportFragmentManager(),"pin");
			break;
		default:
			done = super.onOptionsItemSelected(item);
			break;
		}
		return done;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling keeps onPostExecute from running after the activity is gone, so a late load
		// does not touch the dialog, the preferences or the views. mTask is set in onCreate, so it
		// is not null here.
		mTask.cancel(true);
	}

	/* Async task for get bands */
	public class GetBandsAsyncTask extends AsyncTask<Void, Void, List<Band>> {
		/**
		 * Set on the background thread and read in onPostExecute, which AsyncTask runs only after
		 * doInBackground returns.
		 */
		boolean error = false;

		@Override
		protected List<Band> doInBackground(Void... params) {
			// An IOException sets error, so onPostExecute shows the error and leaves hasBand and
			// the list as they were.
			List<Band> rc = null;
			try {
				// The code treats a null items list the same as an empty one, in both
				// onPostExecute and fillBands.
				rc = endpoint.getBands().execute().getItems();
			} catch (IOException e) {
				e.printStackTrace();
				error = true;
			}
			return rc;
		}

		@Override
		protected void onPostExecute(List<Band> result) {
			// Dismissed before the error check so the dialog closes on both outcomes.
			mLoading.dismiss();
			if (error) {
				Toast.makeText(getApplicationContext(), R.string.my_bands_error_loading, Toast.LENGTH_LONG).show();
				return;
			}
			/* Save if has bands */
			SharedPreferences.Editor editor = Util.getPreferences(getApplicationContext()).edit();
			// A null or empty result stores false.
			editor.putBoolean(Util.PREF_HAS_BAND, result != null && result.size() > 0);
			editor.commit();

			fillBands(result);
		}

	}

	public void deleteBand(String uid) {
		/* Start detach bands data */
		mLoading = LoadingDialogFragment.newInstance(R.string.bands_getting, null);
		// Uses the same message and tag as the first load. mLoading now points at this dialog,
		// which the task below dismisses.
		mLoading.show(getSupportFragmentManager(), "tag");

		new AsyncTask<String, Void, List<Band>>() {
			boolean error = false;
			@Override
			protected List<Band> doInBackground(String... params) {
				List<Band> rc = null;
				try {
					// The items of this reply become the shown band list.
					rc = endpoint.detachBand(params[0]).execute().getItems();
				} catch (Exception e) {
					Log.e(TAG, "Error deleting band");
					error = true;
				}
				return rc;
			}

			@Override
			protected void onPostExecute(List<Band> result) {
				mLoading.dismiss();
				
				if(!error){
					/* Save if has bands */
					SharedPreferences.Editor editor = Util.getPreferences(getApplicationContext()).edit();
					// Only a reply stores the flag. A failed call leaves it and the shown list
					// unchanged.
					editor.putBoolean(Util.PREF_HAS_BAND, result != null && result.size() > 0);
					editor.commit();
					fillBands(result);
				}else{
					Toast.makeText(getApplicationContext(), R.string.my_bands_error_deleting, Toast.LENGTH_LONG).show();
				}
			}
		}.execute(uid);
	}

	/* Adapter for the bands list items */
	public class BandsAdapter extends BaseAdapter {

		/**
		 * The list passed in is kept as it is, and getCount, getItem and getView read it directly.
		 */
		List<Band> items = null;
		LayoutInflater inflater;

		public BandsAdapter(List<Band> list) {
			items = list;
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v;
			// A recycled row is rebound in full below, including a new delete listener, so it
			// never keeps the uid of the band it showed before.
			if (convertView != null) {
				v = convertView;
			} else {
				v = inflater.inflate(R.layout.list_item_band, parent, false);
			}
			final Band item = items.get(position);

			TextView uid = (TextView) v.findViewById(R.id.uid);
			uid.setText(item.getUid());

			ImageView pic = (ImageView) v.findViewById(R.id.band);
			// getColor is unboxed with intValue, so each band must carry a colour.
			pic.setImageBitmap(AvatarUtils.getColouredBandBitmap(getApplicationContext(),
					item.getColor().intValue()));

			Button deleteButton = (Button) v.findViewById(R.id.delete);
			deleteButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle extras = new Bundle();
					// The uid travels in the dialog extras and comes back through onAccept, which
					// passes it to deleteBand.
					extras.putString("uid", item.getUid());
					AreYouSureDialogFragment.newInstace(R.string.my_bands_delete_dialog_title,
							R.string.my_bands_delete_dialog_body, extras).show(getSupportFragmentManager(),
							"areYouSure");
				}
			});
			return v;
		}

	}

	/**
	 * Cancelling leaves the screen as it is.
	 */
	@Override
	public void onCancel() {

	}

	@Override
	public void onBandAdded(List<Band> bands) {
		// Shows the list from the add dialog through the same path the loads use.
		fillBands(bands);
		
	}

	@Override
	public void onAccept(Bundle extras) {
		deleteBand(extras.getString("uid"));
	}

}
