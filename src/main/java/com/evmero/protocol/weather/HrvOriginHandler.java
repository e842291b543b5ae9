/*
 * Reads stored HRV origin records from the device one day at a time. readOrigin saves the
 * connection, resets progress, starts a 35-second timer and sends a 0xD9 request. handler parses
 * each 20-byte reply, reports it and keeps it in hrvList. When a packet ends the day, the list is
 * scored, the timer is cancelled, the list is cleared and the next day is requested over the saved
 * connection. This stops after watchDay days, or after one day in single-day mode. If the timer
 * fires first, the day ends the same way but without a score.
 */
package com.evmero.protocol.weather;

import com.obvelio.fundo.dfu.DfuUtils;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IHRVOriginDataListener;
import com.evmero.protocol.model.datas.HRVOriginData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.settings.ReadOriginSetting;
import com.evmero.protocol.util.DateUtil;
import com.evmero.protocol.util.HrvScoreUtil;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HrvOriginHandler extends AbstractProtocolHandler {

    private boolean readOneDay = false;
    /**
     * Static, so the day count from the latest readOrigin is shared by every instance.
     */
    private static int watchDay = 3;

    private float progress = 0;
    IHRVOriginDataListener listener;

    BluetoothClient client;
    String address;
    BleWriteResponse response;

    Timer timer;
    List<HRVOriginData> hrvList = new ArrayList<HRVOriginData>();


    /**
     * Each day gets an equal share of 1.0. Example: watchDay 3, day 1, page 5 of 10 gives 1/3 +
     * (5/10)/3 = 0.5. A zero page or a zero total counts the day as complete. In single-day mode
     * the result is simply page over total.
     */
    private float calcProgress(int currentDay, float currentPager, int allPager) {
        float currentDayProg = 1.0f / watchDay;
        float addtionProg = 0;
        if (readOneDay) {
            if (allPager == 0 || currentPager == 0) {
                return 1.0f;
            } else {
                return currentPager / allPager;
            }
        } else {
            if (allPager == 0 || currentPager == 0) {
                addtionProg = currentDayProg;
            }else{
                addtionProg = (currentPager / allPager) * currentDayProg;
            }
        }
        return currentDayProg * currentDay + addtionProg;
    }

    private HRVOriginData parseHrvOrigin(byte[] value) {
        int[] is = VpBleByteUtil.byte2HexToIntArr(value);
        String[] strs = VpBleByteUtil.byte2HexToStrArr(value);
        String sall = strs[2];
        String sall2 = strs[1];
        // Bytes 1-2 are the total page count and bytes 3-4 the current page. In each pair, the hex
        // text of the higher index comes first and the string is parsed in base 16.
        int allPager = DfuUtils.appendAndParseInt(new StringBuilder().append(sall), sall2, 16);
        String sCurr = strs[4];
        String sCurr2 = strs[3];
        int currentPager = DfuUtils.appendAndParseInt(new StringBuilder().append(sCurr), sCurr2, 16);
        // Byte 5 is how many days back the record lies; bytes 6 and 7 become the hour and minute.
        // Bytes 9 to 18 are ten sample values, and byte 19 is the step count.
        int calTime = is[5];
        int interTime = is[6];
        int cacIndex = is[7];
        int sportFlag = is[8];
        int[] valuearr = new int[10];
        for (int i = 0; i < 10; i++) {
            valuearr[i] = is[i + 9];
        }
        String valueArr = VpBleByteUtil.intArrtoString(valuearr);
        int hisStep = is[19];
        String date = DateUtil.getOffsetDate(-calTime);
        TimeData time = DateUtil.toTimeData(date);
        time.setHour(interTime);
        time.setMinute(cacIndex);
        return new HRVOriginData(date,time, currentPager, allPager, valueArr, sportFlag, hisStep);
    }



    @Override
    public void onDataReceived(byte[] value,IListener baseListener){
        listener=(IHRVOriginDataListener)baseListener;
        handler(value);
    }

    @Override
    public void handler(byte[] value) {
        super.handler(value);
        if (value.length < 20) {
            return;
        }

        int day = VpBleByteUtil.byte2HexToIntArr(value)[5];

        HRVOriginData originData = parseHrvOrigin(value);

        int all_pager = originData.getAllCurrentPackNumber();

        int current_pager = originData.getCurrentPackNumber();
        progress = calcProgress(day,current_pager,all_pager);

        listener.onReadOriginProgressDetail(day, originData.getDate(),all_pager,current_pager);
        // A progress of exactly 1.0 is held back here; notifyReadComplete reports it once the
        // whole read ends.
        if (progress!=1.0f){
            listener.onReadOriginProgress(progress);
        }

        if (originData.getmTime() != null) {
            listener.onHRVOriginListener(originData);
            hrvList.add(originData);
        }

        // Must run after the record is added, because the day score includes this last page.
        checkPackEnd(value, day, originData);
    }

    private void checkPackEnd(byte[] value, int day, HRVOriginData originData) {
        // The day ends when the current page equals the total (bytes 1-2 match bytes 3-4), or when
        // either page number is zero.
        if ((value[1] == value[3] && value[2] == value[4]) || (value[3] == value[4] && value[3] == 0) || (value[1] == value[2] && value[1] == 0)) {
            reportDayScore(day,originData);
            finishDay(day);

        }
    }

    private void reportDayScore(int day, HRVOriginData originData) {
        HrvScoreUtil hrvScore=new HrvScoreUtil();
        ArrayList<HRVOriginData> calcs=new ArrayList<HRVOriginData>();
        calcs.addAll(hrvList);

        int score= hrvScore.getSocre(calcs);
        listener.onDayHrvScore(day,originData.getDate(),score);
    }

    /**
     * Reached from both a finished day and the timeout; clearing hrvList keeps one day's records
     * out of the next day's score.
     */
    private void finishDay(int day) {
        cancelTimer(day);
        hrvList.clear();
        continueReading(day+1);
    }

    private void continueReading(int day) {
        // Days count from 0, so the last day requested is watchDay - 1.
        if (day<=watchDay-1&&!readOneDay){
            requestDay(day);
        }else{
            notifyReadComplete();
        }
    }

    private void cancelTimer(int day) {
        if (timer!=null){
            timer.cancel();
        }
    }

    private void restartTimer(int day) {
        if (timer!=null){
            cancelTimer(day);
        }
        timer=new Timer();
        timer.schedule(new TimeoutTask(day), 35000);//35s
    }

    public class TimeoutTask extends TimerTask{
        int day;

        public TimeoutTask(int day) {
            this.day = day;
        }

        @Override
        public void run() {
            onTimeoutFor(HrvOriginHandler.this,day);
        }
    }

    public static void onTimeoutFor(HrvOriginHandler hrvOriginHandler, int day) {
            hrvOriginHandler.finishDay(day);


    }

    private void notifyReadComplete() {
        if (listener!=null){
            listener.onReadOriginProgress(1.0f);
            listener.onReadOriginComplete();
        }
    }

    private void startTimeout(int day) {
       restartTimer(day);

    }

    private void requestDay(int day) {
        // Reuses the connection saved by the last readOrigin and always asks from position 1.
        readOrigin(client,address,response,new ReadOriginSetting(day, 1, readOneDay, watchDay));
    }

    /**
     * Must run before any reply arrives, because requestDay later depends on the client, address
     * and response saved here.
     */
    public void readOrigin(BluetoothClient mClient, String address, BleWriteResponse bleWriteResponse, ReadOriginSetting readOriginSetting) {

      this.client=mClient;
      this.address=address;
      this.progress=0;
      this.response=bleWriteResponse;
        int day=readOriginSetting.getDay();
      readOneDay=readOriginSetting.isReadOneDay();
      watchDay=readOriginSetting.getWatchday();
      startTimeout(day);

        super.send(buildReadOriginCommand(readOriginSetting), mClient, address, bleWriteResponse);
    }

    public byte[] buildReadOriginCommand(ReadOriginSetting readOriginSetting) {
        // Layout is 0xD9, position low byte, position high byte, day. Example: position 1 and day
        // 2 give D9 01 00 02.
        byte[] command = new byte[4];
        command[0] = (byte) 0xD9;
        int position = readOriginSetting.getPosition();

        command[1] = VpBleByteUtil.loUint16((short) position);
        command[2] = VpBleByteUtil.hiUint16((short) position);
        command[3] = VpBleByteUtil.loUint16((short) readOriginSetting.getDay());

        return command;
    }
}
