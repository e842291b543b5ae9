package push

/**
 * Event type of a phone notification that BleService forwards to the watch.
 */
object NotificationKeys {
    const val SEND_NOTIFICATION = "SEND_NOTIFICATION"
}
