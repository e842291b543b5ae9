/*
 * Gives weak-reference handlers one shared background thread, so every instance handles its
 * messages on a lazily started worker looper rather than on the caller's thread.
 */
package com.valbelia.bluetooth;

import android.os.HandlerThread;
import android.os.Looper;

import com.valbelia.bluetooth.utils.Log;

public class BackgroundThreadHandler<T> extends WeakReferenceHandler<T> {

    private static HandlerThread handlerThread;

    public BackgroundThreadHandler(T reference) {
        super(obtainLooper(), reference);
    }

    private static Looper obtainLooper() {
        // The class lock makes concurrent first constructions start only one thread.
        synchronized (BackgroundThreadHandler.class) {
            if (handlerThread == null) {
                Log.d("HandlerOther", "Creating new handler thread");
                handlerThread = new HandlerThread("HandlerOther");
                handlerThread.start();
            }
        }
        return handlerThread.getLooper();
    }

}
