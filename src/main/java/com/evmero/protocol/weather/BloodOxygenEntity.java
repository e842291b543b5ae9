/*
 * Reads stored health records from a device one day at a time and turns each incoming 20-byte
 * packet into an OriginData record. startRead saves the connection, arms a 35-second timeout and
 * sends the read command. handler then decodes each packet in one of two layouts chosen by a
 * stored preference, reports progress and buffers records in dataList. When a packet is flagged
 * last, or the timeout fires, the buffered day is summarised as half-hour data and the next day is
 * requested, until the day count or the single-day flag ends the read. The client, address, write
 * callback, timer and dataList are shared by these steps and reused for each day.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.obvelio.fundo.dfu.DfuUtils;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.data.IOriginDataListener;
import com.evmero.protocol.listener.data.IOriginProgressListener;
import com.evmero.protocol.model.datas.HalfHourBpData;
import com.evmero.protocol.model.datas.HalfHourRateData;
import com.evmero.protocol.model.datas.HalfHourSportData;
import com.evmero.protocol.model.datas.OriginData;
import com.evmero.protocol.model.datas.OriginHalfHourData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.settings.ReadOriginSetting;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.DateUtil;
import com.evmero.protocol.util.HalfHourDataBuilder;
import com.evmero.protocol.util.SportUtil;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BloodOxygenEntity extends AbstractProtocolHandler {

    BluetoothClient client;
    String macAddress;
    BleWriteResponse writeResponse;

    /**
     * Holds the records of the day being read; it is cleared when each day's read starts and
     * summarised when that day ends.
     */
    List<OriginData> dataList = new ArrayList<>();

    /**
     * Set at each startRead from a stored preference; true selects the half-hour packet layout,
     * false the five-minute layout.
     */
    private boolean parseSportModel = false;
    private boolean readOneDay=false;
    /**
     * Static, so the day count from the latest startRead is shared by all instances; it bounds
     * continueOrFinish and splits the progress bar into equal shares.
     */
    private static int totalDays =3;
    private float progress = 0f;

    /**
     * Decodes the half-hour layout. Byte 5 packs a day offset and an hour: for 70, toDay gives 2
     * and toSlot gives 6, so the record is two days before today at 06:xx, with the minute taken
     * from byte 19. Page numbers come from bytes 1-2 and 3-4, with the higher byte (2 or 4) passed
     * first.
     */
    private OriginData parseHalfHourPacket(byte[] data) {
        int[] bytes = VpBleByteUtil.byte2HexToIntArr(data);
        String[] strs = VpBleByteUtil.byte2HexToStrArr(data);

        int position = bytes[5];
        int dayType = toDay(position);
        int timeTyep = toSlot(position);

        // Bytes 6 and 7, in that order, form one value that is divided by 10 and kept to one
        // decimal, so 365 becomes 36.5.
        int speedTempData = DfuUtils.appendAndParseInt(new StringBuilder().append(strs[6]), strs[7], 16);
        double speedTemp = SportUtil.getPositionDouble(speedTempData / 10.0, 1);

        // Bytes 8 and 9 are divided by 1000 and kept to three decimals, so 1250 becomes 1.25.
        double speedBO = DfuUtils.appendAndParseInt(new StringBuilder().append(strs[8]), strs[9], 16) / 1000.0;
        speedBO = SportUtil.getPositionDouble(speedBO, 3);

        int hr = bytes[14];
        int bp_h = bytes[15];
        int bp_l = bytes[16];
        int curPage = DfuUtils.appendAndParseInt(new StringBuilder().append(strs[2]), strs[1], 16);
        int allPage = DfuUtils.appendAndParseInt(new StringBuilder().append(strs[4]), strs[3], 16);
        int steps = DfuUtils.appendAndParseInt(new StringBuilder().append(strs[10]), strs[11], 16);
        int distance = DfuUtils.appendAndParseInt(new StringBuilder().append(strs[12]), strs[13], 16);

        int second;
        int gasPressure;
        int co2;
        // Packets shorter than 20 bytes have no bytes 17 to 19, so -1 marks the two missing
        // readings and the minute falls back to 0.
        if (data.length >= 20) {
            gasPressure = bytes[17];
            co2 = bytes[18];
            second = bytes[19];
        } else {
            gasPressure = -1;
            second = 0;
            co2 = -1;
        }

        TimeData timeData = DateUtil.parseDate(DateUtil.getDateOffset(-dayType));
        timeData.setHour(timeTyep);
        timeData.setMinute(second);
        OriginData originData = new OriginData(timeData.getDateForDb(), allPage, curPage, timeData, hr, distance, steps, bp_h, bp_l, gasPressure, co2, -1, (double) speedBO, (double) speedTemp);
        // Calc type 2 marks half-hour records; the five-minute parser sets 0 or 1 instead.
        originData.setCalcType(2);
        return originData;
    }

    /**
     * Decodes the five-minute layout. Byte 5 picks today, yesterday or the day before, bytes 7 to
     * 9 give the day, hour and minute, and calories and distance are derived from steps and the
     * stored height.
     */
    private OriginData parseFiveMinutePacket(byte[] data) {
        int[] bytes = VpBleByteUtil.byte2HexToIntArr(data);
        String[] strs = VpBleByteUtil.byte2HexToStrArr(data);

        int curPage = DfuUtils.appendAndParseInt(new StringBuilder().append(strs[2]), strs[1], 16);
        int allPage = DfuUtils.appendAndParseInt(new StringBuilder().append(strs[4]), strs[3], 16);
        int watchLanguage = bytes[5];
        int curDay = bytes[7];
        int curHour = bytes[8];
        int curMinute = bytes[9];
        int bp_h = bytes[14];
        int bp_l = bytes[15];
        int diastolic = bytes[16];
        int steps = DfuUtils.appendAndParseInt(new StringBuilder().append(strs[10]), strs[11], 16);
        int hr = DfuUtils.appendAndParseInt(new StringBuilder().append(strs[12]), strs[13], 16);
        // Any byte-5 value other than 1 or 2 keeps today.
        String todayDate = DateUtil.getToday();
        switch (watchLanguage) {
            case 0:
                todayDate = DateUtil.getToday();
                break;
            case 1:
                todayDate = DateUtil.getYesterday();
                break;
            case 2:
                todayDate = DateUtil.getDayBeforeYesterday();
                break;
        }

        TimeData todayTime = DateUtil.parseDate(todayDate);
        int today = todayTime.getDay();
        // A record whose day of month differs from the selected date gets only its page counters,
        // so progress and the end-of-data check still work for it.
        if (curDay != today) {
            OriginData originData = new OriginData();
            originData.setAllPackage(allPage);
            originData.setPackageNumber(curPage);
            return originData;
        }
        TimeData curTime = new TimeData(todayTime.getYear(), todayTime.getMonth(), curDay, curHour, curMinute);
        OriginData originData = new OriginData(todayDate, allPage, curPage, curTime, bp_h, hr, steps, bp_l, diastolic);
        int height = VpSpGetUtil.getVpSpVariInstance(context).getPersonHeight();
        boolean supportCalcStepNew = VpSpGetUtil.getVpSpVariInstance(context).isSupportCalcStepNew();
        originData.setCalValue(SportUtil.getKcal1(steps, height, supportCalcStepNew));
        originData.setDisValue(SportUtil.getDistance3(steps, height));
        // The same stored flag picks both the calorie formula above and the calc type recorded
        // here.
        if (supportCalcStepNew) {
            originData.setCalcType(1);
        } else {
            originData.setCalcType(0);
        }
        return originData;
    }

    /**
     * Returns read progress from 0 to 1. In single-day mode it is the page fraction, so page 5 of
     * 10 gives 0.5. Otherwise each day gets an equal share: with 3 days, day 1 at page 5 of 10
     * gives 1/3 + 1/3 * 0.5 = 0.5. A zero page number or zero total counts as the day being
     * finished.
     */
    private float calcProgress(
            int currentDayIndex,
            float currentPackage,
            int totalPackage
    ) {
        boolean singleDay = readOneDay;

        float progress;

        if (singleDay) {
            if (totalPackage == 0 || currentPackage == 0)
                progress = 1f;
            else
                progress = currentPackage / totalPackage;

        } else {

            float dayProgress = 1f / totalDays;
            float overDayProgress = dayProgress * currentDayIndex;

            if (totalPackage == 0 || currentPackage == 0)
                progress = overDayProgress + dayProgress;
            else
                progress = overDayProgress + dayProgress * (currentPackage / totalPackage);
        }

        return progress;
    }

    /**
     * Ends the whole read: it stops the timeout and, when a listener is known, reports full
     * progress before completion.
     */
    private void finishRead() {
        if (timer != null)
            timer.cancel();

        if (dataListener == null) return;

        dataListener.onReadOriginProgress(1);
        dataListener.onReadOriginComplete();
    }

    private void cancelTimer(int day) {
        if (timer != null)
            timer.cancel();
    }

    /**
     * Starts the next day by re-entering startRead with a fresh setting that keeps the current
     * single-day flag and day count, so the timer and buffer are reset as they were for the first
     * day.
     */
    private void requestDay(int day) {
        startRead(client, macAddress, writeResponse, new ReadOriginSetting(day, 1, readOneDay, totalDays));
    }

    /**
     * The position byte holds 32 slots per day: pos / 32 is the day offset and pos % 32 is the
     * slot, which is used as the hour.
     */
    private int toDay(int pos) {
        return pos / 32;
    }

    private int toSlot(int pos) {
        return pos % 32;
    }

    /**
     * Entry point for a read. The connection details are kept so later days can be requested
     * without the caller. The timeout is armed and the buffer cleared before the command goes out,
     * so a device that never answers still moves the read on after 35 seconds.
     */
    public void startRead(BluetoothClient client, String mac, BleWriteResponse writeResponse, ReadOriginSetting setting) {
        this.client = client;
        this.macAddress = mac;
        this.progress = 0;
        this.writeResponse = writeResponse;
        int day = setting.getDay();
        readOneDay = setting.isReadOneDay();
        totalDays = setting.getWatchday();
        parseSportModel = VpSpGetUtil.getVpSpVariInstance(context).isParseSportModel();

        startReadDay(day);
        send(buildSettingCommand(setting), client, mac, writeResponse);
    }

    private void startReadDay(int day) {
        scheduleTimeout(day);
        if (!dataList.isEmpty()) {
            dataList.clear();
        }
    }

    /**
     * Builds the 4-byte read command: 0xd1, then elements 3 and 2 of the converted position in
     * that order, then the low byte of the day.
     */
    public byte[] buildSettingCommand(ReadOriginSetting setting) {
        int index = setting.getPosition();
        byte[] positionBytes = VpBleByteUtil.intToBytes(index);
        byte day = VpBleByteUtil.loUint16((short) setting.getDay());
        return new byte[]{(byte) 0xd1, positionBytes[3], positionBytes[2], day};
    }

    /**
     * Only one timeout is live at a time: any earlier timer is cancelled before a new one is
     * scheduled for the given day.
     */
    private void scheduleTimeout(int day) {
        if (timer != null)
            timer.cancel();

        timer = new Timer();
        timer.schedule(new TimeoutTask(day), 35 * 1000L);
    }

    /**
     * Runs on the timer thread, so the day completes there just as it would after a last packet
     * arrives on the receiving thread.
     */
    public static void handleTimeout(BloodOxygenEntity entity, int day) {
        entity.handlePacketComplete(day);
    }

    Timer timer;

    public class TimeoutTask extends TimerTask {
        int day;

        public TimeoutTask(int day) {
            this.day = day;
        }

        @Override
        public void run() {
            handleTimeout(BloodOxygenEntity.this, day);
        }
    }

    /**
     * Finishes one day: it stops the day's timeout, hands the buffered records to the listener as
     * half-hour data, then reads the next day or ends. With 3 days, completing day 2 gives next
     * day 3, which is past 2, so the read finishes.
     */
    private void handlePacketComplete(int day) {
        cancelTimer(day);
        notifyHalfHourData(dataList, day);
        continueOrFinish(day + 1);
    }

    private void continueOrFinish(int nextDay) {
        // In single-day mode the read ends after whichever day was requested.
        if (nextDay > totalDays - 1 || readOneDay) {
            finishRead();
        } else {
            requestDay(nextDay);
        }
    }

    /**
     * Does nothing for an empty buffer; otherwise the builder groups the day's records into rate,
     * sport and blood-pressure lists plus a packet count.
     */
    private void notifyHalfHourData(List<OriginData> list, int day) {
        if(list==null ||list.isEmpty()) return;

        HalfHourDataBuilder builder = new HalfHourDataBuilder();
        List<HalfHourRateData> hrData = builder.buildRateData(list, day);
        List<HalfHourSportData> sportData = builder.buildSportData(list, day);
        List<HalfHourBpData> bpData = builder.buildBpData(list);
        int count = builder.getPacketCount(list);
        dataListener.onOringinHalfHourDataChange(new OriginHalfHourData(hrData, sportData, bpData, count));
    }

    /**
     * A packet is last when its current-page bytes equal its total-page bytes, or when the total
     * (bytes 3 and 4) or the current page (bytes 1 and 2) is zero.
     */
    private void checkPacketEnd(byte[] data, int day) {
        boolean lastPacket = (data[1] == data[3] && data[2] == data[4])
                || (data[3] == data[4] && data[3] == 0)
                || (data[1] == data[2] && data[1] == 0);
        if (lastPacket) {
            handlePacketComplete(day);
        }
    }

    IOriginDataListener dataListener;

    /**
     * Packets are handled only for an IOriginDataListener; any other listener type leaves the
     * packet ignored and the stored listener unchanged.
     */
    public void onReceive(byte[] value, IOriginProgressListener listener) {
        if (listener instanceof IOriginDataListener) {
            this.dataListener = (IOriginDataListener) listener;
            handler(value);
        }
    }

    @Override
    public void handler(byte[] data) {
        super.handler(data);

        // Packets under 20 bytes, and packets arriving before any listener is set, are dropped.
        if (data.length < 20) return;

        if (dataListener == null) return;

        // In the half-hour layout byte 5 holds both day and slot, so only the day part is kept; in
        // the five-minute layout the byte is already the day index.
        int position = VpBleByteUtil.byte2HexToIntArr(data)[5];
        if (parseSportModel) position = toDay(position);

        OriginData originOneData;
        if (parseSportModel) {
            originOneData = parseHalfHourPacket(data);
        } else {
            originOneData = parseFiveMinutePacket(data);
        }

        int allPackage = originOneData.getAllPackage();
        int packageNumber = originOneData.getPackageNumber();
        progress = calcProgress(position, packageNumber, allPackage);
        dataListener.onReadOriginProgressDetail(position, originOneData.getDate(), allPackage, packageNumber);

        // An exact 1 is left to finishRead, so completion is reported once, after the last day.
        if (progress != 1f) {
            dataListener.onReadOriginProgress(progress);
        }

        // Only records with a time go into the day buffer and the per-record callback; page-only
        // records still count for the end check below.
        if (originOneData.getmTime() != null) {
            dataList.add(originOneData);
            dataListener.onOringinFiveMinuteDataChange(originOneData);
        }



        // position is the day index here, so the day passed on is the one the next request is
        // built from.
        checkPacketEnd(data, position);// 结束信息

    }
}
