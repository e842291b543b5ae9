/*
 * Declares the callbacks through which blood glucose results reach the app. They cover single
 * adjusting-factor write and read results carrying factor_b and factor_k, live detection readings
 * and their stop, detection errors with a status enum, and per-meal adjusting write and read
 * results. Each write or read reports through its own success and failure method.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.MealInfo;
import com.evmero.protocol.model.enums.EBloodGlucoseStatus;

public interface IBloodGlucoseChangeListener extends IListener {
    void onBloodGlucoseAdjustingSettingSuccess(boolean factor_b, float factor_k);

    void onBloodGlucoseAdjustingSettingFailed();

    void onBloodGlucoseAdjustingReadSuccess(boolean factor_b, float factor_k);

    void onBloodGlucoseAdjustingReadFailed();

    void onBloodGlucoseDetect(int dynamic, float value);

    void onBloodGlucoseStopDetect();

    void onDetectError(int errorCode, EBloodGlucoseStatus status);

    void onBGMultipleAdjustingSettingSuccess();

    void onBGMultipleAdjustingSettingFailed();

    void onBGMultipleAdjustingReadSuccess(boolean dinnerOpen, MealInfo breakfast, MealInfo lunch, MealInfo dinner);

    void onBGMultipleAdjustingReadFailed();
}
