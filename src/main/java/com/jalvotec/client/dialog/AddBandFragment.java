/*
 * Dialog that attaches another band to the signed-in account. The user enters a band code and a
 * four-character PIN, and a click checks both and starts AddBandTask, which calls the wallet
 * endpoint off the UI thread and gets back the account's band list. onPostExecute turns a failed
 * call into a toast chosen by the HTTP status found in the exception text. On success it records
 * in preferences that a band exists, hands the list to the hosting activity through
 * AddBandListener and dismisses. mTask holds the one request the dialog still cares about, and a
 * new click or onDestroy cancels it.
 */
package com.jalvotec.client.dialog;

import android.app.Activity;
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
import com.jalvotec.billing.walletendpoint.model.Band;
import com.jalvotec.billing.walletendpoint.model.BandCollection;
import com.jalvotec.client.CloudEndpointUtils;
import com.jalvotec.client.R;
import com.jalvotec.client.core.Util;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;

import java.io.IOException;
import java.util.List;

public class AddBandFragment extends DialogFragment {

    @SuppressWarnings("unused")
    private static final String TAG = "AddBandFragment";
    /**
     * Minimum length of a band code, not an exact length: onClick only rejects shorter codes, so a
     * seven-character code passes.
     */
    private static final int BAND_CODE_DIGITS = 6;

    private LinearLayout mLoading;

    private EditText mBand;
    private EditText mPinOne;

    /**
     * Built once in onCreate with the stored account's credential and reused by every AddBandTask.
     */
    private Walletendpoint endpoint;

    /**
     * Set in onAttach from the hosting activity; it receives the band list after a successful
     * attach.
     */
    private AddBandListener mListener;
    private AddBandTask mTask;

    public static AddBandFragment newInstance() {
        return new AddBandFragment();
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
        View v = inflater.inflate(R.layout.dialog_add_band, container, false);

        mBand = (EditText)v.findViewById(R.id.band);
        mPinOne = (EditText)v.findViewById(R.id.pin_one);

        Button confirmButton = (Button)v.findViewById(R.id.button_ok);
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @SuppressWarnings("unchecked")
            @Override
            public void onClick(View view) {
                // Cancelling the earlier request keeps its onPostExecute from running, so only the
                // latest click can toast, write preferences or dismiss.
                if ( mTask != null ) { mTask.cancel(true); }

                // Check band length
                String bandCode = mBand.getText().toString();
                if (bandCode.length() < BAND_CODE_DIGITS) {
                    Toast.makeText(getActivity(), R.string.add_band_error_band_lenght, Toast.LENGTH_LONG).show();
                    return;
                }
                String pinSt = mPinOne.getText().toString();
                // The PIN must be exactly four characters, but its content is not checked here, so
                // "12ab" passes this test.
                if ( pinSt.length() != 4 ) {
                    Toast.makeText(getActivity(), R.string.add_band_error_pin, Toast.LENGTH_LONG).show();
                    return;
                }

                mLoading.setVisibility(View.VISIBLE);

                // Let's call the endpoint!
                Log.d(TAG, "Executing AddBandtask");
                mTask = new AddBandTask();
                mTask.execute(bandCode, pinSt);
            }
        });

        // mLoading is assigned after the click listener is set, but clicks can only arrive once
        // the view has been returned, so it is set by then.
        mLoading = (LinearLayout)v.findViewById(R.id.loading);
        mLoading.setVisibility(View.GONE);

        return v;
    }

    public class AddBandTask extends AsyncTask<Object, Void, List<Band>> {

        /**
         * Failure flags written in doInBackground and read in onPostExecute; other is set on every
         * failure, the rest only when their status code appears in the exception text.
         */
        boolean notFound = false;
        boolean forbidden = false;
        boolean badRequest = false;
        boolean unauth = false;
        boolean other = false;

        @Override
        protected List<Band> doInBackground(Object... params) {
            List<Band> items = null;

            String bandCode = (String)params[0];
            String pin = (String)params[1];
            try {
                Log.d(TAG, "Communicating with endpoint");
                // Blocking network call, which is why it runs in doInBackground and not on the UI
                // thread.
                BandCollection ret = endpoint.attachOtherBand(bandCode, pin).execute();
                Log.d(TAG, "Worked!");
                items = ret.getItems();
            } catch (IOException e) {
                Log.e(TAG, "Error attaching new band" + e.toString() );
                // The status is found by substring search of the exception text, so several flags
                // can be true at once, and onPostExecute checks them in the order 400, 401, 403,
                // 404, where the first one set picks the message. For text containing only 404,
                // notFound and other are true and the not-found toast is shown.
                badRequest = e.toString().contains("400");
                unauth = e.toString().contains("401");
                forbidden = e.toString().contains("403");
                notFound = e.toString().contains("404");
                other = true;
                e.printStackTrace();
            }

            return items;
        }

        @Override
        protected void onPostExecute(List<Band> result) {
            mLoading.setVisibility(View.GONE);

            // Let's see if the user has bands; a failed call leaves the flag as it was
            if ( !other )
                Util.getPreferences(getActivity()).edit()
                        .putBoolean(Util.PREF_HAS_BAND, ( result != null && result.size() > 0 ) ).commit();

            // 400 and 403 both show the PIN error, while 401 shows the band-in-use message.
            if ( badRequest ) {
                Toast.makeText(getActivity(),
                        R.string.add_band_error_pin, Toast.LENGTH_SHORT).show();
                return;
            }
            if ( unauth ) {
                Toast.makeText(getActivity(),
                        R.string.singup_error_band_used, Toast.LENGTH_SHORT).show();
                return;
            }
            if ( forbidden ) {
                Toast.makeText(getActivity(),
                        R.string.add_band_error_pin, Toast.LENGTH_SHORT).show();
                return;
            }
            if (notFound) {
                Toast.makeText(getActivity(),
                        R.string.singup_error_band_not_found, Toast.LENGTH_SHORT).show();
                return;
            }
            // A failure with none of the four codes, such as a timeout, gets the generic error.
            if ( other ) {
                Toast.makeText(getActivity(),
                        R.string.add_band_error_generic, Toast.LENGTH_SHORT).show();
                return;
            }

            Toast.makeText(getActivity(),
                    R.string.add_band_result_ok, Toast.LENGTH_LONG).show();

            // Reached only when the call did not throw, and it sets the flag true even if the
            // returned list was empty.
            Util.getPreferences(getActivity()).edit().putBoolean(Util.PREF_HAS_BAND, true).commit();
            Log.d(TAG, "Preferences 'hasBand' updated");

            if ( mListener != null ) {
                mListener.onBandAdded(result);
            }
            dismiss();
        }
    }

    public interface AddBandListener {
        public void onBandAdded(List<Band> bands);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A request still running when the dialog goes reports to no one.
        if ( mTask != null ) { mTask.cancel(true); }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The hosting activity must implement AddBandListener, or this cast throws
        // ClassCastException when the dialog attaches.
        mListener = (AddBandListener)activity;
    }
}
