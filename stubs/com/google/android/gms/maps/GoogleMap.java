/*
 * Stand-in for com.google.android.gms.maps.GoogleMap of the Google Maps Android API (not served by
 * any registry). Nothing is drawn: the map keeps its markers, camera and marker-click listener, and
 * performMarkerClick stands for the user tapping a marker.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
	public static final int MAP_TYPE_NORMAL = 1;

	private final List<Marker> mMarkers = new ArrayList<Marker>();
	private CameraPosition mCamera = new CameraPosition(new LatLng(0, 0), 0f);
	private OnMarkerClickListener mOnMarkerClickListener;

	public interface OnMarkerClickListener {
		/**
		 * Returns true when the click is consumed; false lets the map centre on the marker.
		 */
		boolean onMarkerClick(Marker marker);
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options, mMarkers);
		mMarkers.add(marker);
		return marker;
	}

	/**
	 * Removes every marker.
	 */
	public void clear() {
		mMarkers.clear();
	}

	/**
	 * The markers added so far, oldest first (stand-in only: lets tests see the map).
	 */
	public List<Marker> getMarkers() {
		return Collections.unmodifiableList(mMarkers);
	}

	public void animateCamera(CameraUpdate update) {
		mCamera = update.position;
	}

	public CameraPosition getCameraPosition() {
		return mCamera;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		mOnMarkerClickListener = listener;
	}

	/**
	 * The user taps marker (stand-in only). Returns whether the listener consumed the click.
	 */
	public boolean performMarkerClick(Marker marker) {
		if (mOnMarkerClickListener != null && mOnMarkerClickListener.onMarkerClick(marker)) {
			return true;
		}
		mCamera = new CameraPosition(marker.getPosition(), mCamera.zoom);
		return false;
	}
}
