/*
 * Shows two PIN text fields inflated from fragment_new_user_pin and returns both values together
 * through getPinInfo.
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

public class UserPinFragment extends Fragment {
    private static final String TAG = "UserBandFragment";
    /**
     * Indices into the array returned by getPinInfo.
     */
    public static final int PIN1 = 0;
    public static final int PIN2 = 1;

    public static UserPinFragment newInstance() {
        UserPinFragment f = new UserPinFragment();

        Bundle params = new Bundle();
        f.setArguments(params);

        return f;
    }

    private EditText mPinOne;
    private EditText mPinTwo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");
        View v = inflater.inflate(R.layout.fragment_new_user_pin, container, false);
        mPinOne = (EditText) v.findViewById(R.id.pin_one);
        mPinTwo = (EditText) v.findViewById(R.id.pin_two);
        return v;
    }

    /**
     * Returns a two-element array indexed by PIN1 and PIN2, where an empty field leaves its slot
     * null. For example, "1234" and an empty second field give {"1234", null}. The two values are
     * not compared here, and the method must be called only after onCreateView.
     */
    public String[] getPinInfo() {
        String[] ret = new String[2];
        if (!mPinOne.getText().toString().isEmpty()) {
            ret[PIN1] = mPinOne.getText().toString();
        }
        if (!mPinTwo.getText().toString().isEmpty()) {
            ret[PIN2] = mPinTwo.getText().toString();
        }
        return ret;
    }
}
