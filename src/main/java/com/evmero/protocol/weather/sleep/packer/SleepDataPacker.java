package com.evmero.protocol.weather.sleep.packer;

import com.evmero.protocol.listener.data.ISleepDataListener;
import com.evmero.protocol.model.datas.SleepData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.List;

/**
 * Turns one day's 0xe0 sleep packets (collected by SleepDataReader) into a SleepData record and hands it to the
 * listener. Packet layout, as SleepDataReader reads it: byte 1 the count-down, byte 3 the day index; the first packet
 * of the day carries the header from byte 4 (year hi/lo, month, day, fall-asleep hour/minute, wake hour/minute,
 * deep minutes hi/lo, light minutes hi/lo); the following packets carry the sleep curve, one state per byte from byte 4.
 */
public class SleepDataPacker {

    protected final ISleepDataListener listener;

    public SleepDataPacker(ISleepDataListener listener) {
        this.listener = listener;
    }

    public void parse(int dayInt, List<byte[]> packets) {
        if (packets.isEmpty()) {
            return;
        }
        int[] head = VpBleByteUtil.byte2HexToIntArr(packets.get(0));
        int year = VpBleByteUtil.twoByteToUnsignedInt((byte) head[4], (byte) head[5]);
        TimeData down = new TimeData(year, head[6], head[7], head[8], head[9]);
        TimeData up = new TimeData(year, head[6], head[7], head[10], head[11]);
        StringBuilder line = new StringBuilder();
        for (int i = 1; i < packets.size(); i++) {
            int[] nums = VpBleByteUtil.byte2HexToIntArr(packets.get(i));
            for (int j = 4; j < nums.length; j++) {
                line.append(nums[j]);
            }
        }
        SleepData sleepData = newRecord();
        sleepData.setDate(up.getDateForDb());
        sleepData.setSleepDown(down);
        sleepData.setSleepUp(up);
        sleepData.setDeepSleepTime(VpBleByteUtil.twoByteToUnsignedInt((byte) head[12], (byte) head[13]));
        sleepData.setLowSleepTime(VpBleByteUtil.twoByteToUnsignedInt((byte) head[14], (byte) head[15]));
        sleepData.setAllSleepTime(sleepData.getDeepSleepTime() + sleepData.getLowSleepTime());
        sleepData.setSleepLine(line.toString());
        listener.onSleepDataChange(String.valueOf(dayInt), sleepData);
    }

    /** The record type this packer fills. */
    protected SleepData newRecord() {
        return new SleepData();
    }
}
