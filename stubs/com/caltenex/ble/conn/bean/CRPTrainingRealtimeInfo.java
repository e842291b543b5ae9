// Stand-in for the CRP watch SDK's CRPTrainingRealtimeInfo (com.caltenex.ble, no registry serves it): the running values of a training in progress.
package com.caltenex.ble.conn.bean;

public class CRPTrainingRealtimeInfo {
    private int validTime;
    private int steps;
    private int distance;
    private int calories;
    private int heartRate;

    public CRPTrainingRealtimeInfo() {
    }

    public int getValidTime() {
        return validTime;
    }

    public void setValidTime(int validTime) {
        this.validTime = validTime;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    @Override
    public String toString() {
        return "CRPTrainingRealtimeInfo{" + "validTime=" + validTime + ", " + "steps=" + steps + ", " + "distance=" + distance + ", " + "calories=" + calories + ", " + "heartRate=" + heartRate + "}";
    }

}
