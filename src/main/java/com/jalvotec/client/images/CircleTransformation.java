package com.jalvotec.client.images;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that cuts the image into a circle as wide as the smaller target side.
 */
public class CircleTransformation extends BitmapTransformation {

	public CircleTransformation(Context context) {
		super(context);
	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		return ImageUtils.circleBitmap(toTransform, Math.min(outWidth, outHeight));
	}

	@Override
	public String getId() {
		return "com.jalvotec.client.images.CircleTransformation";
	}
}
