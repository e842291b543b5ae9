/*
 * Runnable that holds a callback target, a serializable payload and a kind, and when run passes
 * the pair to one of two static delivery methods chosen by kind; the caller must supply a target
 * and payload whose runtime types fit that route.
 */
package com.zaldevel.ble.custom;

import com.zaldevel.ble.bean.diydial.OldZhDiyDialBean;
import com.zaldevel.ble.callback.DialDataCallBack;
import com.zaldevel.ble.callback.DiyDialDataCallBack;

import java.io.Serializable;

// 根据 kind 把数据转发给对应的回调
public final class DialDataCallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Serializable payload;

    public DialDataCallbackTask(Object target, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Kind 0 casts to DialDataCallBack and byte[]; any other kind casts to DiyDialDataCallBack
        // and OldZhDiyDialBean, so a mismatched pair throws ClassCastException inside run.
        switch (kind) {
            case 0:
                CustomClockDialNewUtilsFather$1.deliverDialData((DialDataCallBack) target,
                        (byte[]) payload);
                break;
            default:
                DiyOldDialUtilsFatherClosure2.reportIdError((DiyDialDataCallBack) target,
                        (OldZhDiyDialBean) payload);
                break;
        }
    }
}
