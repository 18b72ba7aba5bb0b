/*
 * Lets the user choose the camera or the gallery as the source of a picture and reports the choice
 * to the fragment that opened the dialog. newInstance stores that listener as the target fragment.
 * Each button calls the matching PicSourceListener method on it and then closes the dialog.
 */
package com.jalvotec.client.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalvotec.client.R;

/**
 * A dialog for getting source(s) of a pic
 */

public class PicSourceDialogFragment extends DialogFragment {

    private static final String TAG = "PicSourceDialogFragment";

    public static PicSourceDialogFragment newInstance(PicSourceListener listener) {
        PicSourceDialogFragment f = new PicSourceDialogFragment();
        // The listener must be a Fragment, since it is cast to one and kept only as the target
        // fragment with request code 1249; no arguments are stored.
        f.setTargetFragment((Fragment) listener, 1249);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Theme_AvtarDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");

        View v = inflater.inflate(R.layout.dialog_pic_source, container, false);
        Button cameraButton = (Button) v.findViewById(R.id.camera);
        // The listener is looked up through getTargetFragment at each click rather than held in a
        // field.
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PicSourceListener) getTargetFragment()).onFromCamera();
                dismiss();
            }
        });
        Button galleryButton = (Button) v.findViewById(R.id.gallery);
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PicSourceListener) getTargetFragment()).onFromGallery();
                dismiss();
            }
        });
        return v;
    }

    public interface PicSourceListener {
        public void onFromCamera();
        public void onFromGallery();
    }
}
