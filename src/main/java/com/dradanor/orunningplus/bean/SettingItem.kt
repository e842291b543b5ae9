package com.dradanor.orunningplus.bean

import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * One row of a settings list: its icon, its title, whether it shows a switch (and the switch's
 * state), and what it does. function is a () -> Unit for a plain row, a (Boolean) -> Unit for a
 * switch row (it gets the new state), or the name of a device command ("FIND_DEVICE") that a tap
 * sends to the watch.
 */
class SettingItem(
    val recuseId: Int,
    val itemText: String,
    val isShowSwitch: Boolean,
    var isEnable: Boolean,
    val function: Any?
) {
    constructor(recuseId: Int, itemText: String, isShowSwitch: Boolean, function: Any?) :
        this(recuseId, itemText, isShowSwitch, false, function)

    /** What a tap on the row does, or null for a switch row (its switch handles it). */
    val onClick: (() -> Unit)?
        get() = when (val action = function) {
            is String -> { { EventBus.getDefault().post(EventMessage("DEVICE_COMMAND", action)) } }
            is Function0<*> -> { { action.invoke() } }
            else -> null
        }
}
