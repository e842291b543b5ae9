/*
 * Chains into an existing uncaught-exception handler. On a crash it first calls finishAll on the
 * ActivityStack instance, then hands the same thread and throwable to the previous handler, and
 * skips that second step when none was given.
 */
package com.dradanor.orunningplus;

import app.constants.ActivityStack;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class CrashHandlerWrapper implements Thread.UncaughtExceptionHandler {

    /**
     * 原有的异常处理器，本地处理完成后再交给它处理
     */
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandlerWrapper(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(e, "e");
        
        ActivityStack.getInstance().finishAll();
        
        // With a null previous handler the error stops here, after the cleanup call.
        if (previousHandler != null) {
            previousHandler.uncaughtException(t, e);
        }
    }
}
