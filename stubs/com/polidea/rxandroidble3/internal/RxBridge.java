// Stand-in for RxAndroidBle 3 (not served): carries the served RxAndroidBle 2 (RxJava 2) streams over to
// RxJava 3, turning its errors into this package's exceptions.
package com.polidea.rxandroidble3.internal;

import com.polidea.rxandroidble3.exceptions.BleAdapterDisabledException;
import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble3.exceptions.BleException;
import com.polidea.rxandroidble3.exceptions.BleScanException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.util.function.Function;

public final class RxBridge {
    private RxBridge() {
    }

    public static Throwable error(Throwable e) {
        if (e instanceof com.polidea.rxandroidble2.exceptions.BleDisconnectedException) {
            com.polidea.rxandroidble2.exceptions.BleDisconnectedException d = (com.polidea.rxandroidble2.exceptions.BleDisconnectedException) e;
            return new BleDisconnectedException(e, d.bluetoothDeviceAddress, d.state);
        }
        if (e instanceof com.polidea.rxandroidble2.exceptions.BleCharacteristicNotFoundException) {
            return new BleCharacteristicNotFoundException(((com.polidea.rxandroidble2.exceptions.BleCharacteristicNotFoundException) e).getCharacteristicUUID());
        }
        if (e instanceof com.polidea.rxandroidble2.exceptions.BleAdapterDisabledException) return new BleAdapterDisabledException();
        if (e instanceof com.polidea.rxandroidble2.exceptions.BleScanException) {
            return new BleScanException(((com.polidea.rxandroidble2.exceptions.BleScanException) e).getReason(), e);
        }
        if (e instanceof com.polidea.rxandroidble2.exceptions.BleException) return new BleException(e.getMessage(), e);
        return e;
    }

    public static <T, R> Observable<R> observable(io.reactivex.Observable<T> source, Function<T, R> mapper) {
        return Observable.create(emitter -> {
            io.reactivex.disposables.Disposable d = source.subscribe(
                    v -> emitter.onNext(mapper.apply(v)),
                    e -> emitter.tryOnError(error(e)),
                    emitter::onComplete);
            emitter.setCancellable(d::dispose);
        });
    }

    public static <T> Observable<T> observable(io.reactivex.Observable<T> source) {
        return observable(source, v -> v);
    }

    public static <T, R> Single<R> single(io.reactivex.Single<T> source, Function<T, R> mapper) {
        return Single.create(emitter -> {
            io.reactivex.disposables.Disposable d = source.subscribe(
                    v -> emitter.onSuccess(mapper.apply(v)),
                    e -> emitter.tryOnError(error(e)));
            emitter.setCancellable(d::dispose);
        });
    }

    public static <T> Single<T> single(io.reactivex.Single<T> source) {
        return single(source, v -> v);
    }

    public static Completable completable(io.reactivex.Completable source) {
        return Completable.create(emitter -> {
            io.reactivex.disposables.Disposable d = source.subscribe(emitter::onComplete, e -> emitter.tryOnError(error(e)));
            emitter.setCancellable(d::dispose);
        });
    }
}
