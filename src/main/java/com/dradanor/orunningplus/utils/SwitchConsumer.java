/*
 * Selects one of several RxJava-style consumer behaviours by the kind passed to the constructor.
 * Kind 0 logs a warning and prints the stack trace, and kind 1 ignores its input. Kind 2 reports
 * the error through CoroutineLauncher, and kind 3 requests unbounded items from a Subscription.
 * Any other kind wraps the error in OnErrorNotImplementedException before reporting it.
 */
package com.dradanor.orunningplus.utils;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchConsumer implements reactive.Consumer2 {
    public static final SwitchConsumer printingErrorConsumer =
            new SwitchConsumer(0);
    public final int kind;

    /**
     * Kinds 1 and 3 have no case of their own here, so a direct call with them falls to the
     * wrapping default.
     */
    public final void handleError(Throwable error) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "it");
                String str =
                        LogConfig.LINE_SEPARATOR;
                Logger2.logWarn(
                        "请求设备图片链接失败！！！");
                error.printStackTrace();
                return;
            case 2:
                coroutines.CoroutineLauncher.reportError(error);
                return;
            default:
                OnErrorNotImplementedException notImplemented = new OnErrorNotImplementedException(error);
                coroutines.CoroutineLauncher.reportError(notImplemented);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
            case 2:
                handleError((Throwable)obj);

                return;
            case 1:
                return;
            // Kind 3 expects a Subscription. Requesting Long.MAX_VALUE means unbounded demand
            // under Reactive Streams.
            case 3:
                ((org.reactivestreams.Subscription) obj).request(Long.MAX_VALUE);
                return;
            default:
                // Any kind other than 0 to 3 must receive a Throwable, or the cast fails.
                handleError((Throwable) obj);
            return;
        }
    }

    public SwitchConsumer(int i) {
        this.kind = i;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "EmptyConsumer";
        }
        // Only kind 1 has its own name; every other kind uses Object's default string.
        return super.toString();
    }
}
