// Stand-in for the CRP watch SDK's CRPStepInfo (com.caltenex.ble, no registry serves it): the step totals of a day (distance in m).
package com.caltenex.ble.conn.bean;

public class CRPStepInfo {
    private int steps;
    private int calories;
    private int distance;
    private int time;

    public CRPStepInfo(int steps, int calories, int distance) {
        this.steps = steps;
        this.calories = calories;
        this.distance = distance;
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

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "CRPStepInfo{" + "steps=" + steps + ", " + "calories=" + calories + ", " + "distance=" + distance + ", " + "time=" + time + "}";
    }

}
