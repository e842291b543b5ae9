package app.dispatch

/** Posts an event of the bare type on bus (the default bus when bus is not one). */
fun postEvent(type: String, bus: Any?) = StringBuilderHelper.postEvent(type, bus)

fun sendUpdate(type: String, bus: Any?) = StringBuilderHelper.postEvent(type, bus)
