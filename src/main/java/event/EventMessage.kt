package event

/**
 * A message posted on the event bus: type says what happened ("TodayDate", "DEVICE_COMMAND",
 * ...), data carries the value that goes with it (a date, a model, a command name), if any.
 */
class EventMessage @JvmOverloads constructor(val type: Any, val data: Any? = null) {

    /** A second value, for the commands that need one besides data. */
    var extra: Any? = null

    override fun toString(): String = "EventMessage(type=$type, data=$data)"
}
