/*
 * Callbacks for reading and setting the blood-component function: each success gives the on/off
 * flag with a BloodComponent, and each failure gives nothing.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.BloodComponent;
import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IBloodComponentOptListener extends IListener {

    void onBloodCompositionReadSuccess(boolean isOpen, BloodComponent component);

    void onBloodCompositionReadFailed();

    void onBloodCompositionSettingSuccess(boolean isOpen, BloodComponent component);

    void onBloodCompositionSettingFailed();
}
