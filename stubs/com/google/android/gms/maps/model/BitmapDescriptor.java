/*
 * Stand-in for com.google.android.gms.maps.model.BitmapDescriptor of the Google Maps Android API
 * (not served by any registry): a marker's image, either the default pin in a hue or a drawable.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
	final float hue;
	final int resourceId;

	BitmapDescriptor(float hue, int resourceId) {
		this.hue = hue;
		this.resourceId = resourceId;
	}
}
