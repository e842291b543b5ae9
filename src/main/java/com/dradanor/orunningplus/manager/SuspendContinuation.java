/*
 * Continuation for DeviceSyncManager.syncDeviceSettings. When resumed it stores the incoming
 * result, sets the sign bit of label and calls syncDeviceSettings again with itself. The method
 * can then tell a resume from a fresh call and continue from the saved label.
 */
package com.dradanor.orunningplus.manager;

import app.coroutines.BaseContinuation;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends BaseContinuation {
    Object L$0;
    int label;
    Object result;
    final DeviceSyncManager this$0;

    public SuspendContinuation(DeviceSyncManager deviceSyncManager, Continuation continuation) {
        super(continuation);
        this.this$0 = deviceSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncDeviceSettings(this);
    }
}
