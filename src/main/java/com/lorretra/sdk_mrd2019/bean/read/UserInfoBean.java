/*
 * Holds a user's body settings as public int fields with plain getters and setters: sex, age,
 * height, weight and two step sizes. No value is checked or converted.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class UserInfoBean extends MrdBean {
    public int sex;//性别
    public int age;
    public int height;
    public int weight;
    /**
     * Both step sizes start at -1 rather than 0, so a bean whose sizes were never set reads -1 for
     * each.
     */
    public int runningStepSize = -1;//步幅
    public int walkingStepSize = -1;//步幅

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    public int getRunningStepSize() {
        return runningStepSize;
    }

    public int getSex() {
        return sex;
    }

    public int getWalkingStepSize() {
        return walkingStepSize;
    }

    public int getWeight() {
        return weight;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setRunningStepSize(int runningStepSize) {
        this.runningStepSize = runningStepSize;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setWalkingStepSize(int walkingStepSize) {
        this.walkingStepSize = walkingStepSize;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
