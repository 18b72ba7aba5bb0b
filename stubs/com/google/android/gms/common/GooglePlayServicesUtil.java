/*
 * Stand-in for com.google.android.gms.common.GooglePlayServicesUtil of Google Play services (not
 * served by any registry). The stand-ins in this tree are the device's Play services, so they are
 * always available.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public final class GooglePlayServicesUtil {

	private GooglePlayServicesUtil() {
	}

	public static int isGooglePlayServicesAvailable(Context context) {
		return ConnectionResult.SUCCESS;
	}

	/**
	 * Returns null for SUCCESS (nothing to resolve); otherwise a dialog telling the user that
	 * Google Play services are unavailable.
	 */
	public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
		if (errorCode == ConnectionResult.SUCCESS) {
			return null;
		}
		return new AlertDialog.Builder(activity)
				.setMessage("Google Play services are not available (error " + errorCode + ").")
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
