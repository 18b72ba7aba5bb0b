/*
 * Stand-in for com.google.android.gms.maps.GoogleMapOptions of the Google Maps Android API (not
 * served by any registry): the map's settings, which the plain stand-in map has no use for.
 */
package com.google.android.gms.maps;

public final class GoogleMapOptions {
	public GoogleMapOptions mapType(int mapType) {
		return this;
	}

	public GoogleMapOptions compassEnabled(boolean enabled) {
		return this;
	}

	public GoogleMapOptions rotateGesturesEnabled(boolean enabled) {
		return this;
	}

	public GoogleMapOptions tiltGesturesEnabled(boolean enabled) {
		return this;
	}

	public GoogleMapOptions scrollGesturesEnabled(boolean enabled) {
		return this;
	}

	public GoogleMapOptions zoomControlsEnabled(boolean enabled) {
		return this;
	}

	public GoogleMapOptions zoomGesturesEnabled(boolean enabled) {
		return this;
	}

	public GoogleMapOptions zOrderOnTop(boolean zOrderOnTop) {
		return this;
	}
}
