package com.dradanor.orunningplus.utils

import logging.Logger2

/** The contact screens' debug log: the parts are written as one line. */
object AppLog {
    @JvmStatic
    fun d(vararg parts: Any?) = Logger2.log(parts.joinToString(""))
}
