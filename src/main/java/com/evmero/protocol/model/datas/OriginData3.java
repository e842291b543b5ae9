/*
 * Extends OriginData with per-sample int arrays for signals such as PPG, ECG, respiration, sleep
 * state, oxygen and hypoxia, plus one glucose float and a BloodComponent. Every field is public,
 * and the accessors store and return the array references as given with no copy or length check,
 * so a caller that edits a returned array changes this object. Nothing here ties the arrays'
 * lengths to one another.
 */
package com.evmero.protocol.model.datas;

import java.util.Arrays;

public class OriginData3 extends OriginData {
    public int[] gesture;
    public int[] ppgs;
    public int[] ecgs;
    public int[] resRates;
    public int[] sleepStates;
    public int[] oxygens;
    public int[] apneaResults;
    public int[] hypoxiaTimes;
    public int[] cardiacLoads;
    public int[] isHypoxias;
    public int[] corrects;
    /**
     * Stays 0.0 until set, since no constructor here assigns it.
     */
    public float bloodGlucose; //血糖值
    public BloodComponent bloodComponent;  //血液成分

    public int[] getGesture() {
        return gesture;
    }

    public void setGesture(int[] gesture) {
        this.gesture = gesture;
    }

    public int[] getPpgs() {
        return ppgs;
    }

    public void setPpgs(int[] ppgs) {
        this.ppgs = ppgs;
    }

    public int[] getEcgs() {
        return ecgs;
    }

    public void setEcgs(int[] ecgs) {
        this.ecgs = ecgs;
    }

    public int[] getResRates() {
        return resRates;
    }

    public void setResRates(int[] resRates) {
        this.resRates = resRates;
    }

    public int[] getSleepStates() {
        return sleepStates;
    }

    public void setSleepStates(int[] sleepStates) {
        this.sleepStates = sleepStates;
    }

    public int[] getOxygens() {
        return oxygens;
    }

    public void setOxygens(int[] oxygens) {
        this.oxygens = oxygens;
    }

    public int[] getApneaResults() {
        return apneaResults;
    }

    public void setApneaResults(int[] apneaResults) {
        this.apneaResults = apneaResults;
    }

    public int[] getHypoxiaTimes() {
        return hypoxiaTimes;
    }

    public void setHypoxiaTimes(int[] hypoxiaTimes) {
        this.hypoxiaTimes = hypoxiaTimes;
    }

    public int[] getCardiacLoads() {
        return cardiacLoads;
    }

    public void setCardiacLoads(int[] cardiacLoads) {
        this.cardiacLoads = cardiacLoads;
    }

    public int[] getIsHypoxias() {
        return isHypoxias;
    }

    public void setIsHypoxias(int[] isHypoxias) {
        this.isHypoxias = isHypoxias;
    }

    public int[] getCorrects() {
        return corrects;
    }

    public void setCorrects(int[] corrects) {
        this.corrects = corrects;
    }

    public float getBloodGlucose() {
        return bloodGlucose;
    }

    public void setBloodGlucose(float bloodGlucose) {
        this.bloodGlucose = bloodGlucose;
    }

    /**
     * The accessor names say BloodComposition while the field is bloodComponent; both refer to the
     * same object.
     */
    public BloodComponent getBloodComposition() {return bloodComponent;}

    public void setBloodComposition(BloodComponent bloodComponent) {this.bloodComponent = bloodComponent;}

    @Override
    public String toString() {
        // Starts with the parent's toString, then prints each array through Arrays.toString, which
        // gives null for an unset array, followed by the inherited calValue, disValue, calcType
        // and drink fields.
        return "OriginData3{" +
                "originData=" + super.toString() +
                "gesture=" + Arrays.toString(gesture) +
                ", ppgs=" + Arrays.toString(ppgs) +
                ", ecgs=" + Arrays.toString(ecgs) +
                ", resRates=" + Arrays.toString(resRates) +
                ", sleepStates=" + Arrays.toString(sleepStates) +
                ", oxygens=" + Arrays.toString(oxygens) +
                ", apneaResults=" + Arrays.toString(apneaResults) +
                ", hypoxiaTimes=" + Arrays.toString(hypoxiaTimes) +
                ", cardiacLoads=" + Arrays.toString(cardiacLoads) +
                ", isHypoxias=" + Arrays.toString(isHypoxias) +
                ", corrects=" + Arrays.toString(corrects) +
                ", calValue=" + calValue +
                ", disValue=" + disValue +
                ", calcType=" + calcType +
                ", drinkPartOne='" + drinkPartOne + '\'' +
                ", drinkPartTwo='" + drinkPartTwo + '\'' +
                ", bloodGlucose='" + bloodGlucose + '\'' +
                ", bloodComposition='" + bloodComponent + '\'' +
                '}';
    }
}
