package com.jalvotec.client.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Bitmap helpers: reading from assets, files and the network, storing under a key in the app's
 * files directory, scaling and cutting into circles or rounded corners.
 */
public class ImageUtils {

	private static final String TAG = "ImageUtils";

	/**
	 * Cuts the largest centred circle out of the bitmap. Its diameter is the shorter side.
	 */
	public static Bitmap circleBitmap(Bitmap bitmap) {
		int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap output = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		canvas.drawCircle(side / 2f, side / 2f, side / 2f, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		int left = (bitmap.getWidth() - side) / 2;
		int top = (bitmap.getHeight() - side) / 2;
		canvas.drawBitmap(bitmap, new Rect(left, top, left + side, top + side), new Rect(0, 0, side, side), paint);
		return output;
	}

	/**
	 * Circle of the given diameter in pixels, the bitmap scaled to fill it.
	 */
	public static Bitmap circleBitmap(Bitmap bitmap, int side) {
		Bitmap circle = circleBitmap(bitmap);
		if (side <= 0 || circle.getWidth() == side) {
			return circle;
		}
		return Bitmap.createScaledBitmap(circle, side, side, true);
	}

	/**
	 * Decodes an asset no larger than needed for reqWidth x reqHeight (power of two sampling).
	 * Returns null when the asset cannot be read.
	 */
	public static Bitmap decodeSampledBitmapFromAssets(Context context, String fileName, int reqWidth, int reqHeight) {
		InputStream is = null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			is = context.getAssets().open(fileName);
			BitmapFactory.decodeStream(is, null, options);
			is.close();

			options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
			options.inJustDecodeBounds = false;
			is = context.getAssets().open(fileName);
			return BitmapFactory.decodeStream(is, null, options);
		} catch (IOException e) {
			Log.e(TAG, "Error reading asset " + fileName + ": " + e.toString());
			return null;
		} finally {
			close(is);
		}
	}

	static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int inSampleSize = 1;
		if (reqWidth <= 0 || reqHeight <= 0) {
			return inSampleSize;
		}
		int halfHeight = options.outHeight / 2;
		int halfWidth = options.outWidth / 2;
		while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
			inSampleSize *= 2;
		}
		return inSampleSize;
	}

	/**
	 * Decodes an asset at full size. Returns null when it cannot be read.
	 */
	public static Bitmap getBitmapFromAsset(Context context, String fileName) {
		InputStream is = null;
		try {
			is = context.getAssets().open(fileName);
			return BitmapFactory.decodeStream(is);
		} catch (IOException e) {
			Log.e(TAG, "Error reading asset " + fileName + ": " + e.toString());
			return null;
		} finally {
			close(is);
		}
	}

	/**
	 * Plain HTTP GET of an image. Returns null on any failure or a non-200 answer.
	 */
	public static Bitmap downloadImage(String url) {
		if (url == null) {
			return null;
		}
		HttpURLConnection connection = null;
		InputStream is = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setDoInput(true);
			connection.connect();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			is = connection.getInputStream();
			return BitmapFactory.decodeStream(is);
		} catch (IOException e) {
			Log.e(TAG, "Error downloading " + url + ": " + e.toString());
			return null;
		} finally {
			close(is);
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * Reads the bitmap stored under the key by saveBitmapToFile, or null when there is none.
	 */
	public static Bitmap openBitmapFile(Context context, String key) {
		if (key == null) {
			return null;
		}
		File file = new File(context.getFilesDir(), key);
		if (!file.exists()) {
			return null;
		}
		return BitmapFactory.decodeFile(file.getAbsolutePath());
	}

	/**
	 * Stores the bitmap as PNG under the key in the app's files directory, replacing any earlier
	 * one. Returns the file, or null when it could not be written.
	 */
	public static File saveBitmapToFile(Context context, String key, Bitmap bitmap) {
		File file = new File(context.getFilesDir(), key);
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			return file;
		} catch (IOException e) {
			Log.e(TAG, "Error saving " + key + ": " + e.toString());
			return null;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Scales the bitmap down, keeping its aspect ratio, to fit within width x height.
	 */
	public static Bitmap reduceImage(Bitmap bitmap, float width, float height) {
		float ratio = Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
		if (ratio >= 1) {
			return bitmap;
		}
		int w = Math.max(1, Math.round(bitmap.getWidth() * ratio));
		int h = Math.max(1, Math.round(bitmap.getHeight() * ratio));
		return Bitmap.createScaledBitmap(bitmap, w, h, true);
	}

	/**
	 * Rounds the two top corners with the given radius in pixels; the bottom ones stay square.
	 */
	public static Bitmap getTopRoundedCornerBitmap(Bitmap bitmap, int pixels) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		canvas.drawRoundRect(new RectF(0, 0, w, h), pixels, pixels, paint);
		// Square off the bottom corners
		canvas.drawRect(0, h / 2f, w, h, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, 0, 0, paint);
		return output;
	}

	/**
	 * The picture stored for a user (under the user's key), scaled to side pixels and cut into a
	 * circle when asked. Returns null when none is stored.
	 */
	public static Bitmap getContactBitmap(Context context, String key, int side, boolean circle) {
		Bitmap bitmap = openBitmapFile(context, key);
		if (bitmap == null) {
			return null;
		}
		if (circle) {
			return circleBitmap(bitmap, side);
		}
		return reduceImage(bitmap, side, side);
	}

	static void close(InputStream is) {
		if (is != null) {
			try {
				is.close();
			} catch (IOException e) {
			}
		}
	}
}
