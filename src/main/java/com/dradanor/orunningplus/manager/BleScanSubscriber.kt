/*
 * Starts a BLE scan when a stream is subscribed, since it receives the Subscription as a Consumer.
 * The scan's disposable is stored on the owning UserManager. Every scan result goes to a
 * ScanResultConsumer built with the same address, result flag and owner.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.OSportApplication
import com.polidea.rxandroidble3.scan.ScanFilter
import com.polidea.rxandroidble3.scan.ScanSettings
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import logging.Logger2
import org.reactivestreams.Subscription

class BleScanSubscriber(
    private val owner: UserManager, private val address: String,
    private val resultRef: Ref.BooleanRef
): Consumer<Subscription> {
    override fun accept(sub: Subscription) {
        Logger2.log("connectPairedDevice: doOnSubscribe scanTimerDisposable" + " thread : " + Thread.currentThread().getName())
        // An empty filter sets no criteria, so results are not narrowed by address here.
        val scanFilter = ScanFilter.Builder().build()
        val scanSettings =
            ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setCallbackType(
                ScanSettings.CALLBACK_TYPE_ALL_MATCHES).build()
        // Kept in owner.scanDisposable so UserManager can reach the running scan; each call
        // overwrites any earlier disposable. Results arrive on the io scheduler, and doFinally
        // logs the address when the scan ends or is disposed.
        owner.scanDisposable = OSportApplication.rxBleClient.scanBleDevices(
            scanSettings, scanFilter).observeOn(Schedulers.io()).subscribeOn(
            Schedulers.io()).doOnSubscribe {
            Logger2.log("connectPairedDevice: doOnSubscribe scanDisposable thread : " + Thread.currentThread().name)
        }.doFinally { Logger2.log("connectPairedDevice: 扫描结束 $address") }.subscribe(
            ScanResultConsumer(address, resultRef, owner,1),
            { it.printStackTrace() }) { Logger2.log("connectPairedDevice: onComplete") }
    }
}
