/*
 * A Handler that holds its owner only weakly, and whose base handleMessage ignores messages once
 * the owner has been collected, so queued work does not keep the owner alive. Runnables are
 * wrapped as messages with what WHAT_RUN and the runnable as obj, so they can be removed and
 * queried by instance.
 */
package com.valbelia.bluetooth;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakReferenceHandler<T> extends Handler {

    /**
     * A message with what 0 is treated as a runnable and cast, and a replacing send with what 0
     * also cancels every pending runnable.
     */
    public static final int WHAT_RUN = 0;

    protected WeakReference<T> reference;

    public WeakReferenceHandler(Looper looper, T reference) {
        super(looper);
        this.reference = new WeakReference<>(reference);
    }

    public WeakReferenceHandler(T reference) {
        super();
        this.reference = new WeakReference<>(reference);
    }

    /**
     * Convenience method to send a message and replace another message with the same `what` if exists.
     * @param msg the message to send
     */
    public void sendReplacingMessageDelayed(Message msg, long delay) {
        removeMessages(msg.what);
        sendMessageDelayed(msg, delay);
    }

    public void sendReplacingEmptyMessageDelayed(int what, long delay) {
        removeMessages(what);
        sendEmptyMessageDelayed(what, delay);
    }

    public void postRunnableDelayed(Runnable r, long delay) {
        sendMessageDelayed(obtainMessage(WHAT_RUN, r), delay);
    }

    public void postRunnable(Runnable r) {
        postRunnableDelayed(r, 0);
    }

    public void removeRunnable(Runnable r) {
        // Removal matches obj by identity, so only that same Runnable instance is cancelled.
        removeMessages(WHAT_RUN, r);
    }

    public boolean hasPendingRunnable(Runnable r) {
        return hasMessages(WHAT_RUN, r);
    }

    @Override
    public void handleMessage(Message msg) {
        if (reference.get() == null)
            return;
        switch (msg.what) {
            case WHAT_RUN:
                ((Runnable) msg.obj).run();
                break;
        }
    }

}
