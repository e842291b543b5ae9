package otafiles

import java.io.File

/** The firmware file chosen for the update in progress. */
object OtaFileProvider {
    @Volatile
    @JvmStatic
    var file: File? = null

    /** The file to send; an update started without one fails here. */
    @JvmStatic
    fun currentFile(): File = file ?: throw IllegalStateException("no OTA file selected")
}
