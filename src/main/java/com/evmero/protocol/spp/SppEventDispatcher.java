/*
 * Fans Bluetooth events out to every registered listener and delivers them on the Android main
 * thread. Each notify method wraps its listener call in an EventAction, dispatch wraps that in a
 * DispatchRunnable, and the runnable walks the shared listeners list. On the main thread, delivery
 * finishes before the notify method returns; from other threads it is posted to the main looper
 * and runs later, in posting order.
 */
package com.evmero.protocol.spp;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.evmero.protocol.connect.bluetooth.core.listener.BleEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SppEventDispatcher implements BleEventListener {

    /**
     * Holds listeners in the order they were added; duplicates are not filtered, so a listener
     * added twice is notified twice per event.
     */
    private final List<BleEventListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void notifyDeviceConnected(final BluetoothDevice device) {
        dispatch(new EventAction() {
            @Override
            public void notifyListener(BleEventListener listener) {
                listener.notifyDeviceConnected(device);
            }
        });
    }

    @Override
    public void notifyNotifyStatus(final BluetoothDevice device, final UUID uuid, final int status) {
        dispatch(new EventAction() {
            @Override
            public void notifyListener(BleEventListener listener) {
                listener.notifyNotifyStatus(device, uuid, status);
            }
        });
    }

    @Override
    public void notifyDataReceived(final BluetoothDevice device, final UUID uuid, final byte[] data) {
        // Null data is dropped here, so listeners never see a received-data event with a null
        // array.
        if (data != null) {
            dispatch(new EventAction() {
                @Override
                public void notifyListener(BleEventListener listener) {
                    listener.notifyDataReceived(device, uuid, data);
                }
            });
        }
    }

    public void addListener(BleEventListener listener) {
        if (listener != null) {
            this.listeners.add(listener);
        }
    }

    private void dispatch(final EventAction action) {
        final DispatchRunnable runnable = new DispatchRunnable(action);
        final Thread curThread = Thread.currentThread();
        final Thread mainThread = Looper.getMainLooper().getThread();

        // Thread identity picks the path: from a worker thread the runnable is queued on
        // mainHandler, and on the main thread it runs at once.
        if (curThread != mainThread) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    public abstract static class EventAction {

        public abstract void notifyListener(BleEventListener listener);
    }

    public class DispatchRunnable implements Runnable {

        private final EventAction task;

        public DispatchRunnable(EventAction task) {
            this.task = task;
        }

        @Override
        public void run() {
            EventAction task = this.task;
            // The list is read when the runnable runs, not when the event was raised, so a
            // listener added between post and run still gets a posted event; with no listeners the
            // event is discarded.
            if (task != null && !listeners.isEmpty()) {
                for (BleEventListener listener : listeners) {
                    task.notifyListener(listener);
                }
            }
        }
    }
}
