/*
 * Receives social message settings data from the device protocol and logs it in one of three ways,
 * chosen by type. Both callbacks reject a null argument before doing anything.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.ISocialMsgDataListener;
import com.evmero.protocol.model.datas.FunctionSocailMsgData;

import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance keeps one fixed type for its lifetime, so the same callback data is handled the
 * same way every time.
 */
public final class SocialMsgListener implements ISocialMsgDataListener {
    // Selects which logging variant handles the callbacks
    public final int type;

    public SocialMsgListener(int type) {
        this.type = type;
    }

    @Override // com.evmero.protocol.listener.data.ISocialMsgDataListener
    public final void onSocialMsgSupportDataChange(FunctionSocailMsgData functionSocailMsgData) {
        // With type 0, the data is logged through Logger2 with a settings label. With type 1, it
        // is only converted to text. Any other value logs it through b.w under its own tag.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(functionSocailMsgData, "socailMsgData");
                Logger2.logD(" 社交信息提醒-设置:\n" + functionSocailMsgData);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(functionSocailMsgData, "socailMsgData");
                // The text is thrown away, so type 1 produces no output.
                functionSocailMsgData.toString();
                return;
            default:
                Intrinsics.checkNotNullParameter(functionSocailMsgData, "socailMsgData");
                androidx.health.connect.client.records.b.w("HBand设备FunctionSocailMsgData", "FunctionSocailMsgData:\n" + functionSocailMsgData);
                return;
        }
    }

    @Override // com.evmero.protocol.listener.data.ISocialMsgDataListener
    public final void onSocialMsgSupportDataChange2(FunctionSocailMsgData functionSocailMsgData) {
        // Mirrors onSocialMsgSupportDataChange branch for branch. The only difference is that its
        // labels and tag end in "2", which keeps the two callbacks apart in the logs.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(functionSocailMsgData, "socailMsgData");
                Logger2.logD(" 社交信息提醒-设置2:\n" + functionSocailMsgData);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(functionSocailMsgData, "socailMsgData");
                functionSocailMsgData.toString();
                return;
            default:
                Intrinsics.checkNotNullParameter(functionSocailMsgData, "socailMsgData");
                androidx.health.connect.client.records.b.w("HBand设备FunctionSocailMsgData2", "FunctionSocailMsgData2:\n" + functionSocailMsgData);
                return;
        }
    }
}
