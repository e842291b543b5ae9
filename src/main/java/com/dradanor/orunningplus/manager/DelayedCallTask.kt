/*
 * Runnable carrying two ints and a target; the constructor used sets kind, and run either saves a
 * step record with the current date or calls BluetoothService.U on the target.
 */
package com.dradanor.orunningplus.manager

import com.zaldevel.ble.BluetoothService
import java.util.Date
import kotlin.jvm.internal.Ref

class DelayedCallTask : Runnable {
    val firstArg: Int
    val secondArg: Int
    val kind: Int
    val target: Any

    constructor(packet: Int, obj: Ref.FloatRef, i: Int) {
        kind = 0
        firstArg = packet
        secondArg = i
        target = obj
    }

    constructor(obj: BluetoothService, packet: Int, i: Int) {
        kind = 1
        firstArg = packet
        secondArg = i
        target = obj
    }

    override fun run() {
        when (kind) {
            // The float is read from the reference when run executes, not when the task is built.
            0 -> DataManager.saveStep(Date(), firstArg, (target as Ref.FloatRef).element, secondArg.toFloat())
            else -> BluetoothService.U(target as BluetoothService, firstArg, secondArg)
        }
    }
}
