/*
 * Runnable that bundles a watch-face config, a dial-data callback, the generated dial bytes and a
 * NewZhDiyDialBean, and when run hands all four to DiyDialUtilsFatherClosure4.notifyDialData.
 */
package com.zaldevel.ble.custom;

import com.zaldevel.ble.bean.DiyWatchFaceConfigBean;
import com.zaldevel.ble.bean.diydial.NewZhDiyDialBean;
import com.zaldevel.ble.callback.DiyDialDataCallBack;

public final class DiyWatchFaceDataTask implements Runnable {
    public final int kind;
    public final DiyDialDataCallBack callback;
    public final DiyWatchFaceConfigBean config;
    public final NewZhDiyDialBean bean;
    public final byte[] data;

    /**
     * Parameter order differs from field order: config comes first and kind last, as in the other
     * tasks here that take kind as the final argument.
     */
    public DiyWatchFaceDataTask(DiyWatchFaceConfigBean config, DiyDialDataCallBack callback, byte[] data, NewZhDiyDialBean bean, int kind) {
        this.kind = kind;
        this.config = config;
        this.callback = callback;
        this.data = data;
        this.bean = bean;
    }

    @Override
    public final void run() {
        // Both branches are identical, so any kind value gives the same delivery.
        switch (kind) {
            case 0:
                DiyDialUtilsFatherClosure4.notifyDialData(config, callback, data, bean);
                break;
            default:
                DiyDialUtilsFatherClosure4.notifyDialData(config, callback, data, bean);
                break;
        }
    }
}
