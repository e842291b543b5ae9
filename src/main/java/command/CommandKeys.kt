package command

/**
 * Event type of a command for the connected watch; the event data names the command.
 */
object CommandKeys {
    const val DEVICE_COMMAND = "DEVICE_COMMAND"
}
