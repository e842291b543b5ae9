/*
 * Kotlin coroutine continuation for HealthConnectManager.syncSteps. intLocal0 keeps an int and
 * local0 to local2 keep object values between suspensions; label marks where it resumes, and
 * result receives the awaited value.
 */
package com.dradanor.orunningplus.function.googleFit;

public final class HealthDataRepositoryContinuationE extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    final HealthConnectManager healthConnectManager;
    int intLocal0;
    Object local0;
    Object local1;
    Object local2;
    int label;
    Object result;

    public HealthDataRepositoryContinuationE(HealthConnectManager healthConnectManager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.healthConnectManager = healthConnectManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags a resumption so the suspend function reuses this continuation
        this.label |= Integer.MIN_VALUE;
        return this.healthConnectManager.syncSteps(0, this);
    }
}
