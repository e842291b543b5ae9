/*
 * Reads and writes screen-light settings through 20-byte commands led by opcode 0xB1, where byte 1
 * is 0x01 for a write and 0x02 for a read. notifyData turns each reply into a status from
 * parseResult plus a ScreenSetting from parseSetting, and hands both to the listener. Beyond the
 * read flag, the class keeps no state.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IScreenLightListener;
import com.evmero.protocol.model.datas.ScreenLightData;
import com.evmero.protocol.model.enums.EScreenLight;
import com.evmero.protocol.model.settings.ScreenSetting;
import com.evmero.protocol.util.VpBleByteUtil;

public class ScreenLightCommand extends AbstractProtocolHandler {

    byte readFlag = 0x02;

    /**
     * Replies under 9 bytes are UNKONW. Otherwise byte 2 selects write (1) or read (2), and byte 1
     * equal to 1 means success; any other operation value is UNKONW.
     */
    public static EScreenLight parseResult(byte[] datas) {
        if (datas.length < 9)
            return EScreenLight.UNKONW;
        byte operation = datas[2];
        byte resultType = datas[1];
        if (operation == 1) {
            if (resultType == 1) {
                return EScreenLight.SETTING_SUCCESS;
            } else {
                return EScreenLight.SETTING_FAIL;
            }
        }
        if (operation == 2) {
            if (resultType == 1) {
                return EScreenLight.READ_SUCCESS;
            } else {
                return EScreenLight.READ_FAIL;
            }
        }
        return EScreenLight.UNKONW;
    }

    @Override
    public void writeSetting(BluetoothClient client, String mac, BleWriteResponse response, ScreenSetting screenSetting) {
        super.writeSetting(client, mac, response, screenSetting);
        byte flag = 0x01;
        byte[] datas = buildCommand(screenSetting, flag);
        super.send(datas, client, mac, response);
    }

    @Override
    public void writeRead(BluetoothClient client, String mac, BleWriteResponse response) {
        super.writeRead(client, mac, response);
        byte[] datas = buildCommand(null, readFlag);
        super.send(datas, client, mac, response);
    }

    @Override
    public void notifyData(byte[] datas, IListener listener) {
        EScreenLight eScreenLight = parseResult(datas);
        ScreenSetting screenLight = parseSetting(datas);
        ScreenLightData screenLightData = new ScreenLightData(eScreenLight, screenLight);
        // The listener must be an IScreenLightListener or the cast fails; the setting passed along
        // is null for replies under 9 bytes.
        IScreenLightListener screenLightListener = (IScreenLightListener) listener;
        screenLightListener.onScreenLightDataChange(screenLightData);
    }

    /**
     * A read request, or a write with no setting, carries only the opcode and flag, with the rest
     * zero. A write fills bytes 2 to 8 with start hour, start minute, end hour, end minute, level,
     * other level and auto, each taken as element 3 of intToBytes.
     */
    private byte[] buildCommand(ScreenSetting ss, byte flag) {
        byte[] raw = new byte[20];
        byte cmd = (byte) 0xB1;
        raw[0] = cmd;
        raw[1] = flag;
        if (flag == readFlag) {
            return raw;
        }
        if (ss == null) {
            return raw;
        }
        int i = 2;
        raw[i++] = VpBleByteUtil.intToBytes(ss.getStartHour())[3];
        raw[i++] = VpBleByteUtil.intToBytes(ss.getStartMinute())[3];
        raw[i++] = VpBleByteUtil.intToBytes(ss.getEndHour())[3];
        raw[i++] = VpBleByteUtil.intToBytes(ss.getEndMinute())[3];
        raw[i++] = VpBleByteUtil.intToBytes(ss.getLevel())[3];
        raw[i++] = VpBleByteUtil.intToBytes(ss.getOtherLeverl())[3];
        raw[i++] = VpBleByteUtil.intToBytes(ss.getAuto())[3];
        return raw;
    }

    private ScreenSetting parseSetting(byte[] data) {
        if (data.length < 9)
            return null;
        int[] intdatas = VpBleByteUtil.byte2HexToIntArr(data);
        ScreenSetting setting = new ScreenSetting(intdatas[3], intdatas[4], intdatas[5], intdatas[6], intdatas[7], intdatas[8]);
        // Bytes 9 and 10 (auto and maximum level) are read only from replies of 11 to 20 bytes,
        // since index 10 needs at least 11 bytes.
        if (data.length > 10 && data.length <= 20) {
            int _auto = intdatas[9];
            int _maxlevel = intdatas[10];
            setting.setAuto(_auto);
            setting.setMaxLevel(_maxlevel);
        }

        return setting;
    }


}
