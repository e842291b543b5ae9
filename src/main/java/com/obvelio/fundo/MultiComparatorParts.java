package com.obvelio.fundo;

import compat.Equality;
import coroutines.CoroutineLauncher;
import data.DatedValue;
import freemarker.core.ArithmeticEngine;
import freemarker.core.o1_2;
import freemarker.template.TemplateException;
import items.IndexedItem;

import java.text.Collator;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.c1_2;
import kotlin.reflect.jvm.internal.impl.types.b0_2;

import ordering.OrderedEntry;
import routes.RouteKeyCallback;
import routes.SearchTrackCoroutine;
import scoring.ScoredItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kinds 1-11 of MultiComparator as the compiled app had them merged in: comparators of library
 * internals (FreeMarker, kotlin-reflect, Kotlin collections) and of other parts, which no app caller of
 * MultiComparator reaches (RequestFactory uses kind 0). Kept as they were; out of the build while the
 * classes they name do not resolve.
 */
final class MultiComparatorParts implements Comparator {
    public int kind;
    public final Object target;

    public MultiComparatorParts(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 7 compares numbers through the given ArithmeticEngine.
     */
    public MultiComparatorParts(ArithmeticEngine arithmeticEngine) {
        this(arithmeticEngine, 7);
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int difference;
        switch (this.kind) {
            case 1:
                String left = (String) o1;
                String right = (String) o2;
                // Null sorts before any string; two nulls compare as equal.
                if (Equality.areEqual(left, right)) {
                    return 0;
                }
                if (left == null) {
                    return -1;
                }
                if (right != null) {
                    return left.compareTo(right);
                }
                return 1;
            case 2:
                ScoredItem leftItem = (ScoredItem) o1;
                ScoredItem rightItem = (ScoredItem) o2;
                // Sorts by descending score: the higher score comes first.
                if (leftItem.getScore() <= rightItem.getScore()) {
                    return leftItem.getScore() < rightItem.getScore() ? 1 : 0;
                }
                return -1;
            case 3:
                OrderedEntry leftEntry = (OrderedEntry) o1;
                OrderedEntry rightEntry = (OrderedEntry) o2;
                // Subtraction can overflow when orders lie far apart, such as MIN_VALUE minus 1,
                // which flips the sign.
                return leftEntry.order - rightEntry.order;
            case 4:
                DatedValue datedValue = (DatedValue) o1;
                List list = (List) this.target;
                // Orders entries by the position of their key in the target list. Keys not in the
                // list get -1 and so sort first.
                return CoroutineLauncher.compareValues(list.indexOf(datedValue.getKey()), list.indexOf(((DatedValue) o2).getKey()));
            case 5:
                IndexedItem indexedItem = (IndexedItem) o1;
                IndexedItem indexedItem2 = (IndexedItem) o2;
                return indexedItem.index - indexedItem2.index;
            case 6:
                return ((Collator) this.target).compare(((o1_2) o1).a, ((o1_2) o2).a);
            case 7:
                try {
                    return ((ArithmeticEngine) this.target).compareNumbers((Number) ((o1_2) o1).a, (Number) ((o1_2) o2).a);
                } catch (TemplateException e) {
                    // TemplateException is checked, and compare cannot declare it, so it is
                    // rethrown as ClassCastException.
                    throw new ClassCastException(new StringBuffer().append("Failed to compare numbers: ").append(e).toString());
                }
            case 8:
                SearchTrackCoroutine searchTrackCoroutine = (SearchTrackCoroutine) o1;
                SearchTrackCoroutine searchTrackCoroutine2 = (SearchTrackCoroutine) o2;
                return searchTrackCoroutine.getSortIndex() - searchTrackCoroutine2.getSortIndex();
            case 9:
                RouteKeyCallback routeKeyCallback = (RouteKeyCallback) this.target;
                // The subtraction can overflow when priorities are extreme.
                difference = routeKeyCallback.getPriority(o1) - routeKeyCallback.getPriority(o2);
                // equal priorities fall back to ordering by class name
                return difference == 0 ? o1.getClass().getName().compareTo(o2.getClass().getName()) : difference;
            case 10:
                Function2 function2 = (Function2) this.target;
                kotlin.text.k_2 ignored = c1_2.a;
                Intrinsics.checkNotNullParameter(function2, "$tmp0");
                // The function's result must be a Number; only its int value is used.
                return ((Number) function2.invoke(o1, o2)).intValue();
            default:
                b0_2 first = (b0_2) o1;
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullExpressionValue(first, "it");
                String firstText = function1.invoke(first).toString();
                b0_2 second = (b0_2) o2;
                Intrinsics.checkNotNullExpressionValue(second, "it");
                // Compares the string forms of the function's results, not the items themselves.
                return CoroutineLauncher.compareValues(firstText, function1.invoke(second).toString());
        }
    }
}
