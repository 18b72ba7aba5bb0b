/*
 * Shows the preference screen built from R.xml.preferences and closes itself when a logout
 * broadcast arrives. The receiver is registered with LocalBroadcastManager in onCreate and
 * unregistered in onDestroy, so it lives only as long as the activity. The up button finishes with
 * RESULT_CANCELED.
 */
package com.jalvotec.client;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.MenuItem;

import com.jalvotec.client.core.Util;

public class SettingsActivity extends PreferenceActivity {
	
	public final static String LOGOUT = "logout";
	public final static String TAG = "SettingsActivity";
	
	/**
	 * Finishes the activity on any intent matching Util.LOGOUT_BROADCAST, so the settings screen
	 * does not stay open after logout.
	 */
	private final BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Log.d(TAG, "Received Broadcast: Logout from app, so I must die");
			finish();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);

		IntentFilter logoutfilter = new IntentFilter(Util.LOGOUT_BROADCAST);
		LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver, logoutfilter);
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate, so the receiver does not outlive the activity.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver);
		super.onDestroy();
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	boolean ret = true;
        switch (item.getItemId()) {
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
