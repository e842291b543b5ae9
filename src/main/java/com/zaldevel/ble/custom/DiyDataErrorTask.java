package com.zaldevel.ble.custom;

import com.zaldevel.ble.callback.DiyDialDataCallBack;

// 根据 kind 把数据异常转发给对应的回调
public final class DiyDataErrorTask implements Runnable {
    /**
     * Values 0 to 2 pick one of three new DIY handlers; every other value falls through to the old
     * handler.
     */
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
        switch (kind) {
            case 0:
                DiyDialUtilsFather$2.dispatchError(callback, error);
                break;
            case 1:
                DiyDialUtilsFather$3.deliverError(callback, error);
                break;
            case 2:
                DiyDialUtilsFather$4.invokeException(callback, error);
                break;
            default:
                DiyOldDialUtilsFather$2.forwardError(callback, error);
                break;
        }
    }
}
