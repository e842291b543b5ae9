/*
 * A weak-reference handler whose messages run on the main (UI) thread.
 */
package com.valbelia.bluetooth;

import android.os.Looper;

public class MainThreadHandler<T> extends WeakReferenceHandler<T>{
    public MainThreadHandler(T reference) {
        super(Looper.getMainLooper(), reference);
    }
}
