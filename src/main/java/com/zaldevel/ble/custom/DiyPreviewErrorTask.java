/*
 * Runnable that carries a preview callback, an exception and a kind, and when run reports the
 * exception through one of two preview-error handlers.
 */
package com.zaldevel.ble.custom;

import com.zaldevel.ble.callback.DiyDialPreviewCallBack;

// 根据 kind 把预览异常转发给对应的回调
public final class DiyPreviewErrorTask implements Runnable {
    public final int kind;
    public final DiyDialPreviewCallBack callback;
    public final Exception error;

    public DiyPreviewErrorTask(DiyDialPreviewCallBack callback, Exception error, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        // Kind 0 reports through DiyDialUtilsFather; any other kind goes to DiyOldDialUtilsFather.
        switch (kind) {
            case 0:
                DiyDialUtilsFather.reportPreviewError(callback, error);
                break;
            default:
                DiyOldDialUtilsFather.notifyPreviewException(callback, error);
                break;
        }
    }
}
