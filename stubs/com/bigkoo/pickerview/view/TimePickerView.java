// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): not served by the registry here.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Wheels for the date/time fields switched on by the type flags (year, month, day, hours,
 * minutes, seconds). {@link #returnData()} hands the chosen time, kept within the range, to the
 * OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] mWheels = new NumberPicker[6];
    private final int[] mMin = new int[6];
    private final Calendar mStart;
    private final Calendar mEnd;

    public TimePickerView(PickerOptions options) {
        super(options, "timepicker");
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        mStart = options.startDate;
        mEnd = options.endDate;
        clamp(date);
        int startYear = mStart != null ? mStart.get(Calendar.YEAR) : 1900;
        int endYear = mEnd != null ? mEnd.get(Calendar.YEAR) : 2100;
        // Only the year wheel follows the start and end dates. Months, days and times run over
        // their full ranges, and returnData pulls an out-of-range choice back with clamp. The real
        // picker instead narrows those wheels at the ends of the range.
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            mMin[i] = ranges[i][0];
            mWheels[i] = addWheel(labels(i, ranges[i][0], ranges[i][1]));
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            mWheels[i].setValue(value - mMin[i]);
            if (!options.type[i]) {
                mWheels[i].setVisibility(android.view.View.GONE);
            }
        }
        NumberPicker.OnValueChangeListener fixDays = (picker, oldVal, newVal) -> updateDays();
        mWheels[0].setOnValueChangedListener(fixDays);
        mWheels[1].setOnValueChangedListener(fixDays);
        updateDays();
    }

    private String[] labels(int index, int from, int to) {
        String label = mOptions.labels[index] == null ? "" : mOptions.labels[index];
        String[] texts = new String[to - from + 1];
        for (int v = from; v <= to; v++) {
            texts[v - from] = (index == 0 ? String.valueOf(v) : String.format("%02d", v)) + label;
        }
        return texts;
    }

    /** Days follow the chosen year and month. */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0), value(1) - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(value(2), days);
        setTexts(mWheels[2], labels(2, 1, days));
        mWheels[2].setValue(day - 1);
    }

    private int value(int index) {
        return mWheels[index].getValue() + mMin[index];
    }

    private void clamp(Calendar c) {
        if (mStart != null && c.before(mStart)) {
            c.setTimeInMillis(mStart.getTimeInMillis());
        }
        if (mEnd != null && c.after(mEnd)) {
            c.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }

    /** Sends the chosen time to the OnTimeSelectListener. */
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        clamp(c);
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(c.getTime(), null);
        }
    }
}
