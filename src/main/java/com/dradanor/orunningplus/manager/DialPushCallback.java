/*
 * Forwards OtaListener status and progress to the EventBus. ConnectionManager.maxRetries chooses
 * the event family: 0 posts AGPS_SEND_* events, and any other value posts DIAL_SEND_* events.
 */
package com.dradanor.orunningplus.manager;

import org.greenrobot.eventbus.EventBus;
import app.fundo.command.OtaListener;
import logging.Logger2;
import event.EventMessage;

public final class DialPushCallback implements OtaListener {
    public final ConnectionManager manager;

    public DialPushCallback(ConnectionManager bleSyncManager) {
        this.manager = bleSyncManager;
    }

    @Override // app.fundo.command.OtaListener
    public final void onStatus(int i) {
        androidx.health.connect.client.records.b.t("表盘推送状态 =》", i);
        // Only status 0 ends a transfer. Other values post nothing.
        if (i == 0) {
            Logger2.log("推动表盘结束！！！");
            if (this.manager.maxRetries == 0) {
                EventBus.getDefault().post(new EventMessage("AGPS_SEND_END", Boolean.TRUE));
            } else {
                EventBus.getDefault().post(new EventMessage("DIAL_SEND_END", Boolean.TRUE));
            }
        }
    }

    @Override // app.fundo.command.OtaListener
    public final void onProgress(double d) {
        ConnectionManager bleSyncManager = this.manager;
        Logger2.log("新升级升级进度：" + d + " flashType=" + bleSyncManager.maxRetries);
        if (bleSyncManager.maxRetries == 0) {
            // Progress is a fraction scaled to a percent and truncated by the int cast. For
            // example, 0.456 becomes 45 and 1.0 becomes 100.
            EventBus.getDefault().post(new EventMessage("AGPS_SEND_PROGRESS", Integer.valueOf((int) (d * 100))));
        } else {
            EventBus.getDefault().post(new EventMessage("DIAL_SEND_PROGRESS", Integer.valueOf((int) (d * 100))));
        }
    }
}
