/*
 * Turns dial transfer callbacks into log lines and events on the default EventBus, so screens can
 * follow a transfer without holding this listener. Success and failure both post DIAL_SEND_END,
 * carrying TRUE and FALSE respectively. Progress posts DIAL_SEND_PROGRESS, and start only logs.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.dial.JLWatchHolder;

import event.EventMessage;

import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class DialSetListener implements JLWatchHolder.OnSetJLWatchDialListener {
    public DialSetListener() {
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchHolder.OnSetJLWatchDialListener
    public final void onComplete(String watchPath) {
        // watchPath must be non-null. It is only appended to the log.
        Intrinsics.checkNotNullParameter(watchPath, "watchPath");
        Logger2.log("设置成功:".concat(watchPath));
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("DIAL_SEND_END", Boolean.TRUE));
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchHolder.OnSetJLWatchDialListener
    public final void onFiled(int code, String errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        Logger2.log("市场表盘传输失败，code = " + code + " , msg = " + errorMsg);
        // Receivers tell failure from success only by the Boolean payload, since the event name is
        // the same.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("DIAL_SEND_END", Boolean.FALSE));
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchHolder.OnSetJLWatchDialListener
    public final void onProgress(int progress) {
        Logger2.log("【杰理表盘传输】--->progress = " + progress);
        // The value is posted as reported. FlashDataPushCallback posts its dial progress offset by
        // 100 under this same event name, so receivers can see either range.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("DIAL_SEND_PROGRESS", Integer.valueOf(progress)));
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchHolder.OnSetJLWatchDialListener
    public final void onStart() {
        Logger2.log("【杰理表盘传输】onStart--->");
        Logger2.log("开始传输市场表盘");
    }
}
