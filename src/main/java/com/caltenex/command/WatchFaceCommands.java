/*
 * Builds watch face frames, all under command -69. Setting bodies begin with 0x02, 0x03 and an
 * action byte. That header is followed by the style id, layout fields, error code, text or four
 * effect bytes, and the query builders send an empty body. Body sizes are fixed except for style
 * and text, which follow the length of their encoded data.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.caltenex.ble.conn.type.CRPChatErrorCode;
import com.caltenex.emoji.ByteUtils;
import com.caltenex.emoji.ColorUtils;
import com.caltenex.emoji.LogUtil;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class WatchFaceCommands {
    public static final byte VALUE_2_A = 0x02;
    public static final byte VALUE_3_B = 0x03;

    public static final byte VALUE_4_C = 0x04;
    public static final byte VALUE_0_D = 0x00;

    public static final byte VALUE_1_E = 0x01;
    public static final byte VALUE_2_F = 0x02;
    public static final byte VALUE_4_G = 0x04;
    public static final byte VALUE_6_H = 0x06;
    public static final byte VALUE_7_I = 0x07;
    public static final byte VALUE_9_J = 0x09;
    public static final byte VALUE_13_K = 0x0D;
    public static final byte VALUE_14_L = 0x0E;
    public static final byte VALUE_16_M = 0x10;
    public static final byte VALUE_17_N = 0x11;

    private static final byte VALUE_2_O = 0x02;

    public static final byte VALUE_5_P = 0x05;
    public static final byte VALUE_8_Q = 0x08;
    public static final byte VALUE_15_R = 0x0F;

    public static final byte VALUE_MINUS_1_S = (byte) -1;

    private WatchFaceCommands() {
    }

    public static byte[] buildQueryWatchFace() {
        return CommandFrame.buildPacket(-69, new byte[]{});
    }

    public static byte[] buildWatchFaceStyle(int styleId, boolean isQuery) {
        byte[] styleBytes = ByteUtils.toIntBytes(styleId);

        byte[] cmdData = new byte[styleBytes.length + 3];
        cmdData[0] = VALUE_2_A;
        cmdData[1] = VALUE_3_B;
        // Queries use action 7 and settings use 6 + 7 = 13 (0x0D). The addition promotes to int,
        // hence the cast back to byte.
        cmdData[2] = (byte) (isQuery ? VALUE_7_I : VALUE_6_H + VALUE_7_I);
        System.arraycopy(styleBytes, 0, cmdData, 3, styleBytes.length);

        return CommandFrame.buildPacket(-69, cmdData);
    }

    public static byte[] buildWatchFaceLayout(CRPWatchFaceLayoutInfo info) {
        // Layout body: three header bytes, then time position, top content and bottom content at 3
        // to 5. The text color, converted by ColorUtils.toRgb565, goes into two bytes at 6 and 7.
        // Up to 32 MD5 characters follow, from index 8 to 39.
        byte[] cmdData = new byte[40];
        cmdData[0] = VALUE_2_F;
        cmdData[1] = VALUE_3_B;
        cmdData[2] = VALUE_16_M;
        cmdData[3] = (byte) info.getTimePosition();
        cmdData[4] = (byte) info.getTimeTopContent();
        cmdData[5] = (byte) info.getTimeBottomContent();
        int colorInt = ColorUtils.toRgb565(info.getTextColor());
        LogUtil.info("colorInt: " + colorInt);

        byte[] colorBytes = ByteUtils.toShortBytes(colorInt);
        System.arraycopy(colorBytes, 0, cmdData, 6, colorBytes.length);

        byte[] md5Bytes = new byte[32];
        String hexString = info.getBackgroundPictureMd5();
        // The MD5 string must be non-null and at most 32 characters. A longer string overruns
        // md5Bytes and throws ArrayIndexOutOfBoundsException, and a shorter one leaves the
        // trailing bytes of the 40-byte body zero.
        int length = hexString.length();
        for (int i = 0; i < length; i++) {
            char char1 = hexString.charAt(i);
            md5Bytes[i] = ByteUtils.charToByte(char1);
        }
        // 2 + 6 = 8 is the first index after the two color bytes.
        System.arraycopy(md5Bytes, 0, cmdData, VALUE_2_F + VALUE_6_H, length);

        return CommandFrame.buildPacket(-69, cmdData);
    }

    public static byte[] buildChatError(CRPChatErrorCode chatErrorCode) {
        byte[] cmdData = new byte[3];
        cmdData[0] = VALUE_2_A;
        cmdData[1] = VALUE_3_B;
        cmdData[2] = chatErrorCode.getValue();
        return CommandFrame.buildPacket(-69, cmdData);
    }

    public static byte[] buildWatchFaceText(String text) {
        // The text passes through ByteUtils.encodeLimited with a limit of 240 before framing. An
        // empty result gives null instead of a frame.
        byte[] contentBytes = ByteUtils.encodeLimited(text, 240, StandardCharsets.UTF_8);
        if (ByteUtils.isEmptyBytes(contentBytes)) {
            return null;
        }

        byte[] cmdData = new byte[contentBytes.length + 3];
        cmdData[0] = VALUE_2_A;
        cmdData[1] = VALUE_3_B;
        cmdData[2] = VALUE_5_P;
        System.arraycopy(contentBytes, 0, cmdData, 3, contentBytes.length);

        return CommandFrame.buildPacket(-69, cmdData);
    }

    public static byte[] buildWatchFaceToggle(boolean enabled, boolean isQuery) {
        // Enabled leaves the four effect bytes at 0, and disabled sets all four to 0xFF (-1). They
        // land at indices 3 to 6 of the 7-byte body.
        byte[] effectBytes = new byte[VALUE_4_C];
        if (!enabled) {
            Arrays.fill(effectBytes, VALUE_MINUS_1_S);
        }

        byte[] cmdData = new byte[7];
        cmdData[0] = VALUE_2_A;
        cmdData[1] = VALUE_3_B;
        cmdData[2] = (byte) (isQuery ? VALUE_7_I : VALUE_6_H + VALUE_7_I);
        System.arraycopy(effectBytes, 0, cmdData, 3, 4);

        return CommandFrame.buildPacket(-69, cmdData);
    }

    public static byte[] buildQueryWatchFaceLayout() {
        return CommandFrame.buildPacket(-69, new byte[]{});
    }

    public static byte[] buildQueryWatchFaceStatus() {
        return CommandFrame.buildPacket(-69, new byte[]{});
    }
}
