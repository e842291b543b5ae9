/*
 * Receives custom-setting changes through ICustomSettingDataListener and only logs the received
 * CustomSettingData, changing no state.
 */
package com.dradanor.orunningplus.manager;

import logging.Logger2;
import com.dradanor.orunningplus.utils.LogConfig;
import com.evmero.protocol.listener.data.ICustomSettingDataListener;
import com.evmero.protocol.model.settings.CustomSettingData;
import kotlin.jvm.internal.Intrinsics;

public final class CustomSettingListener implements ICustomSettingDataListener {
    @Override
    public final void OnSettingDataChange(CustomSettingData v) {
        // A null data object makes this check throw before anything is logged.
        Intrinsics.checkNotNullParameter(v, "v");
        String str = LogConfig.LINE_SEPARATOR;
        Logger2.log("发送个性化信息：" + v);
    }
}
