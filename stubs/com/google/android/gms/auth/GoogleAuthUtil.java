/*
 * Stand-in for com.google.android.gms.auth.GoogleAuthUtil of Google Play services (not served by
 * any registry): a plain sign-in. The token names the account ("standin:" + account name); the
 * backend stand-in reads it from "Authorization: Bearer ..." as the signed-in user's email.
 */
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil {
	public static final String GOOGLE_ACCOUNT_TYPE = "com.google";
	static final String TOKEN_PREFIX = "standin:";

	private GoogleAuthUtil() {
	}

	/**
	 * Signs in as accountName, which must be a Google account on the device.
	 */
	public static String getToken(Context context, String accountName, String scope)
			throws IOException, UserRecoverableAuthException, GoogleAuthException {
		if (accountName == null || accountName.length() == 0) {
			throw new GoogleAuthException("No account name");
		}
		for (Account account : AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE)) {
			if (account.name.equals(accountName)) {
				return TOKEN_PREFIX + accountName;
			}
		}
		throw new GoogleAuthException("BadUsername");
	}

	/**
	 * Forgets a token: drops it from the device's token cache.
	 */
	public static void clearToken(Context context, String token)
			throws GooglePlayServicesAvailabilityException, GoogleAuthException, IOException {
		AccountManager.get(context).invalidateAuthToken(GOOGLE_ACCOUNT_TYPE, token);
	}
}
