/*
 * Sends the fixed open-camera and close-camera commands and turns each reply into an ECameraStatus
 * for the camera listener. handleResponse stores the listener in cameraListener and then calls
 * handler. handler runs the base handler, decodes the status with parseStatus and reports it.
 * handler therefore relies on an earlier handleResponse call having set the listener.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ICameraDataListener;
import com.evmero.protocol.model.enums.ECameraStatus;
import com.evmero.protocol.operate.CommandCodes;

public class CameraHandler extends AbstractProtocolHandler {
    private ICameraDataListener cameraListener;


    /**
     * Byte 2 picks the event (0x01 open, 0x02 take-photo, 0x00 close) and byte 1 the outcome (0x01
     * success or can-take, 0x00 failure or cannot). Frames under 3 bytes and unmatched pairs give
     * UNKONW. For example, byte 1 = 0x01 with byte 2 = 0x02 gives TAKEPHOTO_CAN.
     */
    private ECameraStatus parseStatus(byte[] value) {
        if (value.length < 3) {
            return ECameraStatus.UNKONW;
        }
        byte op = value[1];
        byte state = value[2];
        if (state == (byte) 0x01 && op == (byte) 0x00) {
            return ECameraStatus.OPEN_FALI;
        } else if (state == (byte) 0x01 && op == (byte) 0x01) {
            return ECameraStatus.OPEN_SUCCESS;
        } else if (state == (byte) 0x02 && op == (byte) 0x00) {
            return ECameraStatus.TAKEPHOTO_CAN_NOT;
        } else if (state == (byte) 0x02 && op == (byte) 0x01) {
            return ECameraStatus.TAKEPHOTO_CAN;
        } else if (state == (byte) 0x00 && op == (byte) 0x00) {
            return ECameraStatus.CLOSE_FAIL;
        } else if (state == (byte) 0x00 && op == (byte) 0x01) {
            return ECameraStatus.CLOSE_SUCCESS;
        } else {
            return ECameraStatus.UNKONW;
        }

    }

    @Override
    public void handleResponse(byte[] value, IListener listener) {
        cameraListener = (ICameraDataListener) listener;
        handler(value);
    }

    @Override
    public void openCamera(BluetoothClient mClient, String mDeviceAddress, BleWriteResponse writeResponse) {
        super.openCamera(mClient, mDeviceAddress, writeResponse);
        // Both commands are shared constants from CommandCodes, so open and close send the same
        // bytes on every call.
        byte[] command = CommandCodes.OPEN_CAMERA;
        super.send(command, mClient, mDeviceAddress, writeResponse);
    }

    @Override
    public void closeCamera(BluetoothClient mClient, String mDeviceAddress, BleWriteResponse writeResponse) {
        super.closeCamera(mClient, mDeviceAddress, writeResponse);
        byte[] command = CommandCodes.CLOSE_CAMERA;
        super.send(command, mClient, mDeviceAddress, writeResponse);
    }


    @Override
    public void handler(byte[] value) {
        super.handler(value);
        ECameraStatus status = parseStatus(value);
        cameraListener.OnCameraDataChange(status);
    }

}
