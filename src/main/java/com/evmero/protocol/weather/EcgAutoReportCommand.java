/*
 * Decodes two kinds of ECG packets: waveform packets starting with 0x88, which handleEcgPacket
 * turns into an array of samples, and auto-report packets of at least 20 bytes, which handler
 * turns into a type and a timestamp. Both report through the listener given to setEcgListener and
 * do nothing while it is null.
 */
package com.evmero.protocol.weather;

import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.data.IECGAutoReportListener;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.util.ContactByteUtil;
import com.evmero.protocol.util.LightDataParser;
import com.evmero.protocol.util.VpBleByteUtil;

/**
 * 心电自动上报数据解析
 */

public class EcgAutoReportCommand extends AbstractProtocolHandler {


    private IECGAutoReportListener ecgListener;

    public EcgAutoReportCommand() {
    }


    public void setEcgListener(IECGAutoReportListener ecgListener){
        this.ecgListener=ecgListener;
    }

    public int[] parseEcgWaveform(byte[] data) {

        // Samples are three bytes each, starting at byte 1, and five bytes are excluded from the
        // count. A 20-byte packet gives (20-5)/3 = 5 samples taken from bytes 1 to 15.
        int size = (data.length - 5) / 3;
        int[] results = new int[size];
        String[] bytes = VpBleByteUtil.byte2HexToStrArr(data);
        for (int i = 0; i < size; i++) {
            String hByte = bytes[3 * i + 1];
            String mByte = bytes[3 * i + 2];
            String lByte = bytes[3 * i + 3];
            String hexString = hByte + mByte + lByte;// 3个字节保存一个值

            // This exact three-byte pattern is stored as Integer.MAX_VALUE, the same marker used
            // for 0xFFFFFF, and is not passed to the converter.
            if (hexString.equals("020202")) {
                results[i] = Integer.MAX_VALUE;
                continue;
            }
            // The concatenated digits are read most significant byte first: bytes 01 02 03 become
            // 0x010203 = 66051.
            int value = Integer.valueOf(hexString, 16);
            //无效的值ox ff ff ff
            if (value == 16777215) {
                results[i] = Integer.MAX_VALUE;
            } else {
                // Every other value goes through LightDataParser.Converter before being stored.
                results[i] = LightDataParser.Converter.convertValue(value);
            }
        }
        return results;
    }


    // 蓝牙数据处理 ---> 蓝牙波形数据
    public void handleEcgPacket(byte[] data) {

        ContactByteUtil.inspect(data);
        byte type = data[0];

        // Packets with any other first byte are ignored.
        if (type == (byte) 0x88) {
            if (ecgListener != null) {
                int[] intArrData = parseEcgWaveform(data);
                ecgListener.onECGDataReport(intArrData);
            }
        }
    }

    @Override
    public void handler(byte[] value) {
        super.handler(value);
        if (value.length < 20) {
            return;
        }

        /*
         * 2 类型<br/>
         * 3 年<br/>
         * 4 月<br/>
         * 5 日<br/>
         * 6 时<br/>
         * 7 分<br/>
         * 8 秒<br/>
         */
        if (ecgListener != null) {
            int[] ints = VpBleByteUtil.byte2HexToIntArr(value);
            // Each field is one byte taken as it stands, so the year is the single value found at
            // byte 3.
            int type = ints[2];
            int year = ints[3];
            int mouth = ints[4];
            int day = ints[5];
            int hour = ints[6];
            int minute = ints[7];
            int second = ints[8];
            TimeData time = new TimeData(year, mouth, day, hour, minute, second);
            ecgListener.onECGAutoReport(type, time);

        }


    }
}
