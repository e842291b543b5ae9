/*
 * Decodes sport frames into a step count, calories, distance and three-axis values, and passes the
 * result to the listener. Calories and distance come from the steps together with the height and
 * algorithm flag stored in preferences. attachListener stores the listener and then handles the
 * frame. handler calls the listener without a null check, so attachListener must have run first.
 * stopSportData sends the fixed CommandCodes.SPORT_DATA packet.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ISportDataListener;
import com.evmero.protocol.model.datas.SportData;
import com.evmero.protocol.operate.CommandCodes;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.SportUtil;
import com.evmero.protocol.util.VpBleByteUtil;

/***
 * 运动数据
 */
public class SportDataProtocol extends AbstractProtocolHandler {
    private ISportDataListener sportListener;

    private SportData parseSportData(byte[] value) {
        SportData sportData = new SportData();
        String[] strArr = VpBleByteUtil.byte2HexToStrArr(value);
        int step = 0;
        // Steps are read only when the frame has more than 6 bytes and byte 5 is "00"; otherwise
        // the count stays 0, and calories and distance are computed from 0 steps.
        if (strArr.length > 6) {
            String stepFlag = strArr[5];
            if (stepFlag.equals("00")) {
                step = parseStepCount(value);
            }
        }
        double height = VpSpGetUtil.getVpSpVariInstance(context).getPersonHeight();
        boolean isNewCalc = VpSpGetUtil.getVpSpVariInstance(context).isSupportCalcStepNew();
        double calore = SportUtil.getKcal(step, height, 3, isNewCalc);
        double distance = SportUtil.getDistance3(step, height);
        sportData.setStep(step);
        sportData.setKcal(calore);
        sportData.setDis(distance);
        if (isNewCalc == true) {
            sportData.setCalcType(1);// 1新算法
        } else {
            sportData.setCalcType(0);// 0老算法
        }

        // Each axis joins a low byte (6, 7 or 8) with a high byte (11, 12 or 13) into a signed
        // short. For example, 0x10 and 0xFF give 0xFF10, which is -240.
        if (value.length >= 14) {
            short x = (short) ((value[6] & 0xff) | (value[11] & 0xff) << 8);
            short y = (short) ((value[7] & 0xff) | (value[12] & 0xff) << 8);
            short z = (short) ((value[8] & 0xff) | (value[13] & 0xff) << 8);
            sportData.setTriaxialX(x);
            sportData.setTriaxialY(y);
            sportData.setTriaxialZ(z);
        }
        return sportData;
    }

    @Override
    public void attachListener(byte[] value, IListener listener) {
        this.sportListener = (ISportDataListener) listener;
        handler(value);
    }

    /**
     * Bytes 1 to 4 form a big-endian hex count; for example, 00 00 01 2C gives 300. Frames of 4
     * bytes or fewer give 0.
     */
    private int parseStepCount(byte[] value) {
        int len = value.length;
        if (len <= 4) {
            return 0;
        }
        String[] strArr = VpBleByteUtil.byte2HexToStrArr(value);
        String hexStep = strArr[1] + strArr[2] + strArr[3] + strArr[4];
        // All ones marks no count, and mapping it to "0" also avoids the overflow that
        // Integer.valueOf would throw for "FFFFFFFF".
        if (hexStep.equals("FFFFFFFF")) {
            hexStep = "0";
        }
        int step = Integer.valueOf(hexStep, 16);
        return step;
    }

    @Override
    public void stopSportData(BluetoothClient mClient, String mac, BleWriteResponse response) {
        super.stopSportData(mClient, mac, response);
        super.send(CommandCodes.SPORT_DATA, mClient, mac, response);
    }

    @Override
    public void handler(byte[] value) {
        super.handler(value);
        SportData sportData = parseSportData(value);
        sportListener.onSportDataChange(sportData);
    }
}
