package com.jalvotec.client.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalvotec.client.R;

/**
 * A dialog for showing a loading screen
 */
public class LoadingDialogFragment extends DialogFragment {

    public interface LoadingDialogListener {
        public void onCancel();
    }
    private LoadingDialogListener mListener;

    private Integer msgId;

    private static final String TAG = "LoadingDialogFragment";
    public static final int LOADING_REQ = 88;

    private static final int FRAGMENT_LISTENER = 1;
    private static final int ACTIVITY_LISTENER = 2;
    private static final int NO_LISTENER = 3;

    /**
     * Creates a new instance of the fragment. It is recommended to create new instances by using this method.
     * @param messageId Resource id of a string representing the message that you want to display. Set to null if you want to display default message.
     * @param listener If you want to listen for the onCancel event of the dialog
     * @return the new fragment
     */
    public static LoadingDialogFragment newInstance(Integer messageId, LoadingDialogListener listener) {
        LoadingDialogFragment f = new LoadingDialogFragment();
        Bundle args = new Bundle();

        if (messageId != null) {
            args.putInt("msgId", messageId);
        }

        // Only the listener's kind is saved in the arguments; the object itself is not kept. A
        // non-Fragment listener is recorded as ACTIVITY_LISTENER, and onAttach then uses the host
        // activity, which must implement the interface.
        if (listener != null) {
            if (listener instanceof Fragment) {
                f.setTargetFragment((Fragment) listener, LOADING_REQ);
                args.putInt("lis", FRAGMENT_LISTENER);
            } else {
                args.putInt("lis", ACTIVITY_LISTENER);
            }
        } else {
            args.putInt("lis", NO_LISTENER);
        }

        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A missing "lis" key reads as 0 and falls to the default, leaving no listener.
        int listenerType = getArguments().getInt("lis");
        switch(listenerType) {
            case FRAGMENT_LISTENER: mListener = (LoadingDialogListener) getTargetFragment(); break;
            case ACTIVITY_LISTENER: mListener = (LoadingDialogListener) activity; break;
            default: mListener = null; break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate()");
        // getInt returns 0 when no message id was given. onCreateView treats 0 as keeping the
        // layout's default text.
        msgId = getArguments().getInt("msgId");
        setStyle(STYLE_NO_TITLE, R.style.Theme_AvtarDialog);
        // Back presses and outside taps do not close the dialog; only the cancel button or code
        // can.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");
        View v = inflater.inflate(R.layout.dialog_loading, container, false);
        Button cancelButton = (Button) v.findViewById(R.id.button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onCancel();
                }
                dismiss();
            }
        });
        // With no listener the cancel button is hidden, so only code can dismiss the dialog.
        if (mListener == null) {
            cancelButton.setVisibility(View.GONE);
        }
        TextView msg = (TextView) v.findViewById(R.id.tip);
        if (msgId != 0) {
            msg.setText(msgId);
        }
        return v;
    }



}
