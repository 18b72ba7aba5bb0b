/*
 * Stand-in for com.google.android.gms.maps.model.Marker of the Google Maps Android API (not served
 * by any registry): a marker on a GoogleMap.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
	private LatLng mPosition;
	private final String mTitle;
	private final List<Marker> mMap;

	/**
	 * Made by GoogleMap.addMarker; map is that map's marker list.
	 */
	public Marker(MarkerOptions options, List<Marker> map) {
		mPosition = options.position;
		mTitle = options.title;
		mMap = map;
	}

	/**
	 * Takes this marker off its map.
	 */
	public void remove() {
		mMap.remove(this);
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
