/*
 * Reads stored temperature records from the device one day at a time. startReadOrigin keeps the
 * connection details for later days, arms a 70-second timeout, clears the buffer and sends a read
 * command for a day and position. Each notification passed to handleReadOriginData is buffered and
 * reported as progress. When a packet ends the day, or the timer fires, onDayRead parses the
 * buffer, delivers the valid records, then requests the next day or finishes.
 */
package com.evmero.protocol.weather;

import com.obvelio.fundo.dfu.DfuUtils;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.data.ITemptureDataListener;
import com.evmero.protocol.model.datas.TemptureData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.settings.ReadOriginSetting;
import com.evmero.protocol.util.NumberUtil;
import com.evmero.protocol.util.VpBleByteUtil;
import io.reactivex.internal.util.o_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @desc 温度数据的读取
 */

public class TemperatureReadOriginHandler extends AbstractProtocolHandler {

    Timer timeoutTimer; // 超时检测器
    ITemptureDataListener dataListener; //传递解析后数据
    BluetoothClient client;
    String addr;
    BleWriteResponse response;

    List<byte[]> receivedPackets = o_2.h();


    /**
     * Static, so every instance shares it, and each startReadOrigin call overwrites it from the
     * setting.
     */
    private static int watchDay = 3; // 使用读取一天的逻辑则不使用watchdata
    private boolean readOneDay = false; //true:读取单天数据的上传;false(默认):按watchDay读取多天的数据

    /**
     * One task per scheduled day; it runs on the Timer's background thread and ends that day's
     * read through onDayRead.
     */
    public class TimeoutTask extends TimerTask {
        int day;

        public TimeoutTask(int day) {
            this.day = day;
        }

        @Override
        public void run() {
            TemperatureReadOriginHandler.handleTimeout(TemperatureReadOriginHandler.this,day);
        }
    }

    // 每天的超时单独一个
    public static void handleTimeout(final TemperatureReadOriginHandler handler, int day) {
        handler.onDayRead(day);
    }


    private void onDayRead(int day) {
        long startTime = System.currentTimeMillis();

        // Copies the buffer first, since the next step may clear it for the following day.
        List<byte[]> array = cloneReadOriginArray(receivedPackets);
        int size = array.size();

        long diff = (System.currentTimeMillis() - startTime);

        cancelTimeout(day); //取消超时再解析
        cancelTimeoutAndParse(array); //解析并分发回调

        // Requests day + 1 while that is below watchDay: with watchDay 3, days 0, 1 and 2 are
        // read, and day 2 ends in finish. One-day mode always finishes here.
        if (day + 1 <= watchDay - 1  && !readOneDay) {
            if (receivedPackets != null && receivedPackets.size() > 0) {
                receivedPackets.clear();
            }

            readDay(day + 1);
        } else {
            finish();
        }
    }



    private void cancelTimeout(int day) {
        if (timeoutTimer != null) timeoutTimer.cancel();
    }

    private void cancelTimeoutAndParse(List<byte[]> readOriginDatasAll) {
        // An empty buffer produces no list callback at all.
        if (readOriginDatasAll == null || readOriginDatasAll.isEmpty()) {
            return;
        }
        List<TemptureData> temptureDatas = new ArrayList<>();
        for (int i = 0; i < readOriginDatasAll.size(); i++) {
            TemptureData data = parseTemperatureData(readOriginDatasAll.get(i));
            if (data != null) {
                temptureDatas.add(data);
            }
        }

        // Records that parseTemperatureData rejected are left out, so the delivered list can be
        // empty.
        dataListener.onTemptureDataListDataChange(temptureDatas);
    }



    /**
     * Cancelling here also stops a timer still pending after the last day; progress 1 is sent
     * before the completion callback.
     */
    private void finish() {
        if (timeoutTimer != null) timeoutTimer.cancel();

        ITemptureDataListener listener = dataListener;
        if (listener == null) return;
        listener.onReadOriginProgress(1);
        listener.onReadOriginComplete();
    }

    public List<byte[]> cloneReadOriginArray(List<byte[]> array) {
        List<byte[]> ret = new ArrayList<>(array.size());
        for (byte[] b : array) {
            ret.add(b.clone());
        }
        return ret;
    }

    // 读取原始数据
    public void startReadOrigin(BluetoothClient client, String addr,
                                BleWriteResponse bleWriteResponse, ReadOriginSetting readOriginSetting) {
        this.client = client;
        this.addr = addr;
        this.response = bleWriteResponse;
        int day = readOriginSetting.getDay();
        readOneDay = readOriginSetting.isReadOneDay();
        readOneDay = readOriginSetting.isReadOneDay();
        watchDay = readOriginSetting.getWatchday();
        restartReading(day);


        byte[] data = buildReadCommand(readOriginSetting);
        VpBleByteUtil.byte2HexForShow(data);
        super.send(data, client, addr, bleWriteResponse);
    }


    /**
     * Layout is 0x88 0x01, the day, then the position split by loUint16 and hiUint16 into bytes 3
     * and 4; the remaining bytes stay zero.
     */
    private byte[] buildReadCommand(ReadOriginSetting readOriginSetting) {
        byte[] data = new byte[20];

        data[0] = (byte) 0x88;
        data[1] = (byte) 0x01;
        data[2] = VpBleByteUtil.loUint16((short) readOriginSetting.getDay());
        data[3] = VpBleByteUtil.loUint16((short) readOriginSetting.getPosition());
        data[4] = VpBleByteUtil.hiUint16((short) readOriginSetting.getPosition());


        return data;
    }

