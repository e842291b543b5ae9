/*
 * Kotlin coroutine continuation that carries HealthConnectSettingActivity.hasAnyPermission across
 * its suspension points and re-enters that method on resume.
 */
package com.dradanor.orunningplus.function.googleFit;

public final class HealthConnectSettingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    final HealthConnectSettingActivity activity;
    /**
     * local0 to local3 keep the method's values between suspensions; label records where to
     * continue, and result holds the value delivered on resume.
     */
    Object local0;
    Object local1;
    Object local2;
    Object local3;
    int label;
    Object result;

    public HealthConnectSettingContinuation(HealthConnectSettingActivity healthConnectSettingActivity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.activity = healthConnectSettingActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags a resumption so the suspend function reuses this continuation
        this.label |= Integer.MIN_VALUE;
        return this.activity.hasAnyPermission(this);
    }
}
