/*
 * Holds the HRV part of a five-minute record: one int type value plus three int arrays. An
 * instance is built either all at once or empty and then filled by setters. The getters return the
 * same arrays that were stored.
 */
package com.evmero.protocol.model.datas.ecg;

import java.util.Arrays;

public class HRVFiveMinuteData {
    private int hrvType;

    private int[] hrvTypeBit;

    private int[] rr50;

    private int[] hrv5;


    /**
     * The arrays are kept by reference and are not checked for length or null.
     */
    public HRVFiveMinuteData(int hrvType, int[] hrvTypeBit, int[] rr50, int[] hrv5) {
        this.hrvType = hrvType;
        this.hrvTypeBit = hrvTypeBit;
        this.rr50 = rr50;
        this.hrv5 = hrv5;
    }

    public HRVFiveMinuteData() {
    }

    public int[] getHrv5() {
        return hrv5;
    }

    public int getHrvType() {
        return hrvType;
    }

    public int[] getHrvTypeBit() {
        return hrvTypeBit;
    }

    public int[] getRr50() {
        return rr50;
    }

    public void setHrv5(int[] hrv5) {
        this.hrv5 = hrv5;
    }

    public void setHrvType(int hrvType) {
        this.hrvType = hrvType;
    }

    public void setHrvTypeBit(int[] hrvTypeBit) {
        this.hrvTypeBit = hrvTypeBit;
    }

    public void setRr50(int[] rr50) {
        this.rr50 = rr50;
    }

    @Override
    public String toString() {
        // Each array goes through Arrays.toString, so an array left null prints as null rather
        // than throwing.
        final StringBuilder sb = new StringBuilder("HRVFiveMinuteData{");
        sb.append("hrvType=").append(hrvType);
        sb.append(", hrvTypeBit=").append(Arrays.toString(hrvTypeBit));
        sb.append(", rr50=").append(Arrays.toString(rr50));
        sb.append(", hrv5=").append(Arrays.toString(hrv5));
        sb.append('}');
        return sb.toString();
    }
}
