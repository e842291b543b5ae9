/*
 * Logs the outcome of a calendar operation. onFailure writes a fixed debug message, and onSuccess
 * writes the calendar's time as a Date and as epoch milliseconds through DeviceFeatures.logValues.
 * An index and a Calendar are captured at construction and read only when a callback fires. Each
 * method switches on the index, but in both methods every numbered case from 0 to 28 and the
 * default branch make the same call, so the index never changes what is logged.
 */
package com.dradanor.orunningplus.function.main.startSport;

import app.callback.DeviceFeatures;
import com.dradanor.orunningplus.utils.CalendarResultCallback;

import logging.Logger2;

import java.util.Calendar;

/**
 * Neither callback returns a value or changes any field, so each call only adds a log line.
 */
public final class LogOutputCallback implements CalendarResultCallback {
    /**
     * This is the switch selector for both callbacks; values outside 0 to 28, negatives included,
     * fall to the default branch and log the same text.
     */
    public final int index;
    /**
     * The Calendar is held by reference, so a change made to it after construction shows in the
     * success log; only onSuccess reads it.
     */
    public final Calendar calendar;

    /**
     * Takes the selector and the calendar as given and checks neither; a null calendar only
     * matters once onSuccess reads it.
     */
    public LogOutputCallback(int index, Calendar calendar) {
        this.index = index;
        this.calendar = calendar;
    }

    /**
     * The failure path never touches the calendar, so it logs the same line even when no calendar
     * was supplied.
     */
    @Override
    // com.dradanor.orunningplus.utils.CalendarResultCallback
    public void onFailure() {
        // Cases 0 through 28 and default are interchangeable here: each logs one identical debug
        // line and breaks.
        switch (this.index) {
            case 0:
                Logger2.debug("输出");
                break;
            case 1:
                Logger2.debug("输出");
                break;
            case 2:
                Logger2.debug("输出");
                break;
            case 3:
                Logger2.debug("输出");
                break;
            case 4:
                Logger2.debug("输出");
                break;
            case 5:
                Logger2.debug("输出");
                break;
            case 6:
                Logger2.debug("输出");
                break;
            case 7:
                Logger2.debug("输出");
                break;
            case 8:
                Logger2.debug("输出");
                break;
            case 9:
                Logger2.debug("输出");
                break;
            case 10:
                Logger2.debug("输出");
                break;
            case 11:
                Logger2.debug("输出");
                break;
            case 12:
                Logger2.debug("输出");
                break;
            case 13:
                Logger2.debug("输出");
                break;
            case 14:
                Logger2.debug("输出");
                break;
            case 15:
                Logger2.debug("输出");
                break;
            case 16:
                Logger2.debug("输出");
                break;
            case 17:
                Logger2.debug("输出");
                break;
            case 18:
                Logger2.debug("输出");
                break;
            case 19:
                Logger2.debug("输出");
                break;
            case 20:
                Logger2.debug("输出");
                break;
            case 21:
                Logger2.debug("输出");
                break;
            case 22:
                Logger2.debug("输出");
                break;
            case 23:
                Logger2.debug("输出");
                break;
            case 24:
                Logger2.debug("输出");
                break;
            case 25:
                Logger2.debug("输出");
                break;
            case 26:
                Logger2.debug("输出");
                break;
            case 27:
                Logger2.debug("输出");
                break;
            case 28:
                Logger2.debug("输出");
                break;
            // This branch is reached for any index not listed above and has the same result as a
            // listed one.
            default:
                Logger2.debug("输出");
                break;
        }
    }

    /**
     * The success path reads the stored calendar at call time, so the logged moment is whatever
     * the calendar holds then, not when this callback was created.
     */
    @Override
    // com.dradanor.orunningplus.utils.CalendarResultCallback
    public void onSuccess() {
        int index = this.index;
        // These are local copies of the two fields; the references stay fixed for the whole call
        // because the fields are final, but the calendar's contents can still change.
        Calendar calendar = this.calendar;
        // As in onFailure, the branch chosen does not change the output.
        switch (index) {
            case 0:
                // Logs the label, the Date from getTime, a separator and getTimeInMillis; for
                // example, a calendar set to millisecond 0 logs the matching Date and 0.
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 1:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 2:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 3:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 4:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 5:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 6:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 7:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 8:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 9:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 10:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 11:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 12:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 13:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 14:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 15:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 16:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 17:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 18:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 19:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 20:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 21:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 22:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 23:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 24:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 25:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 26:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 27:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 28:
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            default:
                // Default also logs both time forms, so indexes past 28 behave exactly like 0 to
                // 28.
                DeviceFeatures.logValues("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
        }
    }
}
