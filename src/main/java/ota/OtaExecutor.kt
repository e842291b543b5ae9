package ota

import io.reactivex.rxjava3.core.Observable
import logging.Logger2
import java.io.File

/**
 * Sends a firmware file to the watch in packets of [packetSize] bytes through [writer];
 * [notifyObservable] carries the watch's notifications during the transfer, each handed to
 * [onNotify].
 */
class OtaExecutor(
    val notifyObservable: Observable<ByteArray>,
    private val writer: (ByteArray) -> Unit,
    private val packetSize: Int = 244
) {
    /** Bytes of the file written so far. */
    @Volatile var sentBytes = 0L
        private set

    /** Size of the file in transfer. */
    @Volatile var totalBytes = 0L
        private set

    /** The last notification the watch sent. */
    @Volatile var lastNotification: ByteArray? = null
        private set

    /** Writes the whole file, packet by packet. */
    fun start(file: File) {
        val bytes = file.readBytes()
        totalBytes = bytes.size.toLong()
        sentBytes = 0
        Logger2.log("OTA start ${file.name} size ${bytes.size}")
        var offset = 0
        while (offset < bytes.size) {
            val end = minOf(offset + packetSize, bytes.size)
            writer(bytes.copyOfRange(offset, end))
            offset = end
            sentBytes = offset.toLong()
        }
    }

    /** A notification from the watch during the transfer. */
    fun onNotify(data: ByteArray) {
        lastNotification = data
        Logger2.log("OTA notify ${data.joinToString(" ") { "%02X".format(it.toInt() and 0xff) }} sent $sentBytes/$totalBytes")
    }
}
