package ota

import io.reactivex.rxjava3.functions.Consumer

/** Hands each notification of the watch during an OTA transfer to its [OtaExecutor]. */
class OtaNotifyConsumer(private val executor: OtaExecutor) : Consumer<ByteArray> {
    override fun accept(data: ByteArray) {
        executor.onNotify(data)
    }
}
