/*
 * Reads a device's stored five-minute health records over Bluetooth one day at a time. startRead
 * sends a 20-byte request. handler buffers each incoming packet in bytesPack and reports progress.
 * An end packet, or a 35-second timer, then triggers processDay. processDay parses a copy of the
 * buffered packets with FiveMinuteParser and turns them into five-minute, per-minute SpO2,
 * optional HRV and half-hour results for the listener. It then requests the next day or finishes.
 * Per-day state (buffer, packet counters, parser, timer) sits on the instance and is reset before
 * each request, and handler ignores packets until receiveData has set originListener.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IOriginData3Listener;
import com.evmero.protocol.model.datas.BloodComponent;
import com.evmero.protocol.model.datas.HRVOriginData;
import com.evmero.protocol.model.datas.HalfHourBpData;
import com.evmero.protocol.model.datas.HalfHourRateData;
import com.evmero.protocol.model.datas.HalfHourSportData;
import com.evmero.protocol.model.datas.OriginData3;
import com.evmero.protocol.model.datas.OriginHalfHourData;
import com.evmero.protocol.model.datas.Spo2hOriginData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.datas.ecg.FiveMinuteData;
import com.evmero.protocol.model.datas.ecg.HRVFiveMinuteData;
import com.evmero.protocol.model.datas.ecg.Spo2hMinuteData;
import com.evmero.protocol.model.datas.ecg.SportFiveMinuteData;
import com.evmero.protocol.model.settings.ReadOriginSetting;
import com.evmero.protocol.util.DateUtil;
import com.evmero.protocol.util.HalfHourDataBuilder;
import com.evmero.protocol.util.SportUtil;
import com.evmero.protocol.util.VpBleByteUtil;
import io.reactivex.internal.util.o_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class OriginDataReader extends AbstractProtocolHandler {


    /**
     * Connection, write callback and listener are kept so readDay can send the next day's request
     * through the same client and address.
     */
    BluetoothClient bluetoothClient;
    String address;
    BleWriteResponse writeResponse;
    IOriginData3Listener originListener;
    /**
     * Static, so the value set by the last startRead call is seen by every reader. Days 0 to
     * watchDay - 1 are read unless readOneDay is set.
     */
    private static int watchDay = 3;

    /**
     * Stores the session, arms the timeout, clears buffered packets and sends the request for one
     * day. processDay calls it again through readDay for each following day.
     */
    public void startRead(BluetoothClient bluetoothClient, String address, BleWriteResponse writeResponse,
                          ReadOriginSetting readOriginSetting, boolean isDetailFlag, boolean isHRVFlag) {

        this.bluetoothClient = bluetoothClient;
        this.address = address;
        this.writeResponse = writeResponse;

        int day = readOriginSetting.getDay();
        readOneDay = readOriginSetting.isReadOneDay();
        detailEnabled = isDetailFlag;
        hrvEnabled = isHRVFlag;
        // Assigning this static field changes the day limit for all instances, not just this one.
        watchDay = readOriginSetting.getWatchday();

        // Must run before send so the timer is already armed and no packets from an earlier day
        // remain in bytesPack when the first reply arrives.
        resetState(day);

        byte[] command = buildReadCommand(readOriginSetting);

        VpBleByteUtil.byte2HexForShow(command);

        packParser = new FiveMinuteParser();

        super.send(command, bluetoothClient, address, writeResponse);
    }

    /**
     * Byte 0 is the 0xDF opcode, bytes 1 and 2 hold the position with its low byte first, byte 3
     * holds the low byte of day, and bytes 4 to 19 stay zero. For example, position 1 and day 2
     * give DF 01 00 02 followed by sixteen zero bytes.
     */
    public byte[] buildReadCommand(ReadOriginSetting readOriginSetting) {
        int day = readOriginSetting.getDay();
        byte[] command = new byte[20];
        command[0] = (byte) 0xDF;
        // 起始位置（低位、高位）
        command[1] = VpBleByteUtil.loUint16((short) readOriginSetting.getPosition());
        command[2] = VpBleByteUtil.hiUint16((short) readOriginSetting.getPosition());
        command[3] = VpBleByteUtil.loUint16((short) day);
        return command;
    }

    /**
     * Copies one parsed five-minute block into an OriginData3. It fills time, sport, blood
     * pressure, the per-minute arrays and glucose, then the SpO2-derived arrays and blood
     * composition when present.
     */
    private OriginData3 toOriginData3(FiveMinuteData fiveMinuteData) {
        System.out.println("***【fiveMinuteData 转 OriginData[5分钟数据]】***");
        System.out.println("******" + fiveMinuteData.toString());
        TimeData timeBean = fiveMinuteData.getTimeBean();
        OriginData3 originData3 = new OriginData3();
        originData3.setDate(timeBean.getDateForDb());
        originData3.setmTime(timeBean);

        SportFiveMinuteData sportFiveMinuteData = fiveMinuteData.getSportFiveMinuteData();
        originData3.setSportValue(sportFiveMinuteData.getSport());
        originData3.setGesture(new int[]{sportFiveMinuteData.getPose()});
        originData3.setStepValue(sportFiveMinuteData.getStep());
        originData3.setWear(sportFiveMinuteData.getWear());
        int dis = sportFiveMinuteData.getDis();
        int cal = sportFiveMinuteData.getKal();
        // Distance is scaled by 1/1000 and calories by 1/10. For example, dis 1234 becomes 1.234
        // and cal 57 becomes 5.7.
        double disValue = dis / 1000.0;
        double calValue = cal / 10.0;
        // 第二个参数为保留的小数位数
        originData3.setDisValue(SportUtil.getPositionDouble(disValue, 3));
        originData3.setCalValue(SportUtil.getPositionDouble(calValue, 1));


        int[] bps = fiveMinuteData.getBp();
        // Pressure is copied only when exactly two values arrive, ordered high then low. Otherwise
        // both fields keep their defaults.
        if (bps != null && bps.length == 2) {
            originData3.setHighValue(bps[0]);
            originData3.setLowValue(bps[1]);
        }


        int[] heart = fiveMinuteData.getHeart();
        // Ppgs are filled from getRate and Ecgs from getHeart.
        originData3.setPpgs(fiveMinuteData.getRate());
        originData3.setEcgs(heart);
        originData3.setResRates(fiveMinuteData.getBreath());
        originData3.setSleepStates(fiveMinuteData.getSleep());

        // The raw value is in hundredths, so 550 becomes 5.5.
        originData3.setBloodGlucose(fiveMinuteData.getBloodGlucose() / 100f);

        Spo2hMinuteData spo2HMinuteData = fiveMinuteData.getSpo2HMinuteData();
        // Without SpO2 data the record is returned early, so the oxygen arrays and blood
        // composition stay unset.
        if (spo2HMinuteData == null) {
            return originData3;
        }
        originData3.setOxygens(spo2HMinuteData.getSpo2hValue());
        originData3.setApneaResults(spo2HMinuteData.getApneaCount());
        originData3.setHypoxiaTimes(spo2HMinuteData.getHypoxiaTime());
        originData3.setIsHypoxias(spo2HMinuteData.getApneaResult());

        originData3.setCardiacLoads(spo2HMinuteData.getCardiacLoad());
        originData3.setCorrects(spo2HMinuteData.getCheckFlag());

        BloodComponent bloodComponent = fiveMinuteData.getBloodComposition();
        if (bloodComponent == null) {
            return originData3;
        }

        originData3.setBloodComposition(bloodComponent);
        return originData3;
    }

    /**
     * Splits one five-minute block into per-minute SpO2 records, each timestamped j minutes after
     * the block start. It returns an empty list when the block has no SpO2 data or no time.
     */
    private List<Spo2hOriginData> toSpo2hOriginList(FiveMinuteData fiveMinuteData) {
        List<Spo2hOriginData> disOxygenList = new ArrayList<>();

        Spo2hMinuteData spo2HMinuteData = fiveMinuteData.getSpo2HMinuteData();
        if (spo2HMinuteData == null || fiveMinuteData.getTimeBean() == null) {
            return disOxygenList;
        }
        TimeData mTime = fiveMinuteData.getTimeBean();

        int[] heart = fiveMinuteData.getRate();
        int[] ppg = fiveMinuteData.getHeart();
        int[] breath = fiveMinuteData.getBreath();
        int[] sportArrs = fiveMinuteData.getSleepSport();
        HRVFiveMinuteData hrvFiveMinuteData = fiveMinuteData.getHrvFiveMinuteData();
        int[] hrvArrs = null;
        if (hrvFiveMinuteData != null) {
            hrvArrs = hrvFiveMinuteData.getHrv5();
        }

        int[] oxygen = spo2HMinuteData.getSpo2hValue();


        int[] apneaResult = spo2HMinuteData.getApneaCount();
        int[] isHypoxia = spo2HMinuteData.getApneaResult();
        int[] hypoxiaTime = spo2HMinuteData.getHypoxiaTime();


        int[] cardiacLoad = spo2HMinuteData.getCardiacLoad();
        int[] corrects = spo2HMinuteData.getCheckFlag();


        // At most five records are made, fewer if the oxygen array is shorter. The other arrays
        // are read at the same index j, so each needs at least that many entries, except HRV and
        // sleep-sport, which are optional.
        for (int j = 0, length = Math.min(oxygen.length, 5); j < length; j++) {
            int cardiacLoadOne = cardiacLoad[j];
            int oxygenOne = oxygen[j];

            int apneaResultOne = apneaResult[j];
            int isHypoxiaOne = isHypoxia[j];
            int hypoxiaTimeOne = hypoxiaTime[j];
            int correctsOne = corrects[j];

            int hrValue = 0;
            if (hrvArrs != null) {
                hrValue = hrvArrs[j];
            }
            int breathOne = breath[j];
            int hypopneaOne = 0;

            int sportValueOne = 0;
            // An empty sleep-sport array counts as absent and leaves the sport value at 0.
            if (sportArrs != null && sportArrs.length > 0) {
                sportValueOne = sportArrs[j];
            }
            int heartOne = ppg[j];
            // A value from getHeart outside 30 to 200 is replaced by the getRate value at the same
            // minute. For example, 25 falls back to rate[j], while 72 is kept.
            if (heartOne < 30 || heartOne > 200) {
                heartOne = heart[j];
            }

            TimeData detailTime = addSeconds(mTime, j * 60);

            Spo2hOriginData spo2hOriginData = new Spo2hOriginData();
            spo2hOriginData.setDate(detailTime.getDateForDb());
            spo2hOriginData.setmTime(detailTime);
            spo2hOriginData.setOxygenValue(oxygenOne);
            // With detailEnabled false, a record carries only date, time and oxygen value.
            if (detailEnabled) {
                spo2hOriginData.setHeartValue(heartOne);
                spo2hOriginData.setSportValue(sportValueOne);
                spo2hOriginData.setApneaResult(apneaResultOne);
                spo2hOriginData.setIsHypoxia(isHypoxiaOne);
                spo2hOriginData.setHypoxiaTime(hypoxiaTimeOne);
                spo2hOriginData.setHypopnea(hypopneaOne);
                spo2hOriginData.setCardiacLoad(cardiacLoadOne);
                spo2hOriginData.sethRVariation(hrValue);
                spo2hOriginData.setStepValue(0);
                spo2hOriginData.setRespirationRate(breathOne);
                spo2hOriginData.setTemp1(correctsOne);
            }
            disOxygenList.add(spo2hOriginData);
        }
        return disOxygenList;
    }

    /**
     * Concatenates the per-minute records of all blocks, keeping the input order.
     */
    private List<Spo2hOriginData> toSpo2hOriginList(List<FiveMinuteData> fiveMinuteDataList) {
        int size = fiveMinuteDataList.size();
        List<Spo2hOriginData> mList = new ArrayList<>();
        for (int i = 0; i < fiveMinuteDataList.size(); i++) {
            FiveMinuteData fiveMinuteData = fiveMinuteDataList.get(i);
            List<Spo2hOriginData> spo2hDisOriginList = toSpo2hOriginList(fiveMinuteData);
            mList.addAll(spo2hDisOriginList);
        }
        mList.size();
        return mList;
    }

    /**
     * Shifts a timestamp with a Calendar in the default time zone, so day, month and year roll
     * over. For example, 23:58:00 plus 240 seconds becomes 00:02:00 of the next day.
     */
    public TimeData addSeconds(TimeData data, int secondsToAdd) {
        int year = data.getYear();
        int month = data.getMonth() - 1; // Calendar API 使用从 0 开始计数的月份
        int day = data.getDay();
        int hour = data.getHour();
        int minute = data.getMinute();
        int second = data.getSecond();

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);

        // 加秒数
        calendar.add(Calendar.SECOND, secondsToAdd);

        // 读取计算后的时间
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1; // 转换回 1 开始计数的月份
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);

        return new TimeData(year, month, day, hour, minute, second);
    }


    /**
     * Joins ten consecutive entries starting at position * 10, separated by commas and with no
     * trailing comma. Position 2 reads indices 20 to 29, so rateArr needs at least (position + 1)
     * * 10 entries.
     */
    private String getRateStr(int position, int[] rateArr) {
        int start = position * 10;
        int end = start + 10;

        String rateStr = "";
        for (int k = start; k < end; k++) {
            rateStr += rateArr[k];
            if (k != end - 1) {
                rateStr += ",";
            }
        }
        return rateStr;
    }


    /**
     * processDay parses this copy while bytesPack is cleared and refilled for the next day, so the
     * parser never sees packets of two days mixed together.
     */
    public synchronized List<byte[]> copyPackets(List<byte[]> packets) {
        List<byte[]> copy = new ArrayList<>(packets.size());
        for (byte[] packet : packets) {
            copy.add(packet.clone()); // 深拷贝每个字节数组
        }
        return copy;
    }

    @Override
    public void receiveData(byte[] value, IListener listener) {
        // Replaces the listener on every packet. A listener that is not an IOriginData3Listener
        // throws ClassCastException here.
        originListener = (IOriginData3Listener) listener;
        handler(value);
    }


    /**
     * Raw packets of the day being read, in arrival order, including header and end packets.
     */
    List<byte[]> bytesPack = o_2.h();

    /**
     * Flags copied from startRead and reused by readDay for every following day.
     */
    private boolean readOneDay = false;
    boolean detailEnabled = false;
    boolean hrvEnabled = false;

    /**
     * Sorts each packet into end, header or data packet and reports progress only when the packet
     * id changes.
     */
    @Override
    public void handler(byte[] data) {
        super.handler(data);
        // Packets shorter than 20 bytes are neither buffered nor reported.
        if (data.length < 20) {
            return;
        }
        if (originListener == null) {
            return;
        }

        // Every packet is buffered before it is classified, so the parser receives headers and the
        // end packet too.
        bytesPack.add(data);

        int[] value = VpBleByteUtil.byte2HexToIntArr(data);

        // An end packet has 0xFF in both bytes 1 and 2. Byte 7 supplies the day number only when
        // no header has set packNumber since the last end packet.
        if (data[1] == data[2] && data[2] == (byte) 0xFF) {//结束包
            if (packNumber == -1) {
                packNumber = value[7];
            }
            // Bytes 1 and 2 carry the end marker here, so the packet id is read from bytes 3 and
            // 4.
            int packId = VpBleByteUtil.twoByteToUnsignedInt(data[4], data[3]);

            VpBleByteUtil.byte2HexForShow(data);
            // packId is passed as both total and current, so the listener sees that day's progress
            // as complete.
            originListener.onReadOriginProgressDetail(packNumber, DateUtil.getDate(-packNumber), packId, packId);

            // Saving and the request for the next day run on the thread that delivered this
            // packet. The counters below are reset afterwards so the next header starts fresh.
            processDay(packNumber);
            lastProgress = -1;
            packNumber = -1;
            return;
        }

        // A header has 0 in byte 3. It gives the day number in byte 7, the packet id in bytes 1
        // and 2, and the total count in bytes 4 and 5.
        if (data[3] == 0) {//头包
            packNumber = value[7];//第几天
            int packId = VpBleByteUtil.twoByteToUnsignedInt(data[2], data[1]);//包id
            totalCount = VpBleByteUtil.twoByteToUnsignedInt(data[5], data[4]);//总数量
            VpBleByteUtil.byte2HexForShow(data);

            int type = data[3];
            int packHead = data[6];
            // A repeated packet id does not report progress a second time.
            if (lastProgress != packId) {
                //进度条显示
                originListener.onReadOriginProgressDetail(packNumber, DateUtil.getDate(-packNumber), totalCount, packId);
            }
            lastProgress = packId;
        } else {
            // Data packets carry only the packet id. Their progress reuses the day and total from
            // the last header.
            int packId = VpBleByteUtil.twoByteToUnsignedInt(data[2], data[1]);
            int type = data[3];
            VpBleByteUtil.byte2HexForShow(data);
            if (lastProgress != packId) {
                //进度条显示
                originListener.onReadOriginProgressDetail(packNumber, DateUtil.getDate(-packNumber), totalCount, packId);
            }

            lastProgress = packId;
        }

    }

    /**
     * packNumber is -1 after an end packet. totalCount starts at 1, and lastProgress -1 means no
     * packet has been reported yet.
     */
    int packNumber = 0;
    int totalCount = 1;
    int lastProgress = -1;
    FiveMinuteParser packParser;


    /**
     * Any earlier timer is cancelled first. If no end packet arrives within 35000 ms, the task
     * processes the day on the Timer's thread with whatever packets have been buffered.
     */
    private void startTimeout(int day) {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimeoutTask(day), 35000);
    }

    /**
     * Called for every day's request, so each day starts with an empty buffer, a new parser and a
     * new 35-second timer.
     */
    private void resetState(int day) {
        startTimeout(day);
        if (!bytesPack.isEmpty()) {
            bytesPack.clear();
        }
        packParser = new FiveMinuteParser();
    }

    /**
     * Entry point for TimeoutTask, which handles a timed-out day like a finished one.
     */
    public static void onTimeout(OriginDataReader dataReader, int day) {
        dataReader.processDay(day);
    }

    /**
     * Finishes one day by saving its packets, then either reads the next day or ends the session.
     */
    private void processDay(int day) {
        long t1 = System.currentTimeMillis();
        List<byte[]> myBytesPack = copyPackets(bytesPack);
        myBytesPack.size();
        long t2 = System.currentTimeMillis();


        // Cancelled before saving so the timer cannot fire a second time for the same day.
        cancelTimeout(day);
        //保存数据
        saveDay(myBytesPack, day);

        //开始下一天数据
        int next = day + 1;
        // With watchDay 3, days 0, 1 and 2 are read, and after day 2 next is 3, which is above 2,
        // so reading ends. readOneDay stops after the first day.
        if (next <= watchDay - 1 && !readOneDay) {
            if (bytesPack != null && !bytesPack.isEmpty()) {
                bytesPack.clear();
            }
            // startRead re-arms the timer for the new day.
            readDay(next);
        } else {
            finishReading();
        }
    }

    private void cancelTimeout(int day) {
        try {
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for an empty list. Otherwise it builds half-hour rate, sport, blood-pressure
     * and blood-component summaries dated midnight, day days before today.
     */
    private OriginHalfHourData buildHalfHourData(List<OriginData3> originList, int day) {
        if (originList == null || originList.isEmpty()) {
            return null;
        }

        System.out.println("===============>" + "开始获取 原始数据半小时， 原始数据长度：" + originList.size());
        HalfHourDataBuilder halfHourDataBuilder = new HalfHourDataBuilder();
        List<HalfHourRateData> rateList = halfHourDataBuilder.getRateList(originList, day);
        List<HalfHourSportData> sportList = halfHourDataBuilder.getSportList(originList, day);
        List<HalfHourBpData> bpList = halfHourDataBuilder.getBpList(originList);
        int bloodComponentCount = halfHourDataBuilder.getBloodComponentCount(originList);

        Calendar finalCalendar = Calendar.getInstance();
        // For example, day 1 gives yesterday at 00:00:00 with zero milliseconds, formatted by
        // dateFormat.
        finalCalendar.add(Calendar.DAY_OF_YEAR, -day);
        finalCalendar.set(Calendar.HOUR_OF_DAY, 0);
        finalCalendar.set(Calendar.MINUTE, 0);
        finalCalendar.set(Calendar.SECOND, 0);
        finalCalendar.set(Calendar.MILLISECOND, 0);

        OriginHalfHourData halfHourData = new OriginHalfHourData(rateList, sportList, bpList, bloodComponentCount);
        halfHourData.setDate(dateFormat.format(finalCalendar.getTime()));
        return halfHourData;
    }

    /**
     * Concatenates the HRV records of all blocks in order. Blocks without HRV data or time add
     * nothing.
     */
    private List<HRVOriginData> toHrvOriginList(List<FiveMinuteData> fiveMinuteDataList) {
        int listSize = fiveMinuteDataList.size();
        List<HRVOriginData> disHrvOriginList = new ArrayList<>();
        for (int i = 0; i < fiveMinuteDataList.size(); i++) {
            FiveMinuteData fiveMinuteData = fiveMinuteDataList.get(i);
            List<HRVOriginData> hrvDisOriginData = toHrvOriginData(fiveMinuteData);
            if (hrvDisOriginData != null) {
                disHrvOriginList.addAll(hrvDisOriginData);
            }
        }
        disHrvOriginList.size();
        return disHrvOriginList;
    }

    /**
     * Makes one record per entry of hrv5, each timestamped j minutes after the block start. Each
     * record's rate text holds entries j * 10 to j * 10 + 9 of rr50, so rr50 needs ten entries per
     * HRV value.
     */
    private List<HRVOriginData> toHrvOriginData(FiveMinuteData fiveMinuteData) {
        List<HRVOriginData> disHrvOriginList = new ArrayList<>();

        HRVFiveMinuteData hrvFiveMinuteData = fiveMinuteData.getHrvFiveMinuteData();
        TimeData mTime = fiveMinuteData.getTimeBean();
        if (hrvFiveMinuteData == null || mTime == null) {
            return disHrvOriginList;
        }

        int hrvType = hrvFiveMinuteData.getHrvType();
        int[] hrvArrs = hrvFiveMinuteData.getHrv5();
        int[] rrArr = hrvFiveMinuteData.getRr50();
        int temp0 = 0;
        for (int j = 0; j < hrvArrs.length; j++) {
            int hrvStrOne = hrvArrs[j];
            String rateStr = getRateStr(j, rrArr);
            TimeData detailTime = addSeconds(mTime, j * 60);

            HRVOriginData hrvOriginData = new HRVOriginData();
            hrvOriginData.setDate(detailTime.getDateForDb());
            hrvOriginData.setmTime(detailTime);

            hrvOriginData.setTempOne(temp0);
            hrvOriginData.setHrvValue(hrvStrOne);
            hrvOriginData.setRate(rateStr);
            hrvOriginData.setCurrentPackNumber(0);
            hrvOriginData.setAllCurrentPackNumber(0);
            hrvOriginData.setHrvType(hrvType);
            disHrvOriginList.add(hrvOriginData);
        }
        return disHrvOriginList;
    }

    /**
     * The parameter is the copy made in processDay and shadows the field. processDay calls this
     * before readDay, so packParser is still the parser created for this day.
     */
    private void saveDay(List<byte[]> bytesPack, int day) {
        if (bytesPack == null || bytesPack.isEmpty()) {
            return;
        }
        List<FiveMinuteData> fiveMinuteDataList = packParser.parseList(bytesPack);
        int count = bytesPack.size();
        // If nothing parses, the listener gets no callbacks for this day, but processDay still
        // moves on.
        if (fiveMinuteDataList == null || fiveMinuteDataList.isEmpty()) {
            return;
        }
        List<OriginData3> originData3List = toOriginData3List(fiveMinuteDataList);


        // Callbacks come in a fixed order: HRV (only when hrvEnabled), five-minute list, SpO2
        // list, then the half-hour summary.
        if (hrvEnabled) {
            List<HRVOriginData> hrvOriginList = toHrvOriginList(fiveMinuteDataList);
            originListener.onOriginHRVOriginListDataChange(hrvOriginList);
        }
        List<Spo2hOriginData> spo2hOriginList = toSpo2hOriginList(fiveMinuteDataList);
        int len = originData3List.size();
        String msg = "数据DF读取处理，开始保存第" + day + "天数据,Origin3Data共" + originData3List.size() + "条";
        System.out.println(msg);
        originListener.onOriginFiveMinuteListDataChange(originData3List);
        originListener.onOriginSpo2OriginListDataChange(spo2hOriginList);

        // Blocks without time are dropped earlier, so this list can be empty, and then the
        // listener receives null.
        OriginHalfHourData halfHourData = buildHalfHourData(originData3List, day);
        originListener.onOriginHalfHourDataChange(halfHourData);

        msg = "数据DF读取处理，结束保存第" + day + "天数据";
        System.out.println(msg);
    }

    /**
     * Stops any pending timer, then reports full progress and completion. Nothing is reported when
     * no listener has been set.
     */
    private void finishReading() {

        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if (originListener == null) {
            return;
        }
        originListener.onReadOriginProgress(1f);
        originListener.onReadOriginComplete();
    }

    /**
     * Sends the request for the given day with the stored client, address, callback and flags.
     */
    private void readDay(int day) {

        startRead(bluetoothClient, address, writeResponse, new ReadOriginSetting(day, 1, readOneDay, watchDay), detailEnabled, hrvEnabled);
    }

    /**
     * Blocks without a timestamp are skipped, because records are dated from it.
     */
    private List<OriginData3> toOriginData3List(List<FiveMinuteData> fiveMinuteDataList) {

        List<OriginData3> originData3List = new ArrayList<>();
        for (int i = 0; i < fiveMinuteDataList.size(); i++) {
            FiveMinuteData fiveMinuteData = fiveMinuteDataList.get(i);
            if (fiveMinuteData.getTimeBean() == null) {
                continue;
            }
            OriginData3 originData = toOriginData3(fiveMinuteData);
            if (originData != null) {
                originData3List.add(originData);
                String data = originData.toString();
                System.out.println("数据DF读取处理:originData3= " + originData.toString());
            }
        }
        return originData3List;
    }

    /**
     * Holds at most one pending timeout at a time, replaced or cleared by startTimeout,
     * cancelTimeout and finishReading.
     */
    private Timer timeoutTimer;

    /**
     * Keeps the day it was scheduled for, so a timeout processes that day even if packNumber has
     * changed.
     */
    public class TimeoutTask extends TimerTask {

        int day;

        public TimeoutTask(int day) {
            this.day = day;
        }

        @Override
        public void run() {
            onTimeout(OriginDataReader.this, day);
        }
    }

    /**
     * Formats dates such as 2 January at midnight as "yyyy-MM-dd 00:00:00||000". Being static, it
     * is shared by all instances.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss||SSS", Locale.CHINA);

}
