package com.jalvotec.client.avatar;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.util.LruCache;
import android.util.Log;

/**
 * Class for bitmap caching
 */
public class BitmapCache {
	private LruCache<String, Bitmap> mMemoryCache;
	private static final String TAG = "BitmapCache";

	/**
	 * Init the bitmap cache with the LRU Cache
	 * @param mContext The activity context
	 * @param partition - Total number of slots to sort the cache using (size = totalMemory/partition). 
	 */
	public BitmapCache(Context mContext, int partition){
		// The memory class is in MB and is converted to bytes. For example, 64 MB with partition 4
		// gives a 16 MB cache.
		ActivityManager mng = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		int memClass = mng.getMemoryClass() * 1024 * 1024;
		int cacheSize = memClass / partition;

		mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
			@SuppressLint("NewApi")
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				// The cache size will be measured in bytes rather than number of items.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					bitmap.getAllocationByteCount();
				}
				// The size must be in bytes to match the unit of cacheSize. For example, ARGB_8888
				// at 600x680 is 1,632,000 bytes.
				int size;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
					size = bitmap.getByteCount();
				} else {
					size = bitmap.getRowBytes() * bitmap.getHeight();
				}
				Log.d(TAG, "Bytes needed: " + size);
				return size;

			}
		};	
	}

	/**
	 * Add a bitmap to the cache
	 * @param key - The key to identify bitmap image
	 * @param bitmap - The bitmap image itself
	 */
	public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
		Log.d(TAG, "Add to cache");
		// An existing entry is kept, because put with the same key would replace it. LruCache.put
		// throws on a null bitmap.
		if (getBitmapFromMemCache(key) == null) {
			Log.d(TAG, "Not found in cache");
			mMemoryCache.put(key, bitmap);
		} else {
			Log.d(TAG, "Already in cache");
		}
		mMemoryCache.createCount();
	}

	/**
	 * Retrieve a bitmap image from the cache
	 * @param key - The key to identify bitmap image
	 * @return The bitmap if present in the cache, null otherwise
	 */
	public Bitmap getBitmapFromMemCache(String key) {
		Log.d(TAG, "Retrieve from cache");
		// A hit also marks the entry as most recently used.
		Bitmap aux = mMemoryCache.get(key);
		if (aux == null) {
			Log.d(TAG, "Miss");
		} else {
			Log.d(TAG, "Match");
		}
		return aux;
	}
}
