/*
 * Holds an error code and message, plus the device it concerns once setDevice is called, and
 * prints all three in toString.
 */
package com.evmero.protocol.connect;

import android.bluetooth.BluetoothDevice;

public class ErrorInfo2 {
    private int code;
    private String message;

    private BluetoothDevice device;

    public void setCode(int code) {
        this.code = code;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The device stays null until setDevice runs; ConnectionManager sets it for connection errors.
     */
    public ErrorInfo2(int code, String message) {
        this.setCode(code);
        this.setMessage(message);
    }

    @Override
    public String toString() {
        return "ErrorInfo{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", device=" + device +
                '}';
    }


}
