/*
 * Receives the watch-face manager's picture-dial transfer callbacks, logs each one with the
 * calling thread, and turns the end and progress callbacks into EventBus messages. The start
 * callback and the two image-complete callbacks only log. Completion and error both post
 * DIAL_SEND_END, carrying Boolean.TRUE or Boolean.FALSE, so one subscriber can close the transfer
 * either way and tell the outcome from the payload. Progress posts DIAL_SEND_PROGRESS with the
 * value boxed as an Integer.
 */
package com.dradanor.orunningplus.manager;


import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import com.dradanor.orunningplus.utils.LogConfig;

import event.EventMessage;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import org.greenrobot.eventbus.EventBus;

public final class DialTransferListener implements JLWatchFaceManager.JLTransferPicDialListener {
    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.JLTransferPicDialListener
    public final void onBigBGPFileTransferComplete() {
        String str = LogConfig.LINE_SEPARATOR;
        Logger2.log("【杰理表盘传输】--->大图传输完成 : Thread = " + Thread.currentThread());
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.JLTransferPicDialListener
    public final void onJLTransferPicDialStart() {
        String str = LogConfig.LINE_SEPARATOR;
        Logger2.log("【杰理表盘传输】onJLTransferPicDialStart--->" + Thread.currentThread());
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.JLTransferPicDialListener
    public final void onScaleBGPFileTransferComplete() {
        String str = LogConfig.LINE_SEPARATOR;
        Logger2.log("【杰理表盘传输】--->缩略图传输完成 : Thread = " + Thread.currentThread());
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.JLTransferPicDialListener
    public final void onTransferComplete() {
        String str = LogConfig.LINE_SEPARATOR;
        Logger2.log("【杰理表盘传输】--->表盘传输完成 : Thread = " + Thread.currentThread());
        // Posted on the default EventBus instance, so the delivery thread follows each
        // subscriber's registration there; TRUE marks success.
        EventBus.getDefault().post(new EventMessage("DIAL_SEND_END", Boolean.TRUE));
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.JLTransferPicDialListener
    public final void onTransferError(int i, String errorMsg) {
        // Throws if the library passes a null message, before anything is logged or posted.
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        String str = LogConfig.LINE_SEPARATOR;
        Thread thread = Thread.currentThread();
        Logger2.log(new StringBuilder("【杰理表盘传输】--->表盘传输失败 code = ").append(i).append(", errorMsg = ").append(errorMsg).append(" : Thread = ")
                .append(thread).toString());
        // Uses the same event name as success, with FALSE, so listeners waiting for the end are
        // released on failure too; the error code and message go only to the log.
        EventBus.getDefault().post(new EventMessage("DIAL_SEND_END", Boolean.FALSE));
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.JLTransferPicDialListener
    public final void onTransferPicDialProgress(int i) {
        String str = LogConfig.LINE_SEPARATOR;
        Logger2.log("【杰理表盘传输】--->progress = " + i + " : Thread = " + Thread.currentThread());
        // The raw progress value is forwarded unchanged with no range check or throttling, so
        // every callback becomes one event.
        EventBus.getDefault().post(new EventMessage("DIAL_SEND_PROGRESS", Integer.valueOf(i)));
    }
}
