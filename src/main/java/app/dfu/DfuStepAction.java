/*
 * Action whose body depends on a kind fixed at construction: kind 0 emits StateProgress(1, -1),
 * kind 1 emits StateProgress(6, -1), and any other kind restores the device's ordinary connection.
 * DfuSubscribeFunction uses kind 2 with doFinally, so the reconnect runs after the update stream
 * completes, fails or is disposed.
 */
package app.dfu;

import com.polidea.rxandroidble3.RxBleDevice;

import ble.DeviceConnection;
import functions.Action;
import kotlin.jvm.internal.Intrinsics;
import logging.ConnectionLog;
import logging.LogHolder;

public final class DfuStepAction implements Action {
    public final int kind;
    public final DfuSession session;

    public DfuStepAction(DfuSession dfuSession, int kind) {
        this.kind = kind;
        this.session = dfuSession;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.session, "this$0");
                this.session.stateSubject.onNext(new StateProgress(1, -1));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.session, "this$0");
                this.session.stateSubject.onNext(new StateProgress(6, -1));
                return;
            default:
                Intrinsics.checkNotNullParameter(this.session, "this$0");
                // The connector is disabled before reconnecting. The lock keeps the device read,
                // the cleared suspended flag and the connect() call together; when no device is
                // attached, nothing more happens.
                this.session.connector.setEnabled(false);
                DeviceConnection deviceConnection = this.session.connector.connection;
                synchronized (deviceConnection) {
                    RxBleDevice device = deviceConnection.device;
                    if (device != null) {
                        LogHolder.instance.setTag(deviceConnection.tag);
                        ConnectionLog.debug(device.getMacAddress());
                        deviceConnection.suspended = false;
                        deviceConnection.connect(device);
                        return;
                    }
                    return;
                }
        }
    }
}
