package f9

import logging.Logger2

/**
 * The app log under the short name some screens and managers call it by: q writes a debug line,
 * u an error line.
 */
object e_2 {
    @JvmStatic
    fun q(msg: Any?) = Logger2.log(msg)

    @JvmStatic
    fun u(msg: Any?) = Logger2.error(msg)
}
