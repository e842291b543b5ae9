package download

import io.reactivex.rxjava3.core.ObservableEmitter
import java.io.File
import java.io.InputStream

/**
 * A file download into [directory]: [download] fetches url into targetFile and reports
 * [ProgressEvent]s to the emitter, then completes.
 */
abstract class BaseDownloader(@JvmField val directory: File) {

    /** Connect timeout in milliseconds. */
    var connectTimeout: Long = 15_000L

    abstract fun download(emitter: ObservableEmitter<Any>, targetFile: File, url: String)

    /**
     * Copies input into targetFile, emitting the percentage whenever it grows (when the length is
     * known), then 100 with the file and completes. Stops quietly when the emitter is disposed.
     */
    protected fun copyStream(emitter: ObservableEmitter<Any>, input: InputStream, targetFile: File, contentLength: Long) {
        targetFile.parentFile?.mkdirs()
        var written = 0L
        var lastProgress = -1
        targetFile.outputStream().use { out ->
            val buffer = ByteArray(8192)
            while (true) {
                if (emitter.isDisposed) return
                val read = input.read(buffer)
                if (read < 0) break
                out.write(buffer, 0, read)
                written += read
                if (contentLength > 0) {
                    val progress = (written * 100 / contentLength).toInt().coerceAtMost(99)
                    if (progress > lastProgress) {
                        lastProgress = progress
                        emitter.onNext(ProgressEvent(progress, targetFile))
                    }
                }
            }
        }
        emitter.onNext(ProgressEvent(100, targetFile))
        emitter.onComplete()
    }
}
