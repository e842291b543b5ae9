package download

import java.io.File

/** Download progress (0-100) of the file being written; 100 with the finished file. */
class ProgressEvent(@JvmField val progress: Int, @JvmField val file: File)
