/*
 * Reads and toggles the device's blood-pressure function with 0x92 frames that carry a fixed
 * four-byte tag at bytes 2 to 5. setBpFunction and readBpFunction send frames from buildCommand.
 * Replies arrive through setListener, are checked for the same tag, and are turned into a
 * BpFunctionData of support and open flags for the listener.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IBPFunctionListener;
import com.evmero.protocol.model.datas.BpFunctionData;

public class BpFunctionCommand extends AbstractProtocolHandler {

    IBPFunctionListener bpFunctionListener;
    /**
     * These four bytes are written into every outgoing frame and must match bytes 2 to 5 of a
     * reply for it to be parsed.
     */
    byte bbpHeader1 = (byte) 0x55;
    byte bbpHeader2 = (byte) 0x01;
    byte bbpHeader3 = (byte) 0x73;
    byte bbpHeader4 = (byte) 0x40;


    /**
     * Packets that are null, shorter than 20 bytes or missing the tag return a fresh
     * BpFunctionData untouched. Byte 6 decides the flags: 0 means unsupported, 1 means supported
     * and open, and any other value means supported but closed.
     */
    private BpFunctionData parseBpFunction(byte[] data) {

        BpFunctionData bpFunctionData = new BpFunctionData();
        if (data == null || data.length < 20) {
            return bpFunctionData;
        }
        if (!matchesHeader(data)) {
            return bpFunctionData;
        }
        byte open = data[6];

        boolean isSupport = false, isOpen = false;

        if (open == 0x00) {
            isSupport = false;
        } else {
            isSupport = true;
        }
        if (isSupport && open == 1) {
            isOpen = true;
        }
        bpFunctionData.setSupport(isSupport);
        bpFunctionData.setOpen(isOpen);
        return bpFunctionData;
    }

    @Override
    public void setListener(byte[] data, IListener listener) {
        super.setListener(data, listener);
        this.bpFunctionListener = (IBPFunctionListener) listener;
        BpFunctionData bpFun = parseBpFunction(data);
        // The listener is called for every packet, including ones that failed the length or tag
        // check.
        bpFunctionListener.onDataChange(bpFun);

    }

    private boolean matchesHeader(byte[] bytes) {
        if (bytes[2] != bbpHeader1 || bytes[3] != bbpHeader2
                || bytes[4] != bbpHeader3 || bytes[5] != bbpHeader4) {
            return false;
        }
        return true;
    }

    /**
     * 设置血压功能打开、关闭
     *
     * @param isOpen true 打开，false,关闭
     */
    @Override
    public void setBpFunction(BluetoothClient mClient, String address, BleWriteResponse response, boolean isOpen) {
        super.setBpFunction(mClient, address, response, isOpen);
        super.send(buildCommand(false, isOpen), mClient, address, response);
    }

    /**
     * @param read   true：读取功能状态
     * @param isOpen true： 设置打开 false :设置关闭
     */
    public byte[] buildCommand(boolean read, boolean isOpen) {
        // Byte 1 is 0x03 to read, 0x01 to open or 0x02 to close; isOpen is ignored when read is
        // true.
        byte[] datas = new byte[20];
        datas[0] = (byte) 0x92;
        if (read) {
            datas[1] = (byte) 0x03;
        } else {
            datas[1] = (isOpen ? (byte) 0x01 : (byte) 0x02);
        }
        datas[2] = bbpHeader1;
        datas[3] = bbpHeader2;
        datas[4] = bbpHeader3;
        datas[5] = bbpHeader4;
        return datas;
    }

    /**
     * 读取血压功能是否支持、打开
     */
    @Override
    public void readBpFunction(BluetoothClient mClient, String address, BleWriteResponse response) {
        super.readBpFunction(mClient, address, response);
        super.send(buildCommand(true, false), mClient, address, response);
    }

}
