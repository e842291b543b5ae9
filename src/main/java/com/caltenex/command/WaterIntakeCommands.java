/*
 * Builds drink-water frames. Most go under command -69 with a body starting WATER_INTAKE_CMD
 * (0x04), a subcommand byte and a third byte. Subcommands 0 and 1 set the daily goal, 2 sends one
 * intake, 3 one intake with its type, 4 the type and unit, 5 a list of phone intakes and 6 the
 * newer reminder period. The older reminder period uses command 0x77, and one query uses -121. The
 * remaining queries are empty -69 frames. Multi-byte values come from ByteUtils.toBytes, and each
 * layout leaves exactly two bytes for them at the end.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPNewDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPWaterIntakeInfo;
import com.caltenex.emoji.ByteUtils;

import java.util.ArrayList;
import java.util.List;

public class WaterIntakeCommands {
    /**
     * Cap on phone records in one list frame. Records past the cap are dropped.
     */
    private static final int MAX_INTAKE_RECORDS = 32;

    public static final byte WATER_INTAKE_CMD = 0x04;
    public static final byte VALUE_1_H = 0x01;
    public static final byte VALUE_1_I = 0x01;
    public static final byte VALUE_1_N = 0x01;

    public static final byte VALUE_0_J = 0x00;
    public static final byte VALUE_1_K = 0x01;
    public static final byte VALUE_2_L = 0x02;

    public static final byte VALUE_0_M = 0x00;
    public static final byte VALUE_1_T = 0x01;
    public static final byte VALUE_5_U = 0x05;

    public static final byte VALUE_0_G = 0x00;
    public static final byte VALUE_1_Q = 0x01;
    public static final byte VALUE_4_R = 0x04;

    public static final byte VALUE_0_Y = 0x00;

    public static final byte VALUE_0_F = 0x00;
    public static final byte VALUE_1_W = 0x01;

    public static final byte VALUE_0_V = 0x00;
    public static final byte VALUE_1_X = 0x01;

    public static final byte VALUE_0_D = 0x00;
    public static final byte VALUE_1_E = 0x01;

    public static final byte VALUE_0_P = 0x00;
    public static final byte VALUE_3_O = 0x03;

    public static final byte VALUE_0_S = 0x00;

    /**
     * NEW_DRINK_PERIOD_TYPE is the subcommand byte of the -69 reminder body, while
     * DRINK_PERIOD_TYPE leads the 0x77 body.
     */
    public static final byte NEW_DRINK_PERIOD_TYPE = 0x06;
    public static final byte DRINK_PERIOD_TYPE = 0x01;

    private WaterIntakeCommands() {
    }

    public static byte[] buildQueryDrinkWater() {
        return CommandFrame.buildPacket(-121, new byte[]{});
    }

    public static byte[] buildQueryDrinkWaterGoal() {
        return CommandFrame.buildPacket(-69, new byte[]{});
    }

    public static byte[] buildSetDailyGoal(int goal) {
        byte[] valueBytes = ByteUtils.toBytes(goal);
        byte[] bytes = new byte[5];

        bytes[0] = WATER_INTAKE_CMD;
        bytes[1] = VALUE_0_D;
        bytes[2] = VALUE_0_G;
        // The value fills indices 3 and 4, so a toBytes result longer than two bytes would throw
        // on this 5-byte body.
        System.arraycopy(valueBytes, 0, bytes, 3, valueBytes.length);

        return CommandFrame.buildPacket(-69, bytes);
    }

    public static byte[] buildSetDailyGoalWithFlag(int goal) {
        byte[] valueBytes = ByteUtils.toBytes(goal);
        byte[] bytes = new byte[5];

        bytes[0] = WATER_INTAKE_CMD;
        // Same layout as buildSetDailyGoal except subcommand 0x01 in place of 0x00.
        bytes[1] = VALUE_1_H;
        bytes[2] = VALUE_0_G;
        System.arraycopy(valueBytes, 0, bytes, 3, valueBytes.length);

        return CommandFrame.buildPacket(-69, bytes);
    }

    /**
     * 设置饮水时间段提醒
     */
    public static byte[] buildDrinkWaterPeriod(CRPDrinkWaterPeriodInfo drinkWaterPeriodInfo) {
        // Older reminder format: type byte 0x01, enable flag, start hour and minute, count, period
        // and current cups, with each int narrowed to one byte.
        byte isEnable = drinkWaterPeriodInfo.isEnable() ? VALUE_1_E : VALUE_0_D;

        byte[] bytes = new byte[]{
                DRINK_PERIOD_TYPE,
                isEnable,
                (byte) drinkWaterPeriodInfo.getStartHour(),
                (byte) drinkWaterPeriodInfo.getStartMinute(),
                (byte) drinkWaterPeriodInfo.getCount(),
                (byte) drinkWaterPeriodInfo.getPeriod(),
                (byte) drinkWaterPeriodInfo.getCurrentCups()
        };
        return CommandFrame.buildPacket(0x77, bytes);
    }

    /**
     * 设置饮水详情
     */
    public static byte[] buildSetWaterIntake(CRPWaterIntakeInfo waterIntakeInfo) {
        byte[] valueBytes = ByteUtils.toBytes(waterIntakeInfo.getWaterIntake());
        byte[] bytes = new byte[9];

        bytes[0] = WATER_INTAKE_CMD;
        // Subcommand 3 inserts the intake type at index 3. Compared with buildWaterIntake, this
        // shifts id, hour and minute to 4 to 6 and the value to 7 and 8.
        bytes[1] = VALUE_3_O;
        bytes[2] = VALUE_0_J;
        bytes[3] = waterIntakeInfo.getType().getValue();
        bytes[4] = (byte) waterIntakeInfo.getId();
        bytes[5] = (byte) waterIntakeInfo.getHour();
        bytes[6] = (byte) waterIntakeInfo.getMinutes();
        System.arraycopy(valueBytes, 0, bytes, 7, valueBytes.length);

        return CommandFrame.buildPacket(-69, bytes);
    }

    /**
     * 新饮水提醒功能
     *
     * @param drinkWaterPeriodInfo 饮水提醒信息
     */
    public static byte[] buildNewDrinkWaterPeriod(CRPNewDrinkWaterPeriodInfo drinkWaterPeriodInfo) {
        byte isEnableByte = drinkWaterPeriodInfo.isEnable() ? VALUE_1_I : VALUE_0_J;

        // Subcommand 6 body: three header bytes, enable flag, start hour and minutes, count and
        // period, 8 bytes in all.
        byte[] bytes = new byte[]{
                WATER_INTAKE_CMD,
                NEW_DRINK_PERIOD_TYPE,
                VALUE_0_G,
                isEnableByte,
                (byte) drinkWaterPeriodInfo.getStartHour(),
                (byte) drinkWaterPeriodInfo.getStartMinutes(),
                (byte) drinkWaterPeriodInfo.getCount(),
                (byte) drinkWaterPeriodInfo.getPeriod()};
        return CommandFrame.buildPacket(-69, bytes);
    }

    /**
     * 设置饮水类型
     */
    public static byte[] buildWaterIntakeType(CRPWaterIntakeInfo.WaterIntakeType waterIntakeType, int unit) {
        // Subcommand 4 carries the type value and the unit narrowed to one byte.
        byte[] bytes = new byte[]{
                WATER_INTAKE_CMD,
                VALUE_4_R,
                VALUE_0_G,
                waterIntakeType.getValue(),
                (byte) unit
        };

        return CommandFrame.buildPacket(-69, bytes);
    }

    /**
     * 设置饮水详情
     */
    public static byte[] buildWaterIntake(CRPWaterIntakeInfo waterIntakeInfo) {
        byte[] valueBytes = ByteUtils.toBytes(waterIntakeInfo.getWaterIntake());
        // Subcommand 2 body of 8 bytes: three header bytes, then id, hour and minutes at 3 to 5,
        // and the value at 6 and 7.
        byte[] bytes = new byte[8];

        bytes[0] = WATER_INTAKE_CMD;
        bytes[1] = VALUE_2_L;
        bytes[2] = VALUE_0_M;
        bytes[3] = (byte) waterIntakeInfo.getId();
        bytes[4] = (byte) waterIntakeInfo.getHour();
        bytes[5] = (byte) waterIntakeInfo.getMinutes();
        System.arraycopy(valueBytes, 0, bytes, 6, valueBytes.length);

        return CommandFrame.buildPacket(-69, bytes);
    }

    /**
     * 设置饮水详情列表
     */
    public static byte[] buildWaterIntakeList( List<CRPWaterIntakeInfo> waterIntakes) {
        List<CRPWaterIntakeInfo> phoneIntakes = new ArrayList<>();
        int validCount = 0;

        // A null or empty list still yields a 4-byte header with count 0. Only PHONE-typed records
        // are kept, in list order, up to 32. A null element would throw on getType.
        if (waterIntakes != null && !waterIntakes.isEmpty()) {
            for (CRPWaterIntakeInfo waterIntakeInfo : waterIntakes) {
                if (waterIntakeInfo.getType() != CRPWaterIntakeInfo.WaterIntakeType.PHONE) {
                    continue;
                }

                if (phoneIntakes.size() < MAX_INTAKE_RECORDS) {
                    phoneIntakes.add(waterIntakeInfo);
                }
            }
            validCount = phoneIntakes.size();
        }

        // Example: three phone records need 5 * 3 + 4 = 19 bytes, with records starting at 4, 9
        // and 14. The 32-record cap bounds the body at 164 bytes.
        byte[] bytes = new byte[5 * validCount + 4];

        bytes[0] = WATER_INTAKE_CMD;
        bytes[1] = VALUE_5_U;
        bytes[2] = VALUE_1_T;
        // The count fits one byte because it never exceeds 32.
        bytes[3] = (byte) validCount;

        if (validCount > 0) {
            // 每条记录占 5 字节，从第 4 字节开始
            for (int i = 0; i < phoneIntakes.size(); i++) {
                CRPWaterIntakeInfo waterIntakeInfo = phoneIntakes.get(i);
                int offset = i * 5;
                // Each record holds id, hour and minutes, then the two-byte value at offset + 7
                // and offset + 8.
                bytes[offset + 4] = (byte) waterIntakeInfo.getId();
                bytes[offset + 5] = (byte) waterIntakeInfo.getHour();
                bytes[offset + 6] = (byte) waterIntakeInfo.getMinutes();
                byte[] valueBytes = ByteUtils.toBytes(waterIntakeInfo.getWaterIntake());
                System.arraycopy(valueBytes, 0, bytes, offset + 7, valueBytes.length);
            }
        }

        return CommandFrame.buildPacket(-69, bytes);
    }

    public static byte[] buildQueryWaterIntakeStatus() {
        return CommandFrame.buildPacket(-69, new byte[]{});
    }

    public static byte[] buildQueryWaterIntakeDetails() {
        return CommandFrame.buildPacket(-69, new byte[]{});
    }

    public static byte[] buildQueryWaterIntake() {
        return CommandFrame.buildPacket(-69, new byte[]{});
    }
}
