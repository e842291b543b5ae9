package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/** The collection functions of the Kotlin library under the obfuscated names the app calls. */
public final class v_2 {
    private v_2() {
    }

    /** first(list) */
    public static <T> T m1(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** last(list) */
    public static <T> T u1(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** firstOrNull(list) */
    public static <T> T o1(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** singleOrNull(list) */
    public static <T> T v1(List<? extends T> list) {
        return CollectionsKt.singleOrNull(list);
    }

    /** singleOrNull(list) */
    public static <T> T G1(List<? extends T> list) {
        return CollectionsKt.singleOrNull(list);
    }

    /** getOrNull(list, index) */
    public static <T> T p1(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** toList(iterable) */
    public static <T> List<T> P1(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** distinct(iterable): the items without repeats, in first-seen order. */
    public static <T> List<T> U1(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    /** toMutableList(iterable), an ArrayList. */
    public static <T> ArrayList<T> Q1(Iterable<? extends T> items) {
        List<T> list = CollectionsKt.toMutableList(items);
        return list instanceof ArrayList ? (ArrayList<T>) list : new ArrayList<T>(list);
    }

    /** toIntArray(collection) */
    public static int[] O1(Collection<Integer> items) {
        return CollectionsKt.toIntArray(items);
    }

    /** sortedWith(iterable, comparator) */
    public static <T> List<T> I1(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** toSet(iterable) */
    public static <T> Set<T> T1(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /** filterNotNull(iterable) */
    public static <T> List<T> k1(Iterable<? extends T> items) {
        return CollectionsKt.filterNotNull(items);
    }

    /** asSequence(iterable) */
    public static <T> kotlin.sequences.Sequence<T> d1(Iterable<? extends T> items) {
        return CollectionsKt.asSequence(items);
    }

    /** sumOfByte(iterable) */
    public static int J1(Iterable<Byte> items) {
        return CollectionsKt.sumOfByte(items);
    }

    /**
     * joinToString(iterable, separator, prefix, postfix, transform); mask bits 1, 2 and 4 give
     * the defaults for separator (", "), prefix ("") and postfix ("").
     */
    public static <T> String s1(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
                                CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }
}
