/*
 * Kotlin coroutine continuation for HealthConnectManager.readTodaySteps. It holds no locals, only
 * label, which marks the resume point, and result, which receives the awaited value before the
 * method is re-entered.
 */
package com.dradanor.orunningplus.function.googleFit;

public final class HealthDataRepositoryContinuationG extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    final HealthConnectManager healthConnectManager;
    int label;
    Object result;

    public HealthDataRepositoryContinuationG(HealthConnectManager healthConnectManager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.healthConnectManager = healthConnectManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags a resumption so the suspend function reuses this continuation
        this.label |= Integer.MIN_VALUE;
        return this.healthConnectManager.readTodaySteps(this);
    }
}
