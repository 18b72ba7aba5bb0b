/*
 * Settings entry that shows a confirmation dialog and, on OK, logs the user out. It forgets the
 * saved account through Util, resets every clothes row outside the avatar category to not worn and
 * not owned, and closes the database. Only then does it send Util.LOGOUT_BROADCAST through the
 * local broadcast manager, so that listeners in the app can react.
 */
package com.jalvotec.client.custom;

import android.content.Context;
import android.content.Intent;
import android.preference.DialogPreference;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;

import com.jalvotec.client.R;
import com.jalvotec.client.core.Util;
import com.jalvotec.client.db.ClothesDataSource;

public class LogOutPreference extends DialogPreference {

    public LogOutPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDialogLayoutResource(R.layout.dialog_log_out);
        setPositiveButtonText(android.R.string.ok);
        setNegativeButtonText(android.R.string.cancel);
        setDialogIcon(R.drawable.icon_locker_dark_gray);
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {

        // Cancel or dismissing the dialog passes false, and nothing changes.
        if (positiveResult) {
            Util.forgetAccount(getContext());
            ClothesDataSource db = new ClothesDataSource(getContext());
            db.open();
            db.updateAllAsNotWearedAndUnowned();
            db.close();
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(
                    new Intent(Util.LOGOUT_BROADCAST));
        }

    }
}
