/*
 * Formats chart axis values into labels, with the label style fixed by the type given at
 * construction. Types 0 and 2 read the value as tens of seconds and print minutes and zero-padded
 * seconds. Type 1 returns an empty label, and any other type adds 100 to the value and prints it
 * as a whole percent.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class TimeAxisFormatter extends ValueFormatter {

    public final int type;

    public TimeAxisFormatter(int type) {
        this.type = type;
    }

    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        switch (type) {
            case 0:

                // One axis unit is ten seconds: value 7.5 gives 75 seconds, minutes 1 and seconds
                // "15", so the label is "1:15"; value 0.5 gives 5 seconds, padded to "0:05".
                float totalSeconds = value * 10;
                int minutes = (int) Math.floor(totalSeconds / 60.0);
                // Fractional seconds are cut off by the int cast, so 75.5 seconds also shows as
                // "1:15".
                String s = String.valueOf((int) (totalSeconds % 60));
                if (s.length() < 2) {
                    s = "0".concat(s);
                }

                return minutes + ":" + s;
            case 1:

                // the time is computed but no label is shown for this type
                float totalSecondsHidden = value * 10;
                Math.floor(totalSecondsHidden / 60.0);
                String.valueOf((int) (totalSecondsHidden % 60));

                return "";
            case 2:

                float totalSecondsAlt = value * 10;
                int minutesAlt = (int) Math.floor(totalSecondsAlt / 60.0);
                String secondsAlt = String.valueOf((int) (totalSecondsAlt % 60));
                if (secondsAlt.length() < 2) {
                    secondsAlt = "0".concat(secondsAlt);
                }

                return minutesAlt + ":" + secondsAlt;
            default:

                // The sum is truncated, not rounded: value -12.4 gives 87.6, shown as "87%".
                return (int) (100 + value) + "%";
        }
    }
}
