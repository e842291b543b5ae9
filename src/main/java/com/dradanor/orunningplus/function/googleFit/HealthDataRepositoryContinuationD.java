/*
 * Kotlin coroutine continuation for HealthConnectManager.countGrantedPermissions. Four object
 * slots, local0 to local3, keep the method's values between suspensions; label marks where it
 * resumes, and result receives the value of the awaited call.
 */
package com.dradanor.orunningplus.function.googleFit;

public final class HealthDataRepositoryContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    final HealthConnectManager healthConnectManager;
    Object local0;
    Object local1;
    Object local2;
    Object local3;
    int label;
    Object result;

    public HealthDataRepositoryContinuationD(HealthConnectManager healthConnectManager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.healthConnectManager = healthConnectManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags a resumption so the suspend function reuses this continuation
        this.label |= Integer.MIN_VALUE;
        return this.healthConnectManager.countGrantedPermissions(this);
    }
}
