/*
 * Rounds a bitmap's corners for Glide. transform paints the source through a clamped BitmapShader
 * into a rounded rectangle on an ARGB_8888 bitmap of the same size, taken from Glide's pool when
 * one is free. getId puts the radius into the key, so each radius is cached apart.
 */
package com.jalvotec.client.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that rounds the four corners of the image with the given radius in
 * pixels.
 */
public class RoundCornersTransformation extends BitmapTransformation {

	private float mRadius;

	public RoundCornersTransformation(Context context, float radius) {
		super(context);
		mRadius = radius;
	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		// The result keeps the source's size; outWidth and outHeight are not used.
		int w = toTransform.getWidth();
		int h = toTransform.getHeight();
		Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
		if (result == null) {
			result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		}
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		// Only the rounded rectangle is painted, so the ARGB_8888 corners outside it stay
		// transparent.
		canvas.drawRoundRect(new RectF(0, 0, w, h), mRadius, mRadius, paint);
		return result;
	}

	@Override
	public String getId() {
		return "com.jalvotec.client.images.RoundCornersTransformation(" + mRadius + ")";
	}
}
