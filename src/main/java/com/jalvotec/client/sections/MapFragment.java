/*
 * Shows a map centred on the device's location, with a marker for the user and pins for stores
 * that the backend returns near that point, optionally narrowed by a promo key argument. The
 * location client is connected in onStart. onConnected fetches the GoogleMap, applies the last
 * known fix and subscribes to updates. onLocationChanged moves the user marker and, after a move
 * of more than 20 m, starts GetStoresAsyncTask through queryPromos. The task's result goes to
 * fillMap, which redraws every marker and keeps the list that the marker click listener searches
 * by key. onStop disconnects the client and cancels any pending query.
 */
package com.jalvotec.client.sections;

import android.content.IntentSender;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvotec.client.CloudEndpointUtils;
import com.jalvotec.client.R;
import com.jalvotec.client.dialog.StoreDialogFragment;
import com.jalvotec.head.brand.brandendpoint.Brandendpoint;
import com.jalvotec.head.brand.brandendpoint.model.StoreEntity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.json.gson.GsonFactory;

import java.io.IOException;
import java.util.List;

public class MapFragment extends Fragment implements GooglePlayServicesClient.ConnectionCallbacks,
		GooglePlayServicesClient.OnConnectionFailedListener, LocationListener {

	public static final int UPDATE_INTERVAL_IN_SECONDS = 20;
	private static final String TAG = "PromoFragment";
	private static final int MILLISECONDS_PER_SECOND = 1000;
	/**
	 * 1000 × 20 gives 20000 ms, the normal interval between location updates requested in
	 * onConnected.
	 */
	private static final long UPDATE_INTERVAL =
	        MILLISECONDS_PER_SECOND * UPDATE_INTERVAL_IN_SECONDS;
	private static final int FASTEST_INTERVAL_IN_SECONDS = 1;
	/**
	 * 1000 × 1 = 1000 ms, so the client delivers at most one update per second, even when fixes
	 * come in faster.
	 */
	private static final long FASTEST_INTERVAL =
	        MILLISECONDS_PER_SECOND * FASTEST_INTERVAL_IN_SECONDS;
	private static final int DEFAULT_ZOOM_LEVEL = 15;
	/**
	 * Request code passed to startResolutionForResult; the hosting activity gets the resolution
	 * result with this code.
	 */
	private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
	/**
	 * Compared against Location.distanceTo, which returns meters.
	 */
	private static final int DISTANCE_THRESHOLD_TO_MOVE_MARKER = 20; // meters
	
	/**
	 * With a null key the argument is left out, so the task's getString returns null and
	 * setPromoKey receives null.
	 */
	public static MapFragment newInstance(String promoKey) {
		MapFragment f = new MapFragment();
		Bundle args = new Bundle();
		if(promoKey != null)
			args.putString("promoKey", promoKey);
		f.setArguments(args);
		return f;
	}
	
	private Brandendpoint endpoint;
	private LocationRequest mLocationRequest;
	private LocationClient mLocationClient;
	private Location mCurrentLocation;
	private GoogleMap mGmap;
	private LinearLayout mMapRoot;
	/**
	 * The previous fix handled by onLocationChanged; it is the baseline for the 20 m check and the
	 * position of the user marker that fillMap redraws.
	 */
	private Location mLocation;
	private GetStoresAsyncTask mTask;
	private TextView mLoading;
	/**
	 * The user's own marker, which the click listener tells apart from store pins.
	 */
	private Marker mMarker;
	/**
	 * Last non-empty store list shown; marker clicks look stores up here by key.
	 */
	private List<StoreEntity> mStores;
	private SupportMapFragment mMapFragment;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The client is created here, connected in onStart and disconnected in onStop.
		mLocationClient = new LocationClient(getActivity(), this, this);
		setHasOptionsMenu(true);
		Brandendpoint.Builder builder = new Brandendpoint.Builder(AndroidHttp.newCompatibleTransport(), new GsonFactory(), null);
		endpoint = CloudEndpointUtils.updateBuilder(builder).build();
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView()");
		
		// The request must exist before connect() in onStart, because onConnected passes it to
		// requestLocationUpdates.
		mLocationRequest = LocationRequest.create();
		mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		mLocationRequest.setInterval(UPDATE_INTERVAL);
		mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
				
		
		View v = inflater.inflate(R.layout.fragment_map, container, false);
		
		mLoading = (TextView) v.findViewById(R.id.loading);
		mMapRoot = (LinearLayout) v.findViewById(R.id.map_root);
		
		GoogleMapOptions options = new GoogleMapOptions();
		options
			.mapType(GoogleMap.MAP_TYPE_NORMAL)
		.compassEnabled(false)
		.rotateGesturesEnabled(true)
		.tiltGesturesEnabled(true)
		.scrollGesturesEnabled(true)
	    .zoomControlsEnabled(true)
	    .zoomGesturesEnabled(true)
		.zOrderOnTop(false);
		// The map lives in a child fragment inside map_root, added once: a recreated view keeps
		// the one its child fragments restored. Its GoogleMap is only fetched in setUpMap, once
		// location services connect.
		mMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_root);
		if(mMapFragment == null) {
			mMapFragment = SupportMapFragment.newInstance(options);
			
	        FragmentTransaction fragmentTransaction =
	                getChildFragmentManager().beginTransaction();
	        fragmentTransaction.add(R.id.map_root, mMapFragment);
	        fragmentTransaction.commit();
		}
		
		return v;
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.fragment_map, menu);
	}
	
	/**
	 * Re-queries around the current user marker; does nothing before the first fix has placed one.
	 */
	public void onActionRefresh(MenuItem item) {
		queryPromos();
	}
	
	/**
	 * Returns true for every item, so the menu event is consumed even for items other than
	 * refresh.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {		
		case R.id.action_refresh:
			onActionRefresh(item);
			break;
		}
		return true;
	}
	
	
	@Override
	public void onStart() {
		super.onStart();
		mLocationClient.connect();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	/**
	 * Called from onConnected and onLocationChanged; the map and its click listener are set up
	 * only on the first call, while mGmap is still null.
	 */
	public void setUpMap() {
		if(mGmap == null) {
			mGmap = mMapFragment.getMap();
			mGmap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
				
				@Override
				public boolean onMarkerClick(Marker marker) {
					// Returning false for the user's own marker keeps the map's default behaviour
					// (info window with the "you are here" title); store pins return true and open
					// a dialog instead.
					if(!marker.equals(mMarker)) {
						// Store pins carry the store key as their title (see fillMap); the loop
						// does not stop at the first match, so each store with that key opens a
						// dialog.
						for(StoreEntity store : mStores) {
							if(store.getKey().equals(marker.getTitle())) {
								showStoreDialog(store);
							}
						}
						return true;
					} else
						return false;
				}
			});
		}
	}
	
	private void showStoreDialog(StoreEntity store) {
		StoreDialogFragment dialog = StoreDialogFragment.newInstance(store);
		dialog.show(getChildFragmentManager(), "store");
	}

	@Override
	public void onStop() {
		// Disconnecting ends the location updates; cancel(true) stops a pending store query, so
		// its onPostExecute does not run after the fragment stops.
		mLocationClient.disconnect();
		if(mTask != null)
			mTask.cancel(true);
		super.onStop();
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		// Without a resolution the failure is dropped and nothing is shown.
		if (connectionResult.hasResolution()) {
            try {
                connectionResult.startResolutionForResult(
                    getActivity(),
                    CONNECTION_FAILURE_RESOLUTION_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		// The map must be fetched first, because onLocationChanged draws on mGmap.
		setUpMap();
			
		// Applying the cached fix at once puts the marker up without waiting for the first update,
		// which can take up to 20 s.
		Location loc = mLocationClient.getLastLocation();
		if(loc != null) {
			onLocationChanged(loc);
		}
		
        mLocationClient.requestLocationUpdates(mLocationRequest, this);
	}

	@Override
	public void onDisconnected() {
		Toast.makeText(getActivity(), "Disconnected. Please re-connect.",
                Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Worked cases. On the first fix mMarker is null, so the camera zooms to level 15, the marker
	 * is added and stores are queried. A fix 35 m from the previous one re-adds the marker and
	 * re-queries, because 35 > 20. A fix 12 m away only moves the marker. Distance is measured
	 * from the previous fix, not from the last query point.
	 */
	@Override
	public void onLocationChanged(Location location) {
		mCurrentLocation = location;
		setUpMap();
		
		if(location != null) {
			if(mMarker == null || mLocation.distanceTo(location) > DISTANCE_THRESHOLD_TO_MOVE_MARKER) {
				Log.d(TAG, "moving map center to last cached position: " + location.toString());
				LatLng latLon = new LatLng(location.getLatitude(), location.getLongitude());
				if(mMarker == null) {
					CameraUpdate posUpdate = CameraUpdateFactory.newLatLngZoom(latLon, DEFAULT_ZOOM_LEVEL);
					mGmap.animateCamera(posUpdate);
				} else {
					mMarker.remove();
				}
								
				mMarker = mGmap.addMarker(new MarkerOptions()
					.position(latLon)
					.title(getResources().getString(R.string.map_you_are_here))
					.draggable(false)
					.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
				
				// A null mStores means no non-empty result has arrived yet, so the first fix
				// always triggers a query.
				if(mStores == null || mLocation.distanceTo(location) > DISTANCE_THRESHOLD_TO_MOVE_MARKER) {
					queryPromos(latLon);
				}
			} else {
				mMarker.setPosition(new LatLng(location.getLatitude(), location.getLongitude()));
			}
			mLocation = location;
		}
	}
	
	/**
	 * The marker's position is the latest fix that re-created or moved the marker.
	 */
	public void queryPromos() {
		if(mMarker != null)
			queryPromos(mMarker.getPosition());
	}
	
	public void queryPromos(LatLng location) {
		// Cancelling the earlier task keeps its result from reaching onPostExecute, so only the
		// latest query fills the map.
		if(mTask != null)
			mTask.cancel(true);
		mTask = new GetStoresAsyncTask();

		mTask.execute(location);
		// The loading text stays visible until onPostExecute hides it or replaces it with an error
		// or no-results message.
		mLoading.setVisibility(View.VISIBLE);
		mLoading.setText(R.string.map_getting);
	}
	
	/**
	 * A null list leaves the map unchanged. Otherwise the map is cleared and gets the user's
	 * marker and one pin per store again.
	 */
	private void fillMap(List<StoreEntity> stores) {
		if(stores != null) {
			mStores = stores;
			// clear() removes the old user marker as well, so it is re-created at mLocation before
			// the store pins are added.
			mGmap.clear();
			mMarker = mGmap.addMarker(new MarkerOptions()
				.position(new LatLng(mLocation.getLatitude(), mLocation.getLongitude()))
				.title(getResources().getString(R.string.map_you_are_here))
				.draggable(false)
				.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
			
			for(StoreEntity store : stores) {
				LatLng latlon = new LatLng(store.getLat(), store.getLon());
				mGmap.addMarker(new MarkerOptions()
					.position(latlon)
					.title("" + store.getKey())
					.draggable(false)
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin)));
			}
		}
	}
	
	/**
	 * Runs the geo query off the UI thread; it reads the fragment's endpoint and arguments, and
	 * its result goes back to the fragment's views on the UI thread.
	 */
	public class GetStoresAsyncTask extends AsyncTask<LatLng, Void, List<StoreEntity>>{

		@Override
		protected List<StoreEntity> doInBackground(LatLng... params) {
			Log.d(TAG, "Querying server");
			List<StoreEntity> items;
			// Only the first position passed to execute is used.
			LatLng pos = params[0];
           try {
   			String promoKey = getArguments().getString("promoKey");
				// An IOException yields null, which onPostExecute shows as a loading error.
				items = endpoint.getGeoStores(pos.latitude, pos.longitude).setPromoKey(promoKey).execute().getItems();
           } catch (IOException e) {
				e.printStackTrace();
				items = null;
			}
			return items;
		}
		
		@Override
		protected void onPostExecute(List<StoreEntity> result) {
			// Null shows the loading error, and an empty result the no-results text.
			if(result != null && result.size() > 0) {
				mLoading.setVisibility(View.GONE);
				fillMap(result);
			} else {
				mLoading.setVisibility(View.VISIBLE);
				mLoading.setText(result == null ? R.string.map_error_loading : R.string.map_no_results);
			}
		}
	}
}
