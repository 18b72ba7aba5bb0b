/*
 * Confirmation dialog whose title and body are string resource ids kept in the fragment arguments,
 * so they survive the dialog being recreated; only OK calls back, while Cancel just dismisses.
 */
package com.jalvotec.client.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Asks the user to confirm an action. On OK the extras given to newInstace are handed back to the
 * activity, which must implement AreYourSureListener.
 */
public class AreYouSureDialogFragment extends DialogFragment {

    /**
     * extras may be any bundle, including null; it is stored untouched and passed to onAccept only
     * when OK is pressed.
     */
    public static AreYouSureDialogFragment newInstace(int title, int body, Bundle extras) {
        AreYouSureDialogFragment f = new AreYouSureDialogFragment();
        Bundle args = new Bundle();
        args.putInt("title", title);
        args.putInt("body", body);
        args.putBundle("extras", extras);
        f.setArguments(args);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getInt("title"))
                .setMessage(getArguments().getInt("body"))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    // The activity is cast at click time, so an activity lacking
                    // AreYourSureListener fails with ClassCastException only then.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((AreYourSureListener) getActivity()).onAccept(getArguments().getBundle("extras"));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public interface AreYourSureListener {
        public void onAccept(Bundle extras);
    }
}
