package com.bumptech.glide;

import android.bluetooth.BluetoothDevice;

import com.obvelio.fundo.dfu.DfuBaseService;

import java.io.InputStream;

import logging.DfuLogListener;
import transfer.DfuTransferListener;

/**
 * The firmware transmitter the fundo app-mode DFU handler starts: holds the handler as result
 * listener (transferListener) and GATT log listener (logListener) and hands the image to a DfuSession, which streams it
 * to the device.
 */
public final class FirmwareTransmitter {
    public DfuTransferListener transferListener;
    public DfuLogListener logListener;

    public void transmit(DfuBaseService service, BluetoothDevice device, InputStream image) {
        DfuSession session = new DfuSession();
        session.source = logListener;
        session.startDfu(service, device, image);
    }
}
