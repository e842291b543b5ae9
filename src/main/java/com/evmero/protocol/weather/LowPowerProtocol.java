/*
 * Sends low-power setting or query packets with header 0x03 and type 2, and passes incoming
 * low-power frames to the listener as LowPowerData. setLowPower picks the packet from the
 * setting's operation type: 1 builds a setting packet and 2 builds a query. attachListener stores
 * the listener and then decodes the frame through handler.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ILowPowerListener;
import com.evmero.protocol.model.datas.LowPowerData;
import com.evmero.protocol.model.settings.LowPowerSetting;
import com.evmero.protocol.util.VpBleByteUtil;

public class LowPowerProtocol extends AbstractProtocolHandler {
    /**
     * Byte 1 of both outgoing packets.
     */
    byte typeCode = 2;
    /**
     * Byte 2 values: 1 writes the settings and 2 queries them.
     */
    byte settingCode = 1;
    byte queryCode = 2;
    ILowPowerListener listener;

    private byte toByte(int value) {
        return VpBleByteUtil.loUint16((short) value);
    }

    /**
     * Reads indices 2 to 9, so the frame needs at least 10 bytes. Index 2 goes to the
     * constructor's second argument and index 3 to its first.
     */
    private LowPowerData parseLowPowerData(byte[] values) {
        int[] result = VpBleByteUtil.byte2HexToIntArr(values);
        int min = result[2];
        int minForLocation = result[3];
        int hour = result[4];
        int sec = result[5];
        int x = result[6];
        int y = result[7];
        int z = result[8];
        int angle = result[9];
        LowPowerData lowPowerData = new LowPowerData(minForLocation, min, hour, sec, x, y, z, angle);
        return lowPowerData;
    }

    @Override
    public void setLowPower(BluetoothClient mClient, String mac, BleWriteResponse response,
                            LowPowerSetting lowPowerSetting) {
        super.setLowPower(mClient, mac, response, lowPowerSetting);
        int type = lowPowerSetting.getOprateType();
        byte[] packet = null;
        switch (type) {
            case 1:
                packet = buildSettingPacket(lowPowerSetting);
                break;
            case 2:
                packet = buildQueryPacket();
                break;
        }
        super.send(packet, mClient, mac, response);
    }

    @Override
    public void attachListener(byte[] value, IListener listener) {
        // A listener of another type throws ClassCastException. The frame is decoded right after
        // the listener is stored.
        this.listener = (ILowPowerListener) listener;
        handler(value);
    }

    private byte[] buildQueryPacket() {
        byte[] data = new byte[20];
        data[0] = 0x03;
        data[1] = typeCode;
        data[2] = queryCode;
        return data;
    }

    /**
     * Bytes 3 to 8 hold, in order: result state, notify, turn-wrist, normal-light, shock delay and
     * shock time; each goes through toByte.
     */
    private byte[] buildSettingPacket(LowPowerSetting lowPowerInfo) {
        byte[] data = new byte[20];
        data[0] = 0x03;
        data[1] = typeCode;
        data[2] = settingCode;
        data[3] = toByte(lowPowerInfo.getResultState());
        data[4] = toByte(lowPowerInfo.getNotifyInt());
        data[5] = toByte(lowPowerInfo.getTrunwristerInt());
        data[6] = toByte(lowPowerInfo.getNormallightInt());
        data[7] = toByte(lowPowerInfo.getShockdelayInt());
        data[8] = toByte(lowPowerInfo.getShocktimeInt());
        return data;
    }

    @Override
    public void handler(byte[] value) {
        /**
         * 低电是通知，不会做持久化
         *
         */
        LowPowerData lowPowerData = parseLowPowerData(value);
        // Frames are still parsed when no listener is set; the result is simply dropped.
        if (listener != null) {
            listener.onLowpowerDataDataChange(lowPowerData);
        }
    }
}
