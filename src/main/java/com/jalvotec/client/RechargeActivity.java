/*
 * Lets the user buy wallet credit by picking a fixed pack from a list or typing a custom amount,
 * which sets the amount and coin count and opens a card dialog. When that dialog returns a card
 * through onCardAdded, a loading dialog is shown and Stripe turns the card into a token.
 * ChargeUserTokenTask then sends the token, the amount in cents and the coins to the wallet
 * endpoint built in onCreate. On success it saves the wallet, sends a local wallet broadcast and
 * finishes with RESULT_OK; on failure a toast message is chosen from the HTTP status found in the
 * error text. mAmount and mCoins are shared state, so they must be set before the card dialog
 * opens.
 */
package com.jalvotec.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvotec.billing.walletendpoint.Walletendpoint;
import com.jalvotec.billing.walletendpoint.model.Wallet;
import com.jalvotec.client.core.Util;
import com.jalvotec.client.dialog.CardDialogFragment;
import com.jalvotec.client.dialog.LoadingDialogFragment;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.stripe.exception.AuthenticationException;

import java.io.IOException;

public class RechargeActivity extends ActionBarActivity
	implements CardDialogFragment.GetCardListener,
		LoadingDialogFragment.LoadingDialogListener {

	private final static String TAG = "RechargeActivity"; //$NON-NLS-1$

	/**
	 * Pack prices in euros. Index i here matches titles, texts and coins at index i, so all four
	 * arrays must keep the same length and order; the adapter's row count comes from this array's
	 * length.
	 */
	public static final int[] cash = {8, 10, 20, 50};
	private final static int[] titles = {
		R.string.recharge_8_title,
		R.string.recharge_10_title,
		R.string.recharge_20_title,
		R.string.recharge_50_title };
	private final static int[] texts = {
		R.string.recharge_8_text,
		R.string.recharge_10_text,
		R.string.recharge_20_text,
		R.string.recharge_50_text };		
	/**
	 * Coins granted with each pack by position, e.g. position 2 costs 20 and grants 120.
	 */
	public static final int[] coins = {40,50,120,300};

	private EditText mCustom;
	/**
	 * Amount and coins from the last click, read later by onCardAdded when the card dialog
	 * returns.
	 */
	private int mAmount = 0;
	private int mCoins = 0;

	/**
	 * Progress dialog shown while the token and the charge run; each success or error path below
	 * dismisses it.
	 */
	private LoadingDialogFragment mLoading;

	private Walletendpoint endpoint;

	/**
	 * Shows one row per entry in cash and reuses convertView when one is given. getItem and
	 * getItemId return null and 0 because the click listener reads the arrays by position
	 * directly.
	 */
	public class RechargesAdapter extends BaseAdapter {

		private LayoutInflater inflater = 
				(LayoutInflater) RechargeActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		@Override
		public int getCount() {
			return cash.length;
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
		public View getView(final int position, View convertView, ViewGroup parent) {
			View v;
			if (convertView != null) {
				v=convertView; 
			} else {
				v = inflater.inflate(R.layout.list_item_recharge_pack, parent, false);
			}
			((TextView)v.findViewById(R.id.amount)).setText(new StringBuilder(String.valueOf(cash[position]))
				.append("€").toString());
			((TextView)v.findViewById(R.id.title)).setText(titles[position]);
			((TextView)v.findViewById(R.id.text)).setText(texts[position]);
			return v;
		}
	}

	public static final Intent getIntent(Context context) {
		Intent i = new Intent(context, RechargeActivity.class);
		return i;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge);

		// The credential is bound to the account from Util.getAccount and authorizes every wallet
		// endpoint call made by ChargeUserTokenTask.
		GoogleAccountCredential mCredential = GoogleAccountCredential.usingAudience(this, 
				"server:client_id:YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"); 
		mCredential.setSelectedAccountName(Util.getAccount(this));
		Walletendpoint.Builder builder = new Walletendpoint.Builder(AndroidHttp.newCompatibleTransport(),
				new GsonFactory(), mCredential);
		endpoint = CloudEndpointUtils.updateBuilder(builder).build();

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setTitle(getResources().getString(R.string.recharge_title));
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		mCustom = (EditText)findViewById(R.id.custom);
		Button customButton = (Button)findViewById(R.id.button_custom);
		customButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Non-numeric input throws NumberFormatException, which shows the
					// custom-amount error toast.
					mAmount = Integer.parseInt(mCustom.getText().toString());
					// Only amounts above 8 open the card dialog; 8 or less does nothing. Coins use
					// integer division, e.g. 45 gives 2 coins.
					if (mAmount > 8) {
						mCoins = mAmount / 20;
						CardDialogFragment dialog = CardDialogFragment.newInstance(mAmount, null);
						dialog.show(getSupportFragmentManager(), "123");
					}
				} catch (NumberFormatException e) {
					Toast.makeText(RechargeActivity.this, R.string.recharge_error_custom_amount, Toast.LENGTH_LONG).show();
				}
			}
		});

		ListView list = (ListView)findViewById(R.id.list);
		list.setAdapter(new RechargesAdapter());
		list.setOnItemClickListener( new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int pos,
					long arg3) {
				// Reads the clicked pack's price and coins from the parallel arrays at the same
				// position.
				mAmount = cash[pos];
				mCoins = coins[pos];
				CardDialogFragment dialog = CardDialogFragment.newInstance(mAmount, null);
				dialog.show(getSupportFragmentManager(), "123");
			}
		});
	}

	@Override
	public void onCardAdded(Card card) {
		mLoading = LoadingDialogFragment.newInstance(R.string.recharge_loading, null);
		mLoading.show(getSupportFragmentManager(), "loading");
		// The amounts are passed as arguments and captured as finals, so a later click that
		// changes the fields does not alter this charge.
		getTokenFromStripe(card, mAmount, mCoins);
	}	

	@Override
	public void onCancel() {
		// Nothing to do
	}

	/**
	 * Asks Stripe asynchronously to turn the card into a token. On success ChargeUserTokenTask
	 * charges it; a token error or an AuthenticationException from creating the Stripe client
	 * dismisses the loading dialog instead.
	 */
	private void getTokenFromStripe(Card card, final int amount, final int coins) {
		try {
			Log.d(TAG, "Getting token from Stripe"); //$NON-NLS-1$
			Stripe stripe = new Stripe("pk_live_YOUR_PUBLISHABLE_KEY");
			stripe.createToken(card, new TokenCallback() {
				@Override
				public void onSuccess(Token token) {
					Log.d(TAG, "I got token, sending to server to charge it"); //$NON-NLS-1$
					new ChargeUserTokenTask(amount, coins).execute(token);
				}
				@Override
				public void onError(Exception error) {
					mLoading.dismiss();
					Log.e(TAG, "Error getting token from Stripe: " + error.getLocalizedMessage()); //$NON-NLS-1$
					Toast.makeText(RechargeActivity.this, R.string.recharge_token_error, Toast.LENGTH_LONG).show();
				}
			});
		} catch (AuthenticationException e) {
			mLoading.dismiss();
			e.printStackTrace();
		}
	}

	/**
	 * Runs the charge off the main thread and returns the new wallet cash, or null after an
	 * IOException. The e400, e401 and e403 flags record which status appeared in the error text so
	 * onPostExecute can choose the message.
	 */
	public class ChargeUserTokenTask extends AsyncTask<Token, Void, Integer> {

		private int amount;
		private int coins;
		private boolean e400 = false;
		private boolean e401 = false;
		private boolean e403 = false;

		public ChargeUserTokenTask(int amount, int coins) {
			this.amount = amount;
			this.coins = coins;
		}

		protected Integer doInBackground(Token... tokens) {
			Wallet wallet = null;
			Integer cash = null;
			try {
				Log.d(TAG, "Contacting server to process payment"); //$NON-NLS-1$
				// The amount goes to the server in cents, e.g. 20 euros becomes 2000. The returned
				// wallet is saved through Util.updateWallet before its cash is read.
				wallet = endpoint.recharge((amount * 100), coins, tokens[0].getId()).execute();
				Util.updateWallet(getBaseContext(), wallet);
				Log.d(TAG, "Payment done done"); //$NON-NLS-1$
				cash = wallet.getCash();
			} catch (IOException e) {
				Log.e(TAG, "Error processing payment:" + e.toString()); //$NON-NLS-1$
				// Each flag is a substring test on the exception text, so more than one can be
				// true at once.
				e400 = e.toString().contains("400");
				e401 = e.toString().contains("401");
				e403 = e.toString().contains("403");
				e.printStackTrace();
			}
			return cash;
		}

		protected void onPostExecute(Integer result) {
			Log.d(TAG, "onPostExecute()"); //$NON-NLS-1$
			if (mLoading != null) {
				mLoading.dismiss();
			}
			// A non-null result is the wallet cash in cents and is shown in euros, e.g. 2500
			// displays as 25.0.
			if (result != null) {
				Log.d(TAG, "Recharge successful, ending activity"); //$NON-NLS-1$
				Toast.makeText(RechargeActivity.this, getResources().getString(R.string.recharge_ok, 
						(result / 100f)	), Toast.LENGTH_LONG).show();
				setResult(Activity.RESULT_OK);
				// Sent through LocalBroadcastManager so receivers inside the app registered for
				// wallet_broadcast can refresh.
				Intent intent = new Intent("wallet_broadcast");
				LocalBroadcastManager.getInstance(RechargeActivity.this).sendBroadcast(intent);
				finish();
			} else {
				// The checks run in the order 400, 401, 403, so the first flag that is set chooses
				// the toast.
				if (e400) {
					Toast.makeText(RechargeActivity.this, R.string.recharge_error_charging, Toast.LENGTH_LONG).show();
				} else if (e401) {
					Toast.makeText(RechargeActivity.this, R.string.recharge_error_tiny_amount, Toast.LENGTH_LONG).show();
				} else if (e403) {
					Toast.makeText(RechargeActivity.this, R.string.recharge_error_invalid_card, Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(RechargeActivity.this, R.string.recharge_error, Toast.LENGTH_LONG).show();					
				}
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = true;
		switch (item.getItemId()) {
		// The up button cancels the recharge and closes the screen.
		case android.R.id.home:
			setResult(Activity.RESULT_CANCELED);
			finish();
			break;
		default:
			ret = super.onOptionsItemSelected(item);
		}
		return ret;
	}
}