    private void scheduleTimeout(int day) {
        if (timeoutTimer != null)
            timeoutTimer.cancel();

        // A cancelled java.util.Timer cannot schedule again, so a new one is made for each day.
        timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimeoutTask(day), 70000L);
    }

    private void readDay(int day) {
        // Later days always restart at position 1 and reuse the connection details from the first
        // call.
        startReadOrigin(client, addr
                , response, new ReadOriginSetting(day, 1, readOneDay, watchDay));
    }



    private void restartReading(int day) {
        // Runs before the command is sent, so the timeout covers the whole reply and no packets
        // from an earlier day are mixed in.
        scheduleTimeout(day);
        if (!receivedPackets.isEmpty()) {
            receivedPackets.clear();
        }
    }


    @Override
    public void handler(byte[] value) {
        // 不足20字节的数据直接忽略
        if (value.length < 20) return;

        // 存储
        receivedPackets.add(value);

        // Bytes 3 and 4 hold the total and bytes 5 and 6 the current packet number, each passed
        // with the higher-index byte first.
        int total = VpBleByteUtil.twoByteToUnsignedInt(value[4], value[3]);
        int current = VpBleByteUtil.twoByteToUnsignedInt(value[6], value[5]);

        int day = value[2];

        float ratio = 1.f;
        if (readOneDay) {
            if (total != 0 && current != 0) {
                ratio = (float) current / total;
            }
        } else {
            // Each day gets an equal share of progress: with watchDay 3, day 1 and current 5 of
            // total 10, the ratio is 1/3 + 1/3 × 0.5 = 0.5; a zero count adds the whole share.
            float bottom = (1.f / watchDay) * day;
            ratio = (current != 0 && total != 0) ? bottom + ((1.f / watchDay) * ((float) current / total)) :
                    bottom + (1.f / watchDay);
        }
        //刷新读取进度
        dataListener.onReadOriginProgressDetail(day, "", total, current);
        // handleReadOriginData sets dataListener before calling this, so both progress calls reach
        // the current listener.
        dataListener.onReadOriginProgress(ratio);



        // The day ends when current equals total, compared as raw bytes, or when either count is
        // zero; otherwise it waits for more data or the timeout.
        if (value[3] == value[5] && value[4] == value[6]) {
            onDayRead(VpBleByteUtil.byte2HexToIntArr(value)[2]);
        } else if (value[3] == value[4] && value[3] == 0x00) {
            onDayRead(VpBleByteUtil.byte2HexToIntArr(value)[2]);
        } else if (value[5] == value[6] && value[5] == 0x00) {
            onDayRead(VpBleByteUtil.byte2HexToIntArr(value)[2]);
        }
    }

    // 处理蓝牙返回的数据
    public void handleReadOriginData(byte[] value, ITemptureDataListener temptureDataListener) {
        this.dataListener = temptureDataListener;
        handler(value);
    }

    private TemptureData parseTemperatureData(byte[] value) {
        int[] ints = VpBleByteUtil.byte2HexToIntArr(value);
        String[] strings = VpBleByteUtil.byte2HexToStrArr(value);
        int statue = ints[2]; //状态暂时没用
        // dataT and dataF take bytes 4 then 3 and 6 then 5 as hex pairs; a dataT of 0 means no
        // reading, and that record is dropped below.
        int dataT = DfuUtils.appendAndParseInt(new StringBuilder().append(strings[4]),strings[3], 16);
        int dataF = DfuUtils.appendAndParseInt(new StringBuilder().append(strings[6]),strings[5], 16);
        //时间
        int month = ints[7];
        int day = ints[8];
        int hour = ints[9];
        int minute = ints[10];
        Calendar c = Calendar.getInstance();
        TimeData timeData = new TimeData();
        // The packet carries no year, so the current calendar year is used.
        timeData.setYear(c.get(Calendar.YEAR));
        timeData.setMonth(month);
        timeData.setDay(day);
        timeData.setHour(hour);
        timeData.setMinute(minute);

        int yushuT = DfuUtils.appendAndParseInt(new StringBuilder().append(strings[12]),strings[11], 16);
        int yushuF = DfuUtils.appendAndParseInt(new StringBuilder().append(strings[14]),strings[13], 16);
        //精度值转换
        float temperatureT = NumberUtil.toScaledFloat(String.valueOf(yushuT * 1.0f / 10), 1);
        float temperatureF = NumberUtil.toScaledFloat(String.valueOf(yushuF * 1.0f / 10), 1);

        //温度值超出12-48认为不是有效温度直接抛出
        if (!isValidTemperature(temperatureT)) {
            return null;
        }
        //时间异常的抛出
        if (hour >= 24 || minute >= 60) {
            return null;
        }
        if (dataT == 0) { //原始无数值，不做处理；
            return null;
        }

        TemptureData data = new TemptureData(dataT, dataF, timeData, false, temperatureT, temperatureF);
        data.toString();
        return data;
    }

    public boolean isValidTemperature(float temperature) {
        return temperature >= 12 && temperature <= 48;
    }

}
