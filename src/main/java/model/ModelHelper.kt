package model

/**
 * Shared constants of the app's event messages under this name.
 */
object ModelHelper {

    /**
     * The type of the EventMessage that carries a command for the watch (its data names the
     * command, e.g. "SWITCH_HOUR_TYPE", "DEVICE_RESET"); BleService hands it to the watch
     * controller.
     */
    const val EVENT_TYPE = "DEVICE_COMMAND"
}
