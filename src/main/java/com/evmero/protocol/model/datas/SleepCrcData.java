/*
 * Holds four int values, baseSleepCrc, insomniaCrc, sleepCurveCrc and allSleepCrc, filled by the
 * four-argument constructor or left at 0 by the empty one and then set one by one. Nothing here
 * computes or checks them.
 */
package com.evmero.protocol.model.datas;

public class SleepCrcData {
    private int allSleepCrc;
    private int baseSleepCrc;
    private int insomniaCrc;
    private int sleepCurveCrc;

    public SleepCrcData() {
    }

    /**
     * Takes allSleepCrc last, though it is the first field declared.
     */
    public SleepCrcData(int baseSleepCrc, int insomniaCrc, int sleepCurveCrc, int allSleepCrc) {
        this.baseSleepCrc = baseSleepCrc;
        this.insomniaCrc = insomniaCrc;
        this.sleepCurveCrc = sleepCurveCrc;
        this.allSleepCrc = allSleepCrc;
    }

    public int getAllSleepCrc() {
        return this.allSleepCrc;
    }

    public void setAllSleepCrc(int allSleepCrc) {
        this.allSleepCrc = allSleepCrc;
    }

    public int getBaseSleepCrc() {
        return this.baseSleepCrc;
    }

    public void setBaseSleepCrc(int baseSleepCrc) {
        this.baseSleepCrc = baseSleepCrc;
    }

    public int getInsomniaCrc() {
        return this.insomniaCrc;
    }

    public void setInsomniaCrc(int insomniaCrc) {
        this.insomniaCrc = insomniaCrc;
    }

    public int getSleepCurveCrc() {
        return this.sleepCurveCrc;
    }

    public void setSleepCurveCrc(int sleepCurveCrc) {
        this.sleepCurveCrc = sleepCurveCrc;
    }

    @Override
    public String toString() {
        // Prints the values in constructor argument order rather than field order.
        return "SleepCrcData{baseSleepCrc=" + this.baseSleepCrc + ", insomniaCrc=" + this.insomniaCrc + ", sleepCurveCrc=" + this.sleepCurveCrc + ", allSleepCrc=" + this.allSleepCrc + '}';
    }
}
