/*
 * Shows the stored announcement text in a title-less dialog whose button sends MainActivity to
 * section 0 and closes the dialog.
 */
package com.jalvotec.client.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalvotec.client.MainActivity;
import com.jalvotec.client.R;
import com.jalvotec.client.core.Util;

public class AnnounceDialog extends DialogFragment {

    private static final String TAG = "AnnounceDialog";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d( TAG, "onCreate()" );

        setStyle(STYLE_NO_TITLE, R.style.Theme_AvtarDialog);

        // The show flag is cleared as soon as the dialog is created, before the user reads or
        // dismisses it, so SHOW_ANNOUNCEMENT reads false afterwards even if the dialog is closed
        // without the button.
        Util.getPreferences(getActivity()).edit().putBoolean(Util.SHOW_ANNOUNCEMENT, false).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        Log.d( TAG, "onCreateView()" );
        View v = inflater.inflate(R.layout.dialog_announcement, container, false);

        // The font is loaded from assets again each time the view is built.
        Typeface myTypeface = Typeface.createFromAsset(getActivity().getAssets(), "trade_gothic.ttf");

        TextView title = (TextView)v.findViewById(R.id.title);
        title.setTypeface(myTypeface);

        TextView body = (TextView)v.findViewById(R.id.body);
        body.setText(Util.getPreferences(getActivity()).getString(Util.ANNOUNCEMENT, null));

        Button button = (Button)v.findViewById(R.id.button);
        // The host must be MainActivity for the cast in this listener; goToSection runs before the
        // dialog dismisses itself.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).goToSection(0, true);
                AnnounceDialog.this.dismiss();
            }
        });

        return v;
    }
}
