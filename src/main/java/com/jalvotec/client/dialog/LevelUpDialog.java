/*
 * Announces a level up. On creation it clears the stored level-up flag and plays a cheer sound. It
 * then shows the level saved in preferences and the number of clothes the database counts as new
 * for that level. Its button asks the host MainActivity to switch to section 3 and closes the
 * dialog.
 */
package com.jalvotec.client.dialog;

import android.media.MediaPlayer;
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
import com.jalvotec.client.db.ClothesDataSource;

/**
 * A DialogFragment that announces a level up.
 */

public class LevelUpDialog extends DialogFragment {

    private static final String TAG = "PromoDialogFragment";

    private ClothesDataSource db;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate()");
        setStyle(STYLE_NO_TITLE, R.style.Theme_AvtarDialog);
        db = new ClothesDataSource(getActivity());
        // The flag is cleared with a synchronous commit as soon as the dialog is created, before
        // anything is shown.
        Util.getPreferences(getActivity()).edit()
                .putBoolean(Util.LEVEL_UP, false)
                .commit();
        MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.cheer_sound);
        // No field keeps the player, so it releases itself once the sound finishes.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        mediaPlayer.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");
        View v = inflater.inflate(R.layout.dialog_level_up, container, false);
        // Falls back to level 0 when no level has been saved.
        int newLevel = Util.getPreferences(getActivity()).getInt(Util.AVATAR_LEVEL, 0);
        TextView level = (TextView) v.findViewById(R.id.level);
        level.setText(getResources().getString(R.string.levelup_level, newLevel));
        // The data source is opened only for this one count and closed straight after it.
        db.open();
        int newClothes = db.getNewClothesNumber(newLevel);
        db.close();
        TextView newClothesView = (TextView) v.findViewById(R.id.clothes);

        newClothesView.setText(getResources().getString(R.string.levelup_clothes, newClothes));
        Button button = (Button) v.findViewById(R.id.av_button);
        // The cast requires the host activity to be MainActivity.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).goToSection(3, true);
                dismiss();
            }
        });
        return v;
    }
}
