package kotlin.collections;

import java.util.ArrayList;
import java.util.List;

/** The array functions of the Kotlin library under the obfuscated names the app calls. */
public final class p_2 {
    private p_2() {
    }

    /** getOrNull(array, index) */
    public static <T> T X0(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    /** contains(array, value) */
    public static boolean K0(int value, int[] array) {
        return ArraysKt.contains(array, value);
    }

    /** firstOrNull(array) */
    public static <T> T U0(T[] array) {
        return ArraysKt.firstOrNull(array);
    }

    /** firstOrNull(array) */
    public static <T> T V0(T[] array) {
        return ArraysKt.firstOrNull(array);
    }

    /** copyOfRange(array, fromIndex, toIndex) */
    public static byte[] P0(int fromIndex, int toIndex, byte[] array) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** toList(array) */
    public static <T> List<T> l1(T[] array) {
        return ArraysKt.toList(array);
    }

    /** filterNotNull(array), an ArrayList. */
    public static <T> ArrayList<T> T0(T[] array) {
        return new ArrayList<T>(ArraysKt.filterNotNull(array));
    }
}
