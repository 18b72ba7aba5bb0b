/*
 * Loads a bitmap for one ImageView, first from a file saved under the given key, otherwise by
 * downloading the URL and saving the result under that key, optionally cropping it to a circle.
 * The execute arguments are the URL and then the key. The result is painted only if the view still
 * exists and its drawable is an OnlineDrawable returning this task, so callers set that drawable
 * before the result arrives.
 */
package com.jalvotec.client.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class ImageDownloadAsyncTask extends AsyncTask<Object, Void, Bitmap> {
	private WeakReference<ImageView> mReference;
	private boolean mCircle;
	private Context mContext;
	private float mCircleSide;

	/**
	 * With a null view no reference is kept, so the bitmap is loaded and saved but never shown.
	 */
	public ImageDownloadAsyncTask(Context context, ImageView imageView) {
		super();
		if (imageView != null) {
			mReference = new WeakReference<ImageView>(imageView);
		}
		mContext = context;
		mCircle = false;
	}

	public ImageDownloadAsyncTask(Context context, ImageView imageView, boolean returnCircle, float circleSide) {
		super();
		if (imageView != null) {
			mReference = new WeakReference<ImageView>(imageView);
		}
		mContext = context;
		mCircle = returnCircle;
		mCircleSide = circleSide;
	}

	@Override
	protected Bitmap doInBackground(Object... params) {

		final String URL = (String) params[0];
		final String key = (String) params[1];
		Bitmap bitmap = ImageUtils.openBitmapFile(mContext, key);
		if (bitmap == null) {
			bitmap = ImageUtils.downloadImage(URL);
			if (bitmap != null) {
				// Every downloaded image is saved, with no option to skip it.
				ImageUtils.saveBitmapToFile(mContext, key, bitmap);
			}
		}

		if (bitmap != null && mCircle) {
			// The side is truncated to whole pixels, e.g. 120.7 becomes 120.
			bitmap = ImageUtils.circleBitmap(bitmap, (int) mCircleSide);
		}

		return bitmap;
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {

		if (isCancelled()) {
			bitmap = null;
		}

		if (bitmap != null && mReference != null) {
			ImageView imageView = mReference.get();
			AsyncTask task = getImgTask(imageView);

			if (this.equals(task)) {
				imageView.setImageBitmap(bitmap);
			}
		}
	}

	private AsyncTask getImgTask(ImageView imageView) {
		if (imageView != null) {
			Drawable drawable = imageView.getDrawable();
			if (drawable instanceof OnlineDrawable) {
				final OnlineDrawable onlineDrawable = (OnlineDrawable) drawable;
				return onlineDrawable.getImageAsyncTask();
			}
		}
		return null;
	}
}
