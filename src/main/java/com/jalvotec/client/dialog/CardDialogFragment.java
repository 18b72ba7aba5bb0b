/*
 * Collects a card number, CVC and expiry month and year, builds a Stripe Card from them, checks
 * the number and CVC, and passes the card to a listener before dismissing. The listener is the
 * target fragment given to newInstance when there is one, otherwise the hosting activity, a choice
 * made in onAttach. A BillingDataSource is opened in onCreate and closed in onDestroy, so it lives
 * as long as the fragment.
 */
package com.jalvotec.client.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvotec.client.R;
import com.jalvotec.client.db.BillingDataSource;
import com.stripe.android.model.Card;

public class CardDialogFragment extends DialogFragment {

    private static final String TAG = "CardDialogFragment";

    private GetCardListener mListener;

    private EditText mNumber;
    private EditText mCVC;
    private EditText mMonth;
    private EditText mYear;

    private BillingDataSource mDb;

    public static CardDialogFragment newInstance(int amount, GetCardListener fragmentListener) {
        CardDialogFragment f = new CardDialogFragment();

        // Supply the amount as an argument.
        Bundle args = new Bundle();
        args.putInt("amount", amount);
        f.setArguments(args);

        // With a null listener no target is set, and onAttach then requires the activity to
        // implement GetCardListener.
        if ( fragmentListener != null )
            f.setTargetFragment((Fragment)fragmentListener, 0x2A6);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d( TAG, "onCreate()" );
        setStyle(STYLE_NO_TITLE, R.style.Theme_AvtarDialog);

        mDb = new BillingDataSource(getActivity());
        mDb.open();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // newInstance sets the target before the fragment is attached, so this check sees it; the
        // activity cast throws ClassCastException if the activity lacks the interface.
        if ( getTargetFragment() == null )
            mListener = (GetCardListener)activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.d(TAG, "closing db");
        mDb.close();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Log.d( TAG, "onCreateView()" );

        View v = inflater.inflate(R.layout.dialog_card, container, false);

        // The int is widened to float for the format string, so an amount of 5 is passed as 5.0.
        float amount = getArguments().getInt("amount");
        TextView tip = (TextView)v.findViewById(R.id.tip);
        tip.setText(getResources().getString(R.string.add_card_prev, amount));

        mNumber = (EditText)v.findViewById(R.id.number);
        mCVC = (EditText)v.findViewById(R.id.cvc);
        mMonth = (EditText)v.findViewById(R.id.month);
        mYear = (EditText)v.findViewById(R.id.year);

        Button okButton = (Button)v.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Let's check if the fields make any sense
                Card card;
                try {
                    card = new Card(mNumber.getText().toString(),
                            Integer.parseInt(mMonth.getText().toString()),
                            Integer.parseInt(mYear.getText().toString()),
                            mCVC.getText().toString());
                } catch (NumberFormatException e) {
                    // Both fields turn red together because the exception does not tell which of
                    // the two failed to parse.
                    mMonth.setTextColor(Color.RED);
                    mYear.setTextColor(Color.RED);
                    return;
                }
                // An empty or non-numeric month or year turned both red and stopped the click
                // above. Only the number and CVC are validated. The first failing field turns red
                // and stops the click, and passed fields turn green.
                if ( !card.validateNumber() ) {
                    mNumber.setTextColor(Color.RED);
                    return;
                }
                mNumber.setTextColor(Color.GREEN);

                if ( !card.validateCVC() ) {
                    mCVC.setTextColor(Color.RED);
                    return;
                }
                mCVC.setTextColor(Color.GREEN);

                // The target fragment takes precedence, and mListener is only set in onAttach when
                // there is no target, so this branch matches that choice.
                if ( getTargetFragment() != null )
                    ((GetCardListener)getTargetFragment()).onCardAdded(card);
                else
                    mListener.onCardAdded(card);

                dismiss();
            }
        });

        return v;
    }

    public interface GetCardListener {
        void onCardAdded(Card card);
    }
}
