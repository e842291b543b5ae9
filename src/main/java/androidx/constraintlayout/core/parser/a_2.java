package androidx.constraintlayout.core.parser;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers of the app under this obfuscated name: hash steps of the data classes, string
 * builders started from a run of parts, tagged log lines and small string and number steps.
 */
public final class a_2 {
    private a_2() {
    }

    /** One hash step of a data class: (hash + value) * factor. */
    public static int a(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** value * numerator / denominator + offset. */
    public static int b(int value, int numerator, int denominator, int offset) {
        return value * numerator / denominator + offset;
    }

    public static String e(int value, String suffix) {
        return value + suffix;
    }

    /** The text without its last characters: text.substring(start, length + delta). */
    public static String f(String text, int delta, int start) {
        String result = text.substring(start, text.length() + delta);
        Intrinsics.checkNotNullExpressionValue(result, "substring(...)");
        return result;
    }

    public static String g(String first, Object second, String third, Object fourth) {
        return first + second + third + fourth;
    }

    public static String k(String first, String second, String third) {
        return first + second + third;
    }

    public static String l(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static StringBuilder p(String first, Object second, String third, Object fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder q(String first, Object second, String third, Object fourth, String fifth) {
        return p(first, second, third, fourth, fifth);
    }

    public static StringBuilder r(String first, Object second, String third, Object fourth, String fifth) {
        return p(first, second, third, fourth, fifth);
    }

    public static StringBuilder s(String first, Object second, String third, Object fourth, String fifth) {
        return p(first, second, third, fourth, fifth);
    }

    public static StringBuilder x(StringBuilder builder, Object first, String second, Object third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }

    /** Logs message and value under the given tag. */
    public static void v(String message, Object value, String tag) {
        Log.d(tag, message + value);
    }

    /** Appends value to the builder and logs it under the given tag. */
    public static void w(StringBuilder builder, Object value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }
}
