/*
 * Shows the signed-in user's picture, name and a skin-coloured band, and lets the user pick a new
 * picture and upload it. onCreate builds the endpoint client and loads the stored user, and
 * onCreateView fills the views from local data. A picked picture arrives in onImageReady, which
 * previews it, writes it to a file and starts ImageUploadAsyncTask. The task fetches an upload
 * URL, uploads the file, stores the returned image URL and caches the bitmap, then calls
 * onImageUploaded or onImageUploadError on the UI thread. pendingToUploadBitmap and mOldDrawable
 * carry state from onImageReady to those two callbacks.
 */
package com.jalvotec.client.sections;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvotec.client.CloudEndpointUtils;
import com.jalvotec.client.MainActivity;
import com.jalvotec.client.R;
import com.jalvotec.client.avatar.AvatarUtils;
import com.jalvotec.client.core.ServerRequest;
import com.jalvotec.client.core.Util;
import com.jalvotec.client.images.ImageUtils;
import com.jalvotec.client.images.PicFragment;
import com.jalvotec.head.user.userendpoint.Userendpoint;
import com.jalvotec.head.user.userendpoint.model.AvUser;
import com.jalvotec.head.user.userendpoint.model.StringWrapper;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;

import java.io.File;
import java.io.IOException;

public class ProfileFragment extends PicFragment  {

