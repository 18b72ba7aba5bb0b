/*
 * Shows a three-page tutorial in a ViewPager, where each page is a TutorialFragment that inflates
 * its own layout. The OK button moves forward one page. On the last page it stores
 * Util.TUTORIAL_SEEN as true in the preferences and finishes. The adapter's switch and getCount
 * must agree, because a position outside 0 to 2 yields a null fragment.
 */
package com.jalvotec.client;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalvotec.client.core.Util;

public class TutorialActivity extends ActionBarActivity {
			
	private final static String TAG = "TutorialActivity";

	private ViewPager mPager;
	
	public class TutorialAdapter extends FragmentStatePagerAdapter {

		public TutorialAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
		}

		@Override
		public Fragment getItem(int pos) {
			TutorialFragment fragment = null;
			switch (pos) {
				case 0: {
					fragment = TutorialFragment.newInstance(R.layout.fragment_tutorial_one);
					break;
				}
				case 1: {
					fragment = TutorialFragment.newInstance(R.layout.fragment_tutorial_two);
					break;
				}
				case 2: {
					fragment = TutorialFragment.newInstance(R.layout.fragment_tutorial_three);
					break;
				}
			}
			return fragment;
		}
	
		@Override
		public int getCount() {
			return 3;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutorial);
		
		Button okButton = (Button) findViewById(R.id.ok_button);
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The last page is count - 1, position 2 of 3. mPager is only assigned further
				// down in onCreate, which works because clicks can only arrive after onCreate
				// returns.
				if (mPager.getCurrentItem() == (mPager.getAdapter().getCount() - 1)) {
					// commit() writes the flag synchronously before finish, so the next check of
					// TUTORIAL_SEEN already sees true.
					Util.getPreferences(TutorialActivity.this).edit().putBoolean(Util.TUTORIAL_SEEN, true).commit();
					finish();
				} else {
					mPager.setCurrentItem(mPager.getCurrentItem() + 1);
				}
			}
		});
		
		mPager = (ViewPager) findViewById(R.id.pager);
		mPager.setAdapter(new TutorialAdapter(getSupportFragmentManager()));
	}

	public static class TutorialFragment extends Fragment {
		
		private int mLayout;
		
		/**
		 * The layout id goes into the arguments bundle, which the framework restores when the
		 * state pager adapter recreates the fragment.
		 */
		public static TutorialFragment newInstance(int layout) {
			TutorialFragment f = new TutorialFragment();

	        Bundle args = new Bundle();
	        args.putInt("layout", layout);
	        f.setArguments(args);

	        return f;
		}
		
		@Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Reads the layout id back here, before onCreateView uses it to inflate the page.
            mLayout = getArguments().getInt("layout");
        }
		
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			Log.d(TAG, "onCreateView()");
			return inflater.inflate(mLayout, container, false);
		}
	}

}
