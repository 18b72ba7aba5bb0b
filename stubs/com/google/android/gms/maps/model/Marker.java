/*
 * Stand-in for com.google.android.gms.maps.model.Marker of the Google Maps Android API (not served
 * by any registry): a marker on a GoogleMap.
 */
package com.google.android.gms.maps.model;

public final class Marker {
	private LatLng mPosition;
	private final String mTitle;

	/**
	 * Made by GoogleMap.addMarker.
	 */
	public Marker(MarkerOptions options) {
		mPosition = options.position;
		mTitle = options.title;
	}

	public LatLng getPosition() {
		return mPosition;
	}

	public void setPosition(LatLng position) {
		mPosition = position;
	}

	public String getTitle() {
		return mTitle;
	}
}
