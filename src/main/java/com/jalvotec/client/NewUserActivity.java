/*
 * Signs up a new user with a band across three pager pages: contact data, band uid and PIN. The go
 * button checks the pages in that order and moves the pager to the first page that fails. Once all
 * pass, it wraps the contact data in an AvUser, and RegisterAsyncTask sends that with the uid and
 * PIN. On success the user is saved, PREF_HAS_BAND is set and MainActivity replaces this screen;
 * on an HTTP error the status picks a message and the page to fix. Leaving by the back button or
 * the back key forgets the chosen account.
 */
package com.jalvotec.client;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.jalvotec.client.core.Util;
import com.jalvotec.client.custom.AccountActivity;
import com.jalvotec.client.dialog.LoadingDialogFragment;
import com.jalvotec.client.sections.UserBandFragment;
import com.jalvotec.client.sections.UserDataFragment;
import com.jalvotec.client.sections.UserPinFragment;
import com.jalvotec.head.user.userendpoint.model.AvUser;
import com.jalvotec.head.user.userendpoint.model.ContactInfo;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;

import java.io.IOException;

public class NewUserActivity extends AccountActivity implements LoadingDialogFragment.LoadingDialogListener{
	private static final String TAG = "NewUserActivity";
	private RegisterAsyncTask mTask;
	private LoadingDialogFragment mLoading;
	private ViewPager mPager;

	public static Intent getIntent(Context context){
		return new Intent(context, NewUserActivity.class);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_user_band);
		
		mPager = (ViewPager)findViewById(R.id.pager);
		// With three pages, a limit of 2 keeps every page alive from any position, so the go
		// button can read fields on pages that are not on screen.
		mPager.setOffscreenPageLimit(2);
		mPager.setAdapter(new NewUserAdapter(getSupportFragmentManager()));
		
