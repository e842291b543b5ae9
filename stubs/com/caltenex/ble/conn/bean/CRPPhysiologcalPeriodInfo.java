// Stand-in for the CRP watch SDK's CRPPhysiologcalPeriodInfo (com.caltenex.ble, no registry serves it): the menstrual cycle settings of the watch.
package com.caltenex.ble.conn.bean;

import java.util.Date;

public class CRPPhysiologcalPeriodInfo {
    private int physiologcalPeriod;
    private int menstrualPeriod;
    private Date startDate;
    private boolean menstrualReminder;
    private boolean ovulationReminder;
    private boolean ovulationDayReminder;
    private boolean ovulationEndReminder;
    private int reminderHour;
    private int reminderMinute;
    private boolean acrossYears;

    public CRPPhysiologcalPeriodInfo() {
    }

    public CRPPhysiologcalPeriodInfo(int physiologcalPeriod, int menstrualPeriod, Date startDate, boolean menstrualReminder, boolean ovulationReminder, boolean ovulationDayReminder, boolean ovulationEndReminder, int reminderHour, int reminderMinute) {
        this.physiologcalPeriod = physiologcalPeriod;
        this.menstrualPeriod = menstrualPeriod;
        this.startDate = startDate;
        this.menstrualReminder = menstrualReminder;
        this.ovulationReminder = ovulationReminder;
        this.ovulationDayReminder = ovulationDayReminder;
        this.ovulationEndReminder = ovulationEndReminder;
        this.reminderHour = reminderHour;
        this.reminderMinute = reminderMinute;
    }

    public int getPhysiologcalPeriod() {
        return physiologcalPeriod;
    }

    public void setPhysiologcalPeriod(int physiologcalPeriod) {
        this.physiologcalPeriod = physiologcalPeriod;
    }

    public int getMenstrualPeriod() {
        return menstrualPeriod;
    }

    public void setMenstrualPeriod(int menstrualPeriod) {
        this.menstrualPeriod = menstrualPeriod;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public boolean isMenstrualReminder() {
        return menstrualReminder;
    }

    public void setMenstrualReminder(boolean menstrualReminder) {
        this.menstrualReminder = menstrualReminder;
    }

    public boolean isOvulationReminder() {
        return ovulationReminder;
    }

    public void setOvulationReminder(boolean ovulationReminder) {
        this.ovulationReminder = ovulationReminder;
    }

    public boolean isOvulationDayReminder() {
        return ovulationDayReminder;
    }

    public void setOvulationDayReminder(boolean ovulationDayReminder) {
        this.ovulationDayReminder = ovulationDayReminder;
    }

    public boolean isOvulationEndReminder() {
        return ovulationEndReminder;
    }

    public void setOvulationEndReminder(boolean ovulationEndReminder) {
        this.ovulationEndReminder = ovulationEndReminder;
    }

    public int getReminderHour() {
        return reminderHour;
    }

    public void setReminderHour(int reminderHour) {
        this.reminderHour = reminderHour;
    }

    public int getReminderMinute() {
        return reminderMinute;
    }

    public void setReminderMinute(int reminderMinute) {
        this.reminderMinute = reminderMinute;
    }

    public boolean isAcrossYears() {
        return acrossYears;
    }

    public void setAcrossYears(boolean acrossYears) {
        this.acrossYears = acrossYears;
    }

    @Override
    public String toString() {
        return "CRPPhysiologcalPeriodInfo{" + "physiologcalPeriod=" + physiologcalPeriod + ", " + "menstrualPeriod=" + menstrualPeriod + ", " + "startDate=" + startDate + ", " + "menstrualReminder=" + menstrualReminder + ", " + "ovulationReminder=" + ovulationReminder + ", " + "ovulationDayReminder=" + ovulationDayReminder + ", " + "ovulationEndReminder=" + ovulationEndReminder + ", " + "reminderHour=" + reminderHour + ", " + "reminderMinute=" + reminderMinute + ", " + "acrossYears=" + acrossYears + "}";
    }

}
