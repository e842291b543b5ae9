// Stand-in for the CRP watch SDK's CRPDailyGoalsInfo (com.caltenex.ble, no registry serves it): the daily goals kept by the watch.
package com.caltenex.ble.conn.bean;

public class CRPDailyGoalsInfo {
    private int steps;
    private int calories;
    private int trainingTime;

    public CRPDailyGoalsInfo() {
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getTrainingTime() {
        return trainingTime;
    }

    public void setTrainingTime(int trainingTime) {
        this.trainingTime = trainingTime;
    }

    @Override
    public String toString() {
        return "CRPDailyGoalsInfo{" + "steps=" + steps + ", " + "calories=" + calories + ", " + "trainingTime=" + trainingTime + "}";
    }

}
