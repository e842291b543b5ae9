/*
 * Drives a body composition measurement on a Bluetooth device: startDetect and stopDetect each
 * send a 20-byte command whose first three bytes are 0x93, 0x04 and then 1 (start) or 2 (stop),
 * and handler decodes the device's replies. Replies whose byte 1 is 4 are routed by byte 2: 1
 * carries a state code in byte 3 and page numbers in bytes 4 and 5, while 2 acknowledges a stop.
 * Successful result pages are buffered in packets until the last page arrives.
 * assembleBodyComponent then joins their payloads and decodes fourteen 16-bit readings for the
 * listener.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.data.IBodyComponentDetectListener;
import com.evmero.protocol.model.datas.BodyComponent;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.DetectState;
import com.evmero.protocol.util.ContactByteUtil;
import com.evmero.protocol.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public final class BodyComponentDetector extends AbstractProtocolHandler {

    /**
     * Result pages buffered across handler calls. A page numbered 1 clears it; it is not cleared
     * after assembly, so it only resets when the next first page arrives.
     */
    private final List<byte[]> packets = new ArrayList<>();

    /**
     * Stored by startDetect and read by every callback in handler. While it is null, replies are
     * still parsed and buffered, but no callback is made.
     */
    private IBodyComponentDetectListener detectListener;

    @Override
    public void startDetect(BluetoothClient client, String address,
                            BleWriteResponse writeResponse, IBodyComponentDetectListener listener) {
        super.startDetect(client, address, writeResponse, listener);
        this.detectListener = listener;
        // Only bytes 0 to 2 are set; the other 17 stay zero.
        byte[] cmd = new byte[20];
        cmd[0] = (byte) (0x93 & 0xff);
        cmd[1] = (byte) (0x04 & 0xff);
        cmd[2] = (byte) (0x01 & 0xff);
        super.send(cmd, client, address, writeResponse);
    }

    @Override
    public void stopDetect(BluetoothClient client, String address, BleWriteResponse writeResponse) {
        super.stopDetect(client, address, writeResponse);
        byte[] cmd = new byte[20];
        cmd[0] = (byte) (0x93 & 0xff);
        cmd[1] = (byte) (0x04 & 0xff);
        cmd[2] = (byte) (0x02 & 0xff);
        super.send(cmd, client, address, writeResponse);
    }

    @Override
    public void handler(byte[] data) {
        super.handler(data);
        LogUtil.info("-身体成分测量-", "收到数据: " + ContactByteUtil.toHexString(data));

        // Only replies whose byte 1 is 4 belong to this measurement; all others are dropped before
        // any state changes.
        int key = data[1];
        if (key != 4) {
            return;
        }
        int opt = data[2];
        if (opt == 1) {
            // States not listed in the cases below pass through the switch with no action.
            DetectState state = DetectState.Companion.code2State(data[3]);
            switch (state) {
                case PROGRESS:
                    // Progress reports use bytes 4 and 5 as the current and total page numbers,
                    // for example 2 and 5 for the second of five pages.
                    int currentPage = data[4];
                    int totalPages = data[5];
                    if (detectListener != null) {
                        detectListener.onDetecting(currentPage, totalPages);
                    }
                    break;
                case BUSY:
                case FAILED:
                case LOW_POWER:
                    if (detectListener != null) {
                        detectListener.onDetectFailed(state);
                    }
                    break;
                case SUCCESS:
                    // These reuse the variables declared in the PROGRESS case, which is legal
                    // because a switch body is a single scope.
                    currentPage = data[4];
                    totalPages = data[5];

                    // Page 1 starts a new result and discards any pages left over from an earlier
                    // measurement.
                    if (currentPage == 1) {
                        packets.clear();
                    }

                    // The received array is kept by reference, in arrival order; page numbers are
                    // not used to place pages, so they must arrive in sequence.
                    packets.add(data);

                    // For a 3-page result this fires on page 3 with three arrays buffered. A
                    // single-page result (1 of 1) clears, adds and assembles in the same call.
                    if (currentPage == totalPages) {
                        BodyComponent component = assembleBodyComponent(packets);

                        // A null result (empty buffer or wrong header byte) produces no callback
                        // at all, so the listener is not told of it.
                        if (component != null) {
                            component.setId(-1);
                            component.setIdType(2);

                            if (detectListener != null) {
                                detectListener.onDetectSuccess(component);
                            }
                        }
                    }
            }
        } else if (opt == 2) {
            if (detectListener != null) {
                detectListener.onDetectStop();
            }
        }

    }

    /**
     * Concatenates bytes 6 onward of each buffered page, in list order. It then decodes the joined
     * payload if its first byte is 0xA0 and returns null otherwise.
     */
    private BodyComponent assembleBodyComponent(List<byte[]> packets) {
        if (packets.isEmpty()) {
            return null;
        }

        // each packet contributes its bytes from index 6 onwards, 14 bytes per packet
        byte[] packetData = new byte[packets.size() * 14];
        // With 20-byte pages, page j fills packetData[j*14] through packetData[j*14+13]; for
        // example, the third page (j = 2) fills indexes 28 to 41.
        for (int j = 0; j < packets.size(); j++) {
            int body = 0;
            int i = 0;
            for (byte b : packets.get(j)) {
                if (i >= 6) {
                    packetData[j * 14 + body] = b;
                    body++;
                }
                i++;
            }
        }
        BodyComponent bodyComponent = null;
        // Readings run up to index 29, so at least three 20-byte pages (42 payload bytes) are
        // needed. Byte 1 of the payload is never read.
        if (packetData[0] == (byte) 0xA0) {
            // Each reading is two bytes at an even offset, passed to combineBytes with the
            // higher-indexed byte first. Weight comes from offsets 2 and 3, and bmr from offsets
            // 28 and 29.
            int weight = ContactByteUtil.combineBytes(packetData[3], packetData[2]); // 体重
            int glucose = ContactByteUtil.combineBytes(packetData[5], packetData[4]); // 血糖
            int bloodPressHigh = ContactByteUtil.combineBytes(packetData[7],
                    packetData[6]); // 血压高值
            int bloodPressLow = ContactByteUtil.combineBytes(packetData[9],
                    packetData[8]); // 血压低值
            int cholesterol = ContactByteUtil.combineBytes(packetData[11],
                    packetData[10]); // 胆固醇
            int triglyceride = ContactByteUtil.combineBytes(packetData[13],
                    packetData[12]); // 甘油三酯
            int uricAcid = ContactByteUtil.combineBytes(packetData[15],
                    packetData[14]); // 尿酸
            int pH = ContactByteUtil.combineBytes(packetData[17], packetData[16]); // PH值
            int protein = ContactByteUtil.combineBytes(packetData[19],
                    packetData[18]); // 蛋白
            int fat = ContactByteUtil.combineBytes(packetData[21], packetData[20]); // 脂肪
            int temperature = ContactByteUtil.combineBytes(packetData[23],
                    packetData[22]); // 温度
            int moisture = ContactByteUtil.combineBytes(packetData[25],
                    packetData[24]); // 水分
            int vitality = ContactByteUtil.combineBytes(packetData[27],
                    packetData[26]); // 活力
            int bmr = ContactByteUtil.combineBytes(packetData[29],
                    packetData[28]); // 基础代谢

            bodyComponent = new BodyComponent(weight, glucose, bloodPressHigh,
                    bloodPressLow, cholesterol, triglyceride, uricAcid, pH,
                    protein, fat, temperature, moisture, vitality, bmr);
            // The time attached is a freshly created TimeData, not a time read from the packets.
            bodyComponent.setTimeBean(new TimeData());
            bodyComponent.setIdType(2);
        }

        return bodyComponent;
    }
}
