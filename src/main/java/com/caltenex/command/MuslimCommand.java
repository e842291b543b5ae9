/*
 * Builds code 0xbb frames for prayer-related settings: location with timezone, a city list, the
 * calculation method, notification switches per prayer, prayer times and a tasbih schedule, plus
 * several query frames with an empty payload. Each setting payload starts with 0x01 and a second
 * byte that selects the setting, followed by fixed or list-sized data. The two list builders
 * return null for a null or empty list, so callers must check the result before sending.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPMuslimLocationInfo;
import com.caltenex.ble.conn.bean.CRPMuslimPrayerCalculationInfo;
import com.caltenex.ble.conn.bean.CRPMuslimTasbihSettingInfo;
import com.caltenex.ble.conn.type.CRPMuslimPrayerNotifcationType;
import com.caltenex.emoji.ByteUtils;

import java.util.List;
import java.util.Map;

public class MuslimCommand {
    private MuslimCommand() {
    }

    public static final byte TYPE_LOCATION = 0x01;

    public static final byte FLAG_OFF = 0x00;
    public static final byte FLAG_ON = 0x01;

    public static final byte TYPE_PRAYER_ADD = 0x02;
    public static final byte TYPE_PRAYER_TIME = 0x03;
    public static final byte TYPE_CALCULATION = 0x04;
    public static final byte TYPE_TASBIH = 0x05;

    /**
     * The query builders all pass an empty payload, so each yields the five header bytes with code
     * 0xbb.
     */
    public static byte[] buildQueryMuslim() {
        return CommandFrame.buildPacket(0xbb, new byte[]{});
    }

    public static byte[] buildQueryMuslimAlt() {
        return CommandFrame.buildPacket(0xbb, new byte[]{});
    }

    /**
     * The 14-byte payload is {0x01, 0x01}, then longitude and latitude each multiplied by one
     * million and truncated to int at offsets 2 and 6, e.g. 2.5 degrees becomes 2500000;
     * locationInfo must be non-null.
     */
    public static byte[] buildLocation(CRPMuslimLocationInfo locationInfo) {
        byte[] payload = new byte[14];
        payload[0] = TYPE_LOCATION;
        payload[1] = FLAG_ON;

        int longitude = ((int) (locationInfo.getLongitude() * 1E6));
        byte[] longitudeBytes = ByteUtils.uint32ToBytes(longitude);
        System.arraycopy(longitudeBytes, 0, payload, 2, longitudeBytes.length);

        int latitude = ((int) (locationInfo.getLatitude() * 1E6));
        byte[] latitudeBytes = ByteUtils.uint32ToBytes(latitude);
        System.arraycopy(latitudeBytes, 0, payload, 6, latitudeBytes.length);

        // Offsets 10 to 13 leave four bytes for the timezone encoding from
        // ByteUtils.timezoneToBytes.
        byte[] timezoneBytes = ByteUtils.timezoneToBytes(locationInfo.getTimezone());
        System.arraycopy(timezoneBytes, 0, payload, 10, timezoneBytes.length);
        return CommandFrame.buildPacket(0xbb, payload);
    }

    /**
     * Payload is four header bytes then two bytes per city id, so three ids give 10 bytes with ids
     * at offsets 4, 6 and 8; list entries must be non-null.
     */
    public static byte[] buildCityList(boolean enable, List<Integer> cityList) {
        if (cityList == null || cityList.isEmpty()) {
            return null;
        }

        byte[] payload = new byte[2 + 1 + 1 + 2 * cityList.size()];
        payload[0] = TYPE_LOCATION;
        payload[1] = TYPE_PRAYER_TIME;
        payload[2] = FLAG_ON;
        // enable true writes FLAG_OFF and false writes FLAG_ON, so this byte is the inverse of the
        // argument.
        payload[3] = enable ? FLAG_OFF : FLAG_ON;

        final int listSize = cityList.size();
        for (int i = 0; i < listSize; i++) {
            byte[] cityIdBytes = ByteUtils.intToTwoBytes(cityList.get(i));
            System.arraycopy(cityIdBytes, 0, payload, 4 + 2 * i, cityIdBytes.length);
        }
        return CommandFrame.buildPacket(0xbb, payload);
    }

    public static final byte SUB_OFF = 0x00;
    public static final byte SUB_ON = 0x01;

    /**
     * Payload is {0x01, 0x05, 0x00, method value}, plus a fifth byte when an Asr type is set;
     * calculationInfo and its type must be non-null.
     */
    public static byte[] buildCalculation(CRPMuslimPrayerCalculationInfo calculationInfo) {
        int calculationPayloadLength = 4;
        if (calculationInfo.getAsrType() != null) {
            calculationPayloadLength++;
        }

        byte[] payload = new byte[calculationPayloadLength];
        payload[0] = TYPE_LOCATION;
        payload[1] = TYPE_TASBIH;
        payload[2] = SUB_OFF;
        payload[3] = (byte) calculationInfo.getType().getValue();

        if (calculationPayloadLength > 4) {
            payload[4] = (byte) calculationInfo.getAsrType().getValue();
        }

        return CommandFrame.buildPacket(0xbb, payload);
    }

    public static final byte SUB_OFF_2 = 0x00;
    public static final byte SUB_ON_2 = 0x01;
    public static final byte SUB_MODE_2 = 0x02;

    /**
     * Ten bytes: {0x01, 0x04, 0x01, enable flag}, then one switch at index 4 plus each
     * notification type's value, so type values must lie in 0..5 and map values must be non-null;
     * types absent from the map stay 0x00.
     */
    public static byte[] buildPrayerNotifications(boolean enable, Map<CRPMuslimPrayerNotifcationType, Boolean> notificationTypeSettingMap) {
        byte[] payload = new byte[10];
        payload[0] = TYPE_LOCATION;
        payload[1] = TYPE_CALCULATION;
        payload[2] = FLAG_ON;
        payload[3] = (byte) (enable ? FLAG_ON : FLAG_OFF);

        if (notificationTypeSettingMap != null) {
            for (Map.Entry<CRPMuslimPrayerNotifcationType, Boolean> entry : notificationTypeSettingMap.entrySet()) {
                payload[4 + entry.getKey().getValue()] = (byte) (entry.getValue() ? FLAG_ON : FLAG_OFF);
            }
        }
        return CommandFrame.buildPacket(0xbb, payload);
    }

    public static final byte SUB_OFF_3 = 0x00;
    public static final byte SUB_ON_3 = 0x01;
    public static final byte SUB_MODE_3 = 0x02;

    /**
     * One byte per prayer time follows {0x01, 0x02, 0x01, inverted enable flag}; entries must be
     * non-null and byteValue keeps only the low 8 bits, so 200 is stored as -56.
     */
    public static byte[] buildPrayerTimes(boolean enable, List<Integer> prayerTimeList) {
        if (prayerTimeList == null || prayerTimeList.isEmpty()) {
            return null;
        }

        byte[] payload = new byte[4 + prayerTimeList.size()];
        payload[0] = TYPE_LOCATION;
        payload[1] = TYPE_PRAYER_ADD;
        payload[2] = FLAG_ON;
        payload[3] = enable ? FLAG_OFF : FLAG_ON;

        for (int i = 0; i < prayerTimeList.size(); i++) {
            payload[4 + i] = prayerTimeList.get(i).byteValue();
        }
        return CommandFrame.buildPacket(0xbb, payload);
    }

    public static final byte SUB_OFF_4 = 0x00;
    public static final byte SUB_ON_4 = 0x01;
    public static final byte SUB_MODE_4 = 0x02;

    public static byte[] buildQueryMuslimThird() {
        return CommandFrame.buildPacket(0xbb, new byte[]{});
    }

    public static final byte SUB_OFF_5 = 0x00;
    public static final byte SUB_ON_5 = 0x01;

    /**
     * 187 is decimal for 0xbb, so this frame matches the other query builders.
     */
    public static byte[] buildQueryMuslimFourth() {
        return CommandFrame.buildPacket(187, new byte[0]);
    }

    public static byte[] buildQueryMuslimFifth() {
        return CommandFrame.buildPacket(0xbb, new byte[]{});
    }

    /**
     * Ten bytes: {0x01, 0x00, 0x00}, the enable flag, start hour and minutes, end hour and
     * minutes, interval and repeat mode, each taken directly from the getters; info must be
     * non-null.
     */
    public static byte[] buildTasbihSetting(CRPMuslimTasbihSettingInfo info) {
        byte[] payload = new byte[10];
        payload[0] = TYPE_LOCATION;
        payload[1] = SUB_OFF;
        payload[2] = SUB_OFF;
        payload[3] = info.isEnable() ? FLAG_ON : FLAG_OFF;
        payload[4] = info.getStartHour();
        payload[5] = info.getStartMinutes();
        payload[6] = info.getEndHour();
        payload[7] = info.getEndMinutes();
        payload[8] = info.getInterval();
        payload[9] = info.getRepeatMode();
        return CommandFrame.buildPacket(0xbb, payload);
    }
}
