/*
 * Each subscription creates a fresh ImageSession and stores it on the manager. It then parses the
 * file bytes through the SyncStepFunction and has manager.process write the image. Progress values
 * become ProgressEvents for this file, an error ends the emitter through tryOnError, and
 * completion completes it.
 */
package ota.upgrade;

import app.callback.OtaFile;
import app.device.sdk.SyncStepFunction;
import download.ProgressEvent;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import java.io.File;
import java.nio.file.Files;

/**
 * The upgrade run of OtaManager.start: parses the file into the manager's ImageSession (SyncStepFunction kind 9),
 * then has the FotaSession write it, retried on disconnects by RetryPolicy; progress goes to the emitter as
 * ProgressEvents.
 */
public final class OtaUpgradeFlow implements ObservableOnSubscribe<Object> {
    public final OtaManager manager;
    public final File file;

    public OtaUpgradeFlow(OtaManager manager, File file) {
        this.manager = manager;
        this.file = file;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        ImageSession image = new ImageSession();
        // Stored on the manager before the parse step runs; the same object is later handed to
        // upgrade.
        manager.session = image;
        // The whole file is read into memory here, on the subscribing thread, before any parsing
        // starts.
        Completable parse = (Completable) new SyncStepFunction(9, manager, new OtaFile(Files.readAllBytes(file.toPath())))
                .apply(null);
        Disposable run = parse
                .andThen(io.reactivex.rxjava3.core.Observable.defer(() -> {
                    FotaSession process = manager.process;
                    return process != null ? process.upgrade(image) : io.reactivex.rxjava3.core.Observable.empty();
                }))
                .toFlowable(BackpressureStrategy.LATEST)
                .retryWhen(new RetryPolicy(manager, emitter, 1))
                .subscribe(progress -> emitter.onNext(new ProgressEvent((Integer) progress, file)),
                        error -> emitter.tryOnError((Throwable) error),
                        emitter::onComplete);
        // Disposing the emitter stops the parse, the transfer and any pending retry.
        emitter.setDisposable(run);
    }
}
