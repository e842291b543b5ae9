package app.dispatch;

import android.util.Log;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.utils.LogConfig;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;
import logging.Logger2;

/**
 * Small shared helpers: building strings from parts (the toString and log texts of many
 * classes), joining paths, posting a bare event type on the event bus, reading an app string.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    // ---- strings from parts

    /** The parts, each as String.valueOf gives it, one after another. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concatInt(String text, int value) {
        return text + value;
    }

    public static String combine(Object first, Object second) {
        return concat(first, second);
    }

    public static String append(Object first, Object second) {
        return concat(first, second);
    }

    public static String join(Object first, Object second) {
        return concat(first, second);
    }

    /** A builder holding the parts, to be appended to further. */
    public static StringBuilder start(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder toStringBuilder(Object text) {
        return new StringBuilder(String.valueOf(text));
    }

    public static StringBuilder r(Object text) {
        return toStringBuilder(text);
    }

    public static StringBuilder toBuilder(Object text) {
        return toStringBuilder(text);
    }

    public static StringBuilder fromPath(Object text) {
        return toStringBuilder(text);
    }

    /** builder with value and tail appended, as a String (the end of a generated toString). */
    public static String finish(StringBuilder builder, Object value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String finishWithInt(StringBuilder builder, int value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String finishWithLong(StringBuilder builder, long value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String finishWithString(StringBuilder builder, String value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendTail(StringBuilder builder, Object value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendToString(StringBuilder builder, Object value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String endWith(StringBuilder builder, Object value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendAll(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    // ---- paths

    public static String joinPath(Object first, Object separator, Object last) {
        return concat(first, separator, last);
    }

    public static String concatPath(String directory, String rest) {
        return directory + rest;
    }

    public static String appendSeparator(String directory, String separator) {
        return directory + separator;
    }

    /** name inside directory, with one separator between them. */
    public static String resolvePath(String directory, String name) {
        if (directory.endsWith("/") || name.startsWith("/")) {
            return directory + name;
        }
        return directory + "/" + name;
    }

    /** domain cut just after its first marker ("https://host/api/v2" with "/api/" gives "https://host/api/"). */
    public static String trimToApi(String domain, String marker) {
        int index = domain.indexOf(marker);
        return index < 0 ? domain : domain.substring(0, index + marker.length());
    }

    // ---- logging

    /** Writes builder + value under tag. */
    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        Logger2.log(builder.append(value).toString(), tag);
    }

    public static void logValue(String message, Object value) {
        Logger2.log(message + value);
    }

    /** Writes throwable's stack trace after message under tag. */
    public static void logError(Throwable throwable, StringBuilder message, String tag) {
        Log.e(tag, message.toString(), throwable);
    }

    public static void logError(Object value) {
        Log.e(LogConfig.TAG, String.valueOf(value));
    }

    // ---- checks

    /** Fails with a NullPointerException when value is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Fails with a ClassCastException: the value is of a type the caller cannot take. */
    public static void checkCast(Object value) {
        throw new ClassCastException(value == null ? "null" : value.getClass().getName());
    }

    // ---- numbers

    /** first + second - third + fourth. */
    public static int sum(int first, int second, int third, int fourth) {
        return first + second - third + fourth;
    }

    /** Where content of width size * scale starts so that it is centred in width: (width - size * scale) / divisor. */
    public static float centerOffset(float size, float scale, float width, float divisor) {
        return (width - scale * size) / divisor;
    }

    /** sin(halfAngle) * weighted + squaredSin: the haversine term of two points. */
    public static double haversine(double halfAngle, double weighted, double squaredSin) {
        return Math.sin(halfAngle) * weighted + squaredSin;
    }

    // ---- resources and events

    public static String getString(int resId) {
        return ApplicationHolder.getContext().getString(resId);
    }

    /** Posts an event of the bare type on bus (the default bus when bus is not one). */
    public static void postEvent(String type, Object bus) {
        EventBus target = bus instanceof EventBus ? (EventBus) bus : EventBus.getDefault();
        target.post(new EventMessage(type));
    }

    public static void post(String type, Object bus) {
        postEvent(type, bus);
    }

    public static void postKey(String type, Object bus) {
        postEvent(type, bus);
    }

    public static void postMessage(String type, Object bus) {
        postEvent(type, bus);
    }

    public static void sendEvent(String type, Object bus) {
        postEvent(type, bus);
    }

    public static void dispatch(String type, Object bus) {
        postEvent(type, bus);
    }

    public static void postUpdate(String type, Object bus) {
        postEvent(type, bus);
    }

    public static void send(String type, Object bus) {
        postEvent(type, bus);
    }
}
