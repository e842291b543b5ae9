package log

import logging.Logger2

/** Debug log lines of the dial list's click handlers (Logger2.log). */
object LogPrinter {
    @JvmStatic
    fun print(msg: Any?) = Logger2.log(msg)

    @JvmStatic
    fun log(msg: Any?) = Logger2.log(msg)
}
