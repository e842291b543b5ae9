/*
 * Runnable that bundles dial parameters, a callback, the built dial bytes and a dial bean, and
 * when run delivers them to the new-format or old-format data notifier chosen by kind. Typing
 * params and bean as Serializable lets one task carry either format's beans.
 */
package com.zaldevel.ble.custom;

import com.zaldevel.ble.bean.diydial.NewDiyParamsBean;
import com.zaldevel.ble.bean.diydial.NewZhDiyDialBean;
import com.zaldevel.ble.bean.diydial.OldDiyParamsBean;
import com.zaldevel.ble.bean.diydial.OldZhDiyDialBean;
import com.zaldevel.ble.callback.DiyDialDataCallBack;

import java.io.Serializable;

public final class DiyParamsDataTask implements Runnable {
    public final int kind;
    public final Serializable params;
    public final DiyDialDataCallBack callback;
    public final byte[] data;
    public final Serializable bean;

    public DiyParamsDataTask(Serializable params, DiyDialDataCallBack callback, byte[] data, Serializable bean, int kind) {
        this.kind = kind;
        this.params = params;
        this.callback = callback;
        this.data = data;
        this.bean = bean;
    }

    @Override
    public final void run() {
        // Kind 0 casts to NewDiyParamsBean and NewZhDiyDialBean; every other kind casts to
        // OldDiyParamsBean and OldZhDiyDialBean, so the beans must match the kind or run throws
        // ClassCastException.
        switch (kind) {
            case 0:
                DiyDialUtilsFatherClosure2x1.notifyDialData((NewDiyParamsBean) params, callback, data, (NewZhDiyDialBean) bean);
                break;
            default:
                DiyOldDialUtilsFatherClosure2.forwardDialData((OldDiyParamsBean) params, callback, data, (OldZhDiyDialBean) bean);
                break;
        }
    }
}
