/*
 * Stand-in for com.google.android.gms.maps.CameraUpdate of the Google Maps Android API (not served
 * by any registry): a camera move for GoogleMap.animateCamera.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
	final CameraPosition position;

	CameraUpdate(CameraPosition position) {
		this.position = position;
	}
}
