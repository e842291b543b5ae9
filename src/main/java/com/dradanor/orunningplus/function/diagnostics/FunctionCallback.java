/*
 * Adapts a Kotlin one-argument function to two callback interfaces. A value delivered through
 * either onSuccess or accept is passed to the stored function, and the function's result is
 * dropped. The kind code chosen at construction picks a switch branch, but every branch passes the
 * value on unchanged, so the instance behaves the same whichever kind it holds and whichever
 * interface calls it. The function is checked for null only when a value arrives, not when the
 * adapter is built.
 */
package com.dradanor.orunningplus.function.diagnostics;

import com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity;
import com.dradanor.orunningplus.function.googleFit.GoogleFitHistory;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import device.link.Acceptor;

import tasks.Packet;

public final class FunctionCallback implements Packet, Acceptor {
    /**
     * Receives each delivered value. The constructor does not reject null here, so a missing
     * function only shows up as a NullPointerException from checkNotNullParameter on the first
     * delivery.
     */
    public final Function1 callback;
    /**
     * Picks a branch in both methods. Values outside 0 to 7 take the default branch, which
     * forwards in the same way.
     */
    public final int kind;

    public FunctionCallback(int kind, Function1 function1) {
        this.kind = kind;
        this.callback = function1;
    }

    /**
     * Called with a task result. Whatever value arrives, including null, is handed to the function
     * as it is, so the function must cope with every value the task can produce.
     */
    @Override // tasks.Packet
    public void onSuccess(Object obj) {
        int kind = this.kind;
        Function1 function1 = this.callback;
        switch (kind) {
            case 0: {
                int defaultZero = DiagnosticsActivity.defaultZero;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 1: {
                int requestSignIn = GoogleDirveActivity.REQUEST_SIGN_IN;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 2: {
                Lazy syncLazy = GoogleFitHistory.syncLazy;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 5: {
                int zeroValue = AutomaticPlanningDetailedHistoryPointActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 6: {
                int defaultFlag = AutomaticPlanningMeasurementActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 7: {
                int defaultIndex = TrajectoryManualPlanningActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
        }
    }

    /**
     * Forwards in the same way as onSuccess. Only kind 0 has its own branch here, and that branch
     * matches the default.
     */
    @Override // device.link.Acceptor
    public void accept(Object obj) {
        int kind = this.kind;
        Function1 function1 = this.callback;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
        }
    }
}
