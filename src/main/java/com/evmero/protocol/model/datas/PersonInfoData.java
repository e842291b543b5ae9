package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.ESex;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class PersonInfoData implements Serializable {
    public PersonInfoData() {
    }

    public PersonInfoData(ESex eSex, int height, int weight, int age, int stepAim) {
        this.eSex = eSex;
        this.height = height;
        this.weight = weight;
        this.age = age;
        this.stepAim = stepAim;
    }

    /** The profile form the app builds from its user record (weight kept in kg as a float there). */
    public PersonInfoData(ESex eSex, int height, int age, float weight, int stepAim) {
        this(eSex, height, Math.round(weight), age, stepAim);
    }

    private int height;

    public int getHeight() {
        return height;
    }

    private int weight;

    public int getWeight() {
        return weight;
    }

    private int age;

    public int getAge() {
        return age;
    }

    private ESex eSex;

    public ESex getESex() {
        return eSex;
    }

    private int stepAim;

    public int getStepAim() {
        return stepAim;
    }

    private int sleepAim;

    public int getSleepAim() {
        return sleepAim;
    }
}
