/*
 * Builds the world-clock frames on command -69. Every payload starts with QUERY_SUBTYPE (0x00),
 * then an operation byte: 0 lists zones, 1 removes, 2 sets a full clock, 3 sets a zone id and 4
 * carries a name. The full clock packs four 4-byte numbers and a UTF-8 city name capped at 40
 * bytes.
 */
package com.caltenex.command;

import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPWorldClockInfo;
import com.caltenex.util.ByteReader;

import java.nio.charset.StandardCharsets;

public class WorldClockCommand {

    /**
     * 所有操作都需要加 0x00 前缀
     */
    public static final byte QUERY_SUBTYPE = 0x00;
    /**
     * 查询的类型
     */
    public static final byte ZONE_SUBTYPE_ZERO = 0x00;
    public static final byte SUBTYPE_ONE = 0x01;

    public static final byte SUBTYPE_TWO = 0x02;
    public static final byte SUBTYPE_THREE = 0x03;

    /**
     * WorldClock 名称
     */
    public static final byte SUBTYPE_FOUR = 0x04;

    private WorldClockCommand() {
    }

    /**
     * 查询世界时钟地区
     *
     * @return 帧数据
     */
    public static byte[] buildQueryZones() {
        return CommandFrame.frame(-69,
                new byte[]{QUERY_SUBTYPE, ZONE_SUBTYPE_ZERO});
    }

    /**
     * 设置世界时钟，地区id
     *
     * @param id id
     * @return 帧数据
     */
    public static byte[] buildSetZoneId(byte id) {
        return CommandFrame.frame(-69,
                new byte[]{QUERY_SUBTYPE, SUBTYPE_THREE, id});
    }

    /**
     * 设置世界时钟
     *
     * @param worldClockInfo 世界时钟
     * @return 帧数据，信息或城市为空时返回 null
     */
    public static byte[] buildWorldClock(CRPWorldClockInfo worldClockInfo) {
        // A null info or an empty city returns null instead of a frame.
        if (worldClockInfo == null) {
            return null;
        }

        String name = worldClockInfo.getCity();
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        byte[] nameBytes = ByteReader.truncateToBytes(name, 40, StandardCharsets.UTF_8);

        // 19 header bytes: 0x00, 0x02 and the id, then time zone, longitude, latitude and jet lag
        // at offsets 3, 7, 11 and 15, with the name from 19; a 10-byte name gives a 29-byte
        // packet. The size assumes toUint32Bytes returns four bytes.
        byte[] packet = new byte[nameBytes.length + 19];
        packet[0] = QUERY_SUBTYPE;
        packet[1] = SUBTYPE_TWO;
        packet[2] = worldClockInfo.getId();
        byte[] timeZoneBytes = ByteReader.toUint32Bytes((long) worldClockInfo.getTimeZone());
        System.arraycopy(timeZoneBytes, 0, packet, 3, timeZoneBytes.length);
        int length = 3 + timeZoneBytes.length;

        // Coordinates are multiplied by one million and truncated toward zero, so 121.5 becomes
        // 121500000.
        byte[] longitudeBytes = ByteReader.toUint32Bytes((long) (worldClockInfo.getLongitude() * 1E06));
        System.arraycopy(longitudeBytes, 0, packet, length, longitudeBytes.length);
        length += longitudeBytes.length;

        byte[] latitudeBytes = ByteReader.toUint32Bytes((long) (worldClockInfo.getLatitude() * 1E06));
        System.arraycopy(latitudeBytes, 0, packet, length, latitudeBytes.length);
        length += latitudeBytes.length;

        byte[] jetLagBytes = ByteReader.toUint32Bytes((long) worldClockInfo.getJetLag());
        System.arraycopy(jetLagBytes, 0, packet, length, jetLagBytes.length);
        length += jetLagBytes.length;

        System.arraycopy(nameBytes, 0, packet, length, nameBytes.length);
        return CommandFrame.frame(-69, packet);
    }

    /**
     * 删除世界时钟
     *
     * @param id id
     * @return 帧数据
     */
    public static byte[] buildRemoveZone(byte id) {
        return CommandFrame.frame(-69,
                new byte[]{QUERY_SUBTYPE, SUBTYPE_ONE, id});
    }

    /**
     * 世界时钟名称
     *
     * @param name 名称
     * @return 帧数据，名称为空时返回 null
     */
    public static byte[] buildZoneName(byte[] name) {
        if (ByteReader.isEmpty(name)) {
            return null;
        }

        // Two header bytes, 0x00 and SUBTYPE_FOUR, are followed by the given name bytes; empty
        // input has already returned null.
        byte[] packet = new byte[name.length + 2];
        packet[0] = QUERY_SUBTYPE;
        packet[1] = SUBTYPE_FOUR;
        System.arraycopy(name, 0, packet, 2, name.length);
        return CommandFrame.frame(-69, packet);
    }

}
