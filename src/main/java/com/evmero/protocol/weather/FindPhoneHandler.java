/*
 * Handles both directions of the find feature. The phone can ask the device to start or stop
 * searching for itself, and the device can report that it is looking for the phone. Outgoing
 * commands are 20-byte frames with header byte -75 and a command in byte 1. Incoming packets pass
 * through setListener, which routes them by byte 1. Byte 1 = 2 and find-phone requests go to an
 * IFindPhonelistener; command bytes 10 and 11 go to an IFindDevicelistener state callback. The
 * listener is not kept between calls.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IFindDevicelistener;
import com.evmero.protocol.listener.data.IFindPhonelistener;
import kotlin.jvm.internal.Intrinsics;

public final class FindPhoneHandler extends AbstractProtocolHandler {
    private byte startCmd;
    private byte stopCmd;

    /**
     * 10 and 11 are the start and stop command bytes; dispatchDeviceCommand matches device replies
     * against the same two values.
     */
    public FindPhoneHandler() {
        this.startCmd = (byte) 10;
        this.stopCmd = (byte) 11;
    }

    @Override
    public void setListener(byte[] value, IListener listener) {
        // Throws at once for a null listener, before any packet byte is read.
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        super.handler(value);
        if (value != null) {
            // Byte 1 equal to 2 takes priority over the later checks; a listener of the wrong type
            // makes the packet a no-op.
            if (value[1] == (byte) 2) {
                if (listener instanceof IFindPhonelistener) {
                    ((IFindPhonelistener) listener).deviceFindingCYPhone();
                    return;
                }
                return;
            }
            if (isFindPhoneRequest(value)) {
                if (listener instanceof IFindPhonelistener) {
                    ((IFindPhonelistener) listener).findPhone();
                    return;
                }
                return;
            }
            if (listener instanceof IFindDevicelistener) {
                dispatchDeviceCommand(value, (IFindDevicelistener) listener);
            }
        }
    }

    public final boolean isFindPhoneRequest(byte[] data) {
        boolean z = false;
        if (data != null) {
            // True only when the packet is longer than two bytes and byte 1 is 0.
            int i = (data.length > 2 ? 1 : 0) & (data[1] == (byte) 0 ? 1 : 0);
            if (i != 0) {
                return true;
            }
        }
        return z;
    }

    @Override
    public void findDeviceByPhone(BluetoothClient mClient, String mac, BleWriteResponse response, int status) {
        super.findDeviceByPhone(mClient, mac, response, status);
        byte[] bytes = new byte[20];
        // Status 1 sends start and 2 sends stop; any other value sends the zero-filled buffer
        // above unchanged.
        switch (status) {
            case 1:
                bytes = buildFindCommand(this.startCmd);
                break;
            case 2:
                bytes = buildFindCommand(this.stopCmd);
                break;
            default:
                break;
        }
        super.send(bytes, mClient, mac, response);
    }

    public final byte[] buildFindCommand(byte cmd) {
        byte[] command = new byte[20];
        command[0] = -75;
        command[1] = cmd;
        return command;
    }

    @Override
    public void sendDeviceFindingPhone(BluetoothClient mClient, String mac, BleWriteResponse response) {
        super.sendDeviceFindingPhone(mClient, mac, response);
        byte[] it = new byte[20];
        it[0] = -75;
        it[1] = (byte) 2;
        super.send(it, mClient, mac, response);
    }

    private final void dispatchDeviceCommand(byte[] value, IFindDevicelistener findDevicelistener) {
        if (value != null) {
            if (value.length > 3) {
                byte cmdTpe = value[1];
                if (cmdTpe == (byte) 10 || cmdTpe == (byte) 11) {
                    dispatchFindDevice(value, findDevicelistener);
                }
            }
        }
    }

    /**
     * State byte 0 to 3 selects one of four callbacks; any other value calls nothing.
     */
    private final void dispatchFindDevice(byte[] value, IFindDevicelistener findDevicelistener) {
        byte state = value[2];
        if (state == (byte) 0) {
            findDevicelistener.unSupportFindDeviceByPhone();
        } else if (state == (byte) 1) {
            findDevicelistener.findingDevice();
        } else if (state == (byte) 2) {
            findDevicelistener.findedDevice();
        } else if (state == (byte) 3) {
            findDevicelistener.unFindDevice();
        }
    }
}
