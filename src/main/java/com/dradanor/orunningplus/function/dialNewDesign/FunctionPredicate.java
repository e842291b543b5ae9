/*
 * Adapts a one-argument Kotlin function that returns a Boolean into a
 * java.util.function.Predicate, so it can be passed to APIs such as Collection.removeIf or
 * Stream.filter. Every kind branch calls the function and unboxes its result in the same way.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionPredicate implements Predicate {
    public final Function1 callback;
    public final int kind;

    /**
     * The argument is stored in a Function1 field, so its type must be assignable to Function1.
     */
    public FunctionPredicate(int kind, com.brinevia.openai.client.internal.SharedFunction function) {
        this.kind = kind;
        this.callback = function;
    }

    /**
     * The function's result is cast and unboxed. A null result throws NullPointerException, and a
     * non-Boolean result throws ClassCastException.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int kind = this.kind;
        Function1 function1 = this.callback;
        switch (kind) {
            case 0: {
                int defaultPosition = ElementFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return ((Boolean) function1.invoke(obj)).booleanValue();
            }
            case 1: {
                int defaultPosition = ElementFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return ((Boolean) function1.invoke(obj)).booleanValue();
            }
            default: {
                int defaultPosition = ElementFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return ((Boolean) function1.invoke(obj)).booleanValue();
            }
        }
    }
}
