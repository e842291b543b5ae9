// Stand-in for RxAndroidBle 3 (not served): the Bluetooth adapter's on/off changes as an RxJava 3 stream,
// handed on to the served RxAndroidBle 2 observable.
package com.polidea.rxandroidble3;

import android.content.Context;

import com.polidea.rxandroidble3.internal.RxBridge;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public class RxBleAdapterStateObservable extends Observable<RxBleAdapterStateObservable.BleAdapterState> {
    public static class BleAdapterState {
        public static final BleAdapterState STATE_ON = new BleAdapterState(true, "STATE_ON");
        public static final BleAdapterState STATE_OFF = new BleAdapterState(false, "STATE_OFF");
        public static final BleAdapterState STATE_TURNING_ON = new BleAdapterState(false, "STATE_TURNING_ON");
        public static final BleAdapterState STATE_TURNING_OFF = new BleAdapterState(false, "STATE_TURNING_OFF");

        private final boolean usable;
        private final String name;

        private BleAdapterState(boolean usable, String name) {
            this.usable = usable;
            this.name = name;
        }

        public boolean isUsable() { return usable; }

        @Override
        public String toString() { return "BleAdapterState{" + name + "}"; }

        static BleAdapterState of(com.polidea.rxandroidble2.RxBleAdapterStateObservable.BleAdapterState s) {
            if (s == com.polidea.rxandroidble2.RxBleAdapterStateObservable.BleAdapterState.STATE_ON) return STATE_ON;
            if (s == com.polidea.rxandroidble2.RxBleAdapterStateObservable.BleAdapterState.STATE_TURNING_ON) return STATE_TURNING_ON;
            if (s == com.polidea.rxandroidble2.RxBleAdapterStateObservable.BleAdapterState.STATE_TURNING_OFF) return STATE_TURNING_OFF;
            return STATE_OFF;
        }
    }

    private final Observable<BleAdapterState> source;

    public RxBleAdapterStateObservable(Context context) {
        source = RxBridge.observable(new com.polidea.rxandroidble2.RxBleAdapterStateObservable(context), BleAdapterState::of);
    }

    @Override
    protected void subscribeActual(Observer<? super BleAdapterState> observer) {
        source.subscribe(observer);
    }
}
