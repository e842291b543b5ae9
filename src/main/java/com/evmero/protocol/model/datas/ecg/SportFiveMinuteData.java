/*
 * Holds the activity part of a five-minute record as six plain int values, with getters and
 * setters. No units or ranges are applied here; values are kept exactly as given.
 */
package com.evmero.protocol.model.datas.ecg;

public class SportFiveMinuteData {
    /**
     * 五分钟步数
     */
    private int step;

    /**
     * 运动量
     */
    private int sport;

    /**
     * 距离
     */
    private int dis;

    /**
     * 卡路里
     */
    private int kal;

    /**
     * 姿势
     */
    private int pose;

    /**
     * 穿戴状态
     */
    private int wear;

    /**
     * The arguments are positional ints in declaration order, so swapping two of them, such as dis
     * and kal, still compiles.
     */
    public SportFiveMinuteData(int step, int sport, int dis, int kal, int pose, int wear) {
        this.step = step;
        this.sport = sport;
        this.dis = dis;
        this.kal = kal;
        this.pose = pose;
        this.wear = wear;
    }

    /**
     * Leaves all six values at 0, which cannot be told apart from a real zero reading.
     */
    public SportFiveMinuteData() {
    }

    public int getDis() {
        return dis;
    }

    public int getKal() {
        return kal;
    }

    public int getPose() {
        return pose;
    }

    public int getSport() {
        return sport;
    }

    public int getStep() {
        return step;
    }

    public int getWear() {
        return wear;
    }

    public void setDis(int dis) {
        this.dis = dis;
    }

    public void setKal(int kal) {
        this.kal = kal;
    }

    public void setPose(int pose) {
        this.pose = pose;
    }

    public void setSport(int sport) {
        this.sport = sport;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setWear(int wear) {
        this.wear = wear;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, which matches the constructor's argument order.
        final StringBuilder sb = new StringBuilder("SportFiveMinuteData{");
        sb.append("step=").append(step);
        sb.append(", sport=").append(sport);
        sb.append(", dis=").append(dis);
        sb.append(", kal=").append(kal);
        sb.append(", pose=").append(pose);
        sb.append(", wear=").append(wear);
        sb.append('}');
        return sb.toString();
    }
}
