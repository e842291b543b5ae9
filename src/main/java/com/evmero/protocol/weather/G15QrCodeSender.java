/*
 * Sends a QR code record to the device and reports the result. sendQrCode stores the code,
 * buildQrCodeCommand serializes it as a header plus four tagged sections, and splitIntoPackets
 * cuts that into MTU-sized packets. All packets are written back to back without waiting between
 * them. handleResponse later maps the device's result byte to success or failure.
 */
package com.evmero.protocol.weather;

import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IG15QRCodeSendListener;
import com.evmero.protocol.model.G15QRCode;
import com.evmero.protocol.shareprence.VpSpGetUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class G15QrCodeSender extends AbstractProtocolHandler {
    public G15QRCode qrCode;
    public IG15QRCodeSendListener listener;

    public G15QrCodeSender() {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public void sendQrCode(BluetoothClient client, String deviceAddress, BleWriteResponse writeResponse, G15QRCode g15QRCode) {
        super.sendQrCode(client, deviceAddress, writeResponse, g15QRCode);
        qrCode = g15QRCode;
        List<byte[]> sendData = this.splitIntoPackets();
        Iterator<byte[]> iterator = sendData.iterator();

        while (iterator.hasNext()) {
            byte[] datum = iterator.next();
            send(datum, client, deviceAddress, writeResponse);
        }
    }

    @Override
    public void handleResponse(byte[] value, IListener listener) {
        super.handleResponse(value, listener);
        if (listener != null) {
            this.listener = (IG15QRCodeSendListener) listener;
            if (value != null) {
                // Byte 2 of the reply holds the result: 0 is failure, 1 is success, and any other
                // value reports nothing.
                byte result = value[2];
                if (result == (byte) 0) {
                    this.listener.onG15QRCodeSendFailed();
                } else if (result == (byte) 1) {
                    this.listener.onG15QRCodeSendSuccess();
                }
            }
        }
    }

    /**
     * Layout: A0 01 type, then A1 len content, A2 len name, A3 len group, A4 len number, which is
     * 11 bytes plus the four lengths. For lengths 10, 4, 3 and 2 the tags land at 3, 15, 21 and 26
     * in 30 bytes. getQRCodeCmdByteLength must be at least that total. Each length is written as
     * one byte, so only its low 8 bits are kept.
     */
    private final byte[] buildQrCodeCommand() {
        byte[] sendCommand = new byte[qrCode.getQRCodeCmdByteLength()];
        sendCommand[0] = (byte) 0xA0;
        sendCommand[1] = (byte) 0x01;
        sendCommand[2] = (byte) qrCode.getQrType();
        sendCommand[3] = (byte) 0xA1;
        sendCommand[4] = (byte) qrCode.getQrContentByteLength();

        byte[] contentBytes = qrCode.getQrContentBytes();
        for (int i = 0; i < contentBytes.length; ++i) {
            sendCommand[i + 5] = qrCode.getQrContentBytes()[i];
        }

        // Each section starts right after the previous one's data, so every offset depends on the
        // lengths before it.
        int index = qrCode.getQrContentByteLength() + 5;
        sendCommand[index] = (byte) 0xA2;
        sendCommand[index + 1] = (byte) qrCode.getQrNameByteLength();
        int start = index + 2;
        byte[] nameBytes = qrCode.getQrNameBytes();
        for (int i = 0; i < nameBytes.length; ++i) {
            sendCommand[start + i] = qrCode.getQrNameBytes()[i];
        }

        index = qrCode.getQrNameByteLength() + start;
        sendCommand[index] = (byte) 0xA3;
        sendCommand[index + 1] = (byte) qrCode.getQrGroupByteLength();
        start = index + 2;
        byte[] groupBytes = qrCode.getQrGroupBytes();
        for (int i = 0; i < groupBytes.length; ++i) {
            sendCommand[start + i] = qrCode.getQrGroupBytes()[i];
        }

        index = qrCode.getQrGroupByteLength() + start;
        sendCommand[index] = (byte) 0xA4;
        sendCommand[index + 1] = (byte) qrCode.getQrNumberByteLength();
        start = index + 2;
        byte[] numberBytes = qrCode.getQrNumberBytes();
        for (int i = 0; i < numberBytes.length; ++i) {
            sendCommand[start + i] = qrCode.getQrNumberBytes()[i];
        }

        return sendCommand;
    }

    private final List<byte[]> splitIntoPackets() {

        byte[] qrCodeList = this.buildQrCodeCommand();
        VpSpGetUtil vpSpUtil = VpSpGetUtil.getVpSpVariInstance(
                VPOperateManager.mContext
        );

        int mtu = vpSpUtil.getMtuValue();
        // The MTU is raised to at least 20. Each packet carries mtu - 2 payload bytes after a BB
        // 01 header, and the packet count is rounded up. With mtu 20 and a 30-byte command that
        // gives 2 packets, the second holding bytes 18 to 29 followed by 6 zero bytes.
        if (20 >= mtu) {
            mtu = 20;
        }

        int NAME_DATA_LENGTH = mtu - 2;
        int packetNum = qrCode.getQRCodeCmdByteLength() / NAME_DATA_LENGTH;

        if (qrCode.getQRCodeCmdByteLength() % NAME_DATA_LENGTH != 0) {
            ++packetNum;
        }

        ArrayList dataList = new ArrayList(packetNum);
        int i = 0;

        int j;

        for (j = packetNum; i < j; ++i) {
            // Every packet is a full mtu bytes long, and the tail of the last one is zero-padded.
            byte[] currentByteList = new byte[mtu];
            currentByteList[0] = (byte) 0xBB;
            currentByteList[1] = (byte) 0x01;
            int start = i * NAME_DATA_LENGTH;

            for (int currentLength = 0; currentLength < NAME_DATA_LENGTH; ++currentLength) {
                int currentIndex = start + currentLength;

                if (currentIndex < qrCode.getQRCodeCmdByteLength()) {
                    currentByteList[currentLength + 2] = qrCodeList[currentIndex];
                } else {
                    currentByteList[currentLength + 2] = 0;
                }
            }
            dataList.add(currentByteList);
        }

        return dataList;
    }
}
