/*
 * Sends temperature-measurement start and stop commands and parses measurement notifications into
 * TemptureData for the listener passed to handleData. Commands are 20-byte frames of 0x87 0x01
 * followed by a code, 0x01 to start or 0x02 to stop, with the rest zero.
 */
package com.evmero.protocol.weather;

import com.obvelio.fundo.dfu.DfuUtils;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ITemptureDetectDataListener;
import com.evmero.protocol.model.datas.TemptureDetectData;
import com.evmero.protocol.util.NumberUtil;
import com.evmero.protocol.util.VpBleByteUtil;

/**
 * des:体温测量;
 */
public class TemperatureDetectHandler extends AbstractProtocolHandler {

    ITemptureDetectDataListener detectListener;


    /**
     * Reads entries up to index 8: byte 2 as status, bytes 3 and 4 as plain values, and bytes 6
     * then 5 and bytes 8 then 7 as hex pairs with radix 16.
     */
    public TemptureDetectData parseDetectData(byte[] value) {
        String[] strings = VpBleByteUtil.byte2HexToStrArr(value);
        int[] ints = VpBleByteUtil.byte2HexToIntArr(value);
        int statue = ints[2];
        int dataT = ints[3];
        int dataF = ints[4];
        int yushuT = DfuUtils.appendAndParseInt(new StringBuilder().append(strings[6]),strings[5], 16);
        int yushuF = DfuUtils.appendAndParseInt(new StringBuilder().append(strings[8]),strings[7], 16);
        // Each pair is divided by ten, so a parsed 365 becomes 36.5, then passed to
        // NumberUtil.toScaledFloat with scale 1.
        float temperatureT = NumberUtil.toScaledFloat(String.valueOf(yushuT * 1.0f / 10), 1);
        float temperatureF = NumberUtil.toScaledFloat(String.valueOf(yushuF * 1.0f / 10), 1);
        TemptureDetectData data =new TemptureDetectData(statue,dataT, dataF, temperatureT, temperatureF);
        return data;
    }

    @Override
    public void handleData(byte[] value, IListener resultListener) {
        // The listener is replaced on every call, and parsing still runs when it is null.
        detectListener = (ITemptureDetectDataListener) resultListener;
        TemptureDetectData data = parseDetectData(value);
        if (detectListener != null) {
            detectListener.onDataChange(data);
        }
    }


    private byte[] getControlTemperatureDetectData(byte cmd) {
        // Only bytes 0 to 2 are set; Java zero-fills the remaining 17.
        byte[] value = new byte[20];
        value[0] = (byte) 0x87;
        value[1] = (byte) 0x01;
        value[2] = cmd;
        return value;
    }

    /**
     * 开始体温测试
     */
    @Override
    public void startDetect(BluetoothClient client, String addr, BleWriteResponse bleWriteResponse) {
        super.startDetect(client, addr, bleWriteResponse);
        byte[] startDetect = getControlTemperatureDetectData((byte) 0x01);
        super.send(startDetect, client, addr, bleWriteResponse);
    }

    /**
     * 停止体温测试
     */
    @Override
    public void stopDetect(BluetoothClient client, String addr, BleWriteResponse bleWriteResponse) {
        super.stopDetect(client, addr, bleWriteResponse);
        byte[] stopDetect = getControlTemperatureDetectData((byte) 0x02);
        super.send(stopDetect, client, addr, bleWriteResponse);
    }

}
