/*
 * Stand-in for com.google.android.gms.location.LocationClient of Google Play services (not served
 * by any registry): the fused location client, here reading the device's LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.GooglePlayServicesClient;

import java.util.HashMap;
import java.util.Map;

public class LocationClient implements GooglePlayServicesClient {

	private final LocationManager mLocationManager;
	private final ConnectionCallbacks mCallbacks;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Map<LocationListener, android.location.LocationListener> mListeners =
			new HashMap<LocationListener, android.location.LocationListener>();
	private boolean mConnected;

	private final Runnable mConnect = new Runnable() {
		@Override
		public void run() {
			mConnected = true;
			mCallbacks.onConnected(null);
		}
	};

	public LocationClient(Context context, ConnectionCallbacks callbacks,
			OnConnectionFailedListener failedListener) {
		mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		mCallbacks = callbacks;
	}

	/**
	 * Connects asynchronously, as Play services do: onConnected runs later on the main thread.
	 */
	@Override
	public void connect() {
		if (!mConnected) {
			mHandler.removeCallbacks(mConnect);
			mHandler.post(mConnect);
		}
	}

	/**
	 * Stops every update this client requested.
	 */
	@Override
	public void disconnect() {
		mHandler.removeCallbacks(mConnect);
		for (android.location.LocationListener listener : mListeners.values()) {
			mLocationManager.removeUpdates(listener);
		}
		mListeners.clear();
		mConnected = false;
	}

	/**
	 * The newest last-known fix of the device's providers, or null when there is none.
	 */
	public Location getLastLocation() {
		Location best = null;
		for (String provider : mLocationManager.getAllProviders()) {
			Location loc = mLocationManager.getLastKnownLocation(provider);
			if (loc != null && (best == null || loc.getTime() > best.getTime())) {
				best = loc;
			}
		}
		return best;
	}

	/**
	 * Delivers the device's fixes to listener on the main thread: from GPS and network for high
	 * accuracy, from network otherwise.
	 */
	public void requestLocationUpdates(LocationRequest request, final LocationListener listener) {
		android.location.LocationListener old = mListeners.remove(listener);
		if (old != null) {
			mLocationManager.removeUpdates(old);
		}
		android.location.LocationListener deviceListener = new android.location.LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				listener.onLocationChanged(location);
			}

			@Override
			public void onStatusChanged(String provider, int status, Bundle extras) {
			}

			@Override
			public void onProviderEnabled(String provider) {
			}

			@Override
			public void onProviderDisabled(String provider) {
			}
		};
		mListeners.put(listener, deviceListener);
		for (String provider : mLocationManager.getAllProviders()) {
			if (LocationManager.NETWORK_PROVIDER.equals(provider)
					|| (LocationManager.GPS_PROVIDER.equals(provider)
							&& request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY)) {
				mLocationManager.requestLocationUpdates(provider, request.getFastestInterval(), 0,
						deviceListener, Looper.getMainLooper());
			}
		}
	}
}
