package com.jalvotec.client.images;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * Placeholder bitmap that remembers which download task owns the image view showing it.
 */
public class OnlineDrawable extends BitmapDrawable {
	
	// The task is weak referenced, since a strong reference will cause a memory leak
	private final WeakReference<AsyncTask> imageTaskReference;

	@SuppressWarnings("deprecation")
	public OnlineDrawable(AsyncTask task, Resources resources, Bitmap bitmap) {
		super(resources, bitmap);
		imageTaskReference = new WeakReference<AsyncTask>(task);
	}

	public AsyncTask getImageAsyncTask() {
		// Returns null once the task has been collected.
		return imageTaskReference.get();
	}
}
