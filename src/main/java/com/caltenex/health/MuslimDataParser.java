/*
 * Static decoders for prayer-related settings packets: the calculation method, the tasbih reminder
 * window and interval, lists of two-byte or one-byte values, and per-prayer notification flags.
 * The first two methods read fixed offsets starting at index 3. The list and map helpers start at
 * a position the caller gives and run to the end of the array.
 */
package com.caltenex.health;

import com.caltenex.ble.conn.bean.CRPMuslimPrayerCalculationInfo;
import com.caltenex.ble.conn.bean.CRPMuslimTasbihSettingInfo;
import com.caltenex.ble.conn.type.CRPMuslimPrayerAsrCalculationType;
import com.caltenex.ble.conn.type.CRPMuslimPrayerCalculationType;
import com.caltenex.ble.conn.type.CRPMuslimPrayerNotifcationType;
import com.caltenex.emoji.ByteUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MuslimDataParser {

    /**
     * Needs at least 4 bytes, with the method type at index 3. The Asr type at index 4 is set only
     * when a fifth byte exists; otherwise it is left unset.
     */
    public static CRPMuslimPrayerCalculationInfo parseMuslimPrayerCalculation(byte[] data) {
        CRPMuslimPrayerCalculationInfo calculationInfo = null;

        if (data != null && data.length >= 4) {
            calculationInfo = new CRPMuslimPrayerCalculationInfo();
            calculationInfo.setType(CRPMuslimPrayerCalculationType.getInstance(data[3]));

            if (4 < data.length) {
                calculationInfo.setAsrType(CRPMuslimPrayerAsrCalculationType.getInstance(data[4]));
            }
        }

        return calculationInfo;
    }

    public static CRPMuslimTasbihSettingInfo parseMuslimTasbihSetting(byte[] data) {
        CRPMuslimTasbihSettingInfo muslimTasbihSettingInfo = null;

        // Fewer than 10 bytes yields null. Otherwise bytes 3 to 9 fill the fields, and only 0x01
        // at index 3 counts as enabled.
        if (data.length < 10) {
            return null;
        }

        muslimTasbihSettingInfo = new CRPMuslimTasbihSettingInfo();
        muslimTasbihSettingInfo.setEnable((data[3] == 0x01));
        muslimTasbihSettingInfo.setStartHour(data[4]);
        muslimTasbihSettingInfo.setStartMinutes(data[5]);
        muslimTasbihSettingInfo.setEndHour(data[6]);
        muslimTasbihSettingInfo.setEndMinutes(data[7]);

        //间隔
        muslimTasbihSettingInfo.setInterval(data[8]);

        //重复模式
        muslimTasbihSettingInfo.setRepeatMode(data[9]);

        return muslimTasbihSettingInfo;
    }

    /**
     * Reads pairs from startPosition, passing the second byte of each pair first to the
     * conversion. A startPosition equal to the length gives an empty list, and one beyond the
     * length gives null.
     */
    public static List<Integer> parseShortList(byte[] data, int startPosition) {
        List<Integer> resultList = null;

        if (data.length < startPosition) return null;

        resultList = new ArrayList<>();
        int valueNumber;
        for (int position = startPosition; position < data.length; position += 2) {
            valueNumber = ByteUtils.bytesToInt(data[position + 1], data[position]);
            resultList.add(valueNumber);
        }
        return resultList;
    }

    public static List<Integer> parseByteList(byte[] data, int startPosition) {
        List<Integer> resultList = null;

        if (data.length < startPosition) return null;

        resultList = new ArrayList<>();
        int valueNumber;
        for (int position = startPosition; position < data.length; position += 1) {
            // Each byte is kept as a signed value, so 0xFF becomes -1.
            valueNumber = data[position];
            resultList.add(valueNumber);
        }
        return resultList;
    }


    public static Map<CRPMuslimPrayerNotifcationType, Boolean> parsePrayerNotifications(byte[] data,
                                                                                        int startPosition) {
        Map<CRPMuslimPrayerNotifcationType, Boolean> prayerNotificationMap = null;

        if (data.length < startPosition) return null;

        prayerNotificationMap = new HashMap<>();
        Boolean enable;
        for (int position = startPosition; position < data.length; position++) {
            // The type comes from the offset past startPosition, so the byte at startPosition maps
            // to type 0, the next byte to type 1, and so on. Only 0x01 means enabled.
            CRPMuslimPrayerNotifcationType type = CRPMuslimPrayerNotifcationType.getInstance((byte) (position - startPosition));
            if (data[position] == 0x01) {
                enable = true;
            } else {
                enable = false;
            }
            prayerNotificationMap.put(type, enable);
        }
        return prayerNotificationMap;
    }

    private MuslimDataParser() {
    }
}
