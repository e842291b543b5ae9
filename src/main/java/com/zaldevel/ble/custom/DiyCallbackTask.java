package com.zaldevel.ble.custom;

import com.zaldevel.ble.callback.DiyDialDataCallBack;

/**
 * Runs a callback that has no payload, chosen by kind.
 */
public final class DiyCallbackTask implements Runnable {
    /**
     * 0 is a preview error and 1 a time error; any other value forwards a preview error through
     * the old utilities.
     */
    public final int kind;
    public final DiyDialDataCallBack callback;

    public DiyCallbackTask(DiyDialDataCallBack callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DiyDialUtilsFather$2$1.notifyPreviewError(callback);
                break;
            case 1:
                DiyDialUtilsFather$4.invokeTimeError(callback);
                break;
            default:
                DiyOldDialUtilsFather$2$1.forwardPreviewError(callback);
                break;
        }
    }
}
