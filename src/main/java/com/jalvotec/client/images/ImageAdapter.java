/*
 * Base adapter for list or grid rows that show a remote image. Subclasses give the URL and cache
 * key for each position. getView inflates or reuses a row and calls loadBitmap. On a memory-cache
 * miss, loadBitmap sets a placeholder OnlineDrawable that carries a new inner task. That task
 * tries the saved file, then the URL, optionally saves, downscales, circles or rounds the bitmap,
 * caches it, and paints it only if the row still shows its drawable. Running tasks are kept by key
 * so cancelRunningTask can stop them.
 */
package com.jalvotec.client.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jalvotec.client.avatar.BitmapCache;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * A generic adapter that contains all functionalities for adapters that display images.
 */
public abstract class ImageAdapter extends BaseAdapter {

	/**
	 * The post-processing the download task applies; each constructor puts exactly one of these in
	 * mTransform.
	 */
	public static final int NONE = 0, CIRCLE = 1, ROUND_TOP_CORNERS = 2;

	private static final String TAG = "ImageAdapter";

	private Bitmap mDefaultBitmap;
	private boolean mSaveImages;
	private int mImageId;
	/**
	 * Tasks by image key; a later load of the same key replaces the entry, so cancelRunningTask
	 * reaches only the latest task for each key.
	 */
	private HashMap<String, AsyncTask> mTasks;
	protected Context mContext;
	protected LayoutInflater mInflater;
	private BitmapCache mMemoryCache;
	private int mDefaultImgResId;
	private int mLayout;
	private int mTransform;
	/**
	 * Target size for downscaling and circling; zero, as the first and third constructors leave
	 * it, turns both off.
	 */
	private float mImageWidth, mImageHeight;

	protected abstract String getURL(int position);

	protected abstract String getKey(int position);

	private int mRoundCornerPx = 0;

	/**
	 * Plain images: no transform and no size limit.
	 */
	public ImageAdapter(int imageId, int layout, Context context, int defaultImgResourceId, boolean saveImages) {
		super();
		mImageId = imageId;
		mLayout = layout;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mContext = context;
		mDefaultBitmap = BitmapFactory.decodeResource(context.getResources(), defaultImgResourceId);
		mDefaultImgResId = defaultImgResourceId;
		mTransform = NONE;
		mImageWidth = 0;
		mImageHeight = 0;
		mSaveImages = saveImages;
		init(context);
	}

	/**
	 * The target size also limits downscaling when transformCircle is false.
	 */
	public ImageAdapter(int imageId, int layout, Context context, int defaultImgResourceId, boolean transformCircle,
			float imageWidth, float imageHeight, boolean saveImages) {
		super();
		mImageId = imageId;
		mLayout = layout;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mContext = context;
		mDefaultBitmap = BitmapFactory.decodeResource(context.getResources(), defaultImgResourceId);
		mDefaultImgResId = defaultImgResourceId;
		mTransform = transformCircle ? CIRCLE : NONE;
		mImageWidth = imageWidth;
		mImageHeight = imageHeight;
		mSaveImages = saveImages;
		init(context);
	}

	/**
	 * Rounds the top corners by roundCornerPx; the size stays zero, so images are not downscaled.
	 */
	public ImageAdapter(int imageId, int layout, Context context, int defaultImgResourceId, boolean saveImages, int roundCornerPx) {
		super();
		mImageId = imageId;
		mLayout = layout;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mContext = context;
		mDefaultBitmap = BitmapFactory.decodeResource(context.getResources(), defaultImgResourceId);
		mDefaultImgResId = defaultImgResourceId;
		mTransform = ROUND_TOP_CORNERS;
		mRoundCornerPx = roundCornerPx;
		mSaveImages = saveImages;
		init(context);
	}

	/**
	 * Every constructor ends here, so the task map and memory cache exist before getView runs.
	 */
	private void init(Context context) {
		mTasks = new HashMap<String, AsyncTask>();
		mMemoryCache = new BitmapCache(context, 4);
	}

	// Defaults
	protected boolean isBlurred(int position) {
		return false;
	}

