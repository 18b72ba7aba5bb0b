/*
 * Lets the user manage saved payment cards or pick one, turning a newly entered card into a Stripe
 * token that is returned to the caller. onCreate reads the "getCard" extra into mGet, wires the
 * form and starts reloadCards, which fetches the cards of the customer id stored in preferences.
 * The OK button checks the fields, shows a loading dialog and asks Stripe for a token.
 * AddCardToCustomerTask then saves the card on the customer if the checkbox is ticked and builds
 * the result intent. In select mode the activity then finishes with that result; in manage mode it
 * reloads the list.
 */
package com.jalvotec.client;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvotec.client.core.Util;
import com.jalvotec.client.db.BillingDataSource;
import com.jalvotec.client.dialog.LoadingDialogFragment;
import com.fortysevendeg.swipelistview.SwipeListView;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.compat.AsyncTask;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.stripe.exception.APIConnectionException;
import com.stripe.exception.APIException;
import com.stripe.exception.AuthenticationException;
import com.stripe.exception.CardException;
import com.stripe.exception.InvalidRequestException;
import com.stripe.model.Customer;
import com.stripe.model.CustomerCardCollection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("InlinedApi")
public class CCActivity extends ActionBarActivity implements LoadingDialogFragment.LoadingDialogListener {
	
	/**
	 * Extra key in the result intent for the token id created from the entered card.
	 */
	public static final String RET_TOKEN = "token";
	
	/**
	 * Extra key in the result intent for the Stripe customer id; it is null when no customer was
	 * stored or created.
	 */
	public static final String RET_CUSTOMER_ID = "customerId";
	
	private static final String TAG = "CCActivity";
	
	/**
	 * Key passed to every Stripe call in this class: token creation, customer retrieval and
	 * creation, and card listing.
	 */
	private static final String STRIPE_PUBLISHABLE_KEY = "pk_live_YOUR_PUBLISHABLE_KEY";
	
	/**
	 * True when launched to select a card; a successful token then finishes the activity instead
	 * of reloading the list.
	 */
	boolean mGet;
	
	private TextView mEmpty;
	private EditText mNumber;
	private EditText mCVC;
	private EditText mMonth;
	private EditText mYear;
	private CheckBox mSaveCheckbox;
	
	private LoadingDialogFragment mLoading;
	private ProgressBar mLoadingView;
	
	BillingDataSource mDb;
	
	/**
	 * Static overload with different parameters, so the getIntent() call in onCreate still reads
	 * the launching intent, whose "getCard" extra this method sets.
	 */
	public static Intent getIntent(Context context, boolean get) {
        Intent intent = new Intent(context, CCActivity.class);
        intent.putExtra("getCard", get);
        return intent;
    }
	
