/*
 * Turns blood-pressure byte packets from the BLE device into bean lists and info objects.
 * collectBpPacket gathers paged packets into the shared bpBeans list and asks BleClient for each
 * next page until page 0x13 arrives, then returns the whole list. createTodayInfo and
 * createYesterdayInfo split such a list at the number of slots that have elapsed today.
 * notifyBloodPressureChange handles one live reading, and parseHistory decodes timestamped history
 * records.
 */
package com.caltenex.health;

import com.caltenex.ble.conn.bean.CRPBloodPressureInfo;
import com.caltenex.ble.conn.bean.CRPHistoryBloodPressureInfo;
import com.caltenex.ble.conn.listener.CRPBloodPressureChangeListener;
import com.caltenex.command.TimeCommand;
import com.caltenex.command.ToggleModeCommand;
import com.caltenex.connect.BleClient;
import com.caltenex.emoji.ByteUtils;
import com.caltenex.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BloodPressureParser {
    /**
     * Divisor applied to TimeUtils.currentSlotCount to get totalCounts; with 1 the slot count is
     * used unchanged.
     */
    private static final int sampleInterval = 1;

    /**
     * Accumulator shared across collectBpPacket calls; it is cleared only when page 0 arrives, so
     * pages must come in order starting from 0.
     */
    private List<CRPBloodPressureInfo.BpBean> bpBeans = new ArrayList<>();

    /**
     * Keeps the first totalCounts entries and sets every entry from totalCounts onward to null, on
     * a copy, so the caller's list is left untouched. For example, with 10 slots elapsed and 48
     * beans, entries 10 to 47 become null. Returns null unless the list is longer than
     * totalCounts.
     */
    public CRPBloodPressureInfo createTodayInfo(List<CRPBloodPressureInfo.BpBean> bpBeans) {
        long timestampToday = TimeUtils.dayStartMillis(0);
        int totalCounts = TimeUtils.currentSlotCount() / sampleInterval;
        if (bpBeans.size() > totalCounts) {
            List<CRPBloodPressureInfo.BpBean> bpList = new ArrayList<>(bpBeans);
            for (int i = totalCounts; i < bpBeans.size(); i++) {
                bpList.set(i, null);
            }
            return new CRPBloodPressureInfo(timestampToday,
                    CRPBloodPressureInfo.TimeType.TODAY,
                    bpList,
                    sampleInterval
            );
        } else {
            return null;
        }
    }

    /**
     * Mirror of createTodayInfo: entries 0 to totalCounts-1 are set to null and the rest are kept,
     * stamped with yesterday's start of day.
     */
    public CRPBloodPressureInfo createYesterdayInfo(List<CRPBloodPressureInfo.BpBean> bpBeans) {
        long timestampYesterday = TimeUtils.dayStartMillis(-1);
        int totalCounts = TimeUtils.currentSlotCount() / sampleInterval;
        if (bpBeans.size() > totalCounts) {
            List<CRPBloodPressureInfo.BpBean> bpList = new ArrayList<>(bpBeans);
            for (int i = 0; i < totalCounts; i++) {
                bpList.set(i, null);
            }
            return new CRPBloodPressureInfo(timestampYesterday,
                    CRPBloodPressureInfo.TimeType.YESTERDAY,
                    bpList,
                    sampleInterval
            );
        } else {
            return null;
        }
    }

    /**
     * Byte 0 is the page index, followed by unsigned systolic/diastolic byte pairs; for example
     * {0, 120, 80} yields one bean (120, 80).
     */
    private List<CRPBloodPressureInfo.BpBean> parseBpBeans(byte[] rawData) {
        List<CRPBloodPressureInfo.BpBean> bpDatas = new ArrayList<>();
        if (ByteUtils.isEmpty(rawData)) {
            return bpDatas;
        }
        for (int i = 1; i < rawData.length; i = i + 2) {
            int systolic = ByteUtils.unsignedByte(rawData[i]);
            int diastolic = ByteUtils.unsignedByte(rawData[i + 1]);
            bpDatas.add(new CRPBloodPressureInfo.BpBean(systolic, diastolic));
        }
        return bpDatas;
    }

    public List<CRPBloodPressureInfo.BpBean> collectBpPacket(byte[] rawData) {
        if (ByteUtils.isEmpty(rawData)) {
            return null;
        }

        // The page index is read as a signed byte.
        int index = rawData[0];
        if (0 == index) {
            bpBeans.clear();
        }

        bpBeans.addAll(parseBpBeans(rawData));

        // 0x13 marks the final page. Any other page requests page index+1 and returns null, so
        // callers get a non-null result only once per sequence.
        if (0x13 == index) {
            return bpBeans;
        } else {
            byte[] command = ToggleModeCommand.buildIntValue((byte) (index + 1));
            BleClient.getInstance().send(command);
            return null;
        }
    }

    /**
     * Accepts only a 3-byte packet: byte 0 is skipped, and bytes 1 and 2 are the unsigned systolic
     * and diastolic values. A null listener or any other length is ignored without notice.
     */
    public void notifyBloodPressureChange(byte[] rawData,
                                          CRPBloodPressureChangeListener bloodPressureChangeListener) {
        if (null != bloodPressureChangeListener) {
            if (ByteUtils.isEmpty(rawData)) {
                return;
            }
            int length = rawData.length;
            if (3 != length) {
                return;
            }

            int index = 1;
            int systolic = ByteUtils.unsignedByte(rawData[index]);
            index += 1;
            int diastolic = ByteUtils.unsignedByte(rawData[index]);

            bloodPressureChangeListener.onBloodPressureChange(systolic, diastolic);
        }
    }

    /**
     * Records are 6 bytes starting at offset 2: systolic, diastolic, then 4 unsigned bytes of
     * seconds. These are multiplied by 1000 and passed through TimeCommand.toDeviceTime. A length
     * under 8, meaning a header plus one record, returns null.
     */
    public List<CRPHistoryBloodPressureInfo> parseHistory(byte[] rawData) {
        if (rawData.length < 8) {
            return null;
        }

        List<CRPHistoryBloodPressureInfo> historyBloodPressureList = new ArrayList<>();

        for (int i = 2; i < rawData.length; i += 6) {
            int systolic = ByteUtils.unsignedByte(rawData[i]);
            int diastolic = ByteUtils.unsignedByte(rawData[i + 1]);

            byte[] timeBytes = new byte[4];
            System.arraycopy(rawData, i + 2, timeBytes, 0, timeBytes.length);
            long timeLong = ByteUtils.bytesToUnsignedInt(timeBytes);
            timeLong = TimeCommand.toDeviceTime(timeLong * 1000);

            historyBloodPressureList.add(
                    new CRPHistoryBloodPressureInfo(new Date(timeLong), systolic, diastolic));
        }
        return historyBloodPressureList;
    }
}
