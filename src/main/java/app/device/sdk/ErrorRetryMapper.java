/*
 * Builds retryWhen handling for a Single. Kind 1 receives the Flowable of errors and maps each
 * error through a kind 0 instance. Kind 0 returns a 7.5-second timer for most errors and returns
 * the source Single itself for a BleDisconnectedException.
 */
package app.device.sdk;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import java.util.concurrent.TimeUnit;

public final class ErrorRetryMapper implements Function4 {

    public final Single source;
    public final int kind;

    public ErrorRetryMapper(Single source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        Single source = this.source;
        switch (kind) {
            case 0: {
                Throwable throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                // On a disconnect, returning source subscribes to it again, and its success
                // triggers the next retry; if source fails, that error ends retrying.
                return throwable instanceof BleDisconnectedException ?
                        source :
                        Single.timer(7500, TimeUnit.MILLISECONDS);
            }
            // Any kind other than 0 treats value as the Flowable of errors.
            default: {
                Flowable attempts = (Flowable) value;
                Intrinsics.checkNotNullParameter(attempts, "it");
                return attempts.flatMapSingle(new ErrorRetryMapper(source, 0));
            }
        }
    }
}
