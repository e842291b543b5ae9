/*
 * Decodes the daily-goal packet into steps, calories and training-time goals, and the training-day
 * packet into an enabled flag and a day value.
 */
package com.caltenex.health;

import com.caltenex.ble.conn.bean.CRPDailyGoalsInfo;
import com.caltenex.ble.conn.bean.CRPTrainingDayInfo;
import com.caltenex.emoji.ByteUtils;

public class DailyGoalsParser {
    private DailyGoalsParser() {
    }

    public static CRPDailyGoalsInfo parseDailyGoals(byte[] rawData) {
        // The layout is a 2-byte header plus 5-byte records, each a type byte and a 4-byte
        // unsigned value; for example, 17 bytes hold three records.
        if (rawData == null || rawData.length <= 2 || rawData.length % 5 != 2) {
            return null;
        }

        CRPDailyGoalsInfo dailyGoalsInfo = new CRPDailyGoalsInfo();
        byte[] bytes = new byte[4];
        for (int i = 2; i < rawData.length; i = i + 5) {
            byte type = rawData[i];

            System.arraycopy(rawData, i + 1, bytes, 0, bytes.length);
            // The unsigned 4-byte value is narrowed to int, so values above Integer.MAX_VALUE come
            // out negative.
            int value = (int) ByteUtils.bytesToUnsignedInt(bytes);

            // Type 1 sets steps, 2 sets calories and 4 sets training time. Any other type is
            // skipped, and goals that are absent keep the bean's defaults.
            switch (type) {
                case 1:
                    dailyGoalsInfo.setSteps(value);
                    break;
                case 2:
                    dailyGoalsInfo.setCalories(value);
                    break;
                case 4:
                    dailyGoalsInfo.setTrainingTime(value);
                    break;
                default:
                    break;
            }
        }
        return dailyGoalsInfo;
    }

    /**
     * Needs at least 4 bytes. Byte 2 counts as enabled only when it is positive as a signed byte,
     * and byte 3 is passed through unchanged.
     */
    public static CRPTrainingDayInfo parseTrainingDay(byte[] rawData) {
        if (rawData == null || rawData.length < 4) {
            return null;
        }

        int index = 2;
        boolean trainingDayEnabled = rawData[index] > 0;
        index += 1;
        byte trainingDay = rawData[index];

        return new CRPTrainingDayInfo(trainingDayEnabled, trainingDay);
    }
}
