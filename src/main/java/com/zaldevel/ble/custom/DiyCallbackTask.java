/*
 * Runnable that holds only a dial-data callback and a kind; running it fires a preview-error or a
 * time-error notification for that callback.
 */
package com.zaldevel.ble.custom;

import com.zaldevel.ble.callback.DiyDialDataCallBack;

public final class DiyCallbackTask implements Runnable {
    public final int kind;
    public final DiyDialDataCallBack callback;

    public DiyCallbackTask(DiyDialDataCallBack callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Only kind 1 reaches the time-error notifier; 0 and any other value go to the
        // preview-error notifier.
        switch (kind) {
            case 0:
                DiyDialUtilsFatherClosure2x1.notifyPreviewError(callback);
                break;
            case 1:
                DiyDialUtilsFatherClosure4.notifyTimeError(callback);
                break;
            default:
                DiyDialUtilsFatherClosure2x1.notifyPreviewError(callback);
                break;
        }
    }
}
