/*
 * Forwards each temperature reading to the EventBus as update_type_temp_detect, and at progress
 * 100 also as end_type_temp_detect.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.ITemptureDetectDataListener;
import com.evmero.protocol.model.datas.TemptureDetectData;

import event.EventMessage;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

public final class TemperatureDetectListener implements ITemptureDetectDataListener {
    @Override
    public final  void onDataChange(TemptureDetectData temptureDetectData) {
        Intrinsics.checkNotNullParameter(temptureDetectData, "temptureDetectData");
        int progress = temptureDetectData.getProgress();
        // Device state is only logged; readings are posted whatever state the device reports.
        int deviceState = temptureDetectData.getDeviceState();
        float tempture = temptureDetectData.getTempture();
        Logger2.info(new StringBuilder("temptureDetectData=").append(progress).append(" ++").append(deviceState).append("++")
                .append(tempture).toString());
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("update_type_temp_detect", Float.valueOf(temptureDetectData.getTempture())));
        // Only an exact 100 ends the run, so the last reading is posted twice and a run that never
        // reaches 100 gets no end event.
        if (temptureDetectData.getProgress() == 100) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("end_type_temp_detect", Float.valueOf(temptureDetectData.getTempture())));
        }
    }
}
