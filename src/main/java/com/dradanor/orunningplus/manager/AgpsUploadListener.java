package com.dradanor.orunningplus.manager;

import com.zaldevel.ble.callback.UploadBigDataListener;

import app.audience.AgpsCallback;
import bus.IntegerEvent;
import callbacks.Consumer2;
import callbacks.Predicate2;
import event.EventMessage;
import io.reactivex.internal.util.p_2;
import logging.Logger2;
import proto.ProtoField;

/**
 * Four shared instances of this class each serve a different callback role: upload progress, error
 * consumer, type check and loader.
 */
public final class AgpsUploadListener implements UploadBigDataListener, AgpsCallback,
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.w_2, Predicate2, Consumer2 {
    public static final AgpsUploadListener readyInstance = new AgpsUploadListener();
    public static final AgpsUploadListener errorConsumerInstance = new AgpsUploadListener();
    public static final AgpsUploadListener typeCheckInstance = new AgpsUploadListener();
    public static final AgpsUploadListener loaderInstance = new AgpsUploadListener();

    @Override
    public Object get() {
        ((com.google.android.gms.internal.measurement.ba_2) (com.google.android.gms.internal.measurement.y9_2) com.google.android.gms.internal.measurement.z9_2.b.get())
                .getClass();
        // The returned value is read from a Boolean flag held in ba_2.a.
        return ((Boolean) com.google.android.gms.internal.measurement.ba_2.a.a()).booleanValue();
    }

    @Override
    public void accept(Object obj) {
        // The error is only null-checked and then ignored, so failures passed to this consumer are
        // swallowed.
        Throwable throwable = (Throwable) obj;
        p_2.n(throwable, "it");
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.types.b0_2 e(ProtoField proto, String flexibleId,
            kotlin.reflect.jvm.internal.impl.types.h0_2 lowerBound,
            kotlin.reflect.jvm.internal.impl.types.h0_2 upperBound) {
        p_2.n(proto, "proto");
        p_2.n(flexibleId, "flexibleId");
        p_2.n(lowerBound, "lowerBound");
        p_2.n(upperBound, "upperBound");
        // This overload always throws, whatever the arguments are.
        throw new IllegalArgumentException("This method should not be used.");
    }

    @Override
    public void onProgress(int progress, int total) {
        androidx.health.connect.client.records.b.v("ZHManager upload agps file progress：", progress, " ", total);
        double hundred = 100;
        // The computed value is progress/total*100 plus 100. For example, 50 of 200 gives 125.0,
        // and the int cast posts 125. When total is 0, floating-point division gives Infinity or
        // NaN rather than an exception.
        double percent = progress * 1.0 / total * hundred + hundred;
        Logger2.info("ZHManager upload agps file progress: " + percent);
        mr.d.b().f(new EventMessage("AGPS_SEND_PROGRESS", Integer.valueOf((int) percent)));
    }

    @Override
    public void onSuccess() {
        EventMessage eventMessage;
        Logger2.info("ZHManager upload agps file onSuccess ！");
        // Success and timeout both post AGPS_SEND_END. The Boolean payload tells them apart.
        eventMessage = new EventMessage("AGPS_SEND_END", Boolean.valueOf(true));
        mr.d.b().f(eventMessage);
    }

    @Override
    public void onTimeout() {
        EventMessage eventMessage;
        Logger2.warn("ZHManager upload agps file timeout!");
        eventMessage = new EventMessage("AGPS_SEND_END", Boolean.valueOf(false));
        mr.d.b().f(eventMessage);
    }

    @Override
    public boolean test(Object obj) {
        IntegerEvent integerEvent = (IntegerEvent) obj;
        p_2.n(integerEvent, "it");
        // The predicate accepts only events whose code is 71.
        return integerEvent.code == 71;
    }
}
