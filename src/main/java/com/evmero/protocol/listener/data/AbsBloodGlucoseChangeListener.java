/*
 * Gives an empty body to each callback declared in IBloodGlucoseChangeListener, so a subclass
 * overrides only the blood glucose events it cares about and silently ignores the rest.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.MealInfo;
import com.evmero.protocol.model.enums.EBloodGlucoseStatus;

/**
 * The class is not declared abstract, so it can also be instantiated directly as a listener that
 * drops every blood glucose event.
 */
public class AbsBloodGlucoseChangeListener implements IBloodGlucoseChangeListener {
    @Override
    public void onBloodGlucoseAdjustingSettingSuccess(boolean b, float f) {

    }

    @Override
    public void onBloodGlucoseAdjustingSettingFailed() {

    }

    @Override
    public void onBloodGlucoseAdjustingReadSuccess(boolean b, float f) {

    }

    @Override
    public void onBloodGlucoseAdjustingReadFailed() {

    }

    /**
     * The i and f parameters arrive in the interface's dynamic and value positions, and the
     * default body discards both.
     */
    @Override
    public void onBloodGlucoseDetect(int i, float f) {

    }

    @Override
    public void onBloodGlucoseStopDetect() {

    }

    @Override
    public void onDetectError(int errorCode, EBloodGlucoseStatus status) {

    }

    @Override
    public void onBGMultipleAdjustingSettingSuccess() {

    }

    @Override
    public void onBGMultipleAdjustingSettingFailed() {

    }

    /**
     * Parameters keep the interface order: the leading boolean comes first, followed by one
     * MealInfo each for the breakfast, lunch and dinner slots.
     */
    @Override
    public void onBGMultipleAdjustingReadSuccess(boolean breakfast, MealInfo breakfast1, MealInfo lunch, MealInfo dinner) {

    }

    @Override
    public void onBGMultipleAdjustingReadFailed() {

    }
}
