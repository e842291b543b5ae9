/*
 * Starts a read of auto-detect origin records by sending a set-time request whose byte 1 is the
 * type byte 2. It then gathers two 8-byte records from each incoming 20-byte frame. When a frame
 * with byte 2 equal to zero arrives and a listener is set, the gathered list goes to that
 * listener. startAutoDetectOrigin clears the shared list and stores the listener, so it must run
 * before the reply frames reach handler. dispatchMusicControl is a separate decoder for music
 * control frames and uses none of this state.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.data.IAutoDetectOriginDataListener;
import com.evmero.protocol.listener.data.IMusicControlListener;
import com.evmero.protocol.model.datas.AutoDetectOriginData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.util.DateUtil;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动监测原始数据
 */
public class AutoDetectOriginProtocol extends AbstractProtocolHandler {

    /**
     * Type byte 2: it is written into byte 1 of the outgoing request, and handler accepts only
     * frames whose byte 1 equals it.
     */
    byte type = 2;
    IAutoDetectOriginDataListener dataListener;
    /**
     * Valid records from every frame since the last start. Only startAutoDetectOrigin clears it,
     * and handler hands this same list object to the listener.
     */
    List<AutoDetectOriginData> dataList = new ArrayList<>();

    /**
     * Record layout: year minus 2000, month, day, hour, minute, second, static length, motion
     * length. For example, a first value of 24 gives year 2024. Returns null when DateUtil rejects
     * the date, and collectOriginData then drops the record.
     */
    private AutoDetectOriginData parseOriginData(byte[] originData) {
        AutoDetectOriginData autoDetectOriginData = null;

        int[] bytes = VpBleByteUtil.byte2HexToIntArr(originData);
        int year = bytes[0] + 2000;
        int month = bytes[1];
        int day = bytes[2];
        int hour = bytes[3];
        int minute = bytes[4];
        int second = bytes[5];
        TimeData timeData = new TimeData(year, month, day, hour, minute, second);

        int staticLen = bytes[6];
        int motionLen = bytes[7];

        if (DateUtil.isValidDate(timeData)) {
            autoDetectOriginData = new AutoDetectOriginData(timeData, staticLen, motionLen);
        }
        return autoDetectOriginData;
    }

    @Override
    public void startAutoDetectOrigin(BluetoothClient mClient, String mac, BleWriteResponse bleWriteResponse, TimeData time, IAutoDetectOriginDataListener originDataListener) {
        super.startAutoDetectOrigin(mClient, mac, bleWriteResponse, time, originDataListener);
        // Clearing first keeps records from an earlier read out of this one.
        dataList.clear();
        this.dataListener = originDataListener;
        byte[] packet = buildSetTimePacket(time);
        super.send(packet, mClient, mac, bleWriteResponse);
    }

    /**
     * Byte 1 picks the group and byte 2 the code. Group 1 reports an operation result (1 success,
     * 0 fail); group 2 means play, pause, previous or next (codes 1 to 4); group 3 means volume up
     * or down (codes 5 and 6). Any other group or code is ignored.
     */
    public void dispatchMusicControl(byte[] value, IMusicControlListener musicControlListener) {
        if (value == null || value.length < 20) {
            return;
        }
        if (musicControlListener == null) {
            return;
        }
        // This local type shadows the field, so the music groups are not compared with the type
        // byte.
        int type = value[1];
        switch (type) {
            case 0x01: {
                int code = value[2];
                if (code == 1) {//音乐操作成功
                    musicControlListener.oprateMusicSuccess();
                } else if (code == 0) {//音乐操作失败
                    musicControlListener.oprateMusicFail();
                }
                break;
            }
            case 0x02:{
                int code = value[2];
                switch (code) {
                    case 0x01://播放
                        musicControlListener.playMusic();
                        break;
                    case 0x02://暂停
                        musicControlListener.pauseMusic();
                        break;
                    case 0x03://上一首
                        musicControlListener.previousMusic();
                        break;
                    case 0x04://下一首
                        musicControlListener.nextMusic();
                        break;
                }
                break;
            }
            case 0x03: {
                int code = value[2];
                switch (code) {
                    case 0x05://增大音量
                        musicControlListener.voiceUp();
                        break;
                    case 0x06://减小音量
                        musicControlListener.voiceDown();
                        break;
                }
                break;
            }
        }
    }

    private byte[] buildSetTimePacket(TimeData timeData) {
        // Layout is header 0x99, the type byte, then bytes 2 to 7 for year minus 2000, month, day,
        // hour, minute and second; bytes 8 to 19 stay zero. For example, 2024-03-05 gives 24, 3
        // and 5 in bytes 2 to 4.
        byte[] data = new byte[20];
        data[0] = (byte) 0x99;
        data[1] = type;
        int year = timeData.getYear() - 2000;
        int month = timeData.getMonth();
        int day = timeData.getDay();
        int hour = timeData.getHour();
        int minus = timeData.getMinute();
        int second = timeData.getSecond();

        data[2] = VpBleByteUtil.loUint16((short) year);
        data[3] = VpBleByteUtil.loUint16((short) month);
        data[4] = VpBleByteUtil.loUint16((short) day);
        data[5] = VpBleByteUtil.loUint16((short) hour);
        data[6] = VpBleByteUtil.loUint16((short) minus);
        data[7] = VpBleByteUtil.loUint16((short) second);
        return data;
    }

    /**
     * 每20个byte中，包括2条原始数据
     */
    public void collectOriginData(byte[] value) {
        // The first record takes bytes 3 to 10 and the second bytes 11 to 18; byte 19 is not read.
        // There is no length check here, but handler only calls this for frames of at least 20
        // bytes.
        byte[] originData = new byte[8];
        System.arraycopy(value, 3, originData, 0, 8);
        AutoDetectOriginData autoDetectOriginData = parseOriginData(originData);
        if (autoDetectOriginData != null) {
            dataList.add(autoDetectOriginData);
        }
        byte[] originDataSec = new byte[8];
        System.arraycopy(value, 11, originDataSec, 0, 8);
        AutoDetectOriginData autoDetectOriginDataSec = parseOriginData(originDataSec);
        if (autoDetectOriginDataSec != null) {
            dataList.add(autoDetectOriginDataSec);
        }
    }

    @Override
    public void handler(byte[] value) {
        if (value == null) {
            return;
        }
        if (value.length < 20) {
            return;
        }
        // this.type is needed below because this local variable shadows the field.
        int type = value[1];
        if (type == this.type) {
            int code = value[2];
            // A code of zero with no listener set is not delivered; it falls through to
            // collectOriginData like any data frame.
            if (code == 0 && dataListener != null) {
                dataListener.onAutoDetectOriginDataChangeListener(dataList);
            } else {
                collectOriginData(value);
            }
        }
    }
}
