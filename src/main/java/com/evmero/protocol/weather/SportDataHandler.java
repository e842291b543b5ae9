/*
 * Reads step count, distance and calories from a sport-data reply. requestSportData sends the read
 * command. receive stores the listener and passes the packet to handler, which parses it and
 * notifies that listener. Each value is a 4-byte little-endian field, assembled from hex strings
 * into an int and then scaled.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ISportDataListener;
import com.evmero.protocol.model.datas.SportData;
import com.evmero.protocol.operate.CommandCodes;
import com.evmero.protocol.util.SportUtil;
import com.evmero.protocol.util.VpBleByteUtil;

public class SportDataHandler extends AbstractProtocolHandler {
    /**
     * handler calls this directly, so receive must have set it first.
     */
    private ISportDataListener listener;

    private SportData parseSportData(byte[] data) {
        SportData sportData = new SportData();
        // A packet shorter than 20 bytes yields a SportData left at its defaults, with no calc
        // type set.
        if (data.length < 20) {
            return sportData;
        }

        /*
         * data[2]-data[5]   步数 (低位在前)
         * data[6]-data[9]   距离 (米, 低位在前)
         * data[10]-data[13] 卡路里 (0.1 大卡, 低位在前)
         */

        String[] hexData = VpBleByteUtil.byte2HexToStrArr(data);
        //步数
        int step = parseStep(hexData);
        //距离
        double dis = calcDistance(hexData);
        //卡路里
        double kcal = calcKcal(hexData);

        sportData.setStep(step);
        sportData.setDis(dis);
        sportData.setKcal(kcal);
        sportData.setCalcType(2);
        return sportData;
    }

    /**
     * 解析步数HEX制步数
     */
    public int parseStep(String[] hexData) {
        // Joins bytes 5 down to 2 into one hex string. For example, two-digit strings 10, 27, 00,
        // 00 at indices 2 to 5 give "00002710", which is 10000 steps.
        int step = parseHexValue(hexData[5] + hexData[4] + hexData[3] + hexData[2]);
        return step;
    }

    /**
     * 解析HEX制距离
     */
    public double calcDistance(String[] hexData) {
        int distance = parseHexValue(hexData[9] + hexData[8] + hexData[7] + hexData[6]);
        // Divides meters by 1000.0 and passes the result to SportUtil.getPositionDouble with 3.
        // For example, 2500 gives 2.5 before that call.
        double disResult = SportUtil.getPositionDouble(distance / 1000.0, 3);
        return disResult;
    }

    /**
     * 解析卡路里大卡
     */
    public double calcKcal(String[] hexData) {
        // Divides the field by 10.0, since it holds tenths of a kilocalorie. For example, 1234
        // gives 123.4 before SportUtil.getPositionDouble with 1.
        int cal = parseHexValue(hexData[13] + hexData[12] + hexData[11] + hexData[10]);
        double calResult = SportUtil.getPositionDouble(cal / 10.0, 1);
        return calResult;
    }

    private int parseHexValue(String hexValue) {
        // All bytes 0xFF is treated as zero. Any other value above 7FFFFFFF makes Integer.valueOf
        // throw NumberFormatException, because the result must fit a signed int.
        if (hexValue.equals("FFFFFFFF")) {
            hexValue = "0";
        }
        int intValue = Integer.valueOf(hexValue, 16);
        return intValue;
    }

    @Override
    public void receive(byte[] data, IListener listener) {
        this.listener = (ISportDataListener) listener;
        handler(data);
    }

    @Override
    public void requestSportData(BluetoothClient mClient, String address, BleWriteResponse response) {
        super.requestSportData(mClient, address, response);
        super.send(CommandCodes.READ_SPORT_DATA, mClient, address, response);
    }

    @Override
    public void handler(final byte[] data) {
        // Runs the base handler first, then parses and notifies. listener must already be set by
        // receive.
        super.handler(data);
        SportData sportData = parseSportData(data);
        listener.onSportDataChange(sportData);
    }

}
