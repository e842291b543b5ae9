package dial.writer

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException

/** The errors the watch connection reports to callers. */
object ConnectionErrors {
    /** The error an operation gets when the link is not open; state is the connection's last state. */
    @JvmStatic
    fun bleDisconnectException(state: Any?): Throwable =
        BleDisconnectedException(state?.toString() ?: "", BleDisconnectedException.UNKNOWN_STATUS)
}
