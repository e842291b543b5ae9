/*
 * Holds a start and end hour and minute, a level, otherLeverl, an auto int and maxLevel. The
 * six-argument constructor fills the first six fields. auto has both a getter and a setter, while
 * maxLevel has only a setter.
 */
package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class ScreenSetting implements Serializable {
    public ScreenSetting() {
    }

    private int startHour;

    public int getStartHour() {
        return startHour;
    }

    private int startMinute;

    public int getStartMinute() {
        return startMinute;
    }

    private int endHour;

    public int getEndHour() {
        return endHour;
    }

    private int endMinute;

    public int getEndMinute() {
        return endMinute;
    }

    private int level;

    public int getLevel() {
        return level;
    }

    private int otherLeverl;

    public int getOtherLeverl() {
        return otherLeverl;
    }

    private int auto;

    public int getAuto() {
        return auto;
    }

    public void setAuto(int auto) {
        this.auto = auto;
    }

    private int maxLevel;

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    private int value0;

    private int value1;

    private int value2;

    private int value3;

    private int value4;

    private int value5;

    /**
     * Each argument is stored twice: once in its own valueN field, which has no getter, and once
     * in the named field the getters read. The order is start hour, start minute, end hour, end
     * minute, level, otherLeverl. For example, (22, 0, 7, 30, 2, 1) gives getEndMinute() == 30 and
     * getOtherLeverl() == 1.
     */
    public ScreenSetting(int value0, int value1, int value2, int value3, int value4, int value5) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.startHour = value0;
        this.startMinute = value1;
        this.endHour = value2;
        this.endMinute = value3;
        this.level = value4;
        this.otherLeverl = value5;
    }
}
