/*
 * Holds the system sensor manager, the device's pressure sensor (null when the device has none),
 * the standard sea-level pressure and an altitude listener.
 */
package com.dradanor.orunningplus.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

class PressureSensorHelper(context: Context) {

    val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    val pressureSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE)

    // 海平面标准气压,单位百帕，默认1013.25
    @JvmField
    val standardPressure = 1013.25  // hPa

    var callback: AltitudeSensorListener? = null

}
