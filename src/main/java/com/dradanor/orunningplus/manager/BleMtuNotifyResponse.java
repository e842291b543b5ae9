/*
 * Notify-request callback. Incoming notification data is ignored. Once the request responds,
 * whatever the code, it logs and asks VPOperateManager to change the MTU to 247.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.evmero.protocol.VPOperateManager;
import com.dradanor.orunningplus.utils.LogConfig;

import logging.Logger2;

import java.util.UUID;

public final class BleMtuNotifyResponse implements BleNotifyResponse {
    @Override
    public final void onNotify(UUID service, UUID character, byte[] value) {
    }

    @Override
    public final void onResponse(int code) {
        String str = LogConfig.LINE_SEPARATOR;
        Logger2.debug("输出已开启通知=");
        VPOperateManager.getInstance().changeMTU(247, new androidx.camera.core.MultiTaskDispatcher(29));
    }
}
