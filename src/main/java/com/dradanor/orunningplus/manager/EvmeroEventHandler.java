/*
 * Connect-status listener that keeps an EvmeroManager's mConnectionState in step with the SDK's
 * callbacks. Each recognised status sets the state from one of the manager's getters and logs it.
 * The connecting status also records a connect-state string through RealmUpdateManager's device
 * manager. The disconnected status posts an end event on the default EventBus.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.LogConfig;

import org.greenrobot.eventbus.EventBus;
import kotlin.Lazy;
import logging.Logger2;
import app.dispatch.StringBuilderHelper;
import com.evmero.protocol.listener.base.IABleConnectStatusListener;

/**
 * Maps Evmero connect status codes to EvmeroManager state: 1 is connecting, 16 is connected and 32
 * is disconnected. Any other code leaves mConnectionState unchanged.
 */
public final class EvmeroEventHandler extends IABleConnectStatusListener {
    /**
     * Shared with the manager: this handler writes the manager's mConnectionState field directly,
     * not through a setter.
     */
    public final EvmeroManager manager;

    public EvmeroEventHandler(EvmeroManager evmeroManager) {
        this.manager = evmeroManager;
    }

    @Override
    public final void onConnectStatusChanged(String mac, int status) {
        EvmeroManager sdkManager = this.manager;
        if (status != 1) {
            if (status != 16) {
                if (status == 32) {
                    sdkManager.mConnectionState = sdkManager.getSTATE_DISCONNECTED();
                    String str = LogConfig.LINE_SEPARATOR;
                    Logger2.debug("HBand设备STATE_DISCONNECTED");
                    // Only a disconnect posts evmero_data_synchronization_end.
                    StringBuilderHelper.send("evmero_data_synchronization_end", EventBus.getDefault());
                    return;
                }
                return;
            }
            sdkManager.mConnectionState = sdkManager.getSTATE_CONNECTED();
            String str2 = LogConfig.LINE_SEPARATOR;
            Logger2.debug("HBand设备STATE_CONNECTED");
            return;
        }
        sdkManager.mConnectionState = sdkManager.getSTATE_CONNECTING();
        String str3 = LogConfig.LINE_SEPARATOR;
        Logger2.debug("HBand设备STATE_CONNECTING");
        Lazy configHolder = UserManager.lazyInstance;
        // Only the connecting status writes a state string here. The connected and disconnected
        // branches in this handler do not call RealmUpdateManager.
        RealmUpdateManager.getDeviceManager().updateConnectState("CONNECTIONNTING");
    }
}
