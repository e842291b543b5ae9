package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.ESex;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class PersonInfoData implements Serializable {
    public PersonInfoData() {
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
