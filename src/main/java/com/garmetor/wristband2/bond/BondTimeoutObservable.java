/*
 * Subscribing starts a bonding wait in three steps. It arms a 13-second timer that fails the
 * Completable with TimeoutException, registers a BondStateReceiver on the application context for
 * bond-state and bond-failed broadcasts, and installs a BondReceiverDisposer as the emitter's
 * cancellable. The receiver restarts the timer while bonding is in progress and the disposer stops
 * it, so all three share this object's single timer. Its synchronized start and cancel methods
 * keep those calls from interleaving.
 */
package com.garmetor.wristband2.bond;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.garmetor.wristband2.WristbandApplication;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.disposables.Disposable;

class BondTimeoutObservable implements CompletableOnSubscribe {

    /**
     * Holds only the most recent timer; starting a new one disposes the previous one first, so at
     * most one timeout is pending per instance.
     */
    private Disposable timeoutSubscription;
    final BondManager bondManager;

    private synchronized void cancelTimeout() {
        Disposable disposable = this.timeoutSubscription;
        if (disposable != null && !disposable.isDisposed()) {
            this.timeoutSubscription.dispose();
        }
    }

    /**
     * Cancelling before starting gives restart semantics: each bonding broadcast resets the window
     * to 8 seconds, so reaching bonding at second 10 of 13 moves the deadline to second 18.
     */
    private synchronized void startTimeout(int i, @NonNull CompletableEmitter observableEmitter) {
        cancelTimeout();
        CompletableEmitter dVar = observableEmitter;
        // No new timer is started for an emitter that is already disposed.
        if (!dVar.isDisposed()) {
            this.timeoutSubscription = Observable.timer((long) i, TimeUnit.SECONDS).subscribe(tick -> {
                try {
                    failWithTimeout(dVar, (Long) tick);
                } catch (Throwable th) {
                    // Rethrows any failure unchanged instead of wrapping it.
                    throw sneakyRethrow(th);
                }
            });
        }
    }

    public static void cancelTimeoutOf(BondTimeoutObservable bondTimeoutObservable) {
        bondTimeoutObservable.cancelTimeout();
    }

    public static void startTimeoutOf(BondTimeoutObservable bondTimeoutObservable, int i, CompletableEmitter cVar) {
        bondTimeoutObservable.startTimeout(i, cVar);
    }

    private static void failWithTimeout(CompletableEmitter cVar, Long l) throws Exception {
        TimeoutException timeoutException = new TimeoutException();
        cVar.onError(timeoutException);
    }

    public BondTimeoutObservable(BondManager bondManager) {
        this.bondManager = bondManager;
        this.timeoutSubscription = null;
    }

    @Override
    public void subscribe(@NonNull CompletableEmitter observableEmitter) throws Exception {
        startTimeout(13, observableEmitter);
        Context context = WristbandApplication.getContext();
        BondStateReceiver broadcastReceiver = new BondStateReceiver(this, observableEmitter);
        IntentFilter intentFilter = new IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED");
        intentFilter.addAction("com.garmetor.wristband2.internal.wristband.createBondFailed");
        context.registerReceiver(broadcastReceiver, intentFilter);
        observableEmitter.setCancellable(new BondReceiverDisposer(this, context, broadcastReceiver));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
