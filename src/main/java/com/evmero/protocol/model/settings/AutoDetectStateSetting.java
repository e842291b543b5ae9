/*
 * Wraps one EFunctionStatus; nothing in this class assigns it, so getSpo2h24Hour returns null.
 */
package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.EFunctionStatus;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class AutoDetectStateSetting implements Serializable {
    public AutoDetectStateSetting() {
    }

    private EFunctionStatus spo2h24Hour;

    public EFunctionStatus getSpo2h24Hour() {
        return spo2h24Hour;
    }
}
