/*
 * Changes the wallet PIN. The user enters a four-character PIN twice, and a click checks the
 * length and the match, then an anonymous AsyncTask sends the PIN to the wallet endpoint off the
 * UI thread. Success means the call returned without an IOException; it toasts and dismisses,
 * while a failure toasts and leaves the dialog open. The running task is kept in mTask so
 * onDestroy can cancel it.
 */
package com.jalvotec.client.dialog;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jalvotec.billing.walletendpoint.Walletendpoint;
import com.jalvotec.client.CloudEndpointUtils;
import com.jalvotec.client.R;
import com.jalvotec.client.core.Util;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;

import java.io.IOException;

public class ChangePinDialog extends DialogFragment {

    @SuppressWarnings("unused")
    private static final String TAG = "AddBandFragment";
    private static final int BAND_CODE_DIGITS = 6;

    private LinearLayout mLoading;

    private EditText mPinOne;
    private EditText mPinTwo;

    /**
     * Built once in onCreate with the stored account's credential and used by each change request.
     */
    private Walletendpoint endpoint;

    /**
     * Only the most recent task is held; a second click while one runs replaces the reference
     * without cancelling the first.
     */
    private AsyncTask<String, Void, Boolean> mTask;

    public static ChangePinDialog newInstance() {
        return new ChangePinDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Theme_AvtarDialog);

        GoogleAccountCredential credential = GoogleAccountCredential.usingAudience(
                getActivity(), "server:client_id:YOUR_CLIENT_ID.apps.googleusercontent.com");
        credential.setSelectedAccountName(Util.getAccount(getActivity()));
        Walletendpoint.Builder builder = new Walletendpoint.Builder(
                AndroidHttp.newCompatibleTransport(), new GsonFactory(),
                credential);
        endpoint = CloudEndpointUtils.updateBuilder(builder).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");
        View v = inflater.inflate(R.layout.dialog_change_pin, container, false);

        mLoading = (LinearLayout)v.findViewById(R.id.loading);
        mLoading.setVisibility(View.GONE);

        mPinOne = (EditText)v.findViewById(R.id.pin_one);
        mPinTwo = (EditText)v.findViewById(R.id.pin_two);

        Button okButton = (Button)v.findViewById(R.id.button_ok);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only the first field's length is checked, and equality with the second then
                // implies the same length, so "1234" and "1234" pass while "1234" and "123" fail.
                if ( mPinOne.getText().toString().length() != 4
                        || !mPinOne.getText().toString().equals(mPinTwo.getText().toString()) ) {
                    Toast.makeText(getActivity(),
                            R.string.add_band_error_pin, Toast.LENGTH_LONG).show();
                    return;
                }

                // The loading view stays visible until onPostExecute hides it, but the OK button
                // remains clickable meanwhile.
                mLoading.setVisibility(View.VISIBLE);
                mTask = new AsyncTask<String, Void, Boolean>() {

                    @Override
                    protected Boolean doInBackground(String... params) {
                        boolean changed = false;
                        try {
                            // We call the server :)
                            endpoint.changePin(params[0]).execute();
                            // The response is ignored; reaching this line without an exception is
                            // what counts as success.
                            changed = true;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return changed;
                    }

                    @Override
                    protected void onPostExecute(Boolean result) {
                        mLoading.setVisibility(View.GONE);
                        // changed is a primitive, so the boxed result is never null and unboxing
                        // it here cannot throw.
                        if ( result ) {
                            Toast.makeText(getActivity(), R.string.change_pin_success, Toast.LENGTH_LONG).show();
                            // On failure the dialog stays open, keeping the entered PINs for
                            // another try.
                            dismiss();
                        }
                        else {
                            Toast.makeText(getActivity(), R.string.change_pin_error, Toast.LENGTH_LONG).show();
                        }
                    }
                }.execute(mPinOne.getText().toString());
            }
        });

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A change still running when the dialog goes reports to no one.
        if ( mTask != null ) { mTask.cancel(true); }
    }
}
