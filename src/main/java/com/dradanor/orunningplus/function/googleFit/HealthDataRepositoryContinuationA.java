/*
 * Kotlin coroutine continuation for HealthConnectManager.insertSleepSession. It stores the value
 * delivered on resume and re-enters the method, which continues from the step recorded in label.
 * It keeps no extra locals, so only label and result survive a suspension.
 */
package com.dradanor.orunningplus.function.googleFit;

public final class HealthDataRepositoryContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    final HealthConnectManager healthConnectManager;
    int label;
    Object result;

    public HealthDataRepositoryContinuationA(HealthConnectManager healthConnectManager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.healthConnectManager = healthConnectManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags a resumption so the suspend function reuses this continuation
        this.label |= Integer.MIN_VALUE;
        return this.healthConnectManager.insertSleepSession(null, null, this);
    }
}
