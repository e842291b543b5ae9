/*
 * Reads sleep records one day at a time. startRead sends a two-byte request (0xe0 and the day
 * number), and each 20-byte reply passed to handleListenedPacket is buffered and turned into
 * progress updates. A reply whose byte 1 equals endMarker (0) closes the day: the buffered replies
 * go to SleepDataPacker or AltSleepDataPacker, and the next day is requested until watchDataDays
 * days are done or only one day was asked for. The listener must be set through
 * handleListenedPacket before processPacket runs, since every progress step calls it.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.data.ISleepDataListener;
import com.evmero.protocol.model.settings.ReadSleepSetting;
import com.evmero.protocol.util.VpBleByteUtil;
import com.evmero.protocol.weather.sleep.packer.AltSleepDataPacker;
import com.evmero.protocol.weather.sleep.packer.SleepDataPacker;

import java.util.ArrayList;
import java.util.List;

public class SleepDataReader extends AbstractProtocolHandler {

    BluetoothClient client;
    BleWriteResponse response;
    ISleepDataListener listener;
    private byte endMarker = 0;
    /**
     * Byte 1 of the first reply of a day, kept as the denominator for progress; 0 means no reply
     * has been seen yet.
     */
    private int baseIndex;
    private float progress;
    String address;
    List<byte[]> packets = new ArrayList<>();
    boolean readOneDay = false;
    /**
     * Static, so startRead on any instance changes the day count seen by all of them.
     */
    private static int watchDataDays = 3;
    boolean useAltPacker = false;


    /**
     * Each day gets 1/watchDataDays of the bar, filled as totalDays falls from baseDays toward
     * zero. For example, with 3 days, day 1, and 5 left of 10, the result is 1/3 + 1/3 × 0.5 =
     * 0.5. In one-day mode the whole bar is that day: 1 - 5/10 = 0.5.
     */
    private float computeProgress(int currentDay, float totalDays, int baseDays) {
        float perDay = 1f / watchDataDays;
        if (readOneDay) {
            return baseDays != 0 ? 1 - totalDays / baseDays : 1;
        }
        return baseDays != 0 ? perDay * currentDay + perDay * (1 - totalDays / baseDays) : perDay + perDay * currentDay;
    }

    private void notifyComplete() {
        listener.onSleepProgress(1);
        listener.onReadSleepComplete();
    }

    private void readNextDay(int dayInt) {
        // Example: with 3 days, finishing day 2 calls this with 3, which is past the last index 2,
        // so reading completes.
        if ((dayInt > watchDataDays - 1 || readOneDay)) {
            notifyComplete();
        } else {
            retryDay(dayInt);
        }
    }
    public void reset() {
        baseIndex = 0;
        if (!packets.isEmpty()) {
            packets.clear();
        }
    }

    public void startRead(BluetoothClient client, String address, BleWriteResponse response, ReadSleepSetting setting) {
        reset();
        this.client = client;
        this.address = address;
        progress = 0;
        this.response = response;
        this.readOneDay = setting.isReadOneDay();
        this.watchDataDays = setting.getWatchDataDay();
        byte[] cmd = buildDayRequest(setting.getDayInt());
        super.send(cmd, client, address, response);
    }

    public void setUseAltPacker(boolean useAltPacker) {
        this.useAltPacker = useAltPacker;
    }

    public void processPacket(byte[] data) {
        if (data.length < 20) {
            return;
        }
        int[] nums = VpBleByteUtil.byte2HexToIntArr(data);
        int totalCount = nums[1];
        int currentIndex = nums[3];
        if (baseIndex == 0) {
            baseIndex = totalCount;
        }
        progress = computeProgress(currentIndex, totalCount, baseIndex);
        listener.onSleepProgressDetail(currentIndex + "", totalCount);
        // A progress of exactly 1 is left to notifyComplete, which always sends 1 before
        // signalling completion.
        if (progress != 1) {
            listener.onSleepProgress(progress);
        }
        packets.add(data);
        // The day index passed on is byte 3 of this final reply.
        if (totalCount == endMarker) {
            dispatchDay(currentIndex);
        }
    }

    public void handleListenedPacket(byte[] data, ISleepDataListener listener) {
        this.listener = listener;
        processPacket(data);
    }

    /**
     * Unlike the other commands here, this one is two bytes, not 20; the day number is passed
     * through loUint16.
     */
    private byte[] buildDayRequest(int day) {
        byte[] request = new byte[2];
        request[0] = (byte) 0xe0;
        request[1] = VpBleByteUtil.loUint16((short) day);
        return request;
    }

    private void retryDay(final int dayInt) {
        reset();
        // startRead resets progress and the buffer and sends the request for the next day, reusing
        // the stored client, address and response.
        ReadSleepSetting setting = new ReadSleepSetting(dayInt, readOneDay, watchDataDays);
        startRead(client, address, response, setting);
    }

    private void dispatchDay(final int dayInt) {
        (useAltPacker
                ? new AltSleepDataPacker(listener)
                : new SleepDataPacker(listener)).parse(dayInt, packets);
        readNextDay(dayInt + 1);
    }
}
