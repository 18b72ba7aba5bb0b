/*
 * Builds the avatar statistics screen from saved preferences: it reads experience points and
 * level, fills a progress bar with the progress made inside the current level, and shows the level
 * and the total points. The experience button is shown disabled.
 */
package com.jalvotec.client.avatar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvotec.client.R;
import com.jalvotec.client.core.Util;

public class StatsFragment extends Fragment {

	private static final String TAG = "StatsFragment";
	private static final int REQUEST_CODE = 713;

	public static Fragment newInstance() {
		Fragment f = new StatsFragment();
		Bundle args = new Bundle();
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView()");

		View v = inflater.inflate(R.layout.fragment_avatar_stats, container,
				false);

		// Both values default to 0 when unset, which gives a bar running from 0 to 50 with no
		// progress.
		int expPoints = Util.getPreferences(getActivity()).getInt(Util.AVATAR_EXP, 0);
		int level = Util.getPreferences(getActivity()).getInt(Util.AVATAR_LEVEL, 0);
		int expPrevlevel = ExpManager.expToLevel(level);
		ProgressBar exp = (ProgressBar) v.findViewById(R.id.exp);
		// The bar spans the current level only: at level 2 its max is 300 - 150 = 150, and 200
		// points show as progress 50.
		exp.setMax(ExpManager.expToLevel(level + 1) - expPrevlevel);
		exp.setProgress(expPoints - expPrevlevel);

		TextView levelView = (TextView) v.findViewById(R.id.level);
		levelView.setText(getResources().getString(
				R.string.avatar_exp_level, level));

		TextView points = (TextView) v.findViewById(R.id.points);
		points.setText("" + expPoints);

		((Button) v.findViewById(R.id.exp_button)).setEnabled(false);

		return v;
	}
}
