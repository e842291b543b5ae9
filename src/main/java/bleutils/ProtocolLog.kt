package bleutils

import logging.Logger2

/** Debug log of the frames sent to the watch. */
object ProtocolLog {
    @JvmStatic
    fun d(msg: Any?) = Logger2.d(msg, "Protocol")
}
