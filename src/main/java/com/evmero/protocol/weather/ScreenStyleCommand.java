/*
 * Queries and sets the device's screen style using 20-byte commands that start with 0xC7; byte 1
 * chooses set (0x01) or query (0x02). setScreenStyle maps EUIFromType to 0, 1 or 2 and sends it
 * with the screen index. handleResponse parses the reply into a ScreenStyleData with status, index
 * and type and passes it to the listener, which must be an IScreenStyleListener.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IScreenStyleListener;
import com.evmero.protocol.model.datas.ScreenStyleData;
import com.evmero.protocol.model.enums.EScreenStyle;
import com.evmero.protocol.model.enums.EUIFromType;
import com.evmero.protocol.util.VpBleByteUtil;

/**
 * <pre>
 *     desc   : 界面类型设置
 * </pre>
 */
public class ScreenStyleCommand extends AbstractProtocolHandler {

    @Override
    public void handler(byte[] value) {
        EScreenStyle style=parseStyleStatus(value);
    }

    @Override
    public void queryScreenStyle(BluetoothClient client, String mac, BleWriteResponse response) {
        super.queryScreenStyle(client, mac, response);
        super.send(buildQueryCommand(),    client,    mac,    response);

    }

    @Override
    public void setScreenStyle(BluetoothClient client, String mac, BleWriteResponse response, int index, EUIFromType type) {
        super.setScreenIndex(client, mac, response,index);
        byte[] data =null;
        // DEFAULT, SERVER and CUSTOM map to 0, 1 and 2, the reverse of toUiFromType.
        switch (type) {
            case DEFAULT:
                data=buildSetCommand(index,0);
                break;
            case SERVER:
                data=buildSetCommand(index,1);
                break;
            case CUSTOM:
                data= buildSetCommand(index,2);
                break;
        }
        super.send(data,    client,    mac,    response);
    }

    /**
     * Index and type take one byte each through loUint16; index 3 with CUSTOM gives C7 01 03 02
     * followed by 16 zero bytes.
     */
    private byte[] buildSetCommand(int index,int type) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xC7;
        data[1] = (byte) 0x01;// set style
        data[2] = VpBleByteUtil.loUint16((short) index);
        data[3] = VpBleByteUtil.loUint16((short) type);
        return data;
    }

    @Override
    public void handleResponse( byte[] value,  IListener listener) {
        ScreenStyleData data=parseScreenStyle(value);
        ( (IScreenStyleListener)listener).onScreenStyleDataChange(data);
    }

    /**
     * Packets under 9 bytes give UNKONW. Otherwise byte 1 picks set or query and byte 2 equal to
     * 0x01 means success. For example, byte 1 = 0x02 and byte 2 = 0x01 give READ_SUCCESS.
     */
    private EScreenStyle parseStyleStatus(byte[] value) {
        if (value.length < 9) return EScreenStyle.UNKONW;
        byte authByte = value[1];
        byte flag = value[2];
        if (authByte == 0x01) {// set
            if (flag == 0x01) {
                return EScreenStyle.SETTING_SUCCESS;
            } else {
                return EScreenStyle.SETTING_FAIL;
            }
        } else if (authByte == 0x02) {//query
            if (flag == 0x01) {
                return EScreenStyle.READ_SUCCESS;
            } else {
                return EScreenStyle.READ_FAIL;
            }
        } else {
            return EScreenStyle.UNKONW;
        }

    }

    private byte[] buildQueryCommand() {
        byte[] sendCommand = new byte[20];
        sendCommand[0] = (byte) 0xc7;
        sendCommand[1] = (byte) 0x02;
        return sendCommand;
    }

    /**
     * Status comes from parseStyleStatus, the type from byte 4 and the index from element 3 of the
     * array returned by byte2HexToIntArr.
     */
    private ScreenStyleData parseScreenStyle(byte[] value) {
        ScreenStyleData data=new ScreenStyleData();
        if (value.length < 4) return data;
        EScreenStyle status=parseStyleStatus(value);
        EUIFromType type= toUiFromType(value[4]);
        int[] array= VpBleByteUtil.byte2HexToIntArr(value);
        int index=array[3];

        data.setScreenIndex(index);
        data.setStatus(status);
        data.setScreenType(type);

        return data;
    }

    /**
     * Any value other than 1 or 2 falls back to DEFAULT, so 0 and unknown values cannot be told
     * apart.
     */
    private EUIFromType toUiFromType(int i) {
        switch (i) {
            case 0:
                return EUIFromType.DEFAULT;
            case 1:
                return EUIFromType.SERVER;
            case 2:
                return EUIFromType.CUSTOM;
            default:
                return EUIFromType.DEFAULT;
        }
    }
}
