/*
 * Confirms the purchase of one virtual item. newInstance packs the item key, price and preview
 * asset name into arguments and sets the caller as target fragment, and onCreateView shows the
 * preview, the coin balance from preferences and a price button. A click hides the button and runs
 * BuyItemAsyncTask, which calls the user endpoint off the UI thread. The task returns the
 * remaining coins, -1 when the server returns no user, or null on an I/O error. onPostExecute
 * turns these three cases into toasts and, on success, reports the key and new balance to the
 * target fragment before dismissing.
 */
package com.jalvotec.client.dialog;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvotec.client.CloudEndpointUtils;
import com.jalvotec.client.R;
import com.jalvotec.client.core.Util;
import com.jalvotec.client.images.ImageUtils;
import com.jalvotec.head.user.userendpoint.Userendpoint;
import com.jalvotec.head.user.userendpoint.model.UserEntity;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;

import java.io.IOException;

public class BuyItemDialogFragment extends DialogFragment {

    private static final String TAG = "BuyItemDialogFragment";

    private Userendpoint endpoint;

    private ProgressBar mLoading;
    private Button mButton;

    /**
     * fragmentListener must itself be a Fragment, because it is cast to one for setTargetFragment;
     * an object that only implements BuyItemListener throws ClassCastException.
     */
    public static BuyItemDialogFragment newInstance(String key, int price, String prevName, BuyItemListener fragmentListener) {
        BuyItemDialogFragment f = new BuyItemDialogFragment();

        // Supply the item data as arguments.
        Bundle args = new Bundle();
        args.putString("key", key);
        args.putInt("price", price);
        args.putString("prevName", prevName);
        f.setArguments(args);

        // The caller is kept as target fragment rather than in a field, and onPostExecute reaches
        // it through getTargetFragment.
        f.setTargetFragment((Fragment) fragmentListener, 0x101 );

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d( TAG, "onCreate()" );
        setStyle(STYLE_NO_TITLE, R.style.Theme_AvtarDialog);

        GoogleAccountCredential credential = GoogleAccountCredential.usingAudience(
                getActivity(), "server:client_id:YOUR_CLIENT_ID.apps.googleusercontent.com");
        credential.setSelectedAccountName(Util.getAccount(getActivity()));
        Userendpoint.Builder builder = new Userendpoint.Builder(
                AndroidHttp.newCompatibleTransport(), new GsonFactory(),
                credential);
        endpoint = CloudEndpointUtils.updateBuilder(builder).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Log.d( TAG, "onCreateView()" );

        View v = inflater.inflate(R.layout.dialog_buy_item, container, false);

        ImageView pic = (ImageView)v.findViewById(R.id.pic);
        // prevName is used as the asset file name of the preview image.
        pic.setImageBitmap(ImageUtils.getBitmapFromAsset(getActivity(), getArguments().getString("prevName")));

        TextView yourCoins = (TextView)v.findViewById(R.id.your_coins);
        // The balance shown is the locally stored PREF_POINTS, or 0 if it was never saved; nothing
        // here refreshes it from the server.
        yourCoins.setText(getActivity().getResources().getString(R.string.buy_item_your_coins,
                Util.getPreferences(getActivity()).getInt(Util.PREF_POINTS, 0)));

        mLoading = (ProgressBar)v.findViewById(R.id.loading);
        mLoading.setVisibility(View.GONE);

        mButton = (Button)v.findViewById(R.id.buy_button);
        mButton.setText(getResources().getString(R.string.buy_dialog_button, getArguments().getInt("price")));
        mButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mLoading.setVisibility(View.VISIBLE);
                // Hiding the button blocks a second purchase while the first runs; it stays hidden
                // after an error toast too.
                mButton.setVisibility(View.GONE);

                new BuyItemAsyncTask().execute(
                        getArguments().getString("key"),
                        getArguments().getInt("price"));
            }
        });

        return v;
    }

    public class BuyItemAsyncTask extends AsyncTask<Object, Void, Integer> {

        @Override
        protected Integer doInBackground(Object... params) {

            Integer coins = null;
            String key = (String)params[0];
            // The price arrives boxed as an Integer through execute's Object varargs and is
            // unboxed here.
            int price = (Integer)params[1];
            try {
                UserEntity user = endpoint.buyVirtualItem(key, price).execute();
                if ( user != null ) {
                    // OK!
                    Log.d(TAG, "Buy was ok!");
                    coins = user.getCoins();
                }
                else {
                    // -1 marks a null user, which onPostExecute reports as not enough coins.
                    coins = -1;
                }
            } catch (IOException e) {
                Log.e(TAG, "Error buying item: " + e.toString());
            }

            // Stays null when the call throws, which onPostExecute reports as an I/O error.
            return coins;
        }

        @Override
        public void onPostExecute(Integer result) {
            mLoading.setVisibility(View.GONE);
            // null is tested first, so the later comparison with -1 never unboxes a null Integer.
            if ( result == null ) {
                Toast.makeText(getActivity(), R.string.buy_item_error_io, Toast.LENGTH_LONG).show();
            }
            else if ( result == -1 ) {
                // NOT ENOUGH CASH!
                Toast.makeText(getActivity(), R.string.buy_item_error_cash, Toast.LENGTH_LONG).show();
            }
            else {
                // Yay! it worked!
                Toast.makeText(getActivity(), R.string.buy_item_ok, Toast.LENGTH_LONG).show();

                // The target is cast to BuyItemListener; with a result of 40, onItemBought
                // receives the item key and 40 as the coins left.
                if ( getTargetFragment() != null ) {
                    ((BuyItemListener)getTargetFragment()).onItemBought(
                            getArguments().getString("key"), result);
                }
                dismiss();
            }
        }
    }

    public interface BuyItemListener {
        public void onItemBought(String key, int coinsLeft);
    }
}
