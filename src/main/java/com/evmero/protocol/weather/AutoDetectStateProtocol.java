/*
 * Reads and writes one auto-detect switch, the 24-hour SpO2 flag, using 20-byte packets with
 * header 0x02 and byte 1 equal to 2. readAlarm... readAutoDetectState sends operation byte 2
 * (read), and setAutoDetectState sends operation byte 1 (set) with the status in byte 3.
 * attachListener decodes replies of the same type into AutoDetectStateData, taking the operation
 * from byte 2 and the status from byte 3. Status bytes map both ways: 0 unsupported, 1 open, 2
 * close.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ICustomProtocolStateListener;
import com.evmero.protocol.model.datas.AutoDetectStateData;
import com.evmero.protocol.model.enums.ECustomStatus;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.settings.AutoDetectStateSetting;

/**
 * 自动检测开关：血氧检测
 */
public class AutoDetectStateProtocol extends AbstractProtocolHandler {
    /**
     * Both outgoing packets carry this value in byte 1, and attachListener only decodes replies
     * whose byte 1 equals it.
     */
    byte typeQuery = 2;

    /**
     * These codes are used twice: as the operation byte 2 in outgoing packets, and to decode byte
     * 2 of replies in toCustomStatus.
     */
    byte typeSetting = 1;
    byte resultRead = 2;

    /**
     * Wire values of the switch status, shared by toStatusByte and toFunctionStatus.
     */
    byte statusUnsupported = 0;
    byte statusOpen = 1;
    byte statusClose = 2;

    ICustomProtocolStateListener listener;

    /**
     * Any status other than SUPPORT_OPEN or SUPPORT_CLOSE is sent as 0 (unsupported).
     */
    private byte toStatusByte(EFunctionStatus functionStatus) {
        if (functionStatus == EFunctionStatus.SUPPORT_OPEN) {
            return statusOpen;
        } else if (functionStatus == EFunctionStatus.SUPPORT_CLOSE) {
            return statusClose;
        } else {
            return statusUnsupported;
        }
    }

    private AutoDetectStateData parseAutoDetectState(byte[] value) {
        AutoDetectStateData autoDetectStateData = new AutoDetectStateData();
        // The operation type comes from byte 2 and the status from byte 3, matching the
        // layout of the outgoing packets.
        autoDetectStateData.setOprateType(toCustomStatus(value[2]));
        autoDetectStateData.setSpo2h24Hour(toFunctionStatus(value[3]));
        return autoDetectStateData;
    }

    /**
     * Bytes outside 0 to 2 map to UNKONW rather than failing.
     */
    private EFunctionStatus toFunctionStatus(byte value) {
        if (value == statusOpen) {
            return EFunctionStatus.SUPPORT_OPEN;
        } else if (value == statusClose) {
            return EFunctionStatus.SUPPORT_CLOSE;
        } else if (value == statusUnsupported) {
            return EFunctionStatus.UNSUPPORT;
        } else {
            return EFunctionStatus.UNKONW;
        }
    }

    @Override
    public void setAutoDetectState(BluetoothClient mClient, String mac,
                                   BleWriteResponse bleWriteResponse,
                                   AutoDetectStateSetting autoDetectStateSetting) {
        super.setAutoDetectState(mClient, mac, bleWriteResponse, autoDetectStateSetting);
        byte[] packet = buildSettingPacket(autoDetectStateSetting);
        super.send(packet, mClient, mac, bleWriteResponse);
    }

    @Override
    public void attachListener(byte[] value, IListener listener) {
        if (listener == null) {
            return;
        }
        if (value == null) {
            return;
        }
        if (value.length < 20) {
            return;
        }
        // The listener is stored only after the frame passes the null and length checks. A
        // listener of another type throws ClassCastException here.
        this.listener = (ICustomProtocolStateListener) listener;
        int type = value[1];
        if (type == typeQuery) {
            //读取到状态
            AutoDetectStateData autoDetectStateData = parseAutoDetectState(value);
            this.listener.onS22AutoDetectStateChangeListener(autoDetectStateData);
        }

    }

    private byte[] buildQueryPacket() {
        byte[] data = new byte[20];
        // Query layout: header 0x02, type 2, operation 2 (read); the other bytes are zero.
        data[0] = 0x02;
        data[1] = typeQuery;
        data[2] = resultRead;
        return data;
    }

    /**
     * Same header and byte 1 as the query. Operation byte 1 marks a write, and byte 3 carries the
     * encoded SpO2 switch.
     */
    private byte[] buildSettingPacket(AutoDetectStateSetting autoDetectStateSetting) {
        byte[] data = new byte[20];
        data[0] = 0x02;
        data[1] = typeQuery;
        data[2] = typeSetting;
        data[3] = toStatusByte(autoDetectStateSetting.getSpo2h24Hour());
        return data;
    }

    /**
     * Reply byte 2 of 2 means READ_SUCCESS and 1 means SETTING_SUCCESS; anything else is UNKNOW.
     */
    private ECustomStatus toCustomStatus(byte value) {
        if (value == resultRead) {
            return ECustomStatus.READ_SUCCESS;
        } else if (value == typeSetting) {
            return ECustomStatus.SETTING_SUCCESS;
        } else {
            return ECustomStatus.UNKNOW;
        }
    }

    @Override
    public void readAutoDetectState(BluetoothClient mClient, String mac, BleWriteResponse bleWriteResponse) {
        super.readAutoDetectState(mClient, mac, bleWriteResponse);
        byte[] packet = buildQueryPacket();
        super.send(packet, mClient, mac, bleWriteResponse);
    }
}
