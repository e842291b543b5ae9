/*
 * Builds code 0xb9 frames for daily goals: two-byte requests keyed by a slot code, full goal
 * payloads with step, calorie and training-time targets, and a training-day setting. The goal
 * builders differ only in which slot code (CODE_DEFAULT, CODE_SECOND or CODE_THIRD) they pass to
 * the two private helpers.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPDailyGoalsInfo;
import com.caltenex.ble.conn.bean.CRPTrainingDayInfo;
import com.caltenex.emoji.ByteUtils;

public class DailyGoalCommand {
    private DailyGoalCommand() {
    }

    private static final byte GOAL_PREFIX = 0x00;

    public static final byte CODE_GOALS = 0x10;
    public static final byte CODE_DEFAULT = 0x00;
    public static final byte CODE_SECOND = 0x01;
    public static final byte CODE_THIRD = 0x02;

    public static final byte SUB_STEPS = 0x01;
    public static final byte SUB_CALORIES = 0x02;
    public static final byte SUB_TRAINING = 0x04;
    public static final byte SUB_EXTRA = 0x03;

    public static byte[] buildGoalsDefault() {
        return buildGoalsCommand(CODE_DEFAULT);
    }

    public static byte[] buildGoalsAlt() {
        return buildGoalsCommand(CODE_SECOND);
    }

    /**
     * Payload is CODE_GOALS followed by the slot code, e.g. {0x10, 0x01} for buildGoalsAlt.
     */
    private static byte[] buildGoalsCommand(byte code) {
        byte[] payload = new byte[]{CODE_GOALS, code};
        return CommandFrame.buildPacket(0xb9, payload);
    }

    public static byte[] buildGoalsSecond(CRPDailyGoalsInfo dailyGoalsInfo) {
        return buildGoalsPacket(dailyGoalsInfo, CODE_SECOND);
    }

    public static byte[] buildGoalsThird() {
        return buildGoalsCommand(CODE_THIRD);
    }

    public static byte[] buildGoals(CRPDailyGoalsInfo dailyGoalsInfo) {
        return buildGoalsPacket(dailyGoalsInfo, CODE_DEFAULT);
    }

    /**
     * The 22-byte payload holds a prefix, the slot code, then three fields each made of a tag byte
     * at offsets 2, 7 and 12 with value bytes after it; offsets spaced five apart leave four value
     * bytes per field, and bytes 17 to 21 stay zero. dailyGoalsInfo must be non-null.
     */
    private static byte[] buildGoalsPacket(CRPDailyGoalsInfo dailyGoalsInfo, byte code) {
        byte[] payload = new byte[22];
        payload[0] = GOAL_PREFIX;
        payload[1] = code;

        byte[] stepGoalBytes = ByteUtils.uint32ToBytes(dailyGoalsInfo.getSteps());

        payload[2] = SUB_STEPS;
        System.arraycopy(stepGoalBytes, 0, payload, 3, stepGoalBytes.length);

        byte[] caloriesGoalBytes = ByteUtils.uint32ToBytes(dailyGoalsInfo.getCalories());

        payload[7] = SUB_CALORIES;
        System.arraycopy(caloriesGoalBytes, 0, payload, 8, caloriesGoalBytes.length);

        byte[] sportGoalBytes = ByteUtils.uint32ToBytes(dailyGoalsInfo.getTrainingTime());

        payload[12] = SUB_TRAINING;
        System.arraycopy(sportGoalBytes, 0, payload, 13, sportGoalBytes.length);
        return CommandFrame.buildPacket(0xb9, payload);
    }

    /**
     * Payload is {0x00, 0x02, 1 or 0 for enabled, training-days byte}; info must be non-null.
     */
    public static byte[] buildTrainingDays(CRPTrainingDayInfo info) {
        return CommandFrame.buildPacket(0xb9, new byte[]{0x00, 0x02, (byte) (info.isEnable() ? 1 : 0), info.getTrainingDays()});
    }
}
