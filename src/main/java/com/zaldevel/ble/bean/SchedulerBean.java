/*
 * Holds the device's scheduler settings: per-category capacity limits plus lists of alerts, habits
 * and reminders. Callers can build it directly, or it can be built from a SESchedulerReminder.List
 * protobuf message. The protobuf constructor walks the entries once and routes each one by its
 * type number into one of three lists, each list created when its first entry arrives. Every
 * nested bean stores its repeat days twice, as the integer weekDays and as seven day flags.
 * analysisWeekDays fills the flags from the integer and calculateWeekDays rebuilds the integer
 * from the flags, so callers who edit flags must call calculateWeekDays to keep the two in step.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;
import com.zaldevel.ble.utils.BleUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SchedulerBean implements Serializable {
    /**
     * Capacity limits for alerts, habits and reminders, plus the greatest number of time sets one
     * habit accepts. They stay 0 unless the seven-argument constructor or the protobuf constructor
     * sets them.
     */
    public int alertMaxSize;
    public int habitMaxSize;
    public int reminderMaxSize;
    public int supportMaxHabitTimeSet;
    /**
     * Each list stays null, not empty, until an entry of its category is added, so readers must
     * check for null.
     */
    public ArrayList<AlertBean> alertList;
    public ArrayList<HabitBean> habitBeanList;
    public ArrayList<ReminderBean> reminderBeanList;

    public SchedulerBean() {
    }

    /**
     * Leaves all four limits at 0; the three lists are stored as given.
     */
    public SchedulerBean(ArrayList<AlertBean> alertList, ArrayList<HabitBean> habitBeanList, ArrayList<ReminderBean> reminderBeanList) {
        this.alertList = alertList;
        this.habitBeanList = habitBeanList;
        this.reminderBeanList = reminderBeanList;
    }

    public SchedulerBean(int alertMaxSize, int habitMaxSize, int reminderMaxSize, int supportMaxHabitTimeSet, ArrayList<AlertBean> alertList, ArrayList<HabitBean> habitBeanList, ArrayList<ReminderBean> reminderBeanList) {
        this.alertMaxSize = alertMaxSize;
        this.habitMaxSize = habitMaxSize;
        this.reminderMaxSize = reminderMaxSize;
        this.supportMaxHabitTimeSet = supportMaxHabitTimeSet;
        this.alertList = alertList;
        this.habitBeanList = habitBeanList;
        this.reminderBeanList = reminderBeanList;
    }

    /**
     * A null message leaves every field at its default. Entries keep their message order within
     * each list, and an entry whose type number is not 0, 1 or 2 is skipped without error.
     */
    public SchedulerBean(SettingMenuProtos.SESchedulerReminder.List sESchedulerList) {
        if (sESchedulerList != null) {
            this.alertMaxSize = sESchedulerList.getSupportMaxSchdulerAlert();
            this.habitMaxSize = sESchedulerList.getSupportMaxSchdulerHabit();
            this.reminderMaxSize = sESchedulerList.getSupportMaxSchdulerReminder();
            this.supportMaxHabitTimeSet = sESchedulerList.getSupportMaxHabitTimeSet();
            // With zero entries the loop is skipped and all three lists stay null.
            if (sESchedulerList.getListCount() > 0) {
                List<SettingMenuProtos.SESchedulerReminder> listList = sESchedulerList.getListList();
                for (SettingMenuProtos.SESchedulerReminder sESchedulerReminder : listList) {
                    // The numeric value of the type enum picks the list: 0 for alert, 1 for habit,
                    // 2 for reminder.
                    switch (sESchedulerReminder.getScheduleReminderType().getNumber()) {
                        case 0: // alert
                            AlertBean alertBean = new AlertBean(sESchedulerReminder.getAlert());
                            if (alertList == null) {
                                alertList = new ArrayList<>();
                            }
                            alertList.add(alertBean);
                            break;
                        case 1: // habit
                            HabitBean habitBean = new HabitBean(sESchedulerReminder.getHabit());
                            if (habitBeanList == null) {
                                habitBeanList = new ArrayList<>();
                            }
                            habitBeanList.add(habitBean);
                            break;
                        case 2: // reminder
                            ReminderBean reminderBean = new ReminderBean(sESchedulerReminder.getReminder());
                            if (reminderBeanList == null) {
                                reminderBeanList = new ArrayList<>();
                            }
                            reminderBeanList.add(reminderBean);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        // Prints the three lists through the nested beans' toString, or null for a list that was
        // never created.
        return "SchedulerBean{" + ", alertMaxSize=" + alertMaxSize +
                ", habitMaxSize=" + habitMaxSize +
                ", reminderMaxSize=" + reminderMaxSize +
                ", supportMaxHabitTimeSet=" + supportMaxHabitTimeSet +
                ", alertList=" + alertList +
                ", habitBeanList=" + habitBeanList +
                ", reminderBeanList=" + reminderBeanList + '}';
    }

    /**
     * One alert with a name, a notification text, a time of day and its repeat days.
     */
    public static class AlertBean implements Serializable {
        public String alertName;
        public int weekDays;
        public boolean isMonday;
        public boolean isTuesday;
        public boolean isWednesday;
        public boolean isThursday;
        public boolean isFriday;
        public boolean isSaturday;
        public boolean isSunday;
        public String notifyText;//通知提示文本
        public SettingTimeBean alertTime;

        public AlertBean() {
        }

        /**
         * Derives weekDays from the seven flags, so the integer agrees with them from the start.
         */
        public AlertBean(String alertName, String notifyText, SettingTimeBean alertTime, boolean isMonday, boolean isTuesday, boolean isWednesday, boolean isThursday,
                         boolean isFriday, boolean isSaturday, boolean isSunday) {
            this.alertName = alertName;
            this.notifyText = notifyText;
            this.alertTime = alertTime;
            this.isMonday = isMonday;
            this.isTuesday = isTuesday;
            this.isWednesday = isWednesday;
            this.isThursday = isThursday;
            this.isFriday = isFriday;
            this.isSaturday = isSaturday;
            this.isSunday = isSunday;
            // getBinaryValue receives a leading false and then the flags from Sunday down to
            // Monday, the reverse of the positions 0 (Monday) to 6 (Sunday) that analysisWeekDays
            // reads.
            this.weekDays = BleUtils.getBinaryValue(false, isSunday, isSaturday, isFriday, isThursday, isWednesday, isTuesday, isMonday);
        }

        /**
         * The repeat days arrive as one integer and are unpacked into the day flags by
         * analysisWeekDays.
         */
        public AlertBean(SettingMenuProtos.SEAlert sEAlert) {
            alertName = sEAlert.getAlertName();
            notifyText = sEAlert.getNotifyText();
            alertTime = new SettingTimeBean(sEAlert.getAlertTime());
            analysisWeekDays(sEAlert.getAlertRepeat());
        }

        /**
         * Stores the integer and sets each flag from one position of it, Monday at position 0
         * through Sunday at position 6; positions above 6 are kept in weekDays but have no flag.
         */
        public void analysisWeekDays(int weekDays) {
            this.weekDays = weekDays;
            this.isMonday = BleUtils.getBinaryBit(this.weekDays, 0);
            this.isTuesday = BleUtils.getBinaryBit(this.weekDays, 1);
            this.isWednesday = BleUtils.getBinaryBit(this.weekDays, 2);
            this.isThursday = BleUtils.getBinaryBit(this.weekDays, 3);
            this.isFriday = BleUtils.getBinaryBit(this.weekDays, 4);
            this.isSaturday = BleUtils.getBinaryBit(this.weekDays, 5);
            this.isSunday = BleUtils.getBinaryBit(this.weekDays, 6);
        }

        /**
         * Rebuilds weekDays from the current flags; call it after changing any flag, since nothing
         * else updates the integer.
         */
        public void calculateWeekDays() {
            this.weekDays = BleUtils.getBinaryValue(false, isSunday, isSaturday, isFriday, isThursday, isWednesday, isTuesday, isMonday);
        }

        @Override
        public String toString() {
            return "AlertBean{" +
                    "alertName='" + alertName + '\'' +
                    ", weekDays=" + weekDays +
                    ", isMonday=" + isMonday +
                    ", isTuesday=" + isTuesday +
                    ", isWednesday=" + isWednesday +
                    ", isThursday=" + isThursday +
                    ", isFriday=" + isFriday +
                    ", isSaturday=" + isSaturday +
                    ", isSunday=" + isSunday +
                    ", notifyText='" + notifyText + '\'' +
                    ", alertTime=" + alertTime +
                    '}';
        }
    }

    /**
     * One habit: a type number, a name, a list of times of day and its repeat days.
     */
    public static class HabitBean implements Serializable {
        public static int HABIT_DRINK_WATER_TYPE = 0x00;//饮水习惯
        public static int HABIT_BRUSH_TEETH_TYPE = 0x01;//刷牙习惯
        public static int HABIT_GET_UP_TYPE = 0x02;            //起身习惯
        public static int HABIT_MEDITATION_TYPE = 0x03;        //冥想习惯(专注力时间)
        public static int HABIT_STUDY_TYPE = 0x04;         //学习习惯(学习时间)
        public static int HABIT_WASH_HANDS_TYPE = 0x05;        //洗手习惯
        public static int HABIT_READ_TIME_TYPE = 0x06;         //阅读习惯(阅读时间)
        public static int HABIT_TOILET_TIME_TYPE = 0x07;       //如厕
        public static int HABIT_CUSTOM_TYPE = 0xff;        //自定义习惯
        public int habitType;
        public String habitName;
        /**
         * Null when built from a message with no time sets; otherwise it holds one entry per time
         * set.
         */
        public ArrayList<SettingTimeBean> habitTimeList;
        public int weekDays;
        public boolean isMonday;
        public boolean isTuesday;
        public boolean isWednesday;
        public boolean isThursday;
        public boolean isFriday;
        public boolean isSaturday;
        public boolean isSunday;

        public HabitBean() {
        }

        /**
         * Only the time of each SEHabitTimeSet is kept, in message order. If the message holds no
         * time sets, habitTimeList stays null rather than empty.
         */
        public HabitBean(SettingMenuProtos.SEHabit sEHabit) {
            habitType = sEHabit.getHabitType();
            habitName = sEHabit.getHabitName();
            analysisWeekDays(sEHabit.getAlertRepeat());
            if (sEHabit.getHabitTimeSetList() != null) {
                if (sEHabit.getHabitTimeSetList().getListCount() > 0) {
                    habitTimeList = new ArrayList<>();
                    List<SettingMenuProtos.SEHabitTimeSet> sEHabitTimeSetList = sEHabit.getHabitTimeSetList().getListList();
                    for (SettingMenuProtos.SEHabitTimeSet timeSet : sEHabitTimeSetList) {
                        SettingTimeBean timeBean = new SettingTimeBean(timeSet.getTime());
                        this.habitTimeList.add(timeBean);
                    }
                }
            }
        }

        /**
         * The caller's time list is stored by reference, and weekDays is derived from the flags.
         */
        public HabitBean(int habitType, String habitName, ArrayList<SettingTimeBean> habitTimeList, boolean isMonday, boolean isTuesday, boolean isWednesday, boolean isThursday, boolean isFriday, boolean isSaturday, boolean isSunday) {
            this.habitType = habitType;
            this.habitName = habitName;
            this.habitTimeList = habitTimeList;
            this.isMonday = isMonday;
            this.isTuesday = isTuesday;
            this.isWednesday = isWednesday;
            this.isThursday = isThursday;
            this.isFriday = isFriday;
            this.isSaturday = isSaturday;
            this.isSunday = isSunday;
            this.weekDays = BleUtils.getBinaryValue(false, isSunday, isSaturday, isFriday, isThursday, isWednesday, isTuesday, isMonday);
        }

        /**
         * Same unpacking as in AlertBean: Monday from position 0 through Sunday from position 6.
         */
        public void analysisWeekDays(int weekDays) {
            this.weekDays = weekDays;
            this.isMonday = BleUtils.getBinaryBit(this.weekDays, 0);
            this.isTuesday = BleUtils.getBinaryBit(this.weekDays, 1);
            this.isWednesday = BleUtils.getBinaryBit(this.weekDays, 2);
            this.isThursday = BleUtils.getBinaryBit(this.weekDays, 3);
            this.isFriday = BleUtils.getBinaryBit(this.weekDays, 4);
            this.isSaturday = BleUtils.getBinaryBit(this.weekDays, 5);
            this.isSunday = BleUtils.getBinaryBit(this.weekDays, 6);
        }

        /**
         * Call after editing any flag so that weekDays matches the flags again.
         */
        public void calculateWeekDays() {
            this.weekDays = BleUtils.getBinaryValue(false, isSunday, isSaturday, isFriday, isThursday, isWednesday, isTuesday, isMonday);
        }

        @Override
        public String toString() {
            return "HabitBean{" +
                    "habitType=" + habitType +
                    ", habitName='" + habitName + '\'' +
                    ", habitTimeList=" + habitTimeList +
                    ", weekDays=" + weekDays +
                    ", isMonday=" + isMonday +
                    ", isTuesday=" + isTuesday +
                    ", isWednesday=" + isWednesday +
                    ", isThursday=" + isThursday +
                    ", isFriday=" + isFriday +
                    ", isSaturday=" + isSaturday +
                    ", isSunday=" + isSunday +
                    '}';
        }
    }

    /**
     * One reminder: a type number, a name, a start and an end time, its repeat days and the
     * reminderNotifyMeInAdvance value.
     */
    public static class ReminderBean implements Serializable {
        public static int REMINDER_SLEEP_TIME_TYPE = 0x00;//睡眠时间
        public static int REMINDER_GAME_TIME_TYPE = 0x01;//游戏时间
        public static int REMINDER_BREAKFAST_TIME_TYPE = 0x02;        //早餐时间
        public static int REMINDER_LUNCH_TIME_TYPE = 0x03;        //午餐时间
        public static int REMINDER_SNACKS_TIME_TYPE = 0x04;        //点心时间
        public static int REMINDER_DINNER_TIME_TYPE = 0x05;        //晚餐时间
        public static int REMINDER_HOMEWORK_TIME_TYPE = 0x06;        //家庭作业时间
        public static int REMINDER_CUSTOM_TIME_TYPE = 0xff;        //自定义时间
        public int reminderType;
        public String reminderName;
        public SettingTimeBean startTime;
        public SettingTimeBean endTime;
        public int weekDays;
        public boolean isMonday;
        public boolean isTuesday;
        public boolean isWednesday;
        public boolean isThursday;
        public boolean isFriday;
        public boolean isSaturday;
        public boolean isSunday;
        public int reminderNotifyMeInAdvance;

        public ReminderBean() {
        }

        /**
         * Both times are wrapped in new SettingTimeBean objects, and the repeat integer is
         * unpacked into the day flags.
         */
        public ReminderBean(SettingMenuProtos.SEReminder sEReminder) {
            reminderType = sEReminder.getReminderType();
            reminderName = sEReminder.getReminderName();
            startTime = new SettingTimeBean(sEReminder.getStartTime());
            endTime = new SettingTimeBean(sEReminder.getEndTime());
            analysisWeekDays(sEReminder.getReminderRepeat());
            reminderNotifyMeInAdvance = sEReminder.getReminderNotifyMeInAdvance();
        }

        /**
         * weekDays is derived from the flags here, as in the other beans.
         */
        public ReminderBean(int reminderType, String reminderName, SettingTimeBean startTime, SettingTimeBean endTime, int reminderNotifyMeInAdvance, boolean isMonday, boolean isTuesday, boolean isWednesday, boolean isThursday, boolean isFriday, boolean isSaturday, boolean isSunday) {
            this.reminderType = reminderType;
            this.reminderName = reminderName;
            this.startTime = startTime;
            this.endTime = endTime;
            this.reminderNotifyMeInAdvance = reminderNotifyMeInAdvance;
            this.isMonday = isMonday;
            this.isTuesday = isTuesday;
            this.isWednesday = isWednesday;
            this.isThursday = isThursday;
            this.isFriday = isFriday;
            this.isSaturday = isSaturday;
            this.isSunday = isSunday;
            this.weekDays = BleUtils.getBinaryValue(false, isSunday, isSaturday, isFriday, isThursday, isWednesday, isTuesday, isMonday);
        }

        /**
         * Monday comes from position 0 through Sunday from position 6; bits above 6 remain only in
         * weekDays.
         */
        public void analysisWeekDays(int weekDays) {
            this.weekDays = weekDays;
            this.isMonday = BleUtils.getBinaryBit(this.weekDays, 0);
            this.isTuesday = BleUtils.getBinaryBit(this.weekDays, 1);
            this.isWednesday = BleUtils.getBinaryBit(this.weekDays, 2);
            this.isThursday = BleUtils.getBinaryBit(this.weekDays, 3);
            this.isFriday = BleUtils.getBinaryBit(this.weekDays, 4);
            this.isSaturday = BleUtils.getBinaryBit(this.weekDays, 5);
            this.isSunday = BleUtils.getBinaryBit(this.weekDays, 6);
        }

        /**
         * Must follow any change to the flags, or weekDays keeps the old days.
         */
        public void calculateWeekDays() {
            this.weekDays = BleUtils.getBinaryValue(false, isSunday, isSaturday, isFriday, isThursday, isWednesday, isTuesday, isMonday);
        }

        @Override
        public String toString() {
            return "ReminderBean{" +
                    "reminderType=" + reminderType +
                    ", reminderName='" + reminderName + '\'' +
                    ", startTime=" + startTime +
                    ", endTime=" + endTime +
                    ", weekDays=" + weekDays +
                    ", isMonday=" + isMonday +
                    ", isTuesday=" + isTuesday +
                    ", isWednesday=" + isWednesday +
                    ", isThursday=" + isThursday +
                    ", isFriday=" + isFriday +
                    ", isSaturday=" + isSaturday +
                    ", isSunday=" + isSunday +
                    ", reminderNotifyMeInAdvance=" + reminderNotifyMeInAdvance +
                    '}';
        }
    }
}
