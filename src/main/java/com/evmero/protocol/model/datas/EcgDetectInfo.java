/*
 * Carries two ECG detection values, frequency and drawFrequency, as plain ints. It is the object
 * passed to IECGDetectListener.onEcgDetectInfoChange. An instance built with the no-arg
 * constructor reports 0 for both, and neither value is checked, so code that divides by either one
 * must handle 0.
 */
package com.evmero.protocol.model.datas;

public class EcgDetectInfo {
    private int frequency;
    private int drawFrequency;

    public EcgDetectInfo(int frequency, int drawFrequency) {
        this.frequency = frequency;
        this.drawFrequency = drawFrequency;
    }

    public EcgDetectInfo() {
    }

    public int getDrawFrequency() {
        return drawFrequency;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setDrawFrequency(int drawFrequency) {
        this.drawFrequency = drawFrequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    @Override
    public String toString() {
        return "EcgDetectInfo{" +
                "frequency=" + frequency +
                ", drawFrequency=" + drawFrequency +
                '}';
    }
}
