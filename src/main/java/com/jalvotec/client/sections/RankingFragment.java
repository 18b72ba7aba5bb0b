/*
 * Hosts two voting tabs, products and stores, whose fragments report vote events back through
 * OnVoteListener. A successful vote adds 3 points, posts a notification and stores the vote time
 * in preferences. setCounterMode turns that stored time into a countdown panel covering the rest
 * of a 15-minute wait. onStart rebuilds the countdown and onStop cancels it, so a timer runs only
 * while the fragment is started.
 */
package com.jalvotec.client.sections;

import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.NotificationCompat;
import android.support.v4.view.ViewPager;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvotec.client.R;
import com.jalvotec.client.core.Util;
import com.jalvotec.client.custom.SlidingTabLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RankingFragment extends Fragment implements SuggestionProductFragment.OnVoteListener {

	private static final String TAG = "PromoFragment"; 
	/**
	 * 15 minutes, or 900,000 ms, that must pass after a vote before the counter hides.
	 */
	public static final long VOTE_THRESHOLD = 15 * DateUtils.MINUTE_IN_MILLIS;
	private SlidingTabLayout mSlidingTabLayout;
	private ViewPager mViewPager;
	private LinearLayout mLoadingPanel;
	private LinearLayout mCountdownPanel;
	private TextView mCounter;
	
	/**
	 * At most one live timer; setCounterMode cancels the old one before creating another.
	 */
	private CountDownTimer mCountDown;
	/**
	 * cat is optional; without it getString returns null and no tab is preselected.
	 */
	public static RankingFragment newInstance(String cat) {
		RankingFragment f = new RankingFragment();
		Bundle params = new Bundle();
		if(cat!=null)
			params.putString("cat", cat);
		f.setArguments(params);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		Log.d(TAG, "onCreateView()");

		View v = inflater.inflate(R.layout.fragment_ranking, container, false);
		mCountdownPanel = (LinearLayout) v.findViewById(R.id.counter_panel);
		mLoadingPanel = (LinearLayout) v.findViewById(R.id.loading_panel);
		mCounter = (TextView) v.findViewById(R.id.counter);
		// Get the ViewPager and set it's PagerAdapter so that it can display items
        mViewPager = (ViewPager) v.findViewById(R.id.pager);
        
       
        String[] catValues = getResources().getStringArray(R.array.category_values);
    	MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
    	mViewPager.setAdapter(adapter);

    	
    	// Give the SlidingTabLayout the ViewPager, this must be done AFTER the ViewPager has had
        // it's PagerAdapter set.
        mSlidingTabLayout = (SlidingTabLayout) v.findViewById(R.id.sliding_tabs);
        mSlidingTabLayout.setViewPager(mViewPager);
        
        String currentCat = getArguments().getString("cat");
		if(currentCat!=null){
			for(int i=0;i<catValues.length;i++){
				if(catValues[i].equals(currentCat)){
					mViewPager.setCurrentItem(i);
					break;
				}
			}
		}
        
       

		return v;

	}




	@Override
	public void onStart() {
		super.onStart();
		setCounterMode();
	}

	@Override
	public void onStop() {
		super.onStop();
		
		if(mCountDown!=null)
			mCountDown.cancel();
	}

	

	/**
	 * A missing stored time makes parse throw NullPointerException, which is caught, so the panel
	 * ends up hidden. A vote 10 minutes ago gives a 300,000 ms timer; a vote 20 minutes ago hides
	 * the panel.
	 */
	private void setCounterMode(){
		SimpleDateFormat df = new SimpleDateFormat();
		df.applyPattern(Util.SQLITE_DATE_FORMAT);
		String lastVoteSt = Util.getPreferences(getActivity()).getString(Util.LAST_VOTE_TIME, null);
		try{
			Date lastVote = df.parse(lastVoteSt);
			if(lastVote.after(new Date(System.currentTimeMillis() - VOTE_THRESHOLD ))){
				mCountdownPanel.setVisibility(View.VISIBLE);
				// Cancelled so two timers don't both write to mCounter.
				if(mCountDown!=null)
					mCountDown.cancel();
				mCountDown = new CountDownTimer(lastVote.getTime() + VOTE_THRESHOLD - System.currentTimeMillis(), 1000) {

				     @Override
				     public void onTick(long millisUntilFinished) {
				    	// Splits the remaining time into parts; for example 3,725,000 ms gives
				    	// h=1, m=2, s=5.
				    	long h = millisUntilFinished/DateUtils.HOUR_IN_MILLIS;
					    long m = (millisUntilFinished%DateUtils.HOUR_IN_MILLIS) / DateUtils.MINUTE_IN_MILLIS;
					    long s = (millisUntilFinished%DateUtils.HOUR_IN_MILLIS)%DateUtils.MINUTE_IN_MILLIS / DateUtils.SECOND_IN_MILLIS;
				         mCounter.setText(getResources().getString(R.string.sugg_add_counter, h, m, s));
				     }

				     @Override
				     public void onFinish() {
				        mCountdownPanel.setVisibility(View.GONE);
				     }
				  }.start();
				return;
			}
		}catch(ParseException | NullPointerException e){
			// No valid last vote time stored: hide the counter
		}
		mCountdownPanel.setVisibility(View.GONE);
	}
	@Override
	public void onVoteDone(Date date) {
		// Read-modify-write of the point total, adding 3 per vote.
		Util.getPreferences(getActivity()).edit().putInt(Util.PREF_POINTS, Util.getPreferences(getActivity()).getInt(Util.PREF_POINTS,0)+3).commit();
		NotificationManager notificationManager = 
		        (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
		Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		// Fixed id 1234, so each vote's notification replaces the previous one still showing.
		notificationManager.notify(1234,
		        new NotificationCompat.Builder(getActivity())
		        .setSmallIcon(R.drawable.notif_egg)
		        .setAutoCancel(true)
		        .setSound(alarmSound)
		        .setContentTitle(getResources().getString(R.string.sugg_coins_title))
		        .setContentText(getResources().getString(R.string.sugg_coins_content))
		        .build());


		// Shares the rest of the path: store the vote time and restart the countdown.
		onCantVoteYet(date);
	}

	@Override
	public void onCantVoteYet(Date date) {
		mLoadingPanel.setVisibility(View.GONE);
		mCountdownPanel.setVisibility(View.VISIBLE);
		// With a null date the stored time is kept, and setCounterMode may hide the panel just
		// made visible.
		if(date!=null){
			SimpleDateFormat df = new SimpleDateFormat();
			df.applyPattern(Util.SQLITE_DATE_FORMAT);
			Util.getPreferences(getActivity()).edit().putString(Util.LAST_VOTE_TIME, df.format(date)).commit();
		}
		setCounterMode();
	}

	@Override
	public void onVoting() {
		mLoadingPanel.setVisibility(View.VISIBLE);
		mCountdownPanel.setVisibility(View.GONE);
	}

	@Override
	public void onVoteError() {
		mLoadingPanel.setVisibility(View.GONE);
		mCountdownPanel.setVisibility(View.GONE);
	}
	
	public class MyPagerAdapter extends FragmentPagerAdapter {
		 /**
		  * The field initializer calls the outer fragment's getResources, so the adapter must be
		  * built while the fragment is attached. The two titles make two pages.
		  */
		 String[] categoryNames = {getResources().getString(R.string.ranking_tab_products_title),getResources().getString(R.string.ranking_tab_stores_title)};

	    public MyPagerAdapter(FragmentManager fm) {
	        super(fm);
	    }

	    @Override
	    public Fragment getItem(int position) {
	    	// Position 0 is products and any other is stores; both get this fragment as their vote
	    	// listener.
	    	return (position == 0) ? SuggestionProductFragment.newInstance(RankingFragment.this) : SuggestionFragment.newInstance(RankingFragment.this);
	    }

	    @Override
	    public int getCount() {
	        return  categoryNames.length;
	    }

	    @Override
	    public CharSequence getPageTitle(int position) {
	        return categoryNames[position];
	    }
	}

	

}
