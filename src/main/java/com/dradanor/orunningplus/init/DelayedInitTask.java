/*
 * Bundles an OtherInitializer, a Handler and a Runnable callback in final fields. The constructor
 * only stores them.
 */
package com.dradanor.orunningplus.init;

import android.os.Handler;

import androidx.camera.core.p_2;

public final class DelayedInitTask {
    public final Runnable callback;
    public final Handler handler;
    public final OtherInitializer initializer;

    public DelayedInitTask(OtherInitializer initializer, Handler handler, p_2 runnable) {
        this.initializer = initializer;
        this.handler = handler;
        this.callback = runnable;
    }
}
