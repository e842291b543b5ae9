/*
 * Sends the user's height, weight, age, sex, step goal and sleep goal to the device as a 20-byte
 * command starting with 0xA3, and reports the device's reply to a person-info listener as an
 * operation status. setListener stores the listener and then handles the reply, so handler depends
 * on a listener having been stored first.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IPersonInfoDataListener;
import com.evmero.protocol.model.datas.PersonInfoData;
import com.evmero.protocol.model.enums.EOprateStauts;
import com.evmero.protocol.model.enums.ESex;
import com.evmero.protocol.util.VpBleByteUtil;

public class PersonInfoHandler extends AbstractProtocolHandler {

    IPersonInfoDataListener personInfoListener;

    @Override
    public void setPersonInfo(BluetoothClient mClient, String address, BleWriteResponse response, PersonInfoData personInfo) {
        super.setPersonInfo(mClient, address, response, personInfo);

        byte[] person = buildPersonInfoCommand(personInfo);
        super.send(person, mClient, address, response);
    }

    @Override
    public void setListener(byte[] datas, IListener mListener) {
        this.personInfoListener = (IPersonInfoDataListener) mListener;
        handler(datas);
    }

    private byte toSexCode(ESex sex) {
        // Any value other than WOMEN, including null, encodes as 1.
        return (byte) ((sex == ESex.WOMEN) ? 0 : 1);
    }

    private byte[] buildPersonInfoCommand(PersonInfoData personInfo) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xA3;
        // Only one byte of the converted height is sent, from index 3 of intToBytes; weight and
        // age are sent the same way.
        data[1] = VpBleByteUtil.intToBytes(personInfo.getHeight())[3];//身高
        data[2] = VpBleByteUtil.intToBytes(personInfo.getWeight())[3];//体重
        data[3] = VpBleByteUtil.intToBytes(personInfo.getAge())[3];//年龄
        data[4] = toSexCode(personInfo.getESex());//性别
        // The step goal is cast to short and sent as two bytes, high byte first; the sleep goal
        // below uses the same layout.
        data[5] = VpBleByteUtil.hiUint16((short) (personInfo.getStepAim()));//目标步数
        data[6] = VpBleByteUtil.loUint16((short) (personInfo.getStepAim()));

        int sleepAim = personInfo.getSleepAim();
        data[7] = VpBleByteUtil.hiUint16((short) sleepAim);//睡眠目标
        data[8] = VpBleByteUtil.loUint16((short) sleepAim);
        return data;
    }

    @Override
    public void handler(byte[] datas) {
        super.handler(datas);
        //a3  01  00 00  57 2e  00 00 00 00 00 00 00 00 00 00 00   00 00
        if (datas.length < 2) {
            personInfoListener.OnPersoninfoDataChange(EOprateStauts.UNKNOW);
            return;
        }
        if (datas[1] == (byte) 0x01) {
            personInfoListener.OnPersoninfoDataChange(EOprateStauts.OPRATE_SUCCESS);
        } else if (datas[1] == (byte) 0x00) {
            personInfoListener.OnPersoninfoDataChange(EOprateStauts.OPRATE_FAIL);
        } else {
            personInfoListener.OnPersoninfoDataChange(EOprateStauts.UNKNOW);
        }
    }
}
