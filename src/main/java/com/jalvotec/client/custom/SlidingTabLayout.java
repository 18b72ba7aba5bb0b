package com.jalvotec.client.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrollable row of tabs for a ViewPager, one per page title. Clicking a tab selects its page
 * and the selected tab follows the pager. When the pager's adapter implements IconizedPager, each
 * tab of a custom tab view also shows the page's icon.
 */
public class SlidingTabLayout extends HorizontalScrollView {

	/**
	 * Implemented by adapters whose tabs show an icon; null means no icon for that page.
	 */
	public interface IconizedPager {
		Integer getPageIcon(int position);
	}

	private static final int INDICATOR_COLOR = 0xFF33B5E5;
	private static final int INDICATOR_HEIGHT_DIPS = 3;
	private static final int TAB_PADDING_DIPS = 16;

	private int mTabViewLayoutId;
	private int mTabViewTextViewId;
	private int mTabViewIconViewId;

	private ViewPager mViewPager;
	private final TabStrip mTabStrip;

	public SlidingTabLayout(Context context) {
		this(context, null);
	}

	public SlidingTabLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setHorizontalScrollBarEnabled(false);
		// Tabs fill the width when they fit in it
		setFillViewport(true);
		mTabStrip = new TabStrip(context);
		addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	/**
	 * Layout inflated for each tab, with the ids of its title TextView and icon ImageView.
	 */
	public void setCustomTabView(int layoutResId, int textViewId, int iconViewId) {
		mTabViewLayoutId = layoutResId;
		mTabViewTextViewId = textViewId;
		mTabViewIconViewId = iconViewId;
	}

	/**
	 * Builds the tabs from the pager's adapter, which must already be set.
	 */
	public void setViewPager(ViewPager viewPager) {
		mTabStrip.removeAllViews();
		mViewPager = viewPager;
		if (viewPager != null) {
			viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
				@Override
				public void onPageSelected(int position) {
					selectTab(position);
				}
			});
			populateTabStrip();
		}
	}

	private void populateTabStrip() {
		final PagerAdapter adapter = mViewPager.getAdapter();
		if (adapter == null) {
			return;
		}
		LayoutInflater inflater = LayoutInflater.from(getContext());
		for (int i = 0; i < adapter.getCount(); i++) {
			View tabView;
			TextView titleView;
			ImageView iconView = null;
			if (mTabViewLayoutId != 0) {
				tabView = inflater.inflate(mTabViewLayoutId, mTabStrip, false);
				titleView = (TextView) tabView.findViewById(mTabViewTextViewId);
				if (mTabViewIconViewId != 0) {
					iconView = (ImageView) tabView.findViewById(mTabViewIconViewId);
				}
			} else {
				titleView = createDefaultTabView(getContext());
				tabView = titleView;
			}

			if (titleView != null) {
				titleView.setText(adapter.getPageTitle(i));
			}
			if (iconView != null) {
				Integer icon = adapter instanceof IconizedPager ? ((IconizedPager) adapter).getPageIcon(i) : null;
				if (icon != null) {
					iconView.setImageResource(icon);
					iconView.setVisibility(View.VISIBLE);
				} else {
					iconView.setVisibility(View.GONE);
				}
			}

			final int position = i;
			tabView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					mViewPager.setCurrentItem(position);
				}
			});
			mTabStrip.addView(tabView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
		}
		selectTab(mViewPager.getCurrentItem());
	}

	private TextView createDefaultTabView(Context context) {
		TextView textView = new TextView(context);
		textView.setGravity(Gravity.CENTER);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		textView.setTypeface(Typeface.DEFAULT_BOLD);
		textView.setAllCaps(true);
		int padding = (int) (TAB_PADDING_DIPS * getResources().getDisplayMetrics().density);
		textView.setPadding(padding, padding, padding, padding);
		return textView;
	}

	private void selectTab(int position) {
		for (int i = 0; i < mTabStrip.getChildCount(); i++) {
			mTabStrip.getChildAt(i).setSelected(i == position);
		}
		mTabStrip.setSelectedPosition(position);
		View selected = mTabStrip.getChildAt(position);
		if (selected != null) {
			// Keep the selected tab in view
			smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
		}
	}

	/**
	 * The row of tabs, drawing a bar under the selected one.
	 */
	private static class TabStrip extends LinearLayout {

		private final Paint mIndicatorPaint;
		private final int mIndicatorHeight;
		private int mSelectedPosition;

		TabStrip(Context context) {
			super(context);
			setWillNotDraw(false);
			setOrientation(HORIZONTAL);
			mIndicatorHeight = (int) (INDICATOR_HEIGHT_DIPS * getResources().getDisplayMetrics().density);
			mIndicatorPaint = new Paint();
			mIndicatorPaint.setColor(INDICATOR_COLOR);
		}

		void setSelectedPosition(int position) {
			mSelectedPosition = position;
			invalidate();
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			View selected = getChildAt(mSelectedPosition);
			if (selected != null) {
				canvas.drawRect(selected.getLeft(), getHeight() - mIndicatorHeight, selected.getRight(), getHeight(), mIndicatorPaint);
			}
		}
	}
}
