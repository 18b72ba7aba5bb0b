package com.jalvotec.client.images;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.support.v4.util.LruCache;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Pager adapter that inflates one layout per page and fills its image view from the memory cache,
 * a stored file or a download. Subclasses give the key and URL for each position.
 */
public abstract class ImagePagerAdapter extends PagerAdapter {


	private static final String TAG = "ImageAdapter";

	protected LayoutInflater mInflater;
	protected Context mContext;
	private float mImageHeight;
	private float mImageWidth;
	private int mImageId;
	private int mLayout;
	private Bitmap mDefaultBitmap;
	private int mDefaultImgResId;

	private HashMap<String, AsyncTask> mTasks;

	/**
	 * Return type constants
	 */
	public static final int NONE = 0;
	public static final int CIRCLE = 1;
	public static final int ROUND_TOP_CORNERS = 2;
	/**
	 * Only the constructor sets this, and it always sets ROUND_TOP_CORNERS, so the CIRCLE branch
	 * never runs for tasks built here.
	 */
	private int mTransform; // One of the static constants above
	private int mRoundCornerPx = 0; // Pixels used for round corners
	private LruCache<String, Bitmap> mMemoryCache;
	private boolean mSaveImages; // If each image should be locally stored in a file

	/*
	 * Creates a new image adapter. This adapter will perform image resize by default.
	 */
	public ImagePagerAdapter(int imageId, int layout, Context context, int defaultImgResourceId, boolean saveImages, int roundRadioTop, float imageHeight, float imageWidth) {
		mImageId = imageId;
		mLayout = layout;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mContext = context;
		// This is decoded once and shared as the placeholder for every pending page. The resource
		// id is kept as well, for pages that have no URL.
		mDefaultBitmap = BitmapFactory.decodeResource(context.getResources(), defaultImgResourceId);
		mDefaultImgResId = defaultImgResourceId; 
		mImageHeight = imageHeight;
		mImageWidth = imageWidth;
		mTransform = ROUND_TOP_CORNERS;
		mRoundCornerPx = roundRadioTop;
		mSaveImages = saveImages;
		init();
	}

