/*
 * Logs the outcome of a calendar operation through the CalendarResultCallback interface. onSuccess
 * writes the held Calendar's date and its millisecond value to TraceLog, and onFailure writes a
 * fixed message to Logger2. Both fields are set once in the constructor and read by both
 * callbacks, and nothing changes after construction. Each callback switches on callbackIndex, but
 * every branch of each switch, default included, makes the same call, so the index does not change
 * what gets logged.
 */
package app.plan.click;

import com.dradanor.orunningplus.utils.CalendarResultCallback;
import com.dradanor.orunningplus.utils.LogConfig;

import logging.Logger2;
import trace.TraceLog;

import java.util.Calendar;

/**
 * Instances hold no mutable state, so one instance can receive onSuccess, onFailure or both, in
 * any order and any number of times, and each call logs independently.
 */
public final class CalendarCallback implements CalendarResultCallback {
    /**
     * Selects the case in both callbacks. Cases cover 0 through 28, and any other value, such as
     * -1 or 29, falls to default, which logs exactly what the numbered cases log.
     */
    public final int callbackIndex;
    /**
     * Holds the same reference the caller passed in rather than a copy, so any change the caller
     * makes to this Calendar before onSuccess runs appears in the logged values.
     */
    public final Calendar calendar;

    /**
     * Accepts any int. A null calendar is stored without complaint and only fails later, with a
     * NullPointerException, when onSuccess calls getTime.
     */
    public CalendarCallback(int callbackIndex, Calendar calendar) {
        this.callbackIndex = callbackIndex;
        this.calendar = calendar;
    }

    /**
     * Reads the calendar at call time: getTime gives a Date for the readable form and
     * getTimeInMillis gives epoch milliseconds, and the two are joined by a literal plus sign
     * after the fixed prefix. For example, a Calendar set to 86400000 logs the prefix, the Date
     * one day after the epoch, the plus sign and then 86400000.
     */
    @Override
    public final void onSuccess() {
        String str = LogConfig.LINE_SEPARATOR;
        // Whether callbackIndex is 0, 7 or 40, control reaches a logParts call with the same four
        // arguments, so the logged line depends only on the calendar.
        switch (callbackIndex) {
            case 0:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 1:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 2:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 3:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 4:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 5:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 6:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 7:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 8:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 9:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 10:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 11:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 12:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 13:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 14:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 15:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 16:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 17:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 18:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 19:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 20:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 21:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 22:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 23:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 24:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 25:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 26:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 27:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 28:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            // Catches every index outside 0 to 28, including negatives, and logs the same way as
            // the listed cases.
            default:
                TraceLog.logParts("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
        }
    }

    /**
     * Never reads the calendar, so a null calendar passed to the constructor does not affect this
     * path. It logs one constant string through Logger2 whatever the index.
     */
    @Override
    public final void onFailure() {
        String str = LogConfig.LINE_SEPARATOR;
        // As in onSuccess, all 29 numbered cases and default log the identical literal, so an
        // index of 3 and an index of 100 produce the same entry.
        switch (callbackIndex) {
            case 0:
                Logger2.log("输出");
                break;
            case 1:
                Logger2.log("输出");
                break;
            case 2:
                Logger2.log("输出");
                break;
            case 3:
                Logger2.log("输出");
                break;
            case 4:
                Logger2.log("输出");
                break;
            case 5:
                Logger2.log("输出");
                break;
            case 6:
                Logger2.log("输出");
                break;
            case 7:
                Logger2.log("输出");
                break;
            case 8:
                Logger2.log("输出");
                break;
            case 9:
                Logger2.log("输出");
                break;
            case 10:
                Logger2.log("输出");
                break;
            case 11:
                Logger2.log("输出");
                break;
            case 12:
                Logger2.log("输出");
                break;
            case 13:
                Logger2.log("输出");
                break;
            case 14:
                Logger2.log("输出");
                break;
            case 15:
                Logger2.log("输出");
                break;
            case 16:
                Logger2.log("输出");
                break;
            case 17:
                Logger2.log("输出");
                break;
            case 18:
                Logger2.log("输出");
                break;
            case 19:
                Logger2.log("输出");
                break;
            case 20:
                Logger2.log("输出");
                break;
            case 21:
                Logger2.log("输出");
                break;
            case 22:
                Logger2.log("输出");
                break;
            case 23:
                Logger2.log("输出");
                break;
            case 24:
                Logger2.log("输出");
                break;
            case 25:
                Logger2.log("输出");
                break;
            case 26:
                Logger2.log("输出");
                break;
            case 27:
                Logger2.log("输出");
                break;
            case 28:
                Logger2.log("输出");
                break;
            default:
                Logger2.log("输出");
                break;
        }
    }
}
