/*
 * Builds 20-byte countdown packets headed 0xB2, sends them through the inherited send, and turns
 * 20-byte device replies into CountDownData for the listener passed with each reply.
 * startCountDown writes a set packet carrying the ID, the seconds and a display mode.
 * stopCountDown writes a packet with only the header and the type. Both call the superclass method
 * first and then send.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ICountDownListener;
import com.evmero.protocol.model.datas.CountDownData;
import com.evmero.protocol.model.enums.ECountDownStatus;
import com.evmero.protocol.model.settings.CountDownSetting;
import com.evmero.protocol.util.VpBleByteUtil;

public class CountDownCommand extends AbstractProtocolHandler {
    /**
     * Type codes written to byte 1 of an outgoing packet. buildCommand adds a payload only for
     * types other than stop and read.
     */
    byte setType = 1;
    byte stopType = 2;
    byte readType = 0;
    ICountDownListener countDownListener;

    /**
     * A reply shorter than 20 bytes comes back as a fresh, unfilled CountDownData. A zero in byte
     * 2 marks a failed operation, and nothing else is parsed. Byte 1 selects the status, and any
     * unknown value falls back to COUNT_READ.
     */
    public CountDownData parseCountDown(byte[] datas) {
        CountDownData info = new CountDownData();
        if (datas.length < 20) return info;
        if (datas[2] == 0) {
            info.setOprateSuccess(false);
            return info;
        }
        info.setOprateSuccess(true);
        ECountDownStatus mStatus;
        switch (datas[1]) {
            case 0x01:
                mStatus = ECountDownStatus.COUNT_SETTING;
                break;
            case 0x02:
                mStatus = ECountDownStatus.COUNT_READ;
                break;
            case 0x03:
                mStatus = ECountDownStatus.COUNT_ING;
                break;
            case 0x04:
                mStatus = ECountDownStatus.COUNT_END;
                break;
            default:
                mStatus = ECountDownStatus.COUNT_READ;
                break;
        }
        info.setStatus(mStatus);
        // Byte 3 carries the countdown ID.
        info.setCountDownID(VpBleByteUtil.byte2HexToIntArr(datas)[3]);

        String[] valStrs = VpBleByteUtil.byte2HexToStrArr(datas);
        // The watch seconds (bytes 4 to 6) and app seconds (bytes 8 to 10) are stored low byte
        // first. They are joined as hex text highest byte first and parsed in base 16, so bytes 3C
        // 00 00 give 60.
        String sWatch = valStrs[6] + valStrs[5] + valStrs[4];
        String sApp = valStrs[10] + valStrs[9] + valStrs[8];
        int sWatchI, sAppI;
        sWatchI = Integer.valueOf(sWatch, 16);
        sAppI = Integer.valueOf(sApp, 16);
        info.setCountDownSecondWatch(sWatchI);
        info.setCountDownSecondApp(sAppI);
        // Any nonzero byte 7 means the watch UI is open. Only a byte 11 equal to 1 marks the
        // countdown as run by the watch.
        info.setOpenWatchUI(datas[7] != 0);
        info.setCountDownByWatch(datas[11] == 1);
        return info;
    }


    @Override
    public void onDataReceived(byte[] data, IListener listener) {
        // The listener is replaced on every reply and must be an ICountDownListener, or the cast
        // throws ClassCastException.
        countDownListener = (ICountDownListener) listener;
        CountDownData countDownData = parseCountDown(data);
        countDownListener.OnCountDownDataChange(countDownData);
    }

    @Override
    public void startCountDown(BluetoothClient client, String address, BleWriteResponse bleWriteResponse, CountDownSetting countDownSetting) {
        super.startCountDown(client, address, bleWriteResponse, countDownSetting);
        CountDownSetting value = countDownSetting;
        super.send(buildCommand(value, setType), client, address, bleWriteResponse);
    }

    @Override
    public void stopCountDown(BluetoothClient client, String address, BleWriteResponse bleWriteResponse) {
        super.stopCountDown(client, address, bleWriteResponse);
        byte[] data = buildCommand(null, stopType);
        super.send(data, client, address, bleWriteResponse);
    }


    /**
     * Returns a zero-filled 20-byte packet with 0xB2 in byte 0 and the type in byte 1. For a set
     * type with a non-null setting, byte 2 takes the ID and bytes 3 to 5 take entries 3, 2 and 1
     * of intToBytes(sec). A null setting yields the header-only packet.
     */
    private byte[] buildCommand(CountDownSetting countDownSetting, byte type) {
        byte[] b = new byte[20];
        b[0] = (byte) 0xB2;
        b[1] = type;
        if (type != stopType && type != readType) {
            if (countDownSetting == null) return b;
            b[2] = VpBleByteUtil.loUint16((short) countDownSetting.getCountDownID());
            int sec = countDownSetting.getCountDownSecond();
            b[3] = VpBleByteUtil.intToBytes(sec)[3];
            b[4] = VpBleByteUtil.intToBytes(sec)[2];
            b[5] = VpBleByteUtil.intToBytes(sec)[1];

            // Byte 6 is 2 when the countdown is not run by the watch. Otherwise it is 1 if the
            // watch UI should open and 0 if not.
            if (countDownSetting.isTestByWatch()) {
                if (countDownSetting.isOpenWatchUI()) {
                    b[6] = 1;
                } else {
                    b[6] = 0;
                }
            } else {
                b[6] = 2;
            }
        }
        return b;
    }

}
