/*
 * Builds the contact frames, all sent with command code -14, where the first payload byte picks
 * the operation: 0 queries the count, 1 selects an id, 2 carries a full contact record, 4 removes
 * one id, 5 syncs, and 0xee or 0xef clear. buildContact lays out a fixed header, then the name and
 * number fields, each padded by padName into a zero-filled block of known width.
 */
package com.caltenex.command;

import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPContactInfo;
import com.caltenex.util.ByteReader;

import java.nio.charset.StandardCharsets;

public class ContactCommand {

    private ContactCommand() {
    }

    /**
     * 清除所有联系人
     *
     * @return 帧数据
     */
    public static byte[] buildRemoveAll() {
        byte[] payload = new byte[]{(byte) 0xef};
        return CommandFrame.frame(-14, payload);
    }


    /**
     * 清除单个联系人
     *
     * @return 帧数据
     */
    public static byte[] buildRemoveOne() {
        byte[] payload = new byte[]{(byte) 0xee};
        return CommandFrame.frame(-14, payload);
    }

    /**
     * 清除单个联系人
     *
     * @param id 联系人编号
     * @return 帧数据
     */
    public static byte[] buildIdCommand(byte id) {
        byte[] payload = new byte[]{(byte) 0x04, id};
        return CommandFrame.frame(-14, payload);
    }

    /**
     * 查询联系人个数
     *
     * @return 帧数据
     */
    public static byte[] buildQueryCount() {
        byte[] payload = new byte[]{(byte) 0x00};
        return CommandFrame.frame(-14, payload);
    }

    /**
     * 同步联系人
     *
     * @return 帧数据
     */
    public static byte[] buildSync() {
        byte[] payload = new byte[]{(byte) 0x05};
        return CommandFrame.frame(-14, payload);
    }

    /**
     * @param id 联系人编号
     * @return 帧数据
     */
    public static byte[] buildSelect(byte id) {
        byte[] payload = new byte[]{(byte) 1, id};
        return CommandFrame.frame(-14, payload);
    }

    /**
     * 匹配显示联系人
     *
     * @param contactInfo 联系人信息
     * @return 帧数据
     */
    public static byte[] buildContact(CRPContactInfo contactInfo) {
        int maxNameLength = contactInfo.getMaxNameLength();
        byte[] nameBytes = padName(contactInfo.getName(), maxNameLength);
        // The layout is 9 header bytes, then a name block of getMaxNameLength bytes, then a
        // 20-byte number block; with a max name length of 24 the array is 53 bytes and the number
        // starts at offset 33.
        byte[] contact = new byte[29 + nameBytes.length];
        contact[0] = (byte) 2;
        // 编号
        contact[1] = (byte) contactInfo.getId();
        contact[2] = (byte) 0x01;
        //设置头像宽
        contact[3] = (byte) contactInfo.getWidth();
        //设置头像高
        contact[4] = (byte) contactInfo.getHeight();
        // The avatar address bytes are copied from offset 5 and the name block starts at 9, so the
        // address is expected to fill offsets 5 to 8.
        byte[] headPortraitBytes = ByteReader.hexToBytes(contactInfo.getAddress());
        //设置头像地址
        System.arraycopy(headPortraitBytes, 0, contact, 5, headPortraitBytes.length);

        System.arraycopy(nameBytes, 0, contact, 9, nameBytes.length);

        byte[] callBytes = padName(contactInfo.getNumber(), 20);
        System.arraycopy(callBytes, 0, contact, 9 + nameBytes.length, callBytes.length);

        return CommandFrame.frame(-14, contact);
    }

    /**
     * Returns exactly padding bytes, zero-filled; a null or empty name leaves them all zero.
     */
    private static byte[] padName(String name, int padding) {
        byte[] nameBytes = new byte[padding];

        if (!TextUtils.isEmpty(name)) {
            String nameTmp = name;
            int nameLenth = nameTmp.length();
            // Starts from at most padding characters, since each char needs at least one UTF-8
            // byte.
            int idx = padding < nameLenth ? padding : nameLenth;
            byte[] nameBytesTmp;

            // 字节数不小于padding时逐字符缩短截取
            do {
                // Each pass drops one trailing character until the encoding is shorter than
                // padding, so at least one zero byte remains; ten 3-byte characters with padding
                // 20 encode to 30, 27, 24, 21, then 18 bytes, keeping six characters.
                nameBytesTmp = nameTmp.substring(0, idx--)
                        .getBytes(StandardCharsets.UTF_8);
            } while (padding <= nameBytesTmp.length);
            System.arraycopy(nameBytesTmp, 0, nameBytes, 0, nameBytesTmp.length);
        }

        return nameBytes;
    }

}
