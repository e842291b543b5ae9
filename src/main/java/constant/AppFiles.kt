package constant

import app.constants.AppConstants
import java.io.File

/** Where the app keeps its own files. */
object AppFiles {
    /** The app's files directory. */
    val rootDir: File get() = AppConstants.filesDir
}
