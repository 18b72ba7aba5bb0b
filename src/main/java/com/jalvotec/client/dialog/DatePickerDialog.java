/*
 * Shows year, month and day pickers in a dialog and hands the chosen date to a DatePickerListener
 * when OK is pressed. newInstance stores the optional starting date in the arguments and, if
 * given, a target fragment. onAttach then uses that target fragment as the listener, or the host
 * activity if there is none. onCreateView builds the pickers from the arguments, and listeners on
 * the year and month pickers keep the day picker's upper bound equal to the length of the selected
 * month.
 */
package com.jalvotec.client.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalvotec.client.R;

import java.util.Calendar;

import net.simonvt.numberpicker.NumberPicker;

public class DatePickerDialog extends DialogFragment {

    private static final String TAG = "PickerDialog";

    private DatePickerListener mListener;
    /**
     * Each of year, month and day is stored only when non-null, so onCreateView falls back to its
     * defaults (1985, month 1, day 1) for any that is left out; month is 1-based, 1 to 12.
     */
    public static DatePickerDialog newInstance(Fragment listener, Integer year, Integer month, Integer day) {
        DatePickerDialog f = new DatePickerDialog();
        Bundle args = new Bundle();
        if (year != null) {
            args.putInt("year", year);
        }
        if (month != null) {
            args.putInt("month", month);
        }
        if (day != null) {
            args.putInt("day", day);
        }
        f.setArguments(args);
        if (listener != null)
        f.setTargetFragment(listener, 223);
        return f;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Whichever object is chosen must implement DatePickerListener, or the cast throws
        // ClassCastException.
        if (getTargetFragment() != null) {
            mListener = (DatePickerListener) getTargetFragment();
        } else {
            mListener = (DatePickerListener) activity;
        }
    }

    private NumberPicker mYearPicker, mMonthPicker, mDayPicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate()");
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.dialog_date_picker, container, false);
        Calendar cal = Calendar.getInstance();
        mYearPicker = (NumberPicker) v.findViewById(R.id.picker_year);
        // The newest year offered is 14 below the current year and the oldest is 1880.
        mYearPicker.setMaxValue(cal.get(Calendar.YEAR) - 14);
        mYearPicker.setMinValue(1880);
        mYearPicker.setValue(getArguments().getInt("year", 1985));
        // This listener is registered after setValue, so the initial value cannot reach it while
        // mDayPicker is still unassigned. Later changes recompute the day limit: with February
        // selected, moving from a leap year to a common year lowers it from 29 to 28.
        mYearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                mDayPicker.setMaxValue(daysInMonth(mMonthPicker.getValue(), newVal));
            }
        });
        mMonthPicker = (NumberPicker) v.findViewById(R.id.picker_month);
        mMonthPicker.setMaxValue(12);
        mMonthPicker.setMinValue(1);
        mMonthPicker.setValue(getArguments().getInt("month", 1));
        mMonthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                mDayPicker.setMaxValue(daysInMonth(newVal, mYearPicker.getValue()));
            }
        });
        mDayPicker = (NumberPicker) v.findViewById(R.id.picker_day);
        // The month and year pickers are already set by this point, so the first day limit matches
        // the starting date.
        mDayPicker.setMaxValue(daysInMonth(mMonthPicker.getValue(), mYearPicker.getValue()));
        mDayPicker.setMinValue(1);
        mDayPicker.setValue(getArguments().getInt("day", 1));
        Button okButton = (Button) v.findViewById(R.id.button_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The month is reported 1-based, as the picker shows it.
                mListener.onDatePicked(mYearPicker.getValue(), mMonthPicker.getValue(), mDayPicker.getValue());
                dismiss();
            }
        });
        return v;
    }

    private int daysInMonth(int month, int year) {
        // Expects a 1-based month; 4, 6, 9 and 11, and any value outside 1 to 12, fall to the
        // default of 30.
        switch(month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                // Gregorian leap rule: 1900 is divisible by 100 but not by 400 and gets 28, while
                // 2000 and 1988 get 29.
                return ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)? 29 : 28;
            default:
                return 30;
        }
    }

    public static interface DatePickerListener {
        public void onDatePicked(int year, int month, int day);
    }
}
