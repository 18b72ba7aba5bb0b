/*
 * Custom view that draws a layered avatar with an oval shadow and an idle up-and-down motion.
 * onSizeChanged must run first: it fits a 600:680 drawing area inside the padding and decodes the
 * happy-face bitmaps, whose size setAvatarClothes and getAvatarBitmap use for their bitmaps.
 * setAvatarClothes flattens the weighted layer list into six part bitmaps, and drawAvatar paints
 * them back to front, with the legs fixed and the rest in a rectangle that setStandHeight shifts.
 * setAnimated and setHappy drive setStandHeight through an ObjectAnimator on the "standHeight"
 * property, and a RenderListener is told when flattening starts and ends.
 */
package com.jalvotec.client.avatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.jalvotec.client.R;
import com.jalvotec.client.db.ClothesDataSource;
import com.jalvotec.client.images.ImageUtils;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.List;

public class AvatarView extends View {
	private final static String TAG = "AvatarView";

	/**
	 * Shared by setAnimated and setHappy; setHappy reconfigures whichever animator already exists.
	 */
	private ObjectAnimator mAnimator;
    /**
     * Pixel value from the dimension resource, matched to the 680 default height; the relative
     * copy is that value scaled to the current height.
     */
    private float mStandAnimationHeight;
    private float mStandAnimationHeightRelative;
    /**
     * Last value applied by setStandHeight, used to skip rebuilding the rect when the value has
     * not changed.
     */
    private float mStandHeight;
    /**
     * While true, drawAvatar shows the happy head instead of the normal head; setHappy sets it and
     * its end listener clears it.
     */
    private boolean mDrawHappy = false;

	private Matrix mRotationMatrix;

	// Actual area to draw
	private RectF mCurrentRect;

	// Area drawn at every iteration, shifted by the stand animation
	private RectF mAnimatedRect;
	/**
	 * Oval shadow under the feet, recomputed in onSizeChanged.
	 */
	private RectF mShadowRect;
	// Default rect size
	private Rect mDefaultRect;

	// Default rect constants
	private float mDefaultWidth;
	/**
	 * Reference size of every layer asset; all layer drawing copies this region, and drawAvatar
	 * maps it onto the current rects.
	 */
	private float mDefaultHeight;

	// Paints for every layer of the avatar
	private Paint mBodyPaint;
	private Paint mShadowPaint;
	private Paint mWearPaint;

	// List of layers to draw
	private List<ClothesDataSource.Layer> mLayers;
	private BitmapCache cache;

	/**
	 * Composited part bitmaps built by setAvatarClothes; drawAvatar skips any that are still null.
	 */
	private Bitmap mArmL;
	private Bitmap mBody;
	private Bitmap mHead;
	private Bitmap mLegL;
	private Bitmap mLegR;
	private Bitmap mHappyHead;

	/**
	 * Happy-face replacements decoded in onSizeChanged; mHeadHappy's size also sets the size of
	 * every part bitmap.
	 */
	private Bitmap mHeadHappy;
	private Bitmap mIrisHappyLeft;
	private Bitmap mIrisHappyRight;

	private RenderListener mRenderListener;

	// Order for drawing the avatar
	private static final int BODY_WEIGHT = 400;
	/**
	 * Upper bounds on layer weight: below 300 goes to the right leg bitmap, below 500 to the body,
	 * below 600 to the left leg, below 700 to the left arm, and 700 or more to the head.
	 */
	private static final int HEAD_WEIGHT = 700;
	private static final int LEFT_ARM_WEIGHT = 600;
	private static final int LEFT_LEG_WEIGHT = 500;
	private static final int RIGHT_ARM_WEIGHT = 300;

	public AvatarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// The resource dimension is read in pixels; the relative copy equals it until
		// onSizeChanged rescales it.
		mStandAnimationHeight = context.getResources().getDimension(R.dimen.avatar_stand_animation_height);
		mStandAnimationHeightRelative = mStandAnimationHeight;
		mRotationMatrix = new Matrix();

		mDefaultWidth = 600;
		mDefaultHeight = 680;

		mBodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mShadowPaint.setColor(context.getResources().getColor(
				R.color.avatar_shadow));

		mWearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		mDefaultRect = new Rect(0, 0, (int) mDefaultWidth, (int) mDefaultHeight);
		// Initial values for rects, updated after size change
		mCurrentRect = new RectF(0, 0, (int) mDefaultWidth,
				(int) mDefaultHeight);
		mAnimatedRect = new RectF(0, 0, (int) mDefaultWidth,
				(int) mDefaultHeight);

