/*
 * An ECG diagnosis record: time, duration and frequencies, filtered signals and powers, a lead-off
 * type, averages such as heart and respiration rate, risk scores and arrays, QRS and ST measures,
 * and per-measure arrays. Values come only through setters, and none has a getter. Six measures
 * have both an int setter and an Integer setter that write the same int field.
 */
package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class EcgDiagnosis implements Serializable {
    public EcgDiagnosis() {
    }

    /**
     * Holds the caller's TimeData object itself, so changes made to it later show up here.
     */
    private TimeData timeBean;

    public void setTimeBean(TimeData timeBean) {
        this.timeBean = timeBean;
    }

    private int duration;

    public void setDuration(int duration) {
        this.duration = duration;
    }

    private int frequency;

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    private int drawfrequency;

    public void setDrawfrequency(int drawfrequency) {
        this.drawfrequency = drawfrequency;
    }

    /**
     * Like every array field here, it is set by reference: the setter keeps the caller's array,
     * not a copy.
     */
    private int[] filterSignals;

    public void setFilterSignals(int[] filterSignals) {
        this.filterSignals = filterSignals;
    }

    private int[] powers;

    public void setPowers(int[] powers) {
        this.powers = powers;
    }

    /**
     * False until setSuccess runs, and the int fields stay 0 until set, since the no-argument
     * constructor assigns nothing.
     */
    private boolean success;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    private int leadOffType;

    public void setLeadOffType(int leadOffType) {
        this.leadOffType = leadOffType;
    }

    private int heartRate;

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    private int respRate;

    public void setRespRate(int respRate) {
        this.respRate = respRate;
    }

    private int hrv;

    public void setHrv(int hrv) {
        this.hrv = hrv;
    }

    private int qtTime;

    public void setQtTime(int qtTime) {
        this.qtTime = qtTime;
    }

    private int pwvMeanVal;

    public void setPwvMeanVal(int pwvMeanVal) {
        this.pwvMeanVal = pwvMeanVal;
    }

    /**
     * The setter takes an array of any length, including null; no size is checked.
     */
    private int[] diagnosis8;

    public void setDiagnosis8(int[] diagnosis8) {
        this.diagnosis8 = diagnosis8;
    }

    private int diseaseRisk;

    public void setDiseaseRisk(int diseaseRisk) {
        this.diseaseRisk = diseaseRisk;
    }

    private int pressureIndex;

    public void setPressureIndex(int pressureIndex) {
        this.pressureIndex = pressureIndex;
    }

    private int fatigueIndex;

    public void setFatigueIndex(int fatigueIndex) {
        this.fatigueIndex = fatigueIndex;
    }

    private int myocarditisRisk;

    public void setMyocarditisRisk(int myocarditisRisk) {
        this.myocarditisRisk = myocarditisRisk;
    }

    private int chdRisk;

    public void setChdRisk(int chdRisk) {
        this.chdRisk = chdRisk;
    }

    private int angioscleroticRisk;

    public void setAngioscleroticRisk(int angioscleroticRisk) {
        this.angioscleroticRisk = angioscleroticRisk;
    }

    /**
     * Like diagnosis8, no length check is made on the array stored here.
     */
    private int[] risk32;

    public void setRisk32(int[] risk32) {
        this.risk32 = risk32;
    }

    /**
     * Has two setters; Java picks the int one for an int argument and the Integer one for an
     * Integer, such as a value taken from a map.
     */
    private int qrsTime;

    public void setQrsTime(int qrsTime) {
        this.qrsTime = qrsTime;
    }

    private int qrsAmp;

    public void setQrsAmp(int qrsAmp) {
        this.qrsAmp = qrsAmp;
    }

    private int stMeanAmp;

    public void setStMeanAmp(int stMeanAmp) {
        this.stMeanAmp = stMeanAmp;
    }

    private int diseaseSdnn;

    public void setDiseaseSdnn(int diseaseSdnn) {
        this.diseaseSdnn = diseaseSdnn;
    }

    private int diseaseRmssd;

    public void setDiseaseRmssd(int diseaseRmssd) {
        this.diseaseRmssd = diseaseRmssd;
    }

    /**
     * A plain int, unlike EcgDetectResult's type, which is an EECGResultType.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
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
     * Unboxes into the int field, so a null argument throws NullPointerException instead of
     * storing a value; the same holds for the other five Integer setters below.
     */
    public void setQrsTime(Integer qrsTime) {
        this.qrsTime = qrsTime;
    }

    public void setQrsAmp(Integer qrsAmp) {
        this.qrsAmp = qrsAmp;
    }

    public void setPwvMeanVal(Integer pwvMeanVal) {
        this.pwvMeanVal = pwvMeanVal;
    }

    public void setStMeanAmp(Integer stMeanAmp) {
        this.stMeanAmp = stMeanAmp;
    }

    public void setDiseaseSdnn(Integer diseaseSdnn) {
        this.diseaseSdnn = diseaseSdnn;
    }

    public void setDiseaseRmssd(Integer diseaseRmssd) {
        this.diseaseRmssd = diseaseRmssd;
    }
}
