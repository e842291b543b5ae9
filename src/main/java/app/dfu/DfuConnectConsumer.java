/*
 * Callback that either tears down a device's ordinary connection or reports a failure state,
 * depending on an integer kind fixed at construction. Kind 0 takes the subscription handle and
 * resets the connection to a disconnected state while holding the connection's monitor. Any other
 * kind takes a Throwable and pushes StateProgress(7, -1) onto the session's state subject.
 * DfuSubscribeFunction installs kind 0 with doOnSubscribe, so the link is released before an
 * update begins.
 */
package app.dfu;

import com.polidea.rxandroidble3.RxBleDevice;

import ble.DeviceConnection;
import connection.ConnectedState;
import connection.ConnectionPhase;
import disposables.DisposeHandle;
import functions.Consumer2;
import kotlin.jvm.internal.Intrinsics;
import logging.ConnectionLog;
import logging.LogHolder;

public final class DfuConnectConsumer implements Consumer2 {
    public final int kind;
    public final DfuSession session;

    public DfuConnectConsumer(DfuSession dfuSession, int kind) {
        this.kind = kind;
        this.session = dfuSession;
    }

    @Override
    public final void accept(Object obj) {
        // Every kind other than 0 goes to the default branch, so the object passed must match the
        // kind or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposeHandle) obj, "it");
                DeviceConnection deviceConnection = this.session.connector.connection;
                ConnectedState connectedState = new ConnectedState();
                // Locking the connection keeps the device check and the reset of several fields
                // together against other code synchronized on the same object; with no device
                // attached nothing changes.
                synchronized (deviceConnection) {
                    RxBleDevice device = deviceConnection.device;
                    if (device != null) {
                        deviceConnection.connectedState = connectedState;
                        LogHolder.instance.setTag(deviceConnection.tag);
                        ConnectionLog.debug(device.getMacAddress(), connectedState, Thread.currentThread().getName());
                        DisposeHandle disposable = deviceConnection.disposable;
                        if (disposable != null) {
                            // The old handle is disposed before the field is cleared, so its
                            // subscription stops rather than running on unreferenced.
                            disposable.dispose();
                        }
                        deviceConnection.disposable = null;
                        deviceConnection.rxConnection = null;
                        // The retry count goes back to 0 so a later reconnect starts counting from
                        // scratch.
                        deviceConnection.retryCount = 0;
                        deviceConnection.setPhase(ConnectionPhase.DISCONNECTED);
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                this.session.stateSubject.onNext(new StateProgress(7, -1));
                return;
        }
    }
}