		mShadowRect = new RectF(0, 0, (int) mDefaultWidth, (int) mDefaultHeight);

		// The cache budget is a quarter of the app's memory class, counted in bitmap bytes.
		cache = new BitmapCache(context, 4);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		float xpad = (float) (getPaddingLeft() + getPaddingRight());
		float ypad = (float) (getPaddingTop() + getPaddingBottom());

		float ww = (float) w - xpad;
		float hh = (float) h - ypad;

		// Cross-multiplying compares hh/ww with 680/600 without dividing.
		if (hh * mDefaultWidth < ww * mDefaultHeight) {
			// Wider than 600:680: fits the shape to the padded height and centres it
			// horizontally. For example, a content area of 400x340 gives width 300 and a left
			// offset of 50.
			float newWidth = (mDefaultWidth * hh / mDefaultHeight);
			float pxFromLeft = ((ww - newWidth) / 2);

			mCurrentRect = new RectF(getPaddingLeft() + pxFromLeft,
					getPaddingTop(), getPaddingLeft() + pxFromLeft
							+ mDefaultWidth * hh / mDefaultHeight,
					getPaddingTop() + hh);

		} else {
			// Otherwise fits it to the padded width and centres it vertically. For example, a
			// content area of 300x540 gives height 340 and a top offset of 100.
			float newHeight = (mDefaultHeight * ww / mDefaultWidth);
			float pxFromTop = ((hh - newHeight) / 2);

			mCurrentRect = new RectF(getPaddingLeft(),
					getPaddingTop() + pxFromTop, getPaddingLeft() + ww,
					getPaddingTop() + pxFromTop + newHeight);
		}

		// Base position for animation matches drawing size
		mAnimatedRect = new RectF(mCurrentRect.left, mCurrentRect.top,
				mCurrentRect.right, mCurrentRect.bottom);

		// The shadow runs from 80% of the absolute bottom coordinate down to the bottom, so its
		// height also depends on the top offset: with bottom 440 the oval spans y 352 to 440.
		mShadowRect = new RectF(mCurrentRect.left, mCurrentRect.bottom * 0.8f,
				mCurrentRect.right, mCurrentRect.bottom);

		// Scales the bob height with the drawing; a content height of 340 halves the resource
		// value.
		mStandAnimationHeightRelative = mStandAnimationHeight * hh / mDefaultHeight;

		// postScale multiplies onto any earlier scale, so the matrix accumulates across size
		// changes.
		mRotationMatrix.postScale(ww / mDefaultWidth, hh / mDefaultHeight);