	/**
	 * Initializes the adapter and the cache
	 */
	@SuppressWarnings("deprecation")
	private void init() {
		// Tasks are keyed by image key. Loading the same key again replaces the map entry, so
		// cancelRunningTask only reaches the latest task for each key.
		mTasks = new HashMap<String, AsyncTask>();

		// Max available VM memory, in kilobytes
		final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

		// Fixed cache size, measured in bytes
		mMemoryCache = new LruCache<String, Bitmap>(4194304) {
			// Before Honeycomb MR1 (API 12) there is no getByteCount, so row bytes times height is
			// used instead. A 100x100 ARGB_8888 bitmap is 400 * 100 = 40000 bytes either way.
			@SuppressLint("NewApi")
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				// The cache size will be measured in bytes rather than number
				// of items.
				return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR1 ? bitmap.getByteCount() : bitmap.getRowBytes() * bitmap.getHeight();
			}
		};

	}

	/**
	 * Adds the given bitmap to the cache
	 * @param key
	 * @param bitmap
	 * @see LruCache
	 */
	public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
		// The first bitmap stored under a key is kept. Later ones for the same key are dropped,
		// not swapped in.
		if (getBitmapFromMemCache(key) == null) {
			mMemoryCache.put(key, bitmap);
		}
	}

	/**
	 * Retrieves the bitmap from the cache. Returns null if it is not found
	 * @param key
	 * @return
	 * @see Bitmap
	 */
	public Bitmap getBitmapFromMemCache(String key) {
		return mMemoryCache.get(key);
	}

	/**
	 * Downloads a bitmap from the internet (or retrieves it from the cache) and loads it in the given imageView. 
	 * @param imageKey The key to store images in the cache. Must be distinct for each image and not null.
	 * @param imgURL The url where the image can be downloaded
	 * @param imageView The target image view
	 * @param blurred If the image should be blurred
	 */
	@SuppressLint("NewApi") 
	public void loadBitmap(String imageKey, String imgURL, ImageView imageView, boolean blurred) {
		final Bitmap bitmap = getBitmapFromMemCache(imageKey);
		if (bitmap != null) {
			// bitmap found in cache, set
			Log.d(TAG, "Bitmap found in cache, setting in imageView");
			imageView.setImageBitmap(bitmap);
		} else {
			// bitmap NOT found in cache, execute background download
			Log.d(TAG, "Bitmap NOT found in cache, executing task to retrieve it");
			// The task uses the size given to the constructor, since a freshly inflated view has
			// not been laid out yet. With 0 the task skips both scaling and the circle crop.
			ImageDownloadAsyncTask task = new ImageDownloadAsyncTask(imageView, 
					(mTransform == CIRCLE), // CIRCLE transform? 
					(mTransform == ROUND_TOP_CORNERS), // ROUND_TOP_CORNERS transform? 
					mRoundCornerPx, // Number of pixels in case ROUND_TOP_CORNERS 
					mImageWidth, // Final width
					mImageHeight, // Final height
					blurred); // Blur effect?
			// The placeholder holds a weak link to its task, so onPostExecute can tell whether the
			// view still belongs to this task.
			final OnlineDrawable onlineDrawable = new OnlineDrawable(task, mContext.getResources(), mDefaultBitmap);
			imageView.setImageDrawable(onlineDrawable);
			mTasks.put(imageKey, task);
			// The order must match doInBackground: URL first, then key.
			task.execute(imgURL, imageKey);

		}
	}


	/**
	 * Holds the ImageView weakly so a pending download does not keep a discarded page alive.
	 */
	public class ImageDownloadAsyncTask extends AsyncTask<Object, Void, Bitmap> {

		private WeakReference<ImageView> mReference;
		private boolean mCircle;
		private float imageHeight, imageWidth;
		private String mKey;
		private boolean mBlur;
		private boolean mRoundTop;
		private int mRoundPx;

		public ImageDownloadAsyncTask(ImageView imageView, boolean returnCircle, boolean roundTopCorners, int roundPx, float imageWidth, float imageHeight, boolean blur) {
			mReference = new WeakReference<ImageView>(imageView); 
			mCircle = returnCircle;
			mRoundTop = roundTopCorners;
			mRoundPx = roundPx;
			this.imageWidth = imageWidth;
			this.imageHeight = imageHeight;
			mBlur = blur;
		}


		/**
		 * This constructor leaves rounding off (mRoundTop false, mRoundPx 0).
		 */
		public ImageDownloadAsyncTask(ImageView imageView, boolean returnCircle, float imageWidth, float imageHeight) {
			mReference = new WeakReference<ImageView>(imageView); 
			mCircle = returnCircle;
			this.imageWidth = imageWidth;
			this.imageHeight = imageHeight;
			mBlur = false;
		}


		@Override
		protected Bitmap doInBackground(Object... params) {
			Bitmap res = null;
			String URL = (String) params[0];
			mKey = (String) params[1];

			// The stored file is checked before the network, so a saved image loads even when the
			// URL is null.
			res = ImageUtils.openBitmapFile(mContext, mKey);
			if (res == null) {
				if (URL != null) {
					Log.d(TAG, "Downloading image");
					res = ImageUtils.downloadImage(URL);
				}
				if (res != null) {
					Log.d(TAG, "Image downloaded");
					if (mSaveImages) {
						Log.d(TAG, "Storing...");
						// The file is saved before scaling, so it keeps the full downloaded size.
						ImageUtils.saveBitmapToFile(mContext, mKey, res);
					}
				}
			} 
			// Apply transformations and scaling
			if (res != null && imageWidth > 0 && imageHeight > 0) {
				if (res.getWidth() > imageWidth || res.getHeight() > imageHeight) {
					res = ImageUtils.reduceImage(res, imageWidth, imageHeight);
				}
			}

			if (res != null && mCircle && imageWidth > 0 && imageHeight > 0) {
				// The diameter is the smaller target side; for example, 200x150 gives 150.
				res = ImageUtils.circleBitmap(res, (int)Math.min(imageWidth, imageHeight));
			}

			if (res != null && mRoundTop && mRoundPx > 0) {
				res = ImageUtils.getTopRoundedCornerBitmap(res,  mRoundPx);
			}

			return res;
		}

		@SuppressWarnings("deprecation")
		@Override
		protected void onPostExecute(Bitmap res) {
			// A cancelled result is neither cached nor shown.
			if (isCancelled()) {
				res = null;
			}
			if (res != null && mReference != null) {
				ImageView imageView = mReference.get();
				// Adding to cache
				Log.d(TAG, "Adding to image cache");
				// The result is cached even if the view is gone or now shows another image.
				addBitmapToMemoryCache(mKey, res);

				AsyncTask task = getImgTask(imageView);
				// The bitmap is set only if the view's drawable still points at this task, so a
				// reused view keeps its newer image. onImageReady still runs and may receive a
				// null view.
				if (this.equals(task)) {
					imageView.setImageBitmap(res);
				}
				onImageReady(res, imageView);		
			}
		}

		/**
		 * Returns null when the view has been collected, shows another kind of drawable, or its
		 * task has been collected.
		 */
		private AsyncTask getImgTask(ImageView imageView) {
			if (imageView != null) {
				final Drawable drawable = imageView.getDrawable();
				if (drawable instanceof OnlineDrawable) {
					final OnlineDrawable onlineDrawable = (OnlineDrawable) drawable;
					return onlineDrawable.getImageAsyncTask();
				}
			}
			return null;
		}
	}

	@Override
	public Object instantiateItem(ViewGroup collection, int position) {
		View v = mInflater.inflate(mLayout, collection, false);
		ImageView imageView = (ImageView) v.findViewById(mImageId);
		String url = getURL(position);
		if (url != null) {
			loadBitmap(getKey(position), url, imageView, isBlurred(position));
		} else {
			// A null URL shows the default resource and starts no task.
			imageView.setImageResource(mDefaultImgResId);
		}
		return v;
	}

	/**
	 * Gets the key used to cache and store the image. Override this method to return the correct key depending on the item postion on the list.
	 * @param position The requested position on the adapter
	 * @return The given key. Can't be null
	 */
	protected abstract String getKey(int position);

	/**
	 * Gets the url to download the image. Override this method to return the correct url depending on the item postion on the list.
	 * @param position The requested position on the adapter
	 * @return The given url to download the image. Can be null
	 */
	protected abstract String getURL(int position);

	/**
	 * Indicates if the image should be blurred
	 * @param position The requested position on the adapter
	 * @return True to obtain a blurred bitmap. False otherwise
	 */
	protected boolean isBlurred(int position) {
		return false;
	}

	/**
	 * Method invoked when a bitmap is already loaded and ready to be used
	 * @param bitmap
	 * @param imageView
	 */
	protected void onImageReady(Bitmap bitmap, ImageView imageView) {

	}

	/**
	 * Only the view is removed. A running task for this page keeps going.
	 */
	@Override
	public void destroyItem(ViewGroup collection, int position, Object view) {
		((ViewPager) collection).removeView((View) view);
	}

	/**
	 * Cancels all running tasks
	 */
	public void cancelRunningTask() {
		// cancel(true) also interrupts running work. Tasks that are already finished are
		// unaffected.
		if (mTasks != null) {
			for (AsyncTask t: mTasks.values()) {
				t.cancel(true);
			}
		}
	}
}
