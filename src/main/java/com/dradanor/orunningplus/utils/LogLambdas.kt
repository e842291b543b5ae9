package com.dradanor.orunningplus.utils

import logging.Logger2

/** The line separator; callers also use it as the receiver of the lazy log calls below. */
val LINE_SEPARATOR: String = LogConfig.LINE_SEPARATOR ?: "\n"

/** Writes the message the block builds at info level. */
inline fun String.info(message: () -> Any?) = Logger2.info(message())

/** Writes the message the block builds at error level. */
inline fun String.error(message: () -> Any?) = Logger2.error(message())
