package app.dfu

import app.core.FcConnector
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.realsil.sdk.dfu.model.DfuConfig
import io.reactivex.rxjava3.core.ObservableEmitter
import ota.DfuAdapter

/**
 * The FitCloud watch's update over the Realtek (8762C) DFU adapter: a [DfuProcess] (started by
 * app.dfu2.DfuProcessTask) configures the update, connects and starts the transfer through it.
 */
class DfuManager(val connector: FcConnector) {
    /** The update settings ([DefaultDfuConfig]), built on first use and filled in by the process. */
    val dfuConfig: Lazy<Any> = lazy(DefaultDfuConfig)

    val dfuController = DfuAdapter(connector.application)

    /** Runs a process: the adapter reports to it from then on. */
    val dfuRunner: DfuAdapter
        get() = dfuController

    /** Starts sending the image once the watch is connected; a refused start is an error. */
    fun startOta(emitter: ObservableEmitter<Any>) {
        if (!emitter.isDisposed && !dfuController.startOta(dfuConfig.value as DfuConfig)) {
            emitter.tryOnError(RealmUpdateManager.createError(2147483645, 6))
        }
    }
}
