/*
 * Shows offers in swipeable tabs, one OffersFragment per category. Tab titles come from
 * category_names and each page gets the category_values entry at the same index. The optional
 * "cat" argument selects the tab whose value matches. The adapter must be set on the pager before
 * SlidingTabLayout is given it.
 */
package com.jalvotec.client.sections;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvotec.client.R;
import com.jalvotec.client.custom.SlidingTabLayout;

public class PromoFragment extends Fragment  {

	private static final String TAG = "PromoFragment";
	private SlidingTabLayout mSlidingTabLayout;
	private ViewPager mViewPager;

	/**
	 * cat should equal one of category_values to preselect its tab; otherwise the first tab shows.
	 */
	public static PromoFragment newInstance(String cat) {
		PromoFragment f = new PromoFragment();
		Bundle params = new Bundle();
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

		View v = inflater.inflate(R.layout.fragment_promos_tabs, container, false);
		// Get the ViewPager and set it's PagerAdapter so that it can display items
        mViewPager = (ViewPager) v.findViewById(R.id.pager);
        
       
        String[] catValues = getResources().getStringArray(R.array.category_values);
    	// Names and values are paired by index; getCount uses the names' length, so the values
    	// array must be at least that long.
    	CategoriesAdapter adapter = new CategoriesAdapter(getChildFragmentManager(),getResources().getStringArray(R.array.category_names),catValues);
    	mViewPager.setAdapter(adapter);

    	
    	// Give the SlidingTabLayout the ViewPager, this must be done AFTER the ViewPager has had
        // it's PagerAdapter set.
        mSlidingTabLayout = (SlidingTabLayout) v.findViewById(R.id.sliding_tabs);
        mSlidingTabLayout.setViewPager(mViewPager);
        
        String currentCat = getArguments().getString("cat");
		if(currentCat!=null){
			// Linear search where the first equal value wins; for example, with values
			// {"a","b","c"} and cat "b" the pager opens on page 1. No match leaves page 0.
			for(int i=0;i<catValues.length;i++){
				if(catValues[i].equals(currentCat)){
					mViewPager.setCurrentItem(i);
					break;
				}
			}
		}
        
       

		return v;

	}


	
	/**
	 * Builds one page per category name, each with a fresh OffersFragment for the matching value.
	 */
	public class CategoriesAdapter extends FragmentPagerAdapter {
		 String[] categoryNames;
		 String[] categoryValues;
		 
	    public CategoriesAdapter(FragmentManager fm,String[] categoryNames,String[] categoryValues) {
	        super(fm);
	        this.categoryNames = categoryNames;
	        this.categoryValues = categoryValues;
	    }

	    @Override
	    public Fragment getItem(int position) {
	    	// FragmentPagerAdapter calls this only when the child manager has no fragment for that
	    	// position yet.
	    	return OffersFragment.newInstance(categoryValues[position]);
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
