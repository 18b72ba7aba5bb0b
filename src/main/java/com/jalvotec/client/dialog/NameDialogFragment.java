package com.jalvotec.client.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
import android.widget.EditText;

import com.jalvotec.client.core.Util;
import com.jalvotec.client.sections.AvatarFragment;

/**
 * Asks for the avatar's name. Shown by AvatarFragment in its child fragment manager, so the name
 * goes to the parent fragment. Accepting a name marks "first_av-name" as done.
 */
public class NameDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText nameView = new EditText(getActivity());
        nameView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        nameView.setSingleLine(true);
        nameView.setText(Util.getAvatar(getActivity()).getName());
        return new AlertDialog.Builder(getActivity())
                .setView(nameView)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = nameView.getText().toString().trim();
                        // An empty name changes nothing and the question comes back next time.
                        if (name.length() > 0) {
                            Util.getPreferences(getActivity()).edit().putBoolean(Util.FIRST_AVATAR_NAME, false).commit();
                            ((AvatarFragment) getParentFragment()).changeName(name);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
