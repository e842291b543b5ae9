/*
 * Starts one BLE scan when a subscription begins, with UserManager holding the shared scan state.
 * accept checks userManager.scanDisposable. If a scan is already stored there, it only empties
 * scanResults and keeps that scan running. Otherwise it starts a low-latency scan with an empty
 * filter and stores the resulting Disposable in the same field. ScanDisposeRunnable runs through
 * doFinally however the scan ends.
 */
package com.dradanor.orunningplus.manager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import logging.Logger2;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.RxAction;
import com.polidea.rxandroidble3.scan.ScanFilter;
import com.polidea.rxandroidble3.scan.ScanResult;
import com.polidea.rxandroidble3.scan.ScanSettings;

import java.util.ArrayList;

public final class ScanStartConsumer implements Consumer<Object> {
    public final UserManager userManager;

    public ScanStartConsumer(UserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    public final void accept(Object d) {
        Logger2.newLine("scanAllDevice: doOnSubscribe  scanDevice");
        // An empty filter sets no criteria, so no device is filtered out.
        ScanFilter scanFilter = new ScanFilter.Builder().build();
        UserManager userManager = this.userManager;
        Disposable scanDisposable = userManager.scanDisposable;
        androidx.health.connect.client.records.b.x("scanDevice  ", scanDisposable != null);
        if (userManager.scanDisposable != null) {
            // a scan is already running: only reset the collected results
            ArrayList scanResults = userManager.scanResults;
            androidx.health.connect.client.records.b.t("\u6b63\u5728\u641c\u7d22\u4e2d  ", scanResults.size());
            if (!(scanResults == null || scanResults.isEmpty())) {
                scanResults.clear();
            }
            return;
        }


        // Low-latency mode with all-matches callbacks reports every advertisement seen, not just
        // the first one from each device.
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .build();

        io.reactivex.rxjava3.core.Observable<ScanResult> scanObservable = OSportApplication.rxBleClient.scanBleDevices(settings, scanFilter);
        // Scanning is subscribed on the io scheduler and results arrive on the main thread.
        // Storing the Disposable is what makes the check above skip later starts while this scan
        // is held.
        userManager.scanDisposable = scanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(new ScanDisposeRunnable(userManager, 4)).subscribe(new io.realm.internal.i_2(userManager, 4),
                        Throwable::printStackTrace, new RxAction(15));
    }
}
