/*
 * Blood-pressure settings: an EBPStatus, an EBPDetectModel, high and low pressure, and an
 * angioAdjuster flag with its progress.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EBPDetectModel;
import com.evmero.protocol.model.enums.EBPStatus;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class BpSettingData implements Serializable {
    public BpSettingData() {
    }

    /**
     * Null until setStatus runs.
     */
    private EBPStatus status;

    public void setStatus(EBPStatus status) {
        this.status = status;
    }

    private int angioAdjusterProgress;

    public void setAngioAdjusterProgress(int angioAdjusterProgress) {
        this.angioAdjusterProgress = angioAdjusterProgress;
    }

    private boolean angioAdjuster;

    public void setAngioAdjuster(boolean angioAdjuster) {
        this.angioAdjuster = angioAdjuster;
    }

    private int highPressure;

    public void setHighPressure(int highPressure) {
        this.highPressure = highPressure;
    }

    private int lowPressure;

    public void setLowPressure(int lowPressure) {
        this.lowPressure = lowPressure;
    }

    private EBPDetectModel model;

    public void setModel(EBPDetectModel model) {
        this.model = model;
    }

    /**
     * The four-argument constructor fills only value0 to value3, while the setters fill only the
     * named fields above, so the two groups never share values.
     */
    private EBPStatus value0;

    private EBPDetectModel value1;

    private int value2;

    private int value3;

    /**
     * Example: new BpSettingData(s, m, 120, 80) leaves highPressure and lowPressure at 0 and
     * status null.
     */
    public BpSettingData(EBPStatus value0, EBPDetectModel value1, int value2, int value3) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }
}
