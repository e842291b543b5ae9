/*
 * Sends women's health settings and queries to the device as 20-byte commands starting with 0x85,
 * and decodes the status of each reply. sendWomenSetting encodes the status and only the dates and
 * values that status uses, while queryWomenData sends a fixed read command. handleResponse turns
 * bytes 1 and 2 of any reply into a read or setting success or failure and passes it to the
 * listener; the rest of the reply is not decoded.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IWomenDataListener;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.datas.WomenData;
import com.evmero.protocol.model.enums.ESex;
import com.evmero.protocol.model.enums.EWomenOprateStatus;
import com.evmero.protocol.model.enums.EWomenStatus;
import com.evmero.protocol.model.settings.WomenSetting;
import com.evmero.protocol.util.DateUtil;
import com.evmero.protocol.util.VpBleByteUtil;

public 	class WomenDataHandler extends AbstractProtocolHandler {

    IWomenDataListener listener;

    /**
     * WOMEN maps to 2 and MAN to 1; any other sex value gives 0.
     */
    private byte sexToByte(ESex babySex) {
        byte sexByte = 0x00;
        switch (babySex) {
            case WOMEN:
                sexByte = 2;
                break;
            case MAN:
                sexByte = 1;
                break;
        }
        return sexByte;
    }

    /**
     * The four named states get wire codes 1 to 4; any other state, NONE included, is sent as 0.
     */
    private byte statusToByte(EWomenStatus womenStatus) {
        byte statusByte = 0;
        switch (womenStatus) {
            case MENES:
                statusByte = 1;
                break;
            case PREREADY:
                statusByte = 2;
                break;
            case PREING:
                statusByte = 3;
                break;
            case MAMAMI:
                statusByte = 4;
                break;
            default:
                statusByte = 0;
                break;
        }
        return statusByte;
    }

    /**
     * Replies under 19 bytes throw IllegalArgumentException; longer ones yield a WomenData with
     * only the operate status set.
     */
    private WomenData parseWomenData(byte[] value) {
        WomenData data = new WomenData(EWomenOprateStatus.UNKONW);
        if (value.length < 19) {
            throw new IllegalArgumentException("返回的女性数据有误，不足20个字节 ");
        }
        data.setOprateStatus(parseOperateStatus(value[1], value[2]));

        return data;
    }

    /**
     * Type 1 means success and type 0 failure, while status 5 marks a read and 0 to 4 mark a
     * setting. So type 1 with status 5 gives READ_SUCCESS and type 0 with status 3 gives
     * SETTING_FAIL. Any other type, or a status outside 0 to 5, gives UNKONW.
     */
    private EWomenOprateStatus parseOperateStatus(byte type, byte status) {
        if (type != 0 && type != 1)
            return EWomenOprateStatus.UNKONW;
        if (isUnknownCode(status)) return EWomenOprateStatus.UNKONW;
        if(type==1){
            if (status==5)return EWomenOprateStatus.READ_SUCCESS;
            return EWomenOprateStatus.SETTING_SUCCESS;
        }
        if (status==5)return EWomenOprateStatus.READ_FAIL;
        return EWomenOprateStatus.SETTING_FAIL;

    }

    private boolean isUnknownCode(byte status) {
        switch (status){
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return false;
            default:return true;
        }
    }

    @Override
    public void sendWomenSetting(BluetoothClient client, String mAddress, BleWriteResponse writeResponse, WomenSetting womenSetting) {
        super.sendWomenSetting(client, mAddress, writeResponse, womenSetting);
        byte[] value = buildSettingCommand(womenSetting);
        send(value, client, mAddress, writeResponse);
    }

    @Override
    public void queryWomenData(BluetoothClient client, String mAddress, BleWriteResponse writeResponse) {
        super.queryWomenData(client, mAddress, writeResponse);
        byte[] value = buildQueryCommand();
        send(value, client, mAddress, writeResponse);
    }

    /**
     * The listener is cast to IWomenDataListener, so any other listener type throws
     * ClassCastException before parsing.
     */
    @Override
    public void handleResponse(byte[] value, IListener listener) {
        super.handleResponse(value, listener);
        this.listener = (IWomenDataListener) listener;
        WomenData data = parseWomenData(value);
        this.listener.onWomenDataChange(data);
    }

    /**
     * byte[0]  = (byte) 0x85
     * byte[1]  = 0x05
     */
    private byte[] buildQueryCommand() {
        // The remaining 18 bytes stay zero; the 5 here matches the status that parseOperateStatus
        // treats as a read.
        byte[] value = new byte[20];
        value[0] = (byte) 0x85;
        value[1] = (byte) 0x05;
        return value;
    }

    /**
     * Encodes a valid date as 4 bytes: year high, year low, month, day. The year is written in hex
     * with a leading 0 and split into two-digit halves, so 2024 (7e8) becomes 07 and e8; this
     * split needs a year with exactly three hex digits, 256 to 4095. Invalid dates throw
     * IllegalArgumentException.
     */
    private byte[] dateToBytes(TimeData time) {
        if (!DateUtil.isValidDate(time)) throw new IllegalArgumentException("日期不合法！");
        byte[] date = new byte[4];
        int year = time.getYear();
        int month = time.getMonth();
        int day = time.getDay();
        String sYear = "0" + Integer.toHexString(year);
        byte yearHigh = VpBleByteUtil.HexStringToBinary(sYear.substring(0, 2))[0];
        byte yearLow = VpBleByteUtil.HexStringToBinary(sYear.substring(2, 4))[0];
        byte monthBy = VpBleByteUtil.loUint16((short) month);
        byte dayBy = VpBleByteUtil.loUint16((short) day);
        date[0] = yearHigh;
        date[1] = yearLow;
        date[2] = monthBy;
        date[3] = dayBy;
        return date;
    }

    /**
     * byte[0]  = (byte) 0x85
     * byte[1]  = (byte) 状态
     * byte[2]-byte[5]  = 日期
     * byte[6]  = (byte) 经期周期
     * byte[7]  = (byte) 经期时长
     * byte[8]-byte[11]  = baby日期
     * byte[12]  = (byte) 哺乳期，孩子性别
     */
    private byte[] buildSettingCommand(WomenSetting womenSetting) {
        // Fields are filled only as far as the status needs, and each early return leaves the rest
        // of the buffer zero.
        byte[] value = new byte[20];
        value[0] = (byte) 0x85;
        int menesInterval = womenSetting.getMenesInterval();
        int menseLength = womenSetting.getMenseLength();
        TimeData menesLasterday = womenSetting.getMenesLasterday();
        TimeData confinementDay = womenSetting.getConfinementDay();
        TimeData babyBirthday = womenSetting.getBabyBirthday();
        EWomenStatus womenStatus = womenSetting.getWomenStatus();
        ESex babySex = womenSetting.getBabySex();

        value[1] = statusToByte(womenStatus);
        // NONE sends only the header and the status byte, so no date is required.
        if (womenStatus == EWomenStatus.NONE) {
            return value;
        }
        // For PREING the confinement day takes the place of the last period date in bytes 2 to 5.
        if (womenStatus == EWomenStatus.PREING)//预产期
        {
            menesLasterday = confinementDay;
        }
        // A missing date for any status other than NONE throws NullPointerException instead of
        // sending zeros.
        if (menesLasterday == null) {
            throw new NullPointerException("日期设置为空");
        }
        byte[] menesDate = dateToBytes(menesLasterday);
        value[2] = menesDate[0];
        value[3] = menesDate[1];
        value[4] = menesDate[2];
        value[5] = menesDate[3];


        // PREING stops after the date, so the menesInterval, menseLength and baby fields stay
        // zero.
        if (womenStatus == EWomenStatus.PREING) {
            return value;
        }


        value[6] = VpBleByteUtil.loUint16((short) menesInterval);
        value[7] = VpBleByteUtil.loUint16((short) menseLength);

        // MENES and PREREADY end here; any remaining status, such as MAMAMI, goes on to the baby
        // birthday and sex.
        if (womenStatus == EWomenStatus.MENES || womenStatus == EWomenStatus.PREREADY) {
            return value;
        }
        // A missing baby birthday throws NullPointerException before any baby bytes are written.
        if (babyBirthday == null) {
            throw new NullPointerException("baby日期设置为空");
        }
        byte[] babyDate = dateToBytes(babyBirthday);

        value[8] = babyDate[0];
        value[9] = babyDate[1];
        value[10] = babyDate[2];
        value[11] = babyDate[3];
        value[12] = sexToByte(babySex);
        return value;
    }
}
