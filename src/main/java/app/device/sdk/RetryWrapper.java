/*
 * retryWhen handler for Observables: it flatMaps each error through DisconnectRetryHandler, so
 * disconnects end retrying and other errors retry after 7.5 seconds.
 */
package app.device.sdk;

import functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public final class RetryWrapper implements Function4 {

    public static final RetryWrapper INSTANCE = new RetryWrapper();

    @Override
    public final Object apply(Object value) {
        Observable retryFlow = (Observable) value;
        Intrinsics.checkNotNullParameter(retryFlow, "it");
        return retryFlow.flatMap(DisconnectRetryHandler.INSTANCE);
    }
}
