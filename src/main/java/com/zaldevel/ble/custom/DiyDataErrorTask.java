/*
 * Runnable that carries a dial-data callback, the exception to report and a kind, and when run
 * forwards the exception to one of two static error notifiers.
 */
package com.zaldevel.ble.custom;

import com.zaldevel.ble.callback.DiyDialDataCallBack;

// 根据 kind 把数据异常转发给对应的回调
public final class DiyDataErrorTask implements Runnable {
    public final int kind;
    public final DiyDialDataCallBack callback;
    public final Exception error;

    public DiyDataErrorTask(DiyDialDataCallBack callback, Exception error, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        // Kinds 1 and 2 both use DiyDialUtilsFatherClosure4.notifyException; kind 0 and any other
        // value use DiyDialUtilsFatherClosure2.dispatchError.
        switch (kind) {
            case 0:
                DiyDialUtilsFatherClosure2.dispatchError(callback, error);
                break;
            case 1:
                DiyDialUtilsFatherClosure4.notifyException(callback, error);
                break;
            case 2:
                DiyDialUtilsFatherClosure4.notifyException(callback, error);
                break;
            default:
                DiyDialUtilsFatherClosure2.dispatchError(callback, error);
                break;
        }
    }
}
