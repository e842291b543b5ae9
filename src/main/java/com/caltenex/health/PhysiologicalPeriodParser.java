/*
 * Decodes a physiological-period settings packet of at least 14 bytes into reminder flags, two
 * period values, a start date and a reminder time. When a fifteenth byte exists, it also sets a
 * flag for periods that cross years.
 */
package com.caltenex.health;

import com.caltenex.ble.conn.bean.CRPPhysiologcalPeriodInfo;

import java.util.Calendar;

public class PhysiologicalPeriodParser {
    private PhysiologicalPeriodParser() {
    }

    public static CRPPhysiologcalPeriodInfo parsePhysiologicalPeriod(byte[] data) {
        if (data == null || data.length < 14) {
            return null;
        }

        CRPPhysiologcalPeriodInfo physiologicalPeriodInfo = new CRPPhysiologcalPeriodInfo();

        // Bits 0 to 3 of byte 0 switch on the four reminders; for example, 0x05 enables the
        // menstrual and ovulation-day reminders.
        byte flag = data[0];

        if (((flag & 1) == 1)) {
            physiologicalPeriodInfo.setMenstrualReminder(true);
        }

        if (((flag & 2) == 2)) {
            physiologicalPeriodInfo.setOvulationReminder(true);
        }

        if (((flag & 4) == 4)) {
            physiologicalPeriodInfo.setOvulationDayReminder(true);
        }

        if (((flag & 8) == 8)) {
            physiologicalPeriodInfo.setOvulationEndReminder(true);
        }

        physiologicalPeriodInfo.setPhysiologcalPeriod(data[2]);
        physiologicalPeriodInfo.setMenstrualPeriod(data[3]);

        // The start date keeps the current year and time of day and takes only the month and day
        // from bytes 4 and 5. Calendar months count from zero.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, data[4]);
        calendar.set(Calendar.DAY_OF_MONTH, data[5]);
        physiologicalPeriodInfo.setStartDate(calendar.getTime());

        physiologicalPeriodInfo.setReminderHour(data[6]);
        physiologicalPeriodInfo.setReminderMinute(data[7]);

        if (data.length > 14) {
            physiologicalPeriodInfo.setAcrossYears(data[14] > 0);
        }

        return physiologicalPeriodInfo;
    }
}
