package download

import com.pritezo.wearkit.base.download.FileDownloadException

import logging.ConnectionLog

import io.reactivex.rxjava3.core.ObservableEmitter

import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class HttpFileDownloader(targetFile: File) : BaseDownloader(targetFile) {

    /**
     * Logging happens once for each downloader created.
     */
    init {
        ConnectionLog.debug()
    }

    override fun download(emitter: ObservableEmitter<Any>, targetFile: File, url: String) {
        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            // Only the connect timeout is set, so reading has no explicit limit.
            connection.connectTimeout = connectTimeout.toInt()

            // Drop the connection when the download is cancelled
            emitter.setCancellable { connection?.disconnect() }

            // Identity encoding stops the server from compressing the body, so the reported
            // content length matches the bytes copied to the target file.
            connection.setRequestProperty("Accept-Encoding", "identity")
            connection.inputStream.use {
                // The reported length can be -1 when the server sends none.
                copyStream(emitter, it, targetFile, connection.contentLengthLong)
            }
        } catch (e: Exception) {
            // Every failure reaches the emitter as one download error that wraps the cause,
            // unless the download has already been cancelled.
            emitter.tryOnError(FileDownloadException(0, 3, null, e))
        } finally {
            // The connection may already be closed by cancellation, so a failure here is only
            // logged.
            try {
                connection?.disconnect()
            } catch (e: Exception) {
                ConnectionLog.error()
            }
        }
    }
}
