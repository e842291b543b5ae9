/*
 * Decides each retry in an Observable retryWhen chain. A BleDisconnectedException is passed on as
 * an error, which ends retrying. Any other throwable yields a 7.5-second timer, and its emission
 * triggers another attempt. RetryWrapper flatMaps error streams through the shared INSTANCE.
 */
package app.device.sdk;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import java.util.concurrent.TimeUnit;

public final class DisconnectRetryHandler implements Function4 {

    public static final DisconnectRetryHandler INSTANCE = new DisconnectRetryHandler();

    @Override
    public final Object apply(Object value) {
        Throwable throwable = (Throwable) value;
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        return throwable instanceof BleDisconnectedException
                ? Observable.error(throwable)
                : Observable.timer(7500, TimeUnit.MILLISECONDS);
    }
}
