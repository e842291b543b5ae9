/*
 * Reads stored blood-oxygen records from the device in pages, one day at a time, and feeds records
 * and progress to the listener. startRead saves the client, address and options, arms a 35-second
 * timeout and sends a 4-byte 0xD2 request. Each reply goes through handleResponse to handler,
 * which parses one page (plain or detailed), reports progress and the record, and checks whether
 * the day is finished. A finished day and a timeout both lead to completePack, which requests the
 * next day by calling startRead again. Past the last day, or in one-day mode, completePack reports
 * completion instead.
 */
package com.evmero.protocol.weather;

import com.obvelio.fundo.dfu.DfuUtils;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ISpo2hOriginDataListener;
import com.evmero.protocol.model.datas.Spo2hOriginData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.settings.ReadOriginSetting;
import com.evmero.protocol.util.DateUtil;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.Timer;
import java.util.TimerTask;

public class Spo2hOriginReader extends AbstractProtocolHandler {
    /**
     * Static, so every instance shares it. startRead overwrites it from the setting, and
     * calcProgress and nextPack read it.
     */
    private static int watchDays = 3;
    /**
     * This field and the next two are kept from startRead so that later days can be requested from
     * the timeout or the reply path.
     */
    BleWriteResponse writeResponse;
    BluetoothClient client;
    String address;
    ISpo2hOriginDataListener originListener;
    /**
     * Replaced on each scheduleReadTimeout call; the previous timer is cancelled first.
     */
    Timer timer;
    private boolean readOneDay = false;
    boolean detailed = false; //获取详细的血氧值
    private float progress = 0; //进度

    /**
     * In one-day mode progress is currentPack / allPackNumer, or 1 when either is zero. Otherwise
     * each day owns a 1/watchDays slice. With watchDays 3, day 1 at page 5 of 10 gives 1/3 + 0.5 ×
     * 1/3 = 0.5. A zero page count fills the whole slice, giving 2/3 for day 1.
     */
    private float calcProgress(int dayIndex, float currentPack, int allPackNumer) {
        float result = 0;
        if (readOneDay) {
            //只读取当前这天，进度按包数计算
            if (allPackNumer == 0 || currentPack == 0) {
                result = 1;
            } else {
                result = (float) currentPack / allPackNumer;
            }
        } else {
            float indexConst = 1 / (float) watchDays;
            if (allPackNumer == 0 || currentPack == 0) {
                result = dayIndex * indexConst + indexConst;
            } else {
                result = dayIndex * indexConst + (float) currentPack / allPackNumer * indexConst;
            }
        }
        return result;
    }

    private Spo2hOriginData parseDetailedOrigin(byte[] value) {
        int[] intArr = VpBleByteUtil.byte2HexToIntArr(value);
        String[] hexArr = VpBleByteUtil.byte2HexToStrArr(value);
        // Each page number is two bytes. Byte 2's hex text starts the builder and byte 1's is
        // passed alongside with radix 16; bytes 4 and 3 give the page total the same way.
        int currentPager = DfuUtils.appendAndParseInt(new StringBuilder().append(hexArr[2]), hexArr[1], 0x10);
        int allPager = DfuUtils.appendAndParseInt(new StringBuilder().append(hexArr[4]), hexArr[3], 0x10);
        int daysAgo = intArr[5];
        int hour = intArr[6];
        int minute = intArr[7];
        int value1 = intArr[8];
        int value2 = intArr[9];
        int value3 = intArr[10];
        int value4 = intArr[11];
        int value5 = intArr[12];
        int value6 = intArr[13];
        int value7 = intArr[14];
        int value8 = intArr[15];
        int value9 = intArr[16];
        int value10 = intArr[17];
        int value11 = intArr[18];
        int value12 = intArr[19];

        // The date is today minus byte 5 days, with the hour and minute taken from bytes 6 and 7.
        TimeData timeData = DateUtil.toTimeData(DateUtil.getDateByOffset(-daysAgo));
        timeData.setHour(hour);
        timeData.setMinute(minute);
        // An hour or minute out of range, or a zero page total, yields an empty Spo2hOriginData
        // instead of a record.
        if (hour >= 24 || minute >= 60 || allPager == 0) {
            return new Spo2hOriginData();
        }
        // The twelve values from bytes 8 to 19 reach the constructor in this order: the ninth and
        // eighth first, then the first seven, then the last three.
        Spo2hOriginData mSpo2hOriginData =
                new Spo2hOriginData(
                        timeData.getDateForDb(),
                        timeData,
                        value9,
                        value8,
                        value1,
                        value2,
                        value3,
                        value4,
                        value5,
                        value6,
                        value7,
                        value10,
                        value11,
                        value12,
                        allPager, currentPager);
        return mSpo2hOriginData;
    }

    private Spo2hOriginData parseOrigin(byte[] value) {
        int[] intArr = VpBleByteUtil.byte2HexToIntArr(value);
        String[] hexArr = VpBleByteUtil.byte2HexToStrArr(value);

        //哪一包
        int currentPager = DfuUtils.appendAndParseInt(new StringBuilder().append(hexArr[2]), hexArr[1], 0x10);
        //共多少包
        int allPager = DfuUtils.appendAndParseInt(new StringBuilder().append(hexArr[4]), hexArr[3], 0x10);
        int daysAgo = intArr[5];
        int hour = intArr[6];
        int minute = intArr[7];
        int avg = intArr[8];
        TimeData timeData = DateUtil.toTimeData(DateUtil.getDateByOffset(-daysAgo));
        timeData.setHour(hour);
        timeData.setMinute(minute);
        if (hour >= 24 || minute >= 60 || allPager == 0) return new Spo2hOriginData();
        // Plain mode keeps only byte 8 as the record's value.
        Spo2hOriginData mSpo2hOriginData = new Spo2hOriginData(timeData.getDateForDb(), timeData, avg, allPager, currentPager);
        return mSpo2hOriginData;
    }