		Button go = (Button)findViewById(R.id.button_go);
		go.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ContactInfo info = ((NewUserAdapter)mPager.getAdapter()).getDataFragment().getContactInfo();
				// The rules, in order: the trimmed email and name are at least 4 characters, the
				// band uid is not null and its trimmed form is at least 6, and both PIN entries
				// are non-null with the first exactly 4 characters and equal to the second. For
				// example, PINs "1234" and "1243" give the PIN toast and move to page 2.
				if(info.getEmail() != null && info.getEmail().trim().length()>=4){
					if(info.getName() != null && info.getName().trim().length()>=4){
						String bandUID = ((NewUserAdapter)mPager.getAdapter()).getBandFragment().getBandInfo();
						String[] pin = ((NewUserAdapter)mPager.getAdapter()).getPinFragment().getPinInfo();
						
						// A null uid only moves to the band page, without a toast.
						if(bandUID == null){
							mPager.setCurrentItem(1);
						}else if(bandUID != null && bandUID.trim().length()>=6){
							// Missing PIN entries move to page 2 without a message. The length
							// check uses the untrimmed text.
							if(pin[0] != null && pin[1] != null){
								if(pin[0].length()==4 && pin[0].equals(pin[1])){
									AvUser avuser = new AvUser();
									avuser.setInfo(info);
									
									mLoading = LoadingDialogFragment.newInstance(null, NewUserActivity.this);
									mLoading.show(getSupportFragmentManager(), "loading");
									
									// Cancelling the previous task keeps its result from reaching
									// onPostExecute, so only the latest attempt can navigate or
									// show errors.
									if(mTask != null){
										mTask.cancel(true);
									}
									mTask = new RegisterAsyncTask(bandUID,pin[0]);
									mTask.execute(avuser);
								}else{
									Toast.makeText(getApplicationContext(), R.string.add_band_error_pin, Toast.LENGTH_LONG).show();
									mPager.setCurrentItem(2);
								}
							}else{
								mPager.setCurrentItem(2);
							}
						}else{
							Toast.makeText(getApplicationContext(), R.string.add_band_error_band_lenght, Toast.LENGTH_LONG).show();
							mPager.setCurrentItem(1);
						}
					}else{
						Toast.makeText(NewUserActivity.this, R.string.singup_error_name, Toast.LENGTH_LONG).show();
						mPager.setCurrentItem(0);
					}
				}else{
					Toast.makeText(NewUserActivity.this, R.string.singup_error_no_email, Toast.LENGTH_LONG).show();
					mPager.setCurrentItem(0);
				}
			}
		});
		Button back = (Button)findViewById(R.id.button_back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike the back key, this button forgets the account first and then finishes.
				Util.forgetAccount(NewUserActivity.this);
				finish();	
			}
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Util.forgetAccount(this);
	}
	
	public class RegisterAsyncTask extends AsyncTask<AvUser, Void, AvUser> {
		/**
		 * Stays -1 unless the failure is a GoogleJsonResponseException. Both -1 and any status not
		 * listed fall to the generic message in onPostExecute.
		 */
		int error = -1;
		private String uid;
		private String pin;
		public RegisterAsyncTask(String uid, String pin) {
			this.uid = uid;
			this.pin = pin;
		}

		@Override
		protected AvUser doInBackground(AvUser... params) {
			AvUser ret = null;
			try {
				// Sends the PIN and band uid along with the new user; a non-null reply is the user
				// that was stored.
				ret = getEndpoint().inserAvUserWithBand(pin, uid, params[0]).execute();
			} catch (IOException e) {
				if(e instanceof GoogleJsonResponseException){
					GoogleJsonResponseException ex = (GoogleJsonResponseException)e;
					error=ex.getStatusCode();
				}
			}
			return ret;
		}

		@Override
		protected void onPostExecute(AvUser result) {
			if(mLoading!=null){
				mLoading.dismiss();
			}
			if (result == null) {

				// Each known status sends the user to the page whose input it concerns: 400 to the
				// PIN page, 401 and 404 to the band page, and 403 to the data page.
				switch(error){
				case 400:
					Toast.makeText(NewUserActivity.this, R.string.singup_error_pin, Toast.LENGTH_SHORT).show();
					mPager.setCurrentItem(2);
					break;	
				case 401:
					Toast.makeText(NewUserActivity.this, R.string.singup_error_band_used, Toast.LENGTH_SHORT).show();
					mPager.setCurrentItem(1);
					break;
				case 403:
					Toast.makeText(NewUserActivity.this, R.string.singup_error_email, Toast.LENGTH_SHORT).show();
					mPager.setCurrentItem(0);
					break;
				case 404:
					Toast.makeText(NewUserActivity.this, R.string.singup_error_band_not_found, Toast.LENGTH_SHORT).show();
					mPager.setCurrentItem(1);
					break;
				default:
					Toast.makeText(NewUserActivity.this, R.string.singup_error_some, Toast.LENGTH_SHORT).show();
					break;
				}

			} else {
				Util.saveMyUser(NewUserActivity.this, result);
				/* Save if has bands */
				SharedPreferences.Editor editor = Util.getPreferences(getApplicationContext()).edit();
				// Set to true without asking the server, since registration attached a band to the
				// user.
				editor.putBoolean(Util.PREF_HAS_BAND, true);
				editor.commit();
				
				startActivity(MainActivity.getIntent(getApplicationContext()));
				// Finishing removes the sign-up screen, so pressing back from MainActivity does
				// not return here.
				finish();
			}
		}
	}

	/**
	 * Creates the three fragments once and always hands out the same instances. Positions outside
	 * 0 to 2 yield null. After a restart the pager shows the fragments it restored, so those take
	 * the places of the new ones.
	 */
	public class NewUserAdapter extends FragmentStatePagerAdapter{
		UserBandFragment bandFragment ;
		UserDataFragment dataFragment ;
		UserPinFragment pinFragment ;
		
		public NewUserAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
			bandFragment = UserBandFragment.newInstance();
			dataFragment = UserDataFragment.newInstance();
			pinFragment = UserPinFragment.newInstance();
		}

		@Override
		public Fragment getItem(int pos) {
			Fragment item = null;
			switch(pos){
			case 0:
				item = dataFragment;
				break;
			case 1:
				item = bandFragment;
				break;
			case 2:
				item = pinFragment;
				break;
			}
			return item;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int pos) {
			// super hands back the fragment the pager already holds for this position when one
			// exists. Storing it here makes the getters return the fragment that is actually
			// shown.
			Fragment item = (Fragment) super.instantiateItem(container, pos);
			switch(pos){
			case 0:
				dataFragment = (UserDataFragment) item;
				break;
			case 1:
				bandFragment = (UserBandFragment) item;
				break;
			case 2:
				pinFragment = (UserPinFragment) item;
				break;
			}
			return item;
		}

		@Override
		public int getCount() {
			// Must match the three positions handled in getItem and instantiateItem.
			return 3;
		}
	
		public UserDataFragment getDataFragment(){
			return dataFragment;
		}
		public UserBandFragment getBandFragment(){
			return bandFragment;
		}
		public UserPinFragment getPinFragment(){
			return pinFragment;
		}
	}

	@Override
	public void onAccountPicked() {
		super.onAccountPicked();
		((NewUserAdapter)mPager.getAdapter()).getDataFragment().setEmail(accountName);
	}

	@Override
	public void onCancel() {
		// Cancelling stops the registration result from being applied, so no toast, save or
		// navigation follows.
		mTask.cancel(true);
	}
}
