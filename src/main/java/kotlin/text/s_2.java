package kotlin.text;

import java.util.List;

/** The string functions of the Kotlin library under the obfuscated names the app calls. */
public final class s_2 {
    private s_2() {
    }

    /** contains(text, other, ignoreCase) */
    public static boolean t1(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(text, char) */
    public static boolean u1(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** replace(text, oldValue, newValue) */
    public static String S1(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** split(text, delimiters) */
    public static List<String> W1(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trim(text) */
    public static CharSequence j2(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trim(text) as a String */
    public static String g2(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }

    /** endsWith(text, suffix, ignoreCase) */
    public static boolean x1(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** startsWith(text, prefix, ignoreCase) */
    public static boolean Y1(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** equals(text, other, ignoreCase) */
    public static boolean z1(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** isBlank(text) */
    public static boolean G1(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lastIndex of text */
    public static int A1(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /** indexOf(text, c, startIndex, ignoreCase); mask bits 2 and 4 give the defaults 0 and false. */
    public static int D1(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }
}
