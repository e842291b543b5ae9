/*
 * One blood-pressure reading: the detection progress and EBPDetectStatus, plus high and low
 * pressure. The values are filled by setters and read back through four getters.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EBPDetectStatus;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class BpData implements Serializable {
    public BpData() {
    }

    /**
     * Defaults to 0; haveProgress is a separate flag, and nothing here ties it to this value.
     */
    private int progress;

    public int getProgress() {
        return progress;
    }

    /**
     * Null until setStatus runs, so callers of getStatus must handle null.
     */
    private EBPDetectStatus status;

    public EBPDetectStatus getStatus() {
        return status;
    }

    private boolean haveProgress;

    public void setHaveProgress(boolean haveProgress) {
        this.haveProgress = haveProgress;
    }

    private int highPressure;

    public void setHighPressure(int highPressure) {
        this.highPressure = highPressure;
    }

    private int lowPressure;

    public void setLowPressure(int lowPressure) {
        this.lowPressure = lowPressure;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStatus(EBPDetectStatus status) {
        this.status = status;
    }

    public int getHighPressure() {
        return highPressure;
    }

    public int getLowPressure() {
        return lowPressure;
    }
}
