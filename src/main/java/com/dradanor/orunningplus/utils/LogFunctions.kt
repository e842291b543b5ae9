package com.dradanor.orunningplus.utils

import logging.Logger2

/** Logs the message [block] makes (the info level of the app log). */
fun logInfo(block: () -> Any?) {
    Logger2.info(block())
}

/** Logs the message or error [block] makes at the error level. */
fun logError(block: () -> Any?) {
    Logger2.error(block())
}

/** Logs the given parts, joined, at the error level. */
fun loge(vararg msg: Any?) {
    Logger2.error(msg.joinToString(""))
}

/** Logs the given parts, joined, at the debug level. */
fun logd(vararg msg: Any?) {
    Logger2.d(msg.joinToString(""))
}

/** Logs the given parts, joined, at the info level. */
fun logi(vararg msg: Any?) {
    Logger2.info(msg.joinToString(""))
}
