/*
 * Casts an IntegerEvent's value to FcBatteryStatus; any other value type throws
 * ClassCastException.
 */
package app.device.sdk

import app.event.IntegerEvent
import sk.FcBatteryStatus
import yn.Function

object BatteryStatusMapper : Function<IntegerEvent, FcBatteryStatus> {
    override fun apply(event: IntegerEvent): FcBatteryStatus = event.value as FcBatteryStatus
}
