/*
 * Builds electronic card frames, all sent as command -71. The query is empty. Select, delete and
 * list bodies are small fixed headers followed by ids. Add packs the id, title and URL with
 * one-byte length prefixes and returns null when the input cannot be encoded.
 */
package com.caltenex.command;

import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPElectronicCardInfo;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 电子名片命令
 */
public class ElectronicCardCommands {
    private static final byte VALUE_2_A = 0x02;

    public static final byte VALUE_2_F = 0x02;
    public static final byte VALUE_3_G = 0x03;

    public static final byte CARD_CMD = 0x12;

    private static final byte VALUE_0_D = 0x00;
    private static final byte VALUE_1_E = 0x01;
    private static final byte VALUE_4_H = 0x04;
    private static final byte VALUE_0_C = 0x00;

    private ElectronicCardCommands() {
    }

    public static byte[] buildQueryElectronicCards() {
        return CommandFrame.buildPacket(-71, new byte[]{});
    }

    /**
     * 切换电子工牌
     */
    public static byte[] buildElectronicCardSelect(int id) {
        // 2 + 0 + 1 + 1 makes a 4-byte body: 0x02, 0x00, 0x01, then the card id narrowed to one
        // byte.
        byte[] cmdData = new byte[VALUE_2_F + VALUE_0_D + VALUE_1_E + VALUE_1_E];
        cmdData[0] = VALUE_2_F;
        cmdData[1] = VALUE_0_D;
        cmdData[2] = VALUE_1_E;
        cmdData[3] =(byte) id;
        return CommandFrame.buildPacket(-71, cmdData);
    }

    public static byte[] buildElectronicCard( CRPElectronicCardInfo electronicCardInfo) {
        String title = electronicCardInfo.getTitle();
        String url = electronicCardInfo.getUrl();
        // Both strings are required. A null or empty title or URL yields null rather than a frame,
        // so callers must check the result.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(url)) {
            return null;
        }

        byte[] titleBytes = title.getBytes(StandardCharsets.UTF_8);
        byte[] urlBytes = url.getBytes(StandardCharsets.UTF_8);
        // Each length goes into a single byte, so a UTF-8 length above 255 gives null. Lengths are
        // counted in bytes, so a multibyte character counts more than once.
        if (255 < titleBytes.length) {
            return null;
        }
        if (255 < urlBytes.length) {
            return null;
        }

        // The six fixed bytes are three header bytes, the id and the two length bytes. Example: a
        // 3-byte title and a 10-byte URL give 19 bytes, with the title at 5 to 7, the URL length
        // at 8 and the URL at 9 to 18.
        byte[] bytes = new byte[titleBytes.length + 6 + urlBytes.length];
        int index = 0;
        bytes[index] = VALUE_2_A;
        index += 1;
        bytes[index] = VALUE_0_D;
        index += 1;
        bytes[index] = VALUE_0_C;
        index += 1;
        bytes[index] = (byte) electronicCardInfo.getId();
        index += 1;
        // A length of 255 is stored as byte -1 and reads back as 255 only when treated as
        // unsigned.
        bytes[index] = (byte) titleBytes.length;
        index += 1;
        System.arraycopy(titleBytes, 0, bytes, index, titleBytes.length);
        index += titleBytes.length;
        bytes[index] = (byte) urlBytes.length;
        index += 1;
        System.arraycopy(urlBytes, 0, bytes, index, urlBytes.length);

        return CommandFrame.buildPacket(-71, bytes);
    }

    /**
     * 删除电子工牌
     */
    public static byte[] buildElectronicCardDelete(int id) {
        byte[] cmdData = new byte[4];
        cmdData[0] = CARD_CMD;
        cmdData[1] = VALUE_0_D;
        cmdData[2] = VALUE_3_G;
        cmdData[3] = (byte) id;
        return CommandFrame.buildPacket(-71, cmdData);
    }

    public static byte[] buildElectronicCardList( List<Integer> ids) {
        if (ids == null || ids.isEmpty()) {
            return null;
        }

        // Three header bytes, then one byte per id. byteValue keeps the low 8 bits, so id 300 is
        // sent as 44.
        byte[] bytes = new byte[ids.size() + 3];

        int index = 0;
        bytes[index] = VALUE_2_F;
        index += 1;
        bytes[index] = VALUE_0_D;
        index += 1;
        bytes[index] = VALUE_4_H;
        index += 1;

        byte[] idArray = new byte[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            idArray[i] = ids.get(i).byteValue();
        }

        System.arraycopy(idArray, 0, bytes, index, idArray.length);
        return CommandFrame.buildPacket(-71, bytes);
    }
}
