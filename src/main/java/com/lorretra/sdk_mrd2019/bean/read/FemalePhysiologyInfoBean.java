/*
 * Holds a date as separate year, month and day ints, two day counts named dayOfMenstrual and
 * dayOfMenstrualPeriod, and a pregnancy flag. No calendar validation is done, so a month of 13 or
 * a day of 0 is stored as given. The fields are public and match their getters and setters one to
 * one.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class FemalePhysiologyInfoBean extends MrdBean {
    public int year;
    public int month;
    public int day;
    /**
     * Both counts start at 0, and pregnancy starts false, until assigned.
     */
    public int dayOfMenstrual;
    public int dayOfMenstrualPeriod;
    public boolean pregnancy;

    public int getDay() {
        return day;
    }

    public int getDayOfMenstrual() {
        return dayOfMenstrual;
    }

    public int getDayOfMenstrualPeriod() {
        return dayOfMenstrualPeriod;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public boolean isPregnancy() {
        return pregnancy;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDayOfMenstrual(int dayOfMenstrual) {
        this.dayOfMenstrual = dayOfMenstrual;
    }

    public void setDayOfMenstrualPeriod(int dayOfMenstrualPeriod) {
        this.dayOfMenstrualPeriod = dayOfMenstrualPeriod;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setPregnancy(boolean pregnancy) {
        this.pregnancy = pregnancy;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
