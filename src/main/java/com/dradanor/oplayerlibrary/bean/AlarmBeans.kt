package com.dradanor.oplayerlibrary.bean

/** One alarm as the watch reports it: on/off, time, kind and the 7-day repeat mask ("1" = on). */
data class AlarmEntry(
    var enable: Boolean = false,
    var hour: Int = 0,
    var minute: Int = 0,
    var type: Int = 0,
    var repeat: String = "0000000",
)

/** One text reminder as the watch reports it: an alarm with its text. */
data class ReminderEntry(
    var enable: Boolean = false,
    var hour: Int = 0,
    var minute: Int = 0,
    var type: Int = 0,
    var repeat: String = "0000000",
    var text: String = "",
)
