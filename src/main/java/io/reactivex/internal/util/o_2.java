package io.reactivex.internal.util;

import app.plan.click.CalendarCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import logging.Logger2;

/**
 * Shared helpers of the app under this obfuscated name: error logging, the synchronized lists of
 * the BLE queues, checks and names of the int-coded enums, string builder steps and the calendar
 * result callbacks of the plan reminders.
 */
public final class o_2 {
    private o_2() {
    }

    /** Logs message and throwable as an error. */
    public static void m(String message, Throwable throwable) {
        Logger2.logException(message, throwable);
    }

    /** A new list that several threads may share. */
    public static List h() {
        return Collections.synchronizedList(new ArrayList());
    }

    /** An int-coded enum value must not be 0, the code of null. */
    public static void w(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
    }

    /** An int-coded enum parameter must not be 0, the code of null. */
    public static void j(int value, String paramName) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    /** The text of an int-coded enum value; 0 is null. */
    public static String y(int value) {
        return value == 0 ? "null" : String.valueOf(value);
    }

    public static void t(byte[] value, StringBuilder builder, String tail) {
        builder.append(Arrays.toString(value)).append(tail);
    }

    public static StringBuilder q(StringBuilder builder, Object first, String second, Object third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }

    /** The callback of a plan reminder written to the calendar for the given day slot. */
    public static CalendarCallback c(int index, Calendar calendar, Object helper) {
        return new CalendarCallback(index, calendar);
    }

    /** The callback of a plan reminder written to the calendar for the given day slot. */
    public static CalendarCallback e(int index, Calendar calendar, Object helper) {
        return new CalendarCallback(index, calendar);
    }

    /** The callback of a plan reminder deleted from the calendar for the given day slot (logged with the time of the call). */
    public static CalendarCallback i(int index, Object helper) {
        return new CalendarCallback(index, Calendar.getInstance());
    }
}
