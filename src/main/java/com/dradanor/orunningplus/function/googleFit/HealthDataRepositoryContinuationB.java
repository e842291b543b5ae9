/*
 * Kotlin coroutine continuation for HealthConnectManager.hasAllPermissions. local0 keeps one value
 * across a suspension, label marks the resume point, and result receives what the awaited call
 * produced before the method is re-entered.
 */
package com.dradanor.orunningplus.function.googleFit;

public final class HealthDataRepositoryContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    final HealthConnectManager healthConnectManager;
    Object local0;
    int label;
    Object result;

    public HealthDataRepositoryContinuationB(HealthConnectManager healthConnectManager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.healthConnectManager = healthConnectManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags a resumption so the suspend function reuses this continuation
        this.label |= Integer.MIN_VALUE;
        return this.healthConnectManager.hasAllPermissions(null, this);
    }
}