	/**
	 * Keeps the first bitmap stored under a key; later ones for the same key are dropped.
	 */
	public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
		if (getBitmapFromMemCache(key) == null) {
			mMemoryCache.addBitmapToMemoryCache(key, bitmap);
		}
	}

	public Bitmap getBitmapFromMemCache(String key) {
		return mMemoryCache.getBitmapFromMemCache(key);
	}

	public void loadBitmap(String imageKey, String imgURL, ImageView imageView, boolean blurred) {
		// A cache hit sets the bitmap directly and replaces any OnlineDrawable on the view, so a
		// task still running for that view fails its own check and does not overwrite it.
		final Bitmap bitmap = getBitmapFromMemCache(imageKey);
		if (bitmap != null) {
			Log.d(TAG, "Bitmap found in cache, setting in imageView");
			imageView.setImageBitmap(bitmap);
		} else {
			Log.d(TAG, "Bitmap NOT found in cache, executing task to retrieve it");

			// The task uses the size given to the constructor; with 0 it neither downscales nor
			// circles.
			ImageDownloadAsyncTask task = new ImageDownloadAsyncTask(imageView, (mTransform == CIRCLE),
					(mTransform == ROUND_TOP_CORNERS), mRoundCornerPx, mImageWidth, mImageHeight, blurred);
			// The placeholder carries the task, which is how the task later recognizes that the
			// view has not been reused for another image.
			final OnlineDrawable onlineDrawable = new OnlineDrawable(task, mContext.getResources(), mDefaultBitmap);
			imageView.setImageDrawable(onlineDrawable);
			mTasks.put(imageKey, task);
			task.execute(new String[] { imgURL, imageKey });
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View v;
		if (convertView != null) {
			v = convertView;
		} else {
			// A recycled row may still have a task pending; the drawable check in onPostExecute
			// keeps that stale result off the view.
			v = mInflater.inflate(mLayout, parent, false);
		}

		ImageView imageView = (ImageView) v.findViewById(mImageId);
		final String imgUrl = getURL(position);
		if (imgUrl != null) {
			loadBitmap(getKey(position), imgUrl, imageView, isBlurred(position));
		} else {
			// Showing the default image also drops the drawable link, so a task still pending for
			// this recycled row will not paint over it.
			imageView.setImageResource(mDefaultImgResId);
		}
		return v;
	}

	public void cancelRunningTask() {
		// Finished tasks stay in the map; cancelling a finished task has no effect.
		if (mTasks != null) {
			for (AsyncTask t : mTasks.values()) {
				t.cancel(true);
			}
		}
	}

	/**
	 * Called after each successful load, even when the row was reused for another image or its
	 * weak reference was cleared and the view is null.
	 */
	protected void onImageReady(Bitmap bitmap, ImageView v) {
		// Override in subclasses to customize functionality
	}

	/**
	 * Holds the view weakly so a pending download does not keep a discarded row alive.
	 */
	public class ImageDownloadAsyncTask extends AsyncTask<Object, Void, Bitmap> {
		private WeakReference<ImageView> mReference;
		private boolean mCircle;
		private float imageWidth, imageHeight;
		private int mRoundPx;
		private boolean mRoundTop;
		private String mKey;
		private boolean mBlur;

		public ImageDownloadAsyncTask(ImageView imageView, boolean returnCircle, boolean roundTopCorners, int roundPx,
				float imageWidth, float imageHeight, boolean blur) {
			super();
			mReference = new WeakReference<ImageView>(imageView);
			mCircle = returnCircle;
			mRoundTop = roundTopCorners;
			mRoundPx = roundPx;
			this.imageWidth = imageWidth;
			this.imageHeight = imageHeight;
			mBlur = blur;
		}

		/**
		 * This constructor leaves top rounding off.
		 */
		public ImageDownloadAsyncTask(ImageView imageView, boolean returnCircle, float imageWidth, float imageHeight) {
			super();
			mReference = new WeakReference<ImageView>(imageView);
			mCircle = returnCircle;
			this.imageWidth = imageWidth;
			this.imageHeight = imageHeight;
			mBlur = false;
		}

		@Override
		protected Bitmap doInBackground(Object... params) {

			final String URL = (String) params[0];
			mKey = (String) params[1];
			// The file saved under the key is tried first; only on a miss is the URL downloaded,
			// and the result is written to file only when the adapter was built with saveImages.
			Bitmap bitmap = ImageUtils.openBitmapFile(mContext, mKey);
			if (bitmap == null) {
				if (URL != null) {
					Log.d(TAG, "Downloading image");
					bitmap = ImageUtils.downloadImage(URL);
				}

				if (bitmap != null) {
					Log.d(TAG, "Image downloaded");
					if (mSaveImages) {
						Log.d(TAG, "Storing...");
						ImageUtils.saveBitmapToFile(mContext, mKey, bitmap);
					}
				}
			}

			// Downscales only when a target size is set and the bitmap exceeds it in either
			// dimension: with a 200 by 200 target, 800 by 600 is reduced while 150 by 100 is left
			// as is.
			if (bitmap != null && imageWidth > 0 && imageHeight > 0 && (bitmap.getWidth() > imageWidth || bitmap.getHeight() > imageHeight)) {
				bitmap = ImageUtils.reduceImage(bitmap, imageWidth, imageHeight);
			}

			if (bitmap != null && mCircle && imageWidth > 0 && imageHeight > 0) {
				// The circle side is the smaller target dimension, e.g. 200 by 150 gives 150.
				bitmap = ImageUtils.circleBitmap(bitmap, Math.min((int) imageWidth, (int) imageHeight));
			}

			// Rounding applies to the bitmap after any scaling and circling.
			if (bitmap != null && mRoundTop && mRoundPx > 0) {
				bitmap = ImageUtils.getTopRoundedCornerBitmap(bitmap, mRoundPx);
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
				Log.d(TAG, "Adding to image cache");

				// The bitmap is cached even when the row is gone or reused, so later getView calls
				// for this key hit the cache.
				addBitmapToMemoryCache(mKey, bitmap);
				AsyncTask task = getImgTask(imageView);

				// Paints only if the view's drawable still carries this task; after recycling the
				// row may be showing another image.
				if (this.equals(task)) {
					imageView.setImageBitmap(bitmap);
				}

				onImageReady(bitmap, imageView);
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
}
