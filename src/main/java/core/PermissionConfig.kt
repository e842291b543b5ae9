package core

import android.Manifest

/**
 * The runtime permissions the app asks for while a watch is connected: phone, call log, contacts
 * and SMS (call and message alerts on the watch) and storage (dials, firmware). The screens add
 * the Bluetooth, location, foreground-service and notification permissions themselves.
 */
object PermissionConfig {

    @JvmField
    val basePermissions: List<String> = listOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_CALL_LOG,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.RECEIVE_SMS,
        Manifest.permission.READ_SMS,
        Manifest.permission.SEND_SMS,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /** Asked for in addition once connected: the calendar, whose events go to the watch. */
    @JvmField
    val connectedPermissions: List<String> = listOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )
}
