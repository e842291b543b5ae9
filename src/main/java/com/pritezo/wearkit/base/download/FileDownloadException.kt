package com.pritezo.wearkit.base.download

/**
 * errorCode defaults to Int.MAX_VALUE when no code is given.
 */
class FileDownloadException(
        @JvmField val errorCode: Int = Int.MAX_VALUE,
        @JvmField val errorMessage: String? = null,
        cause: Throwable? = null
) : Exception(cause) {
    override fun toString(): String {
        return "errorCode:${errorCode} errorMessage:$errorMessage"
    }
}
