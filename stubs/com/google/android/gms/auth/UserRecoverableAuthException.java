/*
 * Stand-in for com.google.android.gms.auth.UserRecoverableAuthException of Google Play services
 * (not served by any registry): sign-in failed, and the user can fix it through an intent.
 */
package com.google.android.gms.auth;

import android.content.Intent;

public class UserRecoverableAuthException extends GoogleAuthException {

	private final Intent mIntent;

	public UserRecoverableAuthException(String message, Intent intent) {
		super(message);
		mIntent = intent;
	}

	/**
	 * A copy of the intent that lets the user recover, or null.
	 */
	public Intent getIntent() {
		return mIntent == null ? null : new Intent(mIntent);
	}
}
