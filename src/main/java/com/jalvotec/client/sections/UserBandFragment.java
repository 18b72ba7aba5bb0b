/*
 * Shows one text field for band information, inflated from fragment_new_user_band, and hands its
 * contents to callers through getBandInfo.
 */
package com.jalvotec.client.sections;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalvotec.client.R;

public class UserBandFragment extends Fragment {
    private static final String TAG = "UserBandFragment";
    public static final int UID = 0;

    public static UserBandFragment newInstance() {
        UserBandFragment f = new UserBandFragment();

        Bundle params = new Bundle();
        f.setArguments(params);

        return f;
    }

    private EditText mBand;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");
        View v = inflater.inflate(R.layout.fragment_new_user_band, container, false);

        mBand = (EditText) v.findViewById(R.id.band);
        return v;
    }

    /**
     * Returns the typed text, or null when the field is empty. It must be called only after
     * onCreateView has set mBand.
     */
    public String getBandInfo() {
        return !mBand.getText().toString().isEmpty() ? mBand.getText().toString() : null;
    }
}
