/*
 * Watch-face transfer listener for the CRP SDK that turns transfer callbacks into EventBus
 * messages. It also tells the watch which face was sent through the owning CRPManager's
 * connection. Completion and errors share the DIAL_SEND_END key and differ only by the boolean
 * posted.
 */
package com.dradanor.orunningplus.manager;

import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.listener.CRPWatchFaceTransListener;

import org.greenrobot.eventbus.EventBus;
import logging.Logger2;
import event.EventMessage;

public final class DialTransListener implements CRPWatchFaceTransListener {
    public final CRPManager owner;

    public DialTransListener(CRPManager crpManager) {
        this.owner = crpManager;
    }

    @Override // com.caltenex.ble.conn.listener.CRPWatchFaceTransListener
    public final void onTransProgressStarting() {
        Logger2.log("onTransProgressStarting");
    }

    @Override // com.caltenex.ble.conn.listener.CRPWatchFaceTransListener
    public final void onTransProgressChanged(int i) {
        Logger2.log("onTransProgressChanged " + i);
        EventBus.getDefault().post(new EventMessage("DIAL_SEND_PROGRESS", Integer.valueOf(i + 100)));
        // Once progress passes 50, every later progress callback sends the face id again. For
        // example, progress 51 and 52 both send pendingCount with true. Nothing is sent while
        // bleConnection is null.
        if (i > 50) {
            CRPManager crpManager = this.owner;
            CRPBleConnection cRPBleConnection = crpManager.bleConnection;
            if (cRPBleConnection != null) {
                cRPBleConnection.sendJieliWatchFaceId(crpManager.pendingCount, true);
            }
        }
    }

    @Override // com.caltenex.ble.conn.listener.CRPWatchFaceTransListener
    public final void onTransCompleted() {
        Logger2.log("onTransCompleted");
        EventBus.getDefault().post(new EventMessage("DIAL_SEND_END", Boolean.TRUE));
    }

    @Override // com.caltenex.ble.conn.listener.CRPWatchFaceTransListener
    public final void onInstallStateChange(boolean z) {
        // Only logged. The install state does not reach any listener.
        Logger2.log("--- CRP  onInstallStateChange");
    }

    @Override // com.caltenex.ble.conn.listener.CRPWatchFaceTransListener
    public final void onError(int i) {
        Logger2.logError("onError " + i);
        Logger2.log("--- CRP  DIAL_SEND_END  false");
        // Errors post false, so listeners see a failed end rather than missing an end event. The
        // error code is only logged.
        EventBus.getDefault().post(new EventMessage("DIAL_SEND_END", Boolean.FALSE));
    }
}
