/*
 * Works with ConsumerRunnable to hand a status to the consumer through the handler. The status
 * array is shared by reference, and ConsumerRunnable reads slot 0 only when the handler runs it.
 */
package com.valbelia.bluetooth;

import androidx.core.util.Consumer;

import com.valbelia.bluetooth.bean.CustomClockDialStatus;

/**
 * Fills in a default status if none was set and posts its delivery to the consumer.
 */
class StatusFillTask implements Runnable {
    final BluetoothHelper helper;
    final Consumer consumer;
    /**
     * One-element holder; slot 0 may be null on entry.
     */
    final CustomClockDialStatus[] statuses;
    final WeakReferenceHandler handler;

    @Override
    public void run() {
        // With no consumer, nothing is filled in or posted.
        if (consumer != null) {
            if (statuses[0] == null)
                statuses[0] = new CustomClockDialStatus();

            handler.postRunnable(new ConsumerRunnable(this));
        }
    }

    public StatusFillTask(BluetoothHelper helper, Consumer consumer, CustomClockDialStatus[] statuses, WeakReferenceHandler handler) {
        this.helper = helper;
        this.consumer = consumer;
        this.statuses = statuses;
        this.handler = handler;
    }
}
