/*
 * Runnable that holds a dial-data callback, a NewZhDiyDialBean and a kind, and when run hands the
 * callback and bean to an id-error notifier picked by kind.
 */
package com.zaldevel.ble.custom;

import com.zaldevel.ble.bean.diydial.NewZhDiyDialBean;
import com.zaldevel.ble.callback.DiyDialDataCallBack;

// 根据 kind 把表盘 bean 转发给对应的回调
public final class DiyBeanResultTask implements Runnable {
    public final int kind;
    public final DiyDialDataCallBack callback;
    public final NewZhDiyDialBean bean;

    public DiyBeanResultTask(DiyDialDataCallBack callback, NewZhDiyDialBean bean, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public final void run() {
        // Only kind 0 goes to DiyDialUtilsFatherClosure2x1; kind 1 and every other value reach the
        // same DiyDialUtilsFatherClosure4 call.
        switch (kind) {
            case 0:
                DiyDialUtilsFatherClosure2x1.notifyIdError(callback, bean);
                break;
            case 1:
                DiyDialUtilsFatherClosure4.notifyIdError(callback, bean);
                break;
            default:
                DiyDialUtilsFatherClosure4.notifyIdError(callback, bean);
                break;
        }
    }
}
