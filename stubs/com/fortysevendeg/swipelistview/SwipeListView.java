/*
 * Stand-in for com.fortysevendeg.swipelistview.SwipeListView of the 47 Degrees SwipeListView
 * library (not served by any registry): a ListView whose rows open to show their back view. Each
 * row layout holds a front view (id "front") and a back view (id "back"); a closed row shows the
 * front, an open one the back. Swipe gestures and the library's XML attributes are not supported:
 * rows open and close through openAnimate/closeAnimate, and a tap on a row is reported as a click
 * on the view it shows.
 */
package com.fortysevendeg.swipelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SwipeListView extends ListView {

	private final int mFrontId;
	private final int mBackId;
	private final Set<Integer> mOpened = new HashSet<Integer>();
	private SwipeListViewListener mListener;

	public SwipeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mFrontId = context.getResources().getIdentifier("front", "id", context.getPackageName());
		mBackId = context.getResources().getIdentifier("back", "id", context.getPackageName());
	}

	public void setSwipeListViewListener(SwipeListViewListener listener) {
		mListener = listener;
	}

	/**
	 * A new adapter starts with every row closed.
	 */
	@Override
	public void setAdapter(ListAdapter adapter) {
		List<Integer> opened = new ArrayList<Integer>(mOpened);
		mOpened.clear();
		super.setAdapter(adapter);
		if (mListener != null) {
			for (int position : opened) {
				mListener.onClosed(position, false);
			}
		}
	}

	public void openAnimate(int position) {
		if (mOpened.add(position)) {
			showRow(position);
			if (mListener != null) {
				mListener.onOpened(position, false);
			}
		}
	}

	public void closeAnimate(int position) {
		if (mOpened.remove(position)) {
			showRow(position);
			if (mListener != null) {
				mListener.onClosed(position, false);
			}
		}
	}

	@Override
	public boolean performItemClick(View view, int position, long id) {
		if (mListener != null) {
			if (mOpened.contains(position)) {
				mListener.onClickBackView(position);
			} else {
				mListener.onClickFrontView(position);
			}
		}
		return super.performItemClick(view, position, id) || mListener != null;
	}

	/**
	 * Recycled rows take the state of the position they now show.
	 */
	@Override
	protected void layoutChildren() {
		super.layoutChildren();
		for (int i = 0; i < getChildCount(); i++) {
			showRow(getChildAt(i), getFirstVisiblePosition() + i);
		}
	}

	private void showRow(int position) {
		int index = position - getFirstVisiblePosition();
		if (index >= 0 && index < getChildCount()) {
			showRow(getChildAt(index), position);
		}
	}

	private void showRow(View row, int position) {
		boolean open = mOpened.contains(position);
		View front = row.findViewById(mFrontId);
		View back = row.findViewById(mBackId);
		if (front != null) {
			front.setVisibility(open ? View.GONE : View.VISIBLE);
		}
		if (back != null) {
			back.setVisibility(open ? View.VISIBLE : View.GONE);
		}
	}
}
