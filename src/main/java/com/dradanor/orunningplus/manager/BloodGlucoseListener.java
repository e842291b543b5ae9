/*
 * Turns blood glucose detection callbacks into EventBus posts: each reading goes out as an update,
 * the reading at progress 100 also as the end event, and a stop or a detection error ends the run
 * with an event posted by name only.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.AbsBloodGlucoseChangeListener;
import com.evmero.protocol.model.enums.EBloodGlucoseStatus;

import app.dispatch.StringBuilderHelper;
import event.EventMessage;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

public final class BloodGlucoseListener extends AbsBloodGlucoseChangeListener {
    @Override
    public final  void onBloodGlucoseDetect(int progress, float bloodGlucose) {
        Logger2.info("[progress:" + progress + " bloodGlucose: " + bloodGlucose + "]");
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("update_type_blood_glucose_detect", Float.valueOf(bloodGlucose)));
        // Only a progress of exactly 100 closes the run, so the final value is posted twice, once
        // as update and once as end.
        if (progress == 100) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("end_type_blood_glucose_detect", Float.valueOf(bloodGlucose)));
        }
    }

    @Override
    public final  void onBloodGlucoseStopDetect() {
        Logger2.info("Stop Blood Glucose Detect");
        StringBuilderHelper.postEvent("end_type_blood_glucose_detect", org.greenrobot.eventbus.EventBus.getDefault());
    }

    @Override
    public final  void onDetectError(int opt, EBloodGlucoseStatus eBloodGlucoseStatus) {
        Intrinsics.checkNotNullParameter(eBloodGlucoseStatus, "status");
        Logger2.info("[onDetectError: opt = " + opt + ", status=" + eBloodGlucoseStatus + "]");
        // The same wearing-error event is posted whatever opt and status hold; they are only
        // logged.
        StringBuilderHelper.postEvent("end_type_blood_glucose_wearing_error", org.greenrobot.eventbus.EventBus.getDefault());
    }
}
