/*
 * Binds four Evmero protocol callbacks, covering custom and server UI info, connection state and
 * notify state, to static EvmeroManager handlers, passing the stored manager as the first
 * argument.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.model.BleGattProfile;
import com.evmero.protocol.listener.base.IConnectResponse;
import com.evmero.protocol.listener.base.INotifyResponse;
import com.evmero.protocol.listener.data.IUIBaseInfoFormCustomListener;
import com.evmero.protocol.listener.data.IUIBaseInfoFormServerListener;
import com.evmero.protocol.model.datas.UIDataCustom;
import com.evmero.protocol.model.datas.UIDataServer;

/**
 * One class serves several Evmero callback interfaces; the manager does the work and this only
 * forwards to it.
 */
public final class EvmeroStateListener implements IUIBaseInfoFormCustomListener, IUIBaseInfoFormServerListener, IConnectResponse, INotifyResponse {
    // Selects which custom UI info handler is called.
    public final int type;
    /**
     * Passed to every handler, since the static handlers take the manager explicitly.
     */
    public final EvmeroManager manager;

    public EvmeroStateListener(EvmeroManager manager, int i) {
        this.type = i;
        this.manager = manager;
    }

    @Override
    public void onBaseUiInfoFormServer(UIDataServer uIDataServer) {
        // Server UI info goes to one handler whatever the type.
        EvmeroManager.onServerUiInfoRead(this.manager, uIDataServer);
    }

    @Override
    public void onBaseUiInfoFormCustom(UIDataCustom uIDataCustom) {
        // Type 0 treats custom UI info as a first read; any other type treats it as an update.
        switch (this.type) {
            case 0:
                EvmeroManager.onCustomUiInfoRead(this.manager, uIDataCustom);
                return;
            default:
                EvmeroManager.onCustomUiInfoUpdated(this.manager, uIDataCustom);
                return;
        }
    }

    @Override
    public void connectState(int i, BleGattProfile bleGattProfile, boolean z) {
        // The status code, GATT profile and flag are forwarded unchanged.
        EvmeroManager.connectDeviceLambda(this.manager, i, bleGattProfile, z);
    }

    @Override
    public void notifyState(int i) {
        // The notify status code goes to the connection-monitor result handler.
        EvmeroManager.onConnectMonitorResult(this.manager, i);
    }
}
