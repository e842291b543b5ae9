/*
 * An ECG detection result: time and duration, a success flag, sampling and draw frequencies,
 * signal arrays, the result type, averages, per-measure arrays and disease codes. Each field has a
 * setter and no getter, and each array setter keeps the caller's array rather than a copy.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.util.VpBleByteUtil;

import com.evmero.protocol.model.enums.EECGResultType;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class EcgDetectResult implements Serializable {
    public EcgDetectResult() {
    }

    private TimeData timeBean;

    public void setTimeBean(TimeData timeBean) {
        this.timeBean = timeBean;
    }

    private int duration;

    public void setDuration(int duration) {
        this.duration = duration;
    }

    private boolean success;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    private int frequency;

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    private int[] originSign;

    public void setOriginSign(int[] originSign) {
        this.originSign = originSign;
    }

    private int[] filterSignals;

    public void setFilterSignals(int[] filterSignals) {
        this.filterSignals = filterSignals;
    }

    private int[] powers;

    public void setPowers(int[] powers) {
        this.powers = powers;
    }

    /**
     * Null until setType runs, since the no-argument constructor sets nothing.
     */
    private EECGResultType type;

    public void setType(EECGResultType type) {
        this.type = type;
    }

    private int leadSign;

    public void setLeadSign(int leadSign) {
        this.leadSign = leadSign;
    }

    private int[] result8;

    public void setResult8(int[] result8) {
        this.result8 = result8;
    }

    /**
     * Shared by two setters: the String overload converts text through
     * VpBleByteUtil.stringToIntArr, and the int[] overload stores the array as is. Whichever runs
     * last wins.
     */
    private int[] diseaseResult;

    /** The disease codes as "a,b,c" text. */
    public void setDiseaseResult(String diseaseResult) {
        // The converted array replaces any earlier value, including one set through
        // setDiseaseResult(int[]).
        this.diseaseResult = com.evmero.protocol.util.VpBleByteUtil.stringToIntArr(diseaseResult);
    }

    private int aveHeart;

    public void setAveHeart(int aveHeart) {
        this.aveHeart = aveHeart;
    }

    private int aveResRate;

    public void setAveResRate(int aveResRate) {
        this.aveResRate = aveResRate;
    }

    private int aveHrv;

    public void setAveHrv(int aveHrv) {
        this.aveHrv = aveHrv;
    }

    /**
     * An int progress kept alongside the result; nothing here limits it to a range.
     */
    private int progress;

    public void setProgress(int progress) {
        this.progress = progress;
    }

    private int aveQT;

    public void setAveQT(int aveQT) {
        this.aveQT = aveQT;
    }

    private int[] detectHeart;

    public void setDetectHeart(int[] detectHeart) {
        this.detectHeart = detectHeart;
    }

    private int[] detectBreath;

    public void setDetectBreath(int[] detectBreath) {
        this.detectBreath = detectBreath;
    }

    private int[] detectHrv;

    public void setDetectHrv(int[] detectHrv) {
        this.detectHrv = detectHrv;
    }

    private int[] detectQT;

    public void setDetectQT(int[] detectQT) {
        this.detectQT = detectQT;
    }

    /**
     * A null argument here is stored as null, unlike the String form, which always runs the
     * conversion.
     */
    public void setDiseaseResult(int[] diseaseResult) {
        this.diseaseResult = diseaseResult;
    }

    /**
     * Separate from frequency; the two are set independently, and neither is derived from the
     * other.
     */
    private int drawfrequency;

    public void setDrawfrequency(int drawfrequency) {
        this.drawfrequency = drawfrequency;
    }
}
