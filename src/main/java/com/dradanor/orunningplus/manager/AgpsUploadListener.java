/*
 * Reports an AGPS file upload to the default EventBus: each progress callback posts
 * AGPS_SEND_PROGRESS, and success or timeout each post one AGPS_SEND_END carrying true or false.
 * The same type also acts as an RxJava predicate and consumer, so one stateless class can be
 * passed wherever any of these callback shapes is expected.
 */
package com.dradanor.orunningplus.manager;

import com.zaldevel.ble.callback.UploadBigDataListener;

import app.event.IntegerEvent;
import event.EventMessage;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

/**
 * Shared instances of this class each serve a different callback role: upload progress, error
 * consumer and type check.
 */
public final class AgpsUploadListener implements UploadBigDataListener,
        io.reactivex.rxjava3.functions.Predicate<Object>, io.reactivex.rxjava3.functions.Consumer<Object> {
    /**
     * The instances carry no state, so all four behave identically and differ only by name.
     */
    public static final AgpsUploadListener readyInstance = new AgpsUploadListener();
    public static final AgpsUploadListener errorConsumerInstance = new AgpsUploadListener();
    public static final AgpsUploadListener typeCheckInstance = new AgpsUploadListener();
    public static final AgpsUploadListener loaderInstance = new AgpsUploadListener();

    @Override
    public void accept(Object obj) {
        // Input that is not a Throwable fails this cast and null fails the next check; otherwise
        // the error is accepted and dropped.
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "it");
    }

    @Override
    public void onProgress(int progress, int total) {
        androidx.health.connect.client.records.b.v("ZHManager upload agps file progress：", progress, " ", total);
        double hundred = 100;
        double percent = progress * 1.0 / total * hundred + hundred;
        Logger2.info("ZHManager upload agps file progress: " + percent);
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("AGPS_SEND_PROGRESS", Integer.valueOf((int) percent)));
    }

    @Override
    public void onSuccess() {
        EventMessage eventMessage;
        Logger2.info("ZHManager upload agps file onSuccess ！");
        eventMessage = new EventMessage("AGPS_SEND_END", Boolean.valueOf(true));
        org.greenrobot.eventbus.EventBus.getDefault().post(eventMessage);
    }

    @Override
    public void onTimeout() {
        EventMessage eventMessage;
        Logger2.warn("ZHManager upload agps file timeout!");
        eventMessage = new EventMessage("AGPS_SEND_END", Boolean.valueOf(false));
        org.greenrobot.eventbus.EventBus.getDefault().post(eventMessage);
    }

    @Override
    public boolean test(Object obj) {
        IntegerEvent integerEvent = (IntegerEvent) obj;
        Intrinsics.checkNotNullParameter(integerEvent, "it");
        // Only IntegerEvents whose code equals 71 pass; every other code is filtered out.
        return integerEvent.code == 71;
    }
}
