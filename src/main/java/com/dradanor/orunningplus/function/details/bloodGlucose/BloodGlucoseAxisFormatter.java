/*
 * Turns MPAndroidChart axis values into label text, with the format chosen by the integer given at
 * construction. Most types read the value as a count of ten-minute steps and show it as H:MM.
 * Others show a percentage offset by 100, whole hours, a time from TimeUtils, a value times 60, or
 * a length shown as a plain number or as feet and inches depending on the stored CURR_UNIT
 * preference. The chart calls getAxisLabel for each label it draws, and the result depends only on
 * the value, the type and, for length types, the preference at that moment.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose;

import com.github.mikephil.charting.components.AxisBase;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.dradanor.orunningplus.utils.SharedPrefUtils;

import com.dradanor.orunningplus.utils.TimeUtils;

public final class BloodGlucoseAxisFormatter  extends ValueFormatter{

    /**
     * Picks the label format for the formatter's whole life; types outside 0..28 fall to the
     * default branch, which gives the same H:MM form as type 0.
     */
    public final int type;

    public BloodGlucoseAxisFormatter(int type) {
        this.type = type;
    }

    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        switch (type) {
            case 0:
                // Multiplying by 10 turns steps into minutes: value 75 gives 750 minutes, so hour
                // 12 and minute 30, giving "12:30".
                int hour = (int) Math.floor(value * 10 / 60.0);
                int minute = (int) ((value * 10) % 60);
                String string = String.valueOf(minute);
                // Pads single-digit minutes, so value 6.5 gives 65 minutes, hour 1, minute "5",
                // giving "1:05".
                if (string.length() < 2) {
                    string = "0" + string;
                }
                return hour + ":" + string;
            case  1:
                int hour1 = (int) Math.floor(value * 10 / 60.0);
                int minute1 = (int) ((value * 10) % 60);
                String string1 = String.valueOf(minute1);
                if (string1.length() < 2) {
                    string1 = "0" + string1;
                }
                return hour1 + ":" + string1;
            case 2:
                int type2Hour =0;
                int type2Minute=0;
                // Unlike the other H:MM types, zero or negative values skip the arithmetic and
                // give "0:00".
                if (value * 10>0){
                    type2Hour = (int) Math.floor(value * 10 / 60.0);
                    type2Minute = (int) ((value * 10) % 60);
                }

                String type2MinuteStr = String.valueOf(type2Minute);
                if (type2MinuteStr.length() < 2) {
                    type2MinuteStr = "0" + type2MinuteStr;
                }
                return type2Hour + ":" + type2MinuteStr;
            case 3:
                // Shifts the value by 100 and truncates toward zero, so -5.7 gives 94.3 and the
                // label "94%".
                return (int) (value + 100) + "%";
            case  4:
                return (int) (value + 100) + "%";
            case 5:
                return (int) (value + 100) + "%";
            case 6:
                int type6Hour = (int) Math.floor(value * 10 / 60.0);
                int type6Minute = (int) ((value * 10) % 60);
                String type6MinuteStr = String.valueOf(type6Minute);
                if (type6MinuteStr.length() < 2) {
                    type6MinuteStr = "0" + type6MinuteStr;
                }
                return type6Hour + ":" + type6MinuteStr;
            case 7:
                int type7Hour = (int) Math.floor(value * 10 / 60.0);
                int type7Minute = (int) ((value * 10) % 60);
                String type7MinuteStr = String.valueOf(type7Minute);
                if (type7MinuteStr.length() < 2) {
                    type7MinuteStr = "0" + type7MinuteStr;
                }
                return type7Hour + ":" + type7MinuteStr;
            case 8:
                // Reads the value as minutes: 0 gives "0", 480 gives "8h", and others give
                // truncated whole hours, so 150 gives "2h".
                return value == 0 ? "0" : value == 480 ? "8h" : ((int) (value / 60)) + "h";
            case 9:
                // Drops the fractional part before handing the value to TimeUtils.formatTime.
                return TimeUtils.formatTime((int) value);
            case 10:
                // With CURR_UNIT 0 the value shows as a truncated number; otherwise it is split at
                // 30.48 per foot and 2.54 per inch.
                if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 0) {
                    return ((int) value) + "";
                } else {
                    // Example: 180 gives 180 / 30.48 = 5.9, so 5 feet; 180 % 30.48 = 27.6 and 27.6
                    // / 2.54 = 10.87, so 10 inches, giving 5'10".
                    int f9 = (int) ((value / 30.48f));
                    int y9 = (int) ((value % 30.48f / 2.54f));
                    return f9 + "'" + y9 + "\"";
                }
            case 11:
                return TimeUtils.formatTime((int) value);
            case 12:
                // Scales by 60 and truncates, so 1.5 gives "90".
                return (int) (value * 60) + "";
            case 13:
                return TimeUtils.formatTime((int) value);
            case 14:
                return TimeUtils.formatTime((int) value);
            case 15:
                return TimeUtils.formatTime((int) value);
            case 16:
                if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 0) {
                    // Scales by 100 first, so 1.75 gives "175", or in the other unit 5'8" (175 /
                    // 30.48 = 5.74 and 22.6 / 2.54 = 8.9).
                    return (int) (value * 100) + "";
                } else {
                    int f8 = (int) ((value * 100 / 30.48f));
                    int y8 = (int) ((value * 100 % 30.48f / 2.54f));
                    return f8 + "'" + y8 + "\"";
                }
            case 17:
                return TimeUtils.formatTime((int) value);
            case 18:
                if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 0) {
                    // Same split as type 10, on the unscaled value.
                    return ((int) value) + "";
                } else {
                    int f7 = (int) ((value / 30.48f));
                    int y7 = (int) ((value % 30.48f / 2.54f));
                    return f7 + "'" + y7 + "\"";
                }
            case 19:
                return TimeUtils.formatTime((int) value);
            case 20:
                return (int) (value * 60) + "";
            case 21:
                return TimeUtils.formatTime((int) value);
            case 22:
                return TimeUtils.formatTime((int) value);
            case 23:
                return TimeUtils.formatTime((int) value);
            case 24:
                if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 0) {
                    // Same scaling by 100 as type 16.
                    return (int) (value * 100) + "";
                } else {
                    int f6 = (int) ((value * 100 / 30.48f));
                    int y6 = (int) ((value * 100 % 30.48f / 2.54f));
                    return f6 + "'" + y6 + "\"";
                }
            case 25:
                // Types 25 to 28 use the same ten-minute-step H:MM form as type 0.
                int type25Hour = (int) Math.floor(value * 10 / 60.0);
                int type25Minute = (int) ((value * 10) % 60);
                String type25MinuteStr = String.valueOf(type25Minute);
                if (type25MinuteStr.length() < 2) {
                    type25MinuteStr = "0" + type25MinuteStr;
                }
                return type25Hour + ":" + type25MinuteStr;
            case 26:
                int h = (int) Math.floor(value * 10 / 60.0);
                int m = (int) ((value * 10) % 60);
                String mStr = String.valueOf(m);
                if (mStr.length() < 2) {
                    mStr = "0" + mStr;
                }
                return h + ":" + mStr;
            case 27:
                int ho = (int) Math.floor(value * 10 / 60.0);
                int mi = (int) ((value * 10) % 60);
                String miStr = String.valueOf(mi);
                if (miStr.length() < 2) {
                    miStr = "0" + miStr;
                }
                return ho + ":" + miStr;
            case 28:
                int hou = (int) Math.floor(value * 10 / 60.0);
                int minu = (int) ((value * 10) % 60);
                String minuStr = String.valueOf(minu);
                if (minuStr.length() < 2) {
                    minuStr = "0" + minuStr;
                }
                return hou + ":" + minuStr;
            default:
                // Any unlisted type, for example -1 or 29, gets the H:MM form.
                int hour0 = (int) Math.floor(value * 10 / 60.0);
                int minute0 = (int) ((value * 10) % 60);
                String minute0Str = String.valueOf(minute0);
                if (minute0Str.length() < 2) {
                    minute0Str = "0" + minute0Str;
                }
                return hour0 + ":" + minute0Str;
        }
    }
}
