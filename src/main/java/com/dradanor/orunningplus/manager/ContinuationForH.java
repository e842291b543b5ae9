/*
 * Continuation for DeviceSyncManager.updateFirmwareOrDial. It holds the resumed result, one saved
 * local and the state label. On resume it calls that method again with itself, so the method
 * continues from the saved label.
 */
package com.dradanor.orunningplus.manager;

import app.coroutines.BaseContinuation;

public final class ContinuationForH extends BaseContinuation {
    Object L$0;
    int label;
    Object result;
    final DeviceSyncManager this$0;

    public ContinuationForH(DeviceSyncManager deviceSyncManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = deviceSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateFirmwareOrDial(false, null, this);
    }
}
