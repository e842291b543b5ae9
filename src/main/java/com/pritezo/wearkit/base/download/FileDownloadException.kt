package com.pritezo.wearkit.base.download

/**
 * errorCode defaults to Int.MAX_VALUE when no code is given.
 */
class FileDownloadException(
        @JvmField val errorCode: Int = Int.MAX_VALUE,
        @JvmField val errorMessage: String? = null,
        cause: Throwable? = null
) : Exception(cause) {
    /** The detail within errorCode's kind (for storage errors: 0 no folder, 1 not writable, 2 not creatable). */
    @JvmField
    var reason: Int = 0

    constructor(reason: Int, errorCode: Int, errorMessage: String?, cause: Throwable?) : this(errorCode, errorMessage, cause) {
        this.reason = reason
    }

    override fun toString(): String {
        return "errorCode:${errorCode} errorMessage:$errorMessage"
    }
}
