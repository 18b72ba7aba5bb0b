/*
 * Holds the Stripe publishable key and the web client ID as shared static strings.
 */
package com.jalvotec.client.core;

public class Constants {
	
	public static final String STRIPE_PUBLIC_KEY = "YOUR_STRIPE_PUBLISHABLE_KEY";
    public static final String WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";

}
