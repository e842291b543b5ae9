/*
 * Relays a JL watch-dial transfer to EventBus. The end of a transfer posts DIAL_SEND_END, with
 * TRUE on success and FALSE on failure, and each progress step posts DIAL_SEND_PROGRESS with the
 * integer progress.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.dial.JLWatchHolder;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import logging.Logger2;

public final class WatchDialTransferListener implements JLWatchHolder.OnSetJLWatchDialListener {

    @Override
    public void onComplete(String path) {
        Logger2.log("设置成功:".concat(path));
        EventBus.getDefault().post(new EventMessage(
                (Object) "DIAL_SEND_END",
                (Object) Boolean.TRUE
        ));
    }

    @Override
    public void onFiled(int code, String msg) {
        Logger2.log("市场表盘传输失败，code = " + code + " , msg = " + msg);
        // Uses the same key as onComplete, so one subscriber tells the two outcomes apart by the
        // Boolean value alone.
        EventBus.getDefault().post(new EventMessage(
                (Object) "DIAL_SEND_END",
                (Object) Boolean.FALSE
        ));
    }

    @Override
    public void onProgress(int progress) {
        Logger2.log("【杰理表盘传输】--->progress = " + progress);
        EventBus.getDefault().post(new EventMessage(
                "DIAL_SEND_PROGRESS",
                Integer.valueOf(progress)
        ));
    }

    @Override
    public void onStart() {
        // Start posts no event, so the first event subscribers receive is a progress or end
        // message.
        Logger2.log("【杰理表盘传输】onStart--->");
        Logger2.log("开始传输市场表盘");
    }
}
