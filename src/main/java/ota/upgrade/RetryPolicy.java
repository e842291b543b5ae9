/*
 * retryWhen logic for an upgrade that reports failures through an ObservableEmitter. Kind 1 pairs
 * each error with an attempt index from 0 to 12 and maps each pair through a kind 0 instance. A
 * BleDisconnectedException before attempt 12 resets the FotaSession and retries after 5 seconds.
 * Any other error, or reaching attempt 12, sends an FcDfuException to the emitter and ends
 * retrying.
 */
package ota.upgrade;

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.pritezo.melritec.sdk.exception.FcDfuException;
import kotlin.Pair;
import functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import logging.ConnectionLog;
import logging.LogHolder;

public final class RetryPolicy implements Function4 {

    public final ObservableEmitter emitter;
    public final OtaManager manager;
    public final int kind;

    public RetryPolicy(OtaManager manager, ObservableEmitter emitter, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.emitter = emitter;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        ObservableEmitter emitter = this.emitter;
        OtaManager manager = this.manager;

        switch (kind) {
            case 0: {
                Pair errorWithAttempt = (Pair) value;
                Intrinsics.checkNotNullParameter(errorWithAttempt, "<name for destructuring parameter 0>");
                Throwable throwable = (Throwable) errorWithAttempt.getFirst();
                int attempt = ((Number) errorWithAttempt.getSecond()).intValue();

                LogHolder.instance.setTag("Fc#OtaDfuProcess");
                Objects.toString(throwable);
                ConnectionLog.info();

                // Example: the fifth disconnect has attempt 4, so it retries; the thirteenth has
                // attempt 12 and is reported as OTA_UNKNOWN.
                if (throwable instanceof BleDisconnectedException && attempt < 12) {
                    // After OtaManager.release, process is null, and the retry waits without a
                    // reset.
                    FotaSession process = manager.process;
                    if (process != null) {
                        process.reset();
                    }
                    return Flowable.timer(5000L, TimeUnit.MILLISECONDS);
                } else {
                    RealmUpdateManager companion = FcDfuException.d;
                    // OTA_UNKNOWN is used once the attempts are used up; earlier non-disconnect
                    // errors get OTA_ACK_OTHER_ERROR.
                    int ackCode = attempt >= 12
                            ? AckType.OTA_UNKNOWN.code
                            : AckType.OTA_ACK_OTHER_ERROR.code;
                    String ackLabel = attempt >= 12
                            ? AckType.OTA_UNKNOWN.name()
                            : AckType.OTA_ACK_OTHER_ERROR.name();

                    // The same ack code is passed as both code arguments, with its constant name
                    // as the label.
                    FcDfuException error = new FcDfuException(ackCode, ackCode, ackLabel, null);

                    ObservableEmitter h = (ObservableEmitter) emitter;
                    h.onError(error);

                    // onErrorComplete in kind 1 turns this error into completion, so retryWhen
                    // completes instead of rethrowing; subscribers see the failure only through
                    // the emitter.
                    return Flowable.error(throwable);
                }
            }
            default: {
                Flowable errors = (Flowable) value;
                Intrinsics.checkNotNullParameter(errors, "errors");
                // range(0, 13) gives indices 0 to 12, so zipWith stops after 13 errors.
                Flowable attempts = errors
                        .zipWith(Flowable.range(0, 13),
                                RealmUpdateManager.TO_PAIR);
                Flowable retryDelay = attempts
                        .flatMap(new RetryPolicy(
                                manager, emitter, 0));
                return retryDelay.onErrorComplete();
            }
        }
    }
}
