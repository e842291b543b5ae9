/*
 * Cleanup for one bonding wait, run when its emitter is cancelled: it undoes the receiver
 * registration and stops the shared timeout timer, so neither outlives the subscription.
 */
package com.garmetor.wristband2.bond;

import android.content.BroadcastReceiver;
import android.content.Context;

import io.reactivex.functions.Cancellable;

class BondReceiverDisposer implements Cancellable {

    final Context context;

    final BroadcastReceiver receiver;
    final BondTimeoutObservable timeout;

    public BondReceiverDisposer(BondTimeoutObservable bondTimeoutObservable, Context context, BroadcastReceiver broadcastReceiver) {
        this.timeout = bondTimeoutObservable;
        this.context = context;
        this.receiver = broadcastReceiver;
    }

    @Override
    public void cancel() throws Exception {
        // Uses the same context that registered the receiver in BondTimeoutObservable.subscribe.
        this.context.unregisterReceiver(this.receiver);
        BondTimeoutObservable.cancelTimeoutOf(this.timeout);
    }
}
