package constant

import app.constants.ShareConstants

/** The packages whose notifications are calls and text messages on this phone. */
object NotificationPackages {
    /** The default dialer. */
    val CALL: String? get() = ShareConstants.osName

    /** The default SMS app. */
    val SMS: String? get() = ShareConstants.osVersion

    /** The caller's name for CALL. */
    val PHONE: String? get() = CALL
}
