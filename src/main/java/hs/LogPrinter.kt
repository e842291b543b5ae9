package hs

import logging.ConnectionLog

/** Debug log of the SDK (tag set beforehand through LogHolder). */
object LogPrinter {
    @JvmStatic
    fun print(vararg args: Any?) = ConnectionLog.debug(*args)
}
