/*
 * Stand-in for com.google.android.gms.maps.GoogleMapOptions of the Google Maps Android API (not
 * served by any registry): how SupportMapFragment.newInstance sets up its map.
 */
package com.google.android.gms.maps;

public final class GoogleMapOptions {
	int mapType = GoogleMap.MAP_TYPE_NORMAL;
	boolean compassEnabled = true;
	boolean rotateGesturesEnabled = true;
	boolean tiltGesturesEnabled = true;
	boolean scrollGesturesEnabled = true;
	boolean zoomControlsEnabled = true;
	boolean zoomGesturesEnabled = true;
	boolean zOrderOnTop;

	public GoogleMapOptions mapType(int mapType) {
		this.mapType = mapType;
		return this;
	}

	public GoogleMapOptions compassEnabled(boolean enabled) {
		compassEnabled = enabled;
		return this;
	}

	public GoogleMapOptions rotateGesturesEnabled(boolean enabled) {
		rotateGesturesEnabled = enabled;
		return this;
	}

	public GoogleMapOptions tiltGesturesEnabled(boolean enabled) {
		tiltGesturesEnabled = enabled;
		return this;
	}

	public GoogleMapOptions scrollGesturesEnabled(boolean enabled) {
		scrollGesturesEnabled = enabled;
		return this;
	}

	public GoogleMapOptions zoomControlsEnabled(boolean enabled) {
		zoomControlsEnabled = enabled;
		return this;
	}

	public GoogleMapOptions zoomGesturesEnabled(boolean enabled) {
		zoomGesturesEnabled = enabled;
		return this;
	}

	public GoogleMapOptions zOrderOnTop(boolean zOrderOnTop) {
		this.zOrderOnTop = zOrderOnTop;
		return this;
	}
}
