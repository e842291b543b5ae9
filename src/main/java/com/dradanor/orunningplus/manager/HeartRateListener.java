/*
 * Turns each heart data callback into one EventBus post: a wear-error status posts
 * end_type_hr_wearing_error by name only, and any other status posts the reading as
 * update_type_hr_detect.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.IHeartDataListener;
import com.evmero.protocol.model.datas.HeartData;
import com.evmero.protocol.model.enums.EHeartStatus;

import app.dispatch.StringBuilderHelper;
import event.EventMessage;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

public final class HeartRateListener implements IHeartDataListener {
    @Override
    public final  void onDataChange(HeartData heartData) {
        Intrinsics.checkNotNullParameter(heartData, "heartData");
        Logger2.info("heartDataheartData=" + heartData.getData() + " ++" + heartData.getHeartStatus());
        // Every status except the wear error, including any other non-normal one, is treated as a
        // valid reading and posted.
        if (heartData.getHeartStatus() == EHeartStatus.STATE_HEART_WEAR_ERROR) {
            StringBuilderHelper.postEvent("end_type_hr_wearing_error", org.greenrobot.eventbus.EventBus.getDefault());
        } else{
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("update_type_hr_detect", Integer.valueOf(heartData.getData())));
        }
    }
}
