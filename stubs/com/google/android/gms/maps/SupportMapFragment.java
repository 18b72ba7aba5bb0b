/*
 * Stand-in for com.google.android.gms.maps.SupportMapFragment of the Google Maps Android API (not
 * served by any registry): a support Fragment showing a plain view in place of the rendered map.
 * Its GoogleMap exists from creation on.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {

	private GoogleMap mMap = new GoogleMap();

	public static SupportMapFragment newInstance(GoogleMapOptions options) {
		return new SupportMapFragment();
	}

	public GoogleMap getMap() {
		return mMap;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout view = new FrameLayout(inflater.getContext());
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return view;
	}
}
