/*
 * Stand-in for com.google.android.gms.location.LocationListener of Google Play services (not
 * served by any registry): receives location updates from a LocationClient.
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
	void onLocationChanged(Location location);
}