	SwipeListView swipeListView;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_credit_card);
		mGet = getIntent().getBooleanExtra("getCard",false);
		
		// Set tip text
		TextView tip = (TextView) findViewById(R.id.tip);
        tip.setText(R.string.cc_init_tip_manage);
        
        mNumber = (EditText)findViewById(R.id.number);
		mCVC = (EditText)findViewById(R.id.cvc);
		mMonth = (EditText)findViewById(R.id.month);
		mYear = (EditText)findViewById(R.id.year);
		mSaveCheckbox = (CheckBox)findViewById(R.id.save_card);
		mLoadingView = (ProgressBar) findViewById(R.id.loading); 
		// The spinner stays hidden and the empty label stays visible until reloadCards gets a
		// non-null card collection.
		mLoadingView.setVisibility(View.GONE);
		mEmpty = (TextView) findViewById(R.id.empty);
		mEmpty.setVisibility(View.VISIBLE);
		
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		
		if(mGet)
			getSupportActionBar().setTitle(R.string.cc_select_card);
		else
			getSupportActionBar().setTitle(R.string.cc_manage_cards);
        
		// Opened here and closed in onDestroy, so it stays open for the activity's whole lifetime.
		mDb = new BillingDataSource(this);
		mDb.open();
		
		swipeListView = (SwipeListView) findViewById(R.id.saved_cards);
		//Load cards for user
		reloadCards();
		
		Button button = (Button)findViewById(R.id.ok_button);
		button.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(View view) {
				// An empty or non-numeric month or year turns both red and stops the click, before
				// any other validation runs.
				Card card;
				try {
					card = new Card(
							mNumber.getText().toString(),
							Integer.parseInt(mMonth.getText().toString()),
							Integer.parseInt(mYear.getText().toString()),
							mCVC.getText().toString());
				} catch (NumberFormatException e) {
					mMonth.setTextColor(Color.RED);
					mYear.setTextColor(Color.RED);
					return;
				}
				
				// The number is checked before the CVC; each passing field turns green, and the
				// first failing field turns red and ends the click.
				if(!card.validateNumber()){
					mNumber.setTextColor(Color.RED);
					return;
				}
				else
					mNumber.setTextColor(Color.GREEN);
				if(!card.validateCVC()){
					mCVC.setTextColor(Color.RED);
					return;
				}
				else
					mCVC.setTextColor(Color.GREEN);
				
				//the loading dialog
				mLoading = LoadingDialogFragment.newInstance(R.string.cc_loading,CCActivity.this);
		        // Stays shown until either the token error callback or AddCardToCustomerTask's
		        // onPostExecute dismisses it.
		        mLoading.show(getSupportFragmentManager(), "loading");
				
				try{
					Log.d(TAG, "Getting token from Stripe");
					Stripe stripe = new Stripe(STRIPE_PUBLISHABLE_KEY);
					// The request is asynchronous, so the click returns at once and the results
					// arrive in the callbacks below.
					stripe.createToken(
							card,
							new TokenCallback() {
					          public void onSuccess(Token token) {
					        	  Log.d(TAG, "I got the card token");
					        	  // The Customer calls that may follow block, so they run in a
					        	  // background task; the token is its only parameter, read as
					        	  // params[0].
					        	  new AddCardToCustomerTask().execute(token);
					          }
					          public void onError(Exception error) {
					        	  Log.e(TAG, "Error getting token from Stripe: "+error.getLocalizedMessage());
					        	  Toast.makeText(getApplicationContext(), R.string.cc_create_customer_error, Toast.LENGTH_LONG).show();
					        	  // The loading dialog closes and only the result code is set. The
					        	  // activity stays open so the user can retry.
					        	  mLoading.dismiss();
					        	  setResult(RESULT_CANCELED);
					          }
					        });
				} catch (AuthenticationException e) {
					e.printStackTrace();
				}
				
				 
			}});
		
		reloadCards();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the data source opened in onCreate.
		mDb.close();
	}
	
	/**
	 * Shows the spinner and lists the stored customer's cards in the background; any exception is
	 * logged and yields null.
	 */
	private void reloadCards(){
		mLoadingView.setVisibility(View.VISIBLE);
		
		AsyncTask<Void,Void,CustomerCardCollection> task = new AsyncTask<Void,Void,CustomerCardCollection>(){

			@Override
			protected CustomerCardCollection doInBackground(Void... params) {
				
				CustomerCardCollection cards = null;
				String stripeCId = Util.getPreferences(getApplicationContext()).getString("stripeCustomerId", null);
				Map<String, Object> intParams = new HashMap<String, Object>();
				// Requests up to 99 cards in a single call.
				intParams.put("limit", 99);
				try {
					Customer cust = Customer.retrieve(stripeCId, STRIPE_PUBLISHABLE_KEY);
					cards = cust.getCards().all(intParams,STRIPE_PUBLISHABLE_KEY);
				} catch (Exception e) {
					Log.e(TAG, "Error retriving cards");
				}
				
				
				return cards;
			}
			
			@Override
		    protected void onPostExecute(CustomerCardCollection data) {
				mLoadingView.setVisibility(View.GONE);
				
				// On null the empty label stays visible and the list keeps any adapter it had
				// before.
				if(data!=null){
					mEmpty.setVisibility(View.GONE);
					swipeListView.setAdapter(new CardAdapter(data.getData()));
				}
			}
			
		};
		
		task.execute();
		
	}
	
	/**
	 * Binds each Stripe card to a row that shows only its last four digits; getItem returns null
	 * and getItemId returns 0, so list callbacks get no item or id.
	 */
	public class CardAdapter extends BaseAdapter{
		
		List<com.stripe.model.Card> items;
		LayoutInflater inflater;
		
		public CardAdapter(List<com.stripe.model.Card> items) {
			this.items = items;
			this.inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return items.size();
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
View v;
			
			// A recycled row is reused as is; its text is overwritten below, so no stale card
			// number remains.
			if(convertView!=null){
				v = convertView;
			}
			else{
				v = inflater.inflate(R.layout.swipe_list_item_cc, parent, false);
			}
			
			com.stripe.model.Card card = items.get(position);
			
			TextView cardView = (TextView) v.findViewById(R.id.card);
			cardView.setText(card.getLast4());
			
			return v;
		}
		
	}
	
	
	
	/**
	 * Cancelling the loading dialog stops nothing; a pending token request or task still completes
	 * and sets the result.
	 */
	@Override
	public void onCancel() {
		
	}
	
	/**
	 * Returns an intent carrying the token id and the customer id. Without the checkbox, no Stripe
	 * call is made and the stored id, possibly null, is passed through.
	 */
	public class AddCardToCustomerTask extends AsyncTask<Token,Void,Intent>{

		//If the card is to be saved, adds it to the existing Stripe customer
		//or creates a new customer with it if this user had none
		@Override
		protected Intent doInBackground(Token... params) {
			Token token = params[0];
			SharedPreferences pref = Util.getPreferences(getApplicationContext());
			String stripeCId = pref.getString("stripeCustomerId", null);
			if(mSaveCheckbox.isChecked()){
				Log.d(TAG, "Save card");
				try{
					if(stripeCId==null){
						Log.d(TAG, "This user has no stripe id, creating an Stripe Customer");
						Map<String, Object> customerParams = new HashMap<String, Object>();
						// The new customer's email comes from the "accountName" preference and its
						// description from "userKey".
						customerParams.put("email", pref.getString("accountName", null));
						customerParams.put("description", "avatar key: "+pref.getString("userKey", null));
						customerParams.put("card", token.getId());
						Customer customer = Customer.create(customerParams,STRIPE_PUBLISHABLE_KEY);
						stripeCId = customer.getId();
						// Storing the new id makes later saves add cards to this customer and lets
						// reloadCards list them.
						pref.edit().putString("stripeCustomerId", stripeCId).commit();
						Log.d(TAG, "Customer created ok, and card added");
					}
					else{
						Log.d(TAG, "Retrieving Customer");
						Customer customer = Customer.retrieve(stripeCId, STRIPE_PUBLISHABLE_KEY);
						Log.d(TAG, "Customer retrieved form Stripe, adding the card");
						Map<String, Object> parameters = new HashMap<String, Object>();
						parameters.put("card", token.getId());
						customer.createCard(parameters, STRIPE_PUBLISHABLE_KEY);
						Log.d(TAG, "Card created");
						
					}

				} catch (AuthenticationException e) {
					// Each Stripe failure is only logged; the intent is still built. For example,
					// if customer creation fails, the result has the token and a null customer id.
					Log.e(TAG, "stripe: "+e.toString());
				} catch (InvalidRequestException e) {
					Log.e(TAG, "stripe: "+e.toString());
				} catch (APIConnectionException e) {
					Log.e(TAG, "stripe: "+e.toString());
				} catch (CardException e) {
					Log.e(TAG, "stripe: "+e.toString());
				} catch (APIException e) {
					Log.e(TAG, "stripe: "+e.toString());
				}
			}
			
			// Built whether or not saving succeeded, so onPostExecute always receives a non-null
			// intent.
			Intent res = new Intent();
			res.putExtra(RET_CUSTOMER_ID, stripeCId);
			res.putExtra(RET_TOKEN, token.getId());
			
			return res;
		}
		
		@Override
	    public void onPostExecute(Intent result) {
			
			// Closes the dialog the OK click opened.
			mLoading.dismiss();
			
			if(result!=null){
				// In manage mode the result is set but the activity stays open; the reload shows a
				// newly saved card.
				setResult(RESULT_OK,result);
				if(mGet){
					finish();
				}
				else{
					reloadCards();
				}
			}
		}
		
		
		
	}
	

}
