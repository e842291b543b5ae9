/*
 * Singleton that collects timestamped lines in a pending buffer and copies them into a snapshot
 * buffer when flushPending runs. getLogText reads only the snapshot, so lines appended after the
 * last flush are not visible there, and it returns null until the first flush. reset empties the
 * pending buffer without touching the snapshot.
 */
package com.zaldevel.ble.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DisReasonUtils {
    private DisReasonUtils() {

    }


    /**
     * The instance is created when this holder class first loads, which happens on the first
     * getInstance call.
     */
    public static class InstanceHolder {
        private static final DisReasonUtils instance = new DisReasonUtils();

        private InstanceHolder() {
        }

        public static DisReasonUtils getInstance() {
            return instance;
        }
    }

    public static DisReasonUtils getInstance() {
        return InstanceHolder.getInstance();
    }

    private StringBuffer pendingLog;
    private StringBuffer logBuffer;

    /**
     * Clears the snapshot before copying, so each flush replaces the previous text instead of
     * adding to it; with nothing pending, the snapshot becomes "".
     */
    public void flushPending() {
        if (logBuffer == null) {
            logBuffer = new StringBuffer();
        } else {
            logBuffer.setLength(0);
        }
        if (pendingLog != null && !TextUtils.isEmpty(pendingLog.toString())){
            if (logBuffer == null) {
                logBuffer = new StringBuffer();
            }
            logBuffer.append(pendingLog.toString());

        }
    }

    public static String currentTimestamp() {
        return DATE_FORMAT.format(new Date());
    }

    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.ENGLISH);

    public String getLogText() {
        if (logBuffer != null) {
            return logBuffer.toString();
        }
        return null;
    }

    /** Starts a new log (after a disconnect has been reported). */
    public void reset() {
        if (pendingLog != null) {
            pendingLog.setLength(0);
        }
    }

    public void record(String functionName, String log) {
        appendLog(functionName, log);
    }

    /**
     * Appending stops once pending holds 65535 characters or more. The check runs before the
     * append, so one line can push it past that limit. The name is lower-cased and padded with
     * dashes to column 25: "connect" (7 characters) gets 18 dashes, and names of 25 or more
     * characters get none.
     */
    public void appendLog(String functionName, String log) {
        if (pendingLog == null) {
            pendingLog = new StringBuffer();
        } else {
            if (pendingLog.length() >= 65535) {
                return;
            }
        }
        if (TextUtils.isEmpty(functionName)) {
            functionName = "";
        } else {
            functionName = functionName.toLowerCase();
        }
        pendingLog.append(currentTimestamp()).append(" ----> ").append(functionName).append(" ");
        for (int i = functionName.length(); i < 25; i++) {
            pendingLog.append("-");
        }
        pendingLog.append("> ").append(log).append("\r\n");
    }
}
