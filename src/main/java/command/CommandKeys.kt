package command

/**
 * Event type of a command for the connected watch; the event data names the command.
 */
object CommandKeys {
    const val DEVICE_COMMAND = "DEVICE_COMMAND"

    /** Event types of the data sync and heart rate requests of the watch settings. */
    const val SYNC_COMMAND = "SYNC_COMMAND"
    const val HEART_RATE_COMMAND = "HEART_RATE_COMMAND"
}