	private static final String TAG = "ProfileFragment";
	/**
	 * File name the picked picture is written under before upload; every pick uses the same name.
	 */
	private static final String PRE_UPDLOAD_IMG_NAME = "user_temp";
	private AvUser mUser;
	private ImageView mImageView;
	private ImageView mBandView;
	/**
	 * Drawable on screen before the latest pick, put back by onImageUploadError.
	 */
	private Drawable mOldDrawable;
	private ProgressBar mProgressBar;
	private RelativeLayout mPanel;
	/**
	 * Latest picked bitmap, set in onImageReady before the task starts; the task caches it under
	 * the user's key and onImageUploaded shows it again.
	 */
	private Bitmap pendingToUploadBitmap;
	private Userendpoint endpoint;
	/**
	 * Latest upload task, kept so onDestroy can cancel it.
	 */
	private ImageUploadAsyncTask mTask;
	public static ProfileFragment newInstance() {
		return new ProfileFragment();
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    Log.d(TAG,"onCreate()");
	    
	    // Credential bound to the account name stored by Util; the builder below sends endpoint
	    // requests with it.
	    GoogleAccountCredential credential =
		    	 GoogleAccountCredential.usingAudience(getActivity(),
		    	    "server:client_id:YOUR_CLIENT_ID.apps.googleusercontent.com");
		    	credential.setSelectedAccountName(Util.getAccount(getActivity()));

		    // Update a builder with the endpoint-specific settings
		    Userendpoint.Builder builder = new Userendpoint.Builder(
			        AndroidHttp.newCompatibleTransport(),
			        new GsonFactory(),
			        credential);
		    
		    // Built here so the client exists before any upload task reads it from its background
		    // thread.
		    endpoint = CloudEndpointUtils.updateBuilder(builder).build();
	    
	    
	    if(savedInstanceState!=null){
	    	Log.d(TAG,"Found saved state");
	    }
	    
	    // Must be loaded before onCreateView, which reads its key, info and name.
	    mUser = Util.getMyUser(getActivity());

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		Log.d(TAG,"onCreateView()");
		
		// getDialog is non-null only when this fragment is shown as a dialog.
		if(getDialog()!=null){
			 // request a window without the title
			getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		View v = inflater.inflate(R.layout.fragment_user, container, false);
		
		mImageView = (ImageView) v.findViewById(R.id.pic);
		// Tries the locally stored picture for this user's key, sized to profile_pic_side, before
		// falling back to the placeholder.
		Bitmap image = ImageUtils.getContactBitmap(getActivity(), mUser.getKey(), (int) getResources().getDimension(R.dimen.profile_pic_side), true);
		if(image!=null){
			mImageView.setImageBitmap(image);
		}else{
			mImageView.setImageResource(R.drawable.circle_user);
			// With no stored picture and no image URL in the user info, the picker opens at once,
			// with the same arguments as the change button.
			if(mUser.getInfo().getImgURL()==null){
				getPic(true, 500.f, 500.f);
			}
		}
		
		mProgressBar = (ProgressBar) v.findViewById(R.id.loading);
		mProgressBar.setVisibility(View.GONE);
		//band
		mBandView = (ImageView) v.findViewById(R.id.band);
		String skin = Util.getPreferences(getActivity()).getString(Util.AVATAR_SKIN, null);
		if(skin!=null){
			mBandView.setImageBitmap(AvatarUtils.getColouredBandBitmap(getActivity(), skin));
		}
		//img panel
		mPanel = (RelativeLayout) v.findViewById(R.id.img_panel);
		// Runs even when no skin is stored, passing null to getAvColor, while the band above is
		// left unset.
		mPanel.setBackgroundColor(AvatarUtils.getAvColor(getActivity(), skin));
		
		
		Button button = (Button)v.findViewById(R.id.change_image);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getPic(true,500.f,500.f);
			}

		});
		
		TextView nameView = (TextView) v.findViewById(R.id.name);
		nameView.setText(mUser.getInfo().getName());
		
		return v;

	}

	private void doBlurPanel(){
	}
	
	@Override
	public void onDestroy() {
	    super.onDestroy();
	    // An upload still running stores its result but no longer reports to this screen.
	    if(mTask != null)
	    	mTask.cancel(true);
	}
	

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	   super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onImageReady(Bitmap bitmap) {
		
		if(bitmap != null){
			pendingToUploadBitmap = bitmap;
			// Saved before the preview replaces it, so a failed upload can restore it.
			mOldDrawable = mImageView.getDrawable();
			// The circle-cropped preview shows immediately, and the spinner stays visible until a
			// callback hides it.
			mImageView.setImageBitmap(ImageUtils.circleBitmap(bitmap,(int) getResources().getDimension(R.dimen.profile_pic_side)));
			mProgressBar.setVisibility(View.VISIBLE);
			//Save it to internal storage to upload it later from a server friendly uri
			File imgFile = ImageUtils.saveBitmapToFile(getActivity(), PRE_UPDLOAD_IMG_NAME, bitmap);
			mTask = new ImageUploadAsyncTask(getActivity());
			mTask.execute(imgFile);
		}
		
	}
	
	
	
	/**
	 * Called from onPostExecute on the UI thread. Refreshing the drawer casts the host to
	 * MainActivity, so the fragment must live in that activity.
	 */
	public void onImageUploaded(String url){
		mProgressBar.setVisibility(View.GONE);
		doBlurPanel();
		//Modify menu icon in Drawer
		 Log.d(TAG, "Updating image in Drawer");
		((MainActivity)getActivity()).updateDrawer();
		mImageView.setImageBitmap(ImageUtils.circleBitmap(pendingToUploadBitmap,(int) getResources().getDimension(R.dimen.profile_pic_side)));
	}
	
	/**
	 * Reverts the preview to mOldDrawable and tells the user the upload failed.
	 */
	public void onImageUploadError(){
		mProgressBar.setVisibility(View.GONE);
		mImageView.setImageDrawable(mOldDrawable);
		Toast.makeText(getActivity(), R.string.profile_upload_img_error, Toast.LENGTH_LONG).show();
	}
	

	
	/**
	 * Inner class, so it reads the fragment's endpoint, mUser and pendingToUploadBitmap and calls
	 * its callbacks.
	 */
	public class ImageUploadAsyncTask extends AsyncTask<File, File, String> {

		private Context mContext;
		private String mPath;
		private Long mGroupKey;
		
		public ImageUploadAsyncTask(Context context) {
			mContext = context;
		}
		
		@Override
	    protected String doInBackground(File... params) {
			Log.d(TAG, "doInBackground()");
			try {
				// A null URL wrapper ends the task with null, which leads to the error callback.
				StringWrapper url = endpoint.getUploadImageUrl().execute();
				if(url ==null){
					return null;
				}
				
				// A non-null result is the stored image URL. It is saved to preferences, and the
				// bitmap is saved to a file named by the user's key, both still off the UI thread.
				String ret = ServerRequest.uploadImage(mContext,params[0],url.getSt());
				if(ret!=null){
					Log.d(TAG, "Image uploaded! Saving as user profile pic...");
					Util.getPreferences(mContext).edit().putString(Util.PREF_USER_IMG_URL, ret).commit();
					ImageUtils.saveBitmapToFile(mContext, mUser.getKey(), pendingToUploadBitmap);
					Log.d(TAG, "Image upladed, img url is:"+ret);
				}else{
					Log.d(TAG, "Image not upladed, img url is NULL:");
				}
				return ret;
			} catch (IOException e) {
				
			}
			// Reached after an IOException, so network failure ends the same way as a null upload
			// result.
			return null;
	    }

		@Override
		 protected void onPostExecute(String result) {
			 Log.d(TAG, "onPostExecute()");
			 // A null result means no upload URL, a failed upload or an IOException.
			 if(result != null){
				 onImageUploaded(result);
			 }else{
				 onImageUploadError();				
			 }
		
		 }

	}
	
	
}
