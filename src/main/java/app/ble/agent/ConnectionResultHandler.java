/*
 * Receives the outcome of the discovery pipeline. Mode 0 is the success consumer and gets a
 * CharacteristicPair; any other mode is the error consumer and gets a Throwable. On success it
 * disconnects the legacy controller and starts notifications on a lazily created
 * BtSessionController. On a missing characteristic it stops the session controller and connects
 * the legacy one, except for one device code. Other errors are only logged.
 */
package app.ble.agent;

import android.bluetooth.BluetoothDevice;

import app.ble.NapClickListener;
import app.bluetooth.DeviceConfigStore;
import app.core.FcConnector;
import logging.ConnectionLog;
import logging.LogHolder;
import app.rx.Consumer2;

import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException;

import kotlin.jvm.internal.Intrinsics;

/** Handles discovery success/failure: pick new vs legacy session bridge. */
public final class ConnectionResultHandler implements Consumer2 {

    /**
     * 0 selects the success branch; ConnectionStateConsumer passes 1 for the error consumer.
     */
    public final int mode;
    public final AliAgentManager owner;
    public final NapClickListener connection;

    public ConnectionResultHandler(AliAgentManager owner, NapClickListener connection, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.connection = connection;
    }

    @Override
    public void accept(Object o) {
        int currentMode = this.mode;
        AliAgentManager manager = this.owner;
        switch (currentMode) {
            case 0:
                CharacteristicPair it = (CharacteristicPair) o;
                Intrinsics.checkNotNullParameter(it, "it");
                manager.getClass();
                LogHolder.instance.setTag("Fc#AliAgent");
                ConnectionLog.debug();

                FcConnector connector = manager.connector;

                BluetoothDevice device = connector.bleConnector.getDevice();

                // Null when the connector has no device; the null name is passed on to
                // startNotifications.
                String deviceName = device == null ? null : device.getName();

                LegacyAgentController legacy = manager.legacyAgent;

                // Disconnected first so the legacy transport does not run alongside the new
                // bridge; disconnect() returns early if it was never connected.
                if (legacy != null) {
                    legacy.disconnect();
                }

                BtSessionController session = manager.newAgent;

                // Created once and stored on the manager, so later reconnections reuse the same
                // instance and its SDK callback.
                if (session == null) {
                    session = new BtSessionController(connector, manager.sdk);
                    manager.newAgent = session;
                }

                session.startNotifications(this.connection, it, deviceName);
                break;
            default:
                Throwable it2 = (Throwable) o;
                Intrinsics.checkNotNullParameter(it2, "it");

                // Only a missing characteristic triggers the fallback; any other discovery error
                // is logged without changing either controller.
                if (it2 instanceof BleCharacteristicNotFoundException) {
                    manager.getClass();
                    ConnectionLog log = LogHolder.instance;

                    log.setTag("Fc#AliAgent");
                    ConnectionLog.debug();

                    // The cast requires stateCallback to be a DeviceConfigStore. When deviceCode
                    // is 299 the fallback is skipped: it only logs, and no controller is stopped
                    // or started.
                    int modelId = ((DeviceConfigStore) manager.stateCallback).deviceCode;

                    if (modelId == 299) {
                        log.setTag("Fc#AliAgent");
                        ConnectionLog.debug();
                    } else {
                        BtSessionController session2 = manager.newAgent;
                        if (session2 != null) {
                            // Stopped before the legacy connect so the two bridges do not run
                            // together.
                            session2.stop();
                        }

                        LegacyAgentController current = manager.legacyAgent;

                        if (current == null) {
                            current = new LegacyAgentController(manager.connector, manager.sdk);
                            manager.legacyAgent = current;
                        }
                        // connect() sets the flag and hands the transport to the SDK on every
                        // call, including when the instance is reused.
                        current.connect();
                    }
                } else {
                    LogHolder.instance.setTag("Fc#AliAgent");
                    ConnectionLog.error();
                }
        }
    }
}
