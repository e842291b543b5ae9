/*
 * Turns pressure sensor readings into an altitude and passes each value to the callback given at
 * construction. The first value of each event is the pressure. The altitude is 44330 × (1 − (p /
 * standardPressure)^0.1903), relative to the reference pressure held in the PressureSensorHelper.
 */
package com.dradanor.orunningplus.utils;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.dradanor.orunningplus.init.AltitudeCallback;

import logging.Logger2;

import kotlin.jvm.functions.Function1;

public final class AltitudeSensorListener implements SensorEventListener {

    public final PressureSensorHelper calibration;
    public final Function1 callback;

    public AltitudeSensorListener(PressureSensorHelper calibrationParam, AltitudeCallback callbackParam) {
        this.calibration = calibrationParam;
        this.callback = callbackParam;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event != null) {
            float pressure = event.values[0];

            // barometric formula: altitude from pressure relative to the reference pressure
            float t = (float)(1 - Math.pow(pressure / calibration.standardPressure, 0.1903));
            // Worked example: when the pressure equals standardPressure the ratio is 1 and the
            // altitude is 0. A lower pressure gives a positive height.
            float altitude = t * 44330.0f;

            String l = LogConfig.LINE_SEPARATOR;
            Logger2.log("返回计算的海拔" + altitude);

            callback.invoke(altitude);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
