/*
 * Drives a device sport mode with 20-byte packets headed 0xD5. Start, stop and query each call the
 * superclass method, then send a packet with the mode in byte 1 and the sport type in byte 2.
 * Replies arrive through onDataReceived, which stores the listener and passes the data to handler.
 * handler dispatches on the first byte. 0xD5 replies become SportModelStateData, and 0xD3 replies
 * with byte 1 equal to 2 report that sport stopped.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ISportModelStateListener;
import com.evmero.protocol.model.datas.SportModelStateData;
import com.evmero.protocol.model.enums.ECheckWear;
import com.evmero.protocol.model.enums.ESportModelStateStauts;
import com.evmero.protocol.model.enums.ESportType;
import com.evmero.protocol.util.VpBleByteUtil;

public class SportModeCommand extends AbstractProtocolHandler {

    private ISportModelStateListener sportModelListener;
    /**
     * Mode codes written to byte 1. parseWearResult reads replies with the same codes: 1 start, 0
     * stop, 2 read.
     */
    int modeStart = 1;
    int modeStop = 0;
    int modeRead = 2;

    /**
     * A reply shorter than 20 bytes returns an empty state object. Bytes 1 and 2 give the
     * operation result, byte 3 the device state and byte 4 the sport type.
     */
    private SportModelStateData parseSportState(byte[] datas) {
        SportModelStateData sportData = new SportModelStateData();
        int[] valuesHead = VpBleByteUtil.byte2HexToIntArr(datas);
        if (datas.length < 20) {
            return sportData;
        }
        ECheckWear oprateStatus = parseWearResult(datas[1], datas[2]);
        ESportModelStateStauts deviceSportStatus = parseDeviceState(datas[3]);
        int sportType = valuesHead[4];
        sportData.setOprateStauts(oprateStatus);
        sportData.setDeviceStauts(deviceSportStatus);
        sportData.setSportModeType(sportType);
        return sportData;

    }

    /**
     * Pairs the operation code with its result flag, 1 meaning success and 0 failure. For example,
     * operator 2 with result 1 gives READ_SUCCESS. Any other pair gives UNKONW.
     */
    private ECheckWear parseWearResult(byte oprator, byte result) {
        ECheckWear r = null;
        if (oprator == 1 && result == 1) {
            r = ECheckWear.OPEN_SUCCESS;
        } else if (oprator == 1 && result == 0) {
            r = ECheckWear.OPEN_FAIL;
        } else if (oprator == 0 && result == 1) {
            r = ECheckWear.CLOSE_SUCCESS;
        } else if (oprator == 0 && result == 0) {
            r = ECheckWear.CLOSE_FAIL;
        } else if (oprator == 2 && result == 1) {
            r = ECheckWear.READ_SUCCESS;
        } else if (oprator == 2 && result == 0) {
            r = ECheckWear.READ_FAIL;
        } else {
            r = ECheckWear.UNKONW;
        }
        return r;
    }

    /**
     * Bytes 0, 1 and 2 map to free, started before and busy. Any other value gives UNKNOW.
     */
    private ESportModelStateStauts parseDeviceState(byte b) {
        ESportModelStateStauts r;
        if (b == 0) {
            r = ESportModelStateStauts.DEVICE_FREE;
        } else if (b == 1) {
            r = ESportModelStateStauts.DEVICE_HAD_START_BEFORE;
        } else if (b == 2) {
            r = ESportModelStateStauts.DEVICE_BUSY;
        } else {
            r = ESportModelStateStauts.UNKNOW;
        }
        return r;
    }

    @Override
    public void startSportMode(BluetoothClient mClient, String mac, BleWriteResponse writeResponse, ESportType type) {
        super.startSportMode(mClient, mac, writeResponse, type);
        // The sport type value goes into byte 2.
        byte[] data = buildCommand(modeStart, type.getValue());
        super.send(data, mClient, mac, writeResponse);
    }

    @Override
    public void onDataReceived(byte[] data, IListener listener) {
        // handler reads this field, so any reply reaching handler needs onDataReceived to have
        // stored a listener first.
        sportModelListener = (ISportModelStateListener) listener;
        handler(data);
    }

    @Override
    public void querySportMode(BluetoothClient mClient, String mac, BleWriteResponse writeResponse) {
        super.querySportMode(mClient, mac, writeResponse);
        byte[] data = buildCommand(modeRead, 0);
        super.send(data, mClient, mac, writeResponse);

    }

    @Override
    public void stopSportMode(BluetoothClient mClient, String mac, BleWriteResponse writeResponse) {
        super.stopSportMode(mClient, mac, writeResponse);
        byte[] data = buildCommand(modeStop, 0);
        super.send(data, mClient, mac, writeResponse);
    }

    /**
     * The mode and type are narrowed to short and reduced to one byte each by loUint16. The
     * remaining 17 bytes stay zero. A query therefore builds byte 1 from 2 and byte 2 from 0.
     */
    public byte[] buildCommand(int mode, int type) {
        byte[] b = new byte[20];
        b[0] = (byte) 0xD5;
        b[1] = VpBleByteUtil.loUint16((short) mode);
        b[2] = VpBleByteUtil.loUint16((short) type);
        return b;
    }

    @Override
    public void handler(byte[] data) {
        super.handler(data);
        // -43 and -45 are the signed values of 0xD5 and 0xD3. The data must hold at least one
        // byte, and at least two for the 0xD3 branch.
        if (data[0] == -43) {
            SportModelStateData sportModelStateData = parseSportState(data);
            sportModelListener.onSportModelStateChange(sportModelStateData);
        } else if (data[0] == -45) {
            if (data[1] == 2) {
                sportModelListener.onSportStopped();
            }
        }
    }
}
