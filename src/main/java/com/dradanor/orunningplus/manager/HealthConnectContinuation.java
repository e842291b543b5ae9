/*
 * Continuation with an empty coroutine context: mode 0 logs whatever result object it is resumed
 * with, and every other mode ignores it. Nothing is rethrown, so a failed result is only logged in
 * mode 0 and silently dropped otherwise.
 */
package com.dradanor.orunningplus.manager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class HealthConnectContinuation implements Continuation {
    public final int mode;

    public HealthConnectContinuation(int mode) {
        this.mode = mode;
    }
    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        switch (this.mode) {
            case 0:
                androidx.health.connect.client.records.b.w("asyncSleepToHealthConnect Result: ", String.valueOf(obj));
                return;
            default:

        }
    }
}