    private void startReadTimeout(int dayIndex) {
        scheduleReadTimeout(dayIndex);
    }

    private void notifyComplete() {
        if (originListener != null) {
            originListener.onReadOriginProgress(1);
            originListener.onReadOriginComplete();
        }
    }

    /**
     * dayIndex is not used; the method only stops the current timer.
     */
    private void cancelTimer(int dayIndex) {
        if (timer != null) timer.cancel();
    }


    /**
     * @param isDetailed     加上此参数，才获取详细值
     */
    public void startRead(BluetoothClient mClient, String mDeviceAddress, BleWriteResponse writeResponse,
                          ReadOriginSetting originSetting, boolean isDetailed
    ) {
        // Every call, each follow-up day included, resets progress and rearms the timeout before
        // sending.
        this.client = mClient;
        this.address = mDeviceAddress;
        progress = 0;
        this.writeResponse = writeResponse;
        int position = originSetting.getDay();
        this.readOneDay = originSetting.isReadOneDay();
        this.detailed = isDetailed;
        watchDays = originSetting.getWatchday();
        startReadTimeout(position);
        byte[] command = buildReadCommand(originSetting);
        super.send(command, mClient, mDeviceAddress, writeResponse);
    }

    /**
     * Runs on the Timer's own thread, so a timeout moves on to the next day from that thread
     * rather than from the reply path.
     */
    public static void handleTimeout(Spo2hOriginReader self, int dayIndex) {
        self.completePack(dayIndex);
    }

    public class ReadTimeoutTask extends TimerTask {
        int dayIndex;

        public ReadTimeoutTask(int dayIndex) {
            this.dayIndex = dayIndex;
        }

        @Override
        public void run() {
            handleTimeout(Spo2hOriginReader.this, dayIndex);
        }
    }


    private void checkPackComplete(byte[] value, int dayIndex) {
        // Raw signed bytes are compared. The day is done when both page bytes equal both total
        // bytes, when both total bytes are zero, or when both page bytes are zero. For example,
        // page 0x0A 0x00 of a total of 0x0A 0x00 finishes the day.
        int currentPack = value[1];
        int allPack = value[3];
        boolean readComplete =
                (currentPack == allPack && value[2] == value[4])
                        || (allPack == value[4] && allPack == 0)
                        || (currentPack == value[2] && currentPack == 0);
        if (readComplete) {
            completePack(dayIndex);
        }

    }

    // 35秒内未读完则按当天读取完成处理
    private void scheduleReadTimeout(int dayIndex) {
        if (timer != null) timer.cancel();
        timer = new Timer();
        timer.schedule(new ReadTimeoutTask(dayIndex), 35000L);
    }

    private void completePack(int dayIndex) {
        cancelTimer(dayIndex);
        nextPack(dayIndex + 1);
    }

    private void nextPack(int dayIndex) {
        // Moves on only while dayIndex stays below watchDays and one-day mode is off. With
        // watchDays 3, finishing day 2 leads to nextPack(3) and then completion.
        if (dayIndex <= watchDays - 1 && !readOneDay) {//如果读取所有数据
            requestPack(dayIndex);
        } else {//只读取当前天数
            notifyComplete();
        }
    }

    private void requestPack(int dayIndex) {
        // Requests the next day with 1 as the setting's second argument, carrying over the current
        // mode, day count and detailed flag.
        startRead(
                client,
                address,
                writeResponse,
                new ReadOriginSetting(dayIndex, 1, readOneDay, watchDays),
                detailed);
    }

    @Override
    public void handleResponse(byte[] value, IListener listener) {
        originListener = (ISpo2hOriginDataListener) listener;
        handler(value);
    }

    @Override
    public void handler(byte[] value) {
        super.handler(value);
        // Frames under 20 bytes are ignored, so they neither report progress nor advance the day.
        if (value.length < 20) return;
        int[] intArr = VpBleByteUtil.byte2HexToIntArr(value);
        int dayIndex = intArr[5];

        Spo2hOriginData spo2hOriginData;
        if (detailed) {
            spo2hOriginData = parseDetailedOrigin(value);
        } else {
            spo2hOriginData = parseOrigin(value);
        }
        int allPack = spo2hOriginData.getAllPackNumner();
        int currentPack = spo2hOriginData.getCurrentPackNumber();
        // A progress of exactly 1 is not sent here; completion reports 1 through notifyComplete
        // instead.
        progress = calcProgress(dayIndex, currentPack, allPack);
        originListener.onReadOriginProgressDetail(dayIndex, spo2hOriginData.getDate(), allPack, currentPack);
        if (progress != 1) {
            originListener.onReadOriginProgress(progress);
        }
        // Records are forwarded only when getmTime() is non-null. The progress detail above is
        // sent even for pages the parser rejected.
        if (spo2hOriginData.getmTime() != null) {
            originListener.onSpo2hOriginListener(spo2hOriginData);
        }

        // Checked last, so the page is delivered before the next day is requested.
        checkPackComplete(value, dayIndex);
    }

    public byte[] buildReadCommand(ReadOriginSetting originSetting) {
        byte[] send = new byte[4];
        // Position goes out as two bytes, index 3 then index 2 of intToBytes' result, followed by
        // the day as one byte.
        byte[] temp1 = VpBleByteUtil.intToBytes(originSetting.getPosition());
        send[0] = (byte) 0xD2;
        send[1] = temp1[3];
        send[2] = temp1[2];
        send[3] = VpBleByteUtil.loUint16((short) originSetting.getDay());
        return send;
    }
}
