package com.dradanor.orunningplus.utils

import logging.Logger2

/** The colour of a theme colour text ("#RRGGBB"), or white when it is empty or not a colour. */
fun parseColorOrDefault(text: String?): Int = ColorUtils.parseColorOrDefault(text)

/** This theme colour text as a colour int; white when it is empty or not a colour. */
fun String?.toColor(): Int = ColorUtils.parseColorOrDefault(this)

/** The same, under the name the reminder editor calls it by. */
fun String?.color(): Int = ColorUtils.parseColorOrDefault(this)

/** The text of this string resource id in the app's current language. */
fun Int.resString(): String = ResourceUtils.getString(this)

/** Runs message (which may also update state) and writes what it returns to the error log. */
inline fun Any?.logE(message: () -> Any?) {
    Logger2.e(message())
}

/** The colour of this theme colour text, or white when it is empty or not a colour. */
@JvmName("parseColorOrDefaultOf")
fun String?.parseColorOrDefault(): Int = ColorUtils.parseColorOrDefault(this)

/** This value rounded down to the decimals of pattern ("0.0" by default). */
fun Float.round(pattern: String = "0.0"): Float = Logger2.formatFloat(this, pattern)

/** The same, under the name the today cards call it by. */
fun Float.formatFloat(pattern: String): Float = Logger2.formatFloat(this, pattern)

/** This value as text, such as "70.5". */
fun Float.floatToString(): String = toString()

/** This value as text, such as "70.5". */
fun Double.floatToString(): String = toString()

/** This value rounded down to the decimals of pattern, such as "0.00". */
fun Float.formatDecimal(pattern: String): Float = Logger2.formatDecimal(this, pattern)
