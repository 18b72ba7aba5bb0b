/*
 * Stand-in for com.google.android.gms.auth.GoogleAuthException of Google Play services (not served
 * by any registry): sign-in failed.
 */
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {

	public GoogleAuthException() {
		super();
	}

	public GoogleAuthException(String message) {
		super(message);
	}
}