		// setAvatarClothes and getAvatarBitmap read these bitmaps, so neither can run before the
		// first size change.
		mHeadHappy = ImageUtils.decodeSampledBitmapFromAssets(getContext(),
				"cabeza_happy.png", (int) mCurrentRect.width(),
				(int) mCurrentRect.height());
		mIrisHappyLeft = ImageUtils.decodeSampledBitmapFromAssets(getContext(),
				"irisojofeliz_i.png", (int) mCurrentRect.width(),
				(int) mCurrentRect.height());
		mIrisHappyRight = ImageUtils
				.decodeSampledBitmapFromAssets(getContext(),
						"irisojofeliz_d.png", (int) mCurrentRect.width(),
						(int) mCurrentRect.height());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawAvatar(canvas);
	}

	public void drawAvatar(Canvas canvas) {
		// Parts are drawn back to front; the shadow and legs use the fixed rect while body, left
		// arm and heads use the animated rect, so only the upper body bobs.
		canvas.drawOval(mShadowRect, mShadowPaint);

		if (mLegR != null) {
			canvas.drawBitmap(mLegR, mDefaultRect, mCurrentRect, mWearPaint);
		}

		if (mBody != null) {
			canvas.drawBitmap(mBody, mDefaultRect, mAnimatedRect, mWearPaint);
		}
		if (mLegL != null) {
			canvas.drawBitmap(mLegL, mDefaultRect, mCurrentRect, mWearPaint);
		}
		if (mArmL != null) {
			canvas.drawBitmap(mArmL, mDefaultRect, mAnimatedRect, mWearPaint);

		}
		if (mDrawHappy) {
			if (mHappyHead != null) {
				canvas.drawBitmap(mHappyHead, mDefaultRect, mAnimatedRect,
						mWearPaint);
			}

		} else {
			if (mHead != null) {
				canvas.drawBitmap(mHead, mDefaultRect, mAnimatedRect,
						mWearPaint);
			}

		}
	}

	public void setAvatarSkin(String selectedColor) {
		// Retints mBodyPaint in place and rebuilds every part from the stored layers, so
		// setAvatarClothes must have been given a layer list first.
		mBodyPaint = AvatarUtils.setAvatarSkinPaint(getContext(),
				selectedColor, mBodyPaint);
		setAvatarClothes(mLayers);
	}

	public void setAvatarClothes(List<ClothesDataSource.Layer> layers) {
		// Kept so setAvatarSkin can rebuild the parts with a new skin colour.
		mLayers = layers;

		if( mRenderListener != null ) {
			mRenderListener.onRenderStart();
		}
		
		// Fresh transparent bitmaps on every call, so layers from a previous outfit never remain;
		// all take mHeadHappy's size.
		mLegR = Bitmap.createBitmap(mHeadHappy.getWidth(),
				mHeadHappy.getHeight(), Bitmap.Config.ARGB_8888);
		mLegL = Bitmap.createBitmap(mHeadHappy.getWidth(),
				mHeadHappy.getHeight(), Bitmap.Config.ARGB_8888);
		mBody = Bitmap.createBitmap(mHeadHappy.getWidth(),
				mHeadHappy.getHeight(), Bitmap.Config.ARGB_8888);
		mArmL = Bitmap.createBitmap(mHeadHappy.getWidth(),
				mHeadHappy.getHeight(), Bitmap.Config.ARGB_8888);
		mHead = Bitmap.createBitmap(mHeadHappy.getWidth(),
				mHeadHappy.getHeight(), Bitmap.Config.ARGB_8888);
		mHappyHead = Bitmap.createBitmap(mHeadHappy.getWidth(),
				mHeadHappy.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas canvasLegR = new Canvas(mLegR);
		Canvas canvasLegL = new Canvas(mLegL);
		Canvas canvasBody = new Canvas(mBody);
		Canvas canvasArmL = new Canvas(mArmL);
		Canvas canvasHead = new Canvas(mHead);
		Canvas canvasHeadHappy = new Canvas(mHappyHead);

		// Within each part, layers are drawn in list order, so later layers in the same weight
		// band cover earlier ones.
		for (ClothesDataSource.Layer layer : layers) {
			// Get clothes map
			// First, search in memory cache
			Bitmap clothesMap = cache.getBitmapFromMemCache(layer.getFilename());
			// On a miss the asset is decoded at the current fitted size and cached under its
			// filename, so after a size change a cached bitmap keeps the size of its first decode.
			if (clothesMap == null) {
				clothesMap = ImageUtils.decodeSampledBitmapFromAssets(
						getContext(), layer.getFilename(),
						(int) mCurrentRect.width(),
						(int) mCurrentRect.height());
				// Add to memory cache
				cache.addBitmapToMemoryCache(layer.getFilename(), clothesMap);
			}

			Paint currentPaint;

			if (layer.isSkin()) {
				currentPaint = mBodyPaint;
			} else {
				currentPaint = mWearPaint;
			}

			// For example, weight 450 fails the first test and passes the second, so it goes to
			// the body bitmap.
			if (layer.getWeight() < RIGHT_ARM_WEIGHT) {
				canvasLegR.drawBitmap(clothesMap, mDefaultRect, mDefaultRect,
						currentPaint);
			} else if (layer.getWeight() < LEFT_LEG_WEIGHT) {
				canvasBody.drawBitmap(clothesMap, mDefaultRect, mDefaultRect,
						currentPaint);
			} else if (layer.getWeight() < LEFT_ARM_WEIGHT) {
				canvasLegL.drawBitmap(clothesMap, mDefaultRect, mDefaultRect,
						currentPaint);
			} else if (layer.getWeight() < HEAD_WEIGHT) {
				canvasArmL.drawBitmap(clothesMap, mDefaultRect, mDefaultRect,
						currentPaint);
			} else {
				// Head-weight layers go into both the normal and the happy head. The happy head
				// and iris files replace their normal versions only in the happy head, which
				// drawAvatar shows while mDrawHappy is set.
				canvasHead.drawBitmap(clothesMap, mDefaultRect, mDefaultRect,
						currentPaint);

				// Only draw the happy pieces in the happy layer
				if (layer.isHappy()) {
					// Only these three filenames are swapped; any other happy layer goes into the
					// happy head unchanged.
					if (layer.getFilename().equals("cabeza.png")) {
						clothesMap = mHeadHappy;
					} else if (layer.getFilename().equals("iris_d.png")) {
						clothesMap = mIrisHappyRight;
					} else if (layer.getFilename().equals("iris_i.png")) {
						clothesMap = mIrisHappyLeft;
					}
				}
				canvasHeadHappy.drawBitmap(clothesMap, mDefaultRect,
						mDefaultRect, currentPaint);
			}
		}

		// Called synchronously once all part bitmaps are ready, before the redraw is requested.
		if( mRenderListener != null ) {
			mRenderListener.onRenderFinished();
		}
		
		invalidate();
	}

	public void setAnimated(boolean animated) {
		if (animated) {
			Log.d(TAG, "Setting animator from 0 to " + (int)mStandAnimationHeightRelative);

			// Skipped when the scaled height is not positive; a value below 1 passes but truncates
			// to an animation from 0 to 0.
			if (mStandAnimationHeightRelative > 0){
				// ObjectAnimator finds setStandHeight through the "standHeight" name and calls it
				// with each value; INFINITE repeats in REVERSE mode give a 1-second move down and
				// back, forever.
				mAnimator = ObjectAnimator.ofInt(this, "standHeight", 0, (int)mStandAnimationHeightRelative);
				mAnimator.setRepeatCount(ObjectAnimator.INFINITE);
				mAnimator.setRepeatMode(ObjectAnimator.REVERSE);
				mAnimator.setObjectValues(0, (int)mStandAnimationHeightRelative);
				mAnimator.setDuration(1000);

				mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						// Redraws with the rect that setStandHeight has just moved.
						invalidate();
					}
				});
				mAnimator.start();
			}

		} else if (mAnimator != null) {
			// Cancelling stops the motion where it is, and mAnimatedRect keeps the last offset.
			mAnimator.cancel();
		}
	}

	/**
	 * Plays a short happy animation, then restores the previous animation state
	 */
	public void setHappy() {
		mDrawHappy = true;
		// A missing animator counts as animated, so the first happy animation on a fresh view ends
		// by starting the idle loop through setAnimated(true).
		final boolean wasAnimated = mAnimator == null || mAnimator.isRunning();

		if (mAnimator != null) {
			mAnimator.cancel();
		} else {
			mAnimator = ObjectAnimator.ofInt(this, "standHeight", 0, (int)mStandAnimationHeightRelative);
		}

		// A repeat count of 3 in reverse mode plays four 300 ms passes (down, up, down, up), about
		// 1.2 seconds.
		mAnimator.setRepeatCount(3);
		mAnimator.setRepeatMode(ObjectAnimator.REVERSE);
		mAnimator.setObjectValues(0, (int)mStandAnimationHeightRelative);
		mAnimator.setDuration(300);

		mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				invalidate();
			}
		});
		// When the happy run ends, the previous idle state is restored first and then the normal
		// head returns.
		mAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				setAnimated(wasAnimated);
				mDrawHappy = false;
			}
		});

		mAnimator.start();
	}

	/**
	 * Shifts the whole animated rect down by standHeight pixels from the fitted position, e.g. 12
	 * moves a top of 100 to 112; redrawing is left to the animator's update listeners.
	 */
	public void setStandHeight(int standHeight) {
		if (mStandHeight != standHeight) {
			mStandHeight = standHeight;
			mAnimatedRect = new RectF(mCurrentRect.left, mCurrentRect.top
					+ standHeight, mCurrentRect.right, mCurrentRect.bottom
					+ standHeight);
		}
	}

	/**
	 * Renders off screen onto the share background at mHeadHappy's size; drawAvatar uses the
	 * on-screen rects, including padding and centring offsets, so anything beyond that size is
	 * clipped.
	 */
	public Bitmap getAvatarBitmap() {
		Bitmap auxAvatar = Bitmap.createBitmap(mHeadHappy.getWidth(),
				mHeadHappy.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas canvasAux = new Canvas(auxAvatar);
		canvasAux.drawColor(getResources().getColor(
				R.color.avatar_share_background));
		drawAvatar(canvasAux);
		return auxAvatar;
	}

	public void setRenderListener(RenderListener listener) {
		mRenderListener = listener;
	}

	/**
	 * Callbacks fired around the synchronous rebuild in setAvatarClothes.
	 */
	public interface RenderListener {
		void onRenderStart();

		void onRenderFinished();
	}
}
