/*
 * Turns DFU controller callbacks into events on an Rx emitter while a bin file is flashed to a
 * Bluetooth device. When onStateChanged reports 258, it fills the session's DfuConfig with this
 * device and file, then prepares and starts the controller. When it reports 527, the work moves to
 * session.startOta on the io scheduler. Progress and process callbacks push ProgressEvents, and
 * the lastProgress holder is shared by reference so repeated values are dropped. Errors end the
 * stream through tryOnError.
 */
package app.dfu

import android.bluetooth.BluetoothDevice
import com.realsil.sdk.dfu.model.BinParameters
import com.realsil.sdk.dfu.model.DfuConfig
import com.realsil.sdk.dfu.model.DfuProgressInfo
import com.realsil.sdk.dfu.model.Throughput
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import download.ProgressEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import logging.AppLog
import ota.DfuCallback
import ota.DfuRequest
import workers.SchedulerHolder
import java.io.File
import java.util.UUID
import kotlin.jvm.internal.Ref

class DfuProcess(
    val session: DfuManager,
    val binFile: File,
    val device: BluetoothDevice,
    val secureMode: Boolean,
    val emitter: ObservableEmitter<Any>,
    val lastProgress: Ref.IntRef
) : DfuCallback() {

    override fun onStateChanged(state: Int) {
        AppLog.tag("Fc#DfuProcess8762C")
        AppLog.debug()
        when (state) {
            // configure the upgrade and connect to the device
            258 -> {
                // The session's config is changed in place before prepare and start run.
                val dfuConfig = session.dfuConfig.value as DfuConfig
                dfuConfig.e = device.address
                dfuConfig.M = device.name
                dfuConfig.L = BinParameters(binFile.absolutePath)
                dfuConfig.c = if (secureMode) 0x10 else 0x00
                val dfuController = session.dfuController

                dfuController.prepare()

                val serviceUUID = UUID.fromString("0000d0ff-3c17-d293-8e48-14fe2e4da212")
                val writeUUID = UUID.fromString("00006287-3c17-d293-8e48-14fe2e4da212")

                val started = dfuController.start(
                    DfuRequest(
                        device.address, false, "", false, 3,
                        serviceUUID, writeUUID, null, 2, false, 1, false, null, 0
                    )
                )
                // If start is refused, the stream ends with error code 2147483646.
                if (!started) {
                    AppLog.tag("Fc#DfuProcess8762C")
                    AppLog.info()
                    emitter.tryOnError(RealmUpdateManager.createError(2147483646, 6))
                }
            }

            // Both of these states end the stream with error code 2147483645.
            4097, 4098 -> {
                emitter.tryOnError(RealmUpdateManager.createError(2147483645, 6))
            }

            // continue the upgrade on a background thread
            527 -> {
                // startOta runs on the io scheduler; a failure is passed on to the emitter as an
                // error.
                Completable.fromAction { session.startOta(emitter) }
                    .subscribeOn(SchedulerHolder.io)
                    .doOnError { emitter.tryOnError(it) }
                    .onErrorComplete()
                    .subscribe()
            }
        }
    }

    /**
     * Null info is ignored, and a progress equal to the last one is dropped, so 40, 40, 41 emits
     * only 40 and then 41.
     */
    override fun onProgressChanged(info: DfuProgressInfo?) {
        if (info == null) {
            return
        }
        val progress = info.progress
        if (lastProgress.element == progress) {
            return
        }
        AppLog.tag("Fc#DfuProcess8762C")
        AppLog.info()
        lastProgress.element = progress
        emitter.onNext(ProgressEvent(progress, binFile))
    }

    override fun onProcessStateChanged(state: Int, throughput: Throughput?) {
        AppLog.tag("Fc#DfuProcess8762C")
        AppLog.info()
        when (state) {
            // upgrade finished
            258 -> {
                // A final 100 is always sent before completion, even if the last reported progress
                // was lower.
                emitter.onNext(ProgressEvent(100, binFile))
                emitter.onComplete()
            }

            // progress starts over from zero
            521 -> {
                // lastProgress is not reset here, so a later progress equal to the old value is
                // still dropped.
                emitter.onNext(ProgressEvent(0, binFile))
            }
        }
    }

    /**
     * tryOnError does not throw if the stream has already ended.
     */
    override fun onError(errorType: Int, errorCode: Int) {
        AppLog.tag("Fc#DfuProcess8762C")
        AppLog.info()
        emitter.tryOnError(RealmUpdateManager.createError(errorCode, 6))
    }
}
