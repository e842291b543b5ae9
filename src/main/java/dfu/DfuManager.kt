package dfu

import android.net.Uri
import app.core.FcConnector
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.PublishSubject
import ota.upgrade.OtaManager
import java.io.File

/**
 * Upgrades of the FitCloud watch over its connector: firmware (type 1), dial (3) and GPS (4) files
 * are written by the OTA engine to the connected watch. Every step is also told as a line on
 * [defaultLogArriveSubject].
 */
class DfuManager(val connector: FcConnector) {
    val defaultLogArriveSubject: PublishSubject<String> = PublishSubject.create()

    /** The engine of the running upgrade, if one was started. */
    var dfuSession: DfuEngine? = null
        private set

    /** Writes the file at [uri] as an upgrade of [type]; [flags] bit 0 marks a NOR-flash target. */
    fun startUpgrade(type: Int, uri: Uri, flags: Int): Completable = Completable.defer {
        val file = File(uri.path ?: "")
        val device = connector.bleConnector.device
        log("startUpgrade type $type file $file")
        if (!file.exists() || device == null) {
            log("startUpgrade failed: " + if (device == null) "no device" else "no file")
            return@defer Completable.error(IllegalStateException("upgrade type $type: file $file, device $device"))
        }
        val engine = dfuSession ?: OtaManager(connector.application, connector).also { dfuSession = it }
        engine.start(file, device, flags and 1 != 0)
            .doOnNext { log("progress $it") }
            .ignoreElements()
            .doOnComplete { log("upgrade type $type done") }
            .doOnError { log("upgrade type $type failed: $it") }
    }

    private fun log(line: String) = defaultLogArriveSubject.onNext(line)
}
