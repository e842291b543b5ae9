package app.device.sdk;

import functions.Function4;
import io.reactivex.internal.util.p_2;
import io.reactivex.rxjava3.core.Observable;

/**
 * Adapts the retryWhen error stream, sending each error through DisconnectRetryHandler.
 */
public final class RetryWrapper implements Function4 {

    public static final RetryWrapper INSTANCE = new RetryWrapper();

    @Override
    public final Object apply(Object value) {
        Observable retryFlow = (Observable) value;
        p_2.n(retryFlow, "it");
        return retryFlow.flatMap(DisconnectRetryHandler.INSTANCE);
    }
}
