package com.jalvotec.client.images;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.util.Log;

import com.jalvotec.client.dialog.PicSourceDialogFragment;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the fragments that let the user pick a picture. getPic asks for the source (camera or
 * gallery), starts that intent and hands the picture, scaled to fit the asked size, to
 * onImageReady.
 */
public abstract class PicFragment extends DialogFragment implements PicSourceDialogFragment.PicSourceListener {

	private static final String TAG = "PicFragment";
	private static final int REQUEST_CAMERA = 1101;
	private static final int REQUEST_GALLERY = 1102;

	private float mWidth;
	private float mHeight;

	/**
	 * Gets a picture from the camera or the gallery.
	 * @param askSource true to let the user choose the source; false goes to the gallery
	 * @param width maximum width of the picture handed to onImageReady
	 * @param height maximum height of the picture handed to onImageReady
	 */
	public void getPic(boolean askSource, float width, float height) {
		mWidth = width;
		mHeight = height;
		if (askSource) {
			PicSourceDialogFragment.newInstance(this).show(getFragmentManager(), "pic_source");
		} else {
			onFromGallery();
		}
	}

	@Override
	public void onFromCamera() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		startActivityForResult(intent, REQUEST_CAMERA);
	}

	@Override
	public void onFromGallery() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, REQUEST_GALLERY);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK || data == null
				|| (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY)) {
			return;
		}
		Bitmap bitmap = null;
		if (requestCode == REQUEST_CAMERA) {
			// Without EXTRA_OUTPUT the camera returns its picture in the "data" extra
			if (data.getExtras() != null) {
				bitmap = (Bitmap) data.getExtras().get("data");
			}
		} else if (data.getData() != null) {
			bitmap = decodeUri(data.getData());
		}
		if (bitmap != null && mWidth > 0 && mHeight > 0) {
			bitmap = ImageUtils.reduceImage(bitmap, mWidth, mHeight);
		}
		onImageReady(bitmap);
	}

	private Bitmap decodeUri(Uri uri) {
		InputStream is = null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			is = getActivity().getContentResolver().openInputStream(uri);
			BitmapFactory.decodeStream(is, null, options);
			is.close();
			options.inJustDecodeBounds = false;
			options.inSampleSize = ImageUtils.calculateInSampleSize(options, (int) mWidth, (int) mHeight);
			is = getActivity().getContentResolver().openInputStream(uri);
			return BitmapFactory.decodeStream(is, null, options);
		} catch (IOException e) {
			Log.e(TAG, "Error reading picture: " + e.toString());
			return null;
		} finally {
			ImageUtils.close(is);
		}
	}

	/**
	 * Called with the picked picture, or null when it could not be read.
	 */
	public abstract void onImageReady(Bitmap bitmap);
}
