/*
 * Keeps only the first non-null altitude reading. It stores the reading in the shared float ref
 * and, as a double, in ConnectionManager, then unregisters the pressure sensor listener so no more
 * readings arrive.
 */
package com.dradanor.orunningplus.init

import com.dradanor.orunningplus.manager.ConnectionManager
import com.dradanor.orunningplus.utils.PressureSensorHelper
import kotlin.jvm.internal.Ref
import logging.Logger2

class AltitudeCallback(
    private val isFirst: Ref.BooleanRef, private val mAltitude: Ref.FloatRef,
    private val altitudeManager: PressureSensorHelper) : (Float?) -> Unit {

    override fun invoke(altitude: Float?) {
        // The flag is set once a reading is accepted, so every later call returns here, and so
        // does every null reading.
        if (altitude == null || isFirst.element) return
        isFirst.element = true
        mAltitude.element = altitude
        ConnectionManager.instance.altitude = mAltitude.element * 1.0
        Logger2.q("当前海拔高度: $altitude 米")
        altitudeManager.run {
            callback?.also {
                sensorManager.unregisterListener(it)
                callback = null
            }
        }
    }
}
