/*
 * Collects contact details for a new user. The email comes from the hosting AccountActivity's
 * account chooser, the name is typed, the birth date comes from a child DatePickerDialog, and sex
 * is chosen with three radio buttons. setEmail may arrive before or after the view exists, and
 * picked dates return through onDatePicked. getContactInfo packs the current values into a
 * ContactInfo.
 */
package com.jalvotec.client.sections;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.jalvotec.client.R;
import com.jalvotec.client.custom.AccountActivity;
import com.jalvotec.client.dialog.DatePickerDialog;
import com.jalvotec.head.user.userendpoint.model.ContactInfo;

public class UserDataFragment extends Fragment implements DatePickerDialog.DatePickerListener {
    private static final String TAG = "UserDataFragment";

    public static UserDataFragment newInstance() {
        UserDataFragment f = new UserDataFragment();

        Bundle params = new Bundle();
        f.setArguments(params);

        return f;
    }

    private EditText mEmail;
    private EditText mName;
    private EditText mBirth;

    private RadioButton mMale;
    private RadioButton mFemale;
    private RadioButton mOther;

    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Holds the chosen email while no view exists, so onCreateView can show it.
     */
    private String mSelectedEmail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");
        View v = inflater.inflate(R.layout.fragment_new_user_info, container, false);

        mEmail = (EditText) v.findViewById(R.id.email);
        // Input type 0 stops typing and the soft keyboard. The field acts as a button asking the
        // hosting activity, which must be an AccountActivity, to choose an account.
        mEmail.setClickable(true);
        mEmail.setInputType(0);
        mEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AccountActivity) getActivity()).chooseAccount();
            }
        });

        mEmail.setText(mSelectedEmail);
        mName = (EditText) v.findViewById(R.id.name);


        mBirth = (EditText) v.findViewById(R.id.birth);
        mBirth.setClickable(true);
        mBirth.setInputType(0);
        mBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown through the child fragment manager with this fragment as listener, so the
                // picked date comes back through onDatePicked.
                DatePickerDialog f = DatePickerDialog.newInstance(UserDataFragment.this, null, null, null);
                f.show(getChildFragmentManager(), "DatePicker");
            }
        });

        mMale = (RadioButton) v.findViewById(R.id.radio_male);
        mFemale = (RadioButton) v.findViewById(R.id.radio_female);
        mOther = (RadioButton) v.findViewById(R.id.radio_other);
        // Other is preselected, so getContactInfo sends 3 unless the user picks another option.
        mOther.setChecked(true);

        return v;
    }

    /**
     * Shows the date as day/month/year with no zero padding, so 1990, 3, 5 gives "5/3/1990". The
     * parts are kept for getContactInfo.
     */
    @Override
    public void onDatePicked(int year, int month, int day) {
        mBirth.setText("" + day + "/" + month + "/" + year);
        mYear = year;
        mMonth = month;
        mDay = day;
    }

    /**
     * Can be called before onCreateView: the value is kept in mSelectedEmail and is written to the
     * field only once that field exists.
     */
    public void setEmail(String email) {
        mSelectedEmail = email;
        if (mEmail != null) {
            mEmail.setText(email);
        }
    }

    /**
     * Must be called after onCreateView. The birth day, month and year are sent as 0 when no date
     * was picked, and the radio buttons are checked in the order other, male, female.
     */
    public ContactInfo getContactInfo() {
        ContactInfo info = new ContactInfo();
        if (mEmail.getText() != null) {
            info.setEmail(mEmail.getText().toString());
        }
        if (mName.getText() != null) {
            info.setName(mName.getText().toString());
        }
        info.setBirthDay(mDay);
        info.setBirthMonth(mMonth);
        info.setBirthYear(mYear);
        // sex codes: 1 male, 2 female, 3 other
        if (mOther.isChecked()) {
            info.setSex(3);
        } else if (mMale.isChecked()) {
            info.setSex(1);
        } else if (mFemale.isChecked()) {
            info.setSex(2);
        }

        return info;
    }
}
