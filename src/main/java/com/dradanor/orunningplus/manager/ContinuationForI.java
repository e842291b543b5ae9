/*
 * Continuation for DeviceSyncManager.uploadFile. On resume it stores the result, marks the label
 * and calls uploadFile again with itself, so the method continues from its saved state.
 */
package com.dradanor.orunningplus.manager;

import app.coroutines.BaseContinuation;

public final class ContinuationForI extends BaseContinuation {
    int label;
    Object result;
    final DeviceSyncManager this$0;

    public ContinuationForI(DeviceSyncManager deviceSyncManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = deviceSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadFile(null, this);
    }
}
