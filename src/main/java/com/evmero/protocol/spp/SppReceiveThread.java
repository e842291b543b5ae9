/*
 * Reads a Bluetooth socket's input stream on its own thread and hands each chunk to a callback.
 * run reports onStarted, then loops reading into one reusable buffer while the volatile running
 * flag is set. Each non-empty read goes to onDataReceived as a fresh copy, and the thread ends
 * with onStopped and a status code. stopReceiving clears the flag from another thread, but the
 * loop only sees this after the current read returns.
 */
package com.evmero.protocol.spp;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;

public class SppReceiveThread extends Thread {

    private final ReceiveCallback callback;
    private final BluetoothSocket socket;
    private final BluetoothDevice device;
    /**
     * Upper bound on bytes per read, and so per onDataReceived call; the short constructor uses
     * 4096.
     */
    private final int bufferSize;
    private volatile boolean running;

    public SppReceiveThread(BluetoothDevice device, BluetoothSocket socket, int bufferSize, ReceiveCallback callback) {
        super("ReceiveSppDataThread : " + device);
        this.device = device;
        this.socket = socket;
        this.bufferSize = bufferSize;
        this.callback = callback;
    }

    public SppReceiveThread(BluetoothDevice device,
                            BluetoothSocket socket, ReceiveCallback callback) {
        this(device, socket, 4096, callback);
    }

    public void stopReceiving() {
        this.running = false;
    }

    @Override
    public void run() {
        super.run();
        // Set when the thread starts, so a stopReceiving call made before start is overwritten and
        // does not stop the loop.
        this.running = true;

        final ReceiveCallback cb = this.callback;
        if (cb != null) {
            cb.onStarted(getId());
        }

        final BluetoothDevice dev = this.device;
        // 1: 无设备; 0: 正常结束; 2: 读取失败或断开
        int resultStatus = 1;
        if (dev != null) {
            final byte[] buffer = new byte[bufferSize];
            InputStream in = null;
            final BluetoothSocket socket = this.socket;
            if (socket != null) {
                try {
                    in = socket.getInputStream();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Status becomes 0 before the loop. A null socket or a failed getInputStream leaves in
            // null and skips the loop, so either case still ends with status 0.
            resultStatus = 0;
            while (running && in != null) {
                int recv = 0;
                try {
                    recv = in.read(buffer);

                    if (recv < 0) {
                        // 服务端断开
                        resultStatus = 2;
                        break;
                    } else if (recv == 0) {
                        Thread.sleep(30);
                    } else {
                        // Copied so the callback gets an array of exactly recv bytes, which the
                        // next read into buffer cannot overwrite.
                        final byte[] rt = new byte[recv];
                        System.arraycopy(buffer, 0, rt, 0, recv);

                        if (cb != null) {
                            cb.onDataReceived(getId(), dev, rt);
                        }
                    }
                } catch (Exception e) {
                    // Any exception, including an interrupt during the 30 ms sleep, ends the loop
                    // with status 2, the same as end of stream.
                    resultStatus = 2;
                    e.printStackTrace();
                    break;
                }
            }
        }

        this.running = false;
        if (cb != null) {
            cb.onStopped(getId(), resultStatus, dev);
        }
    }

    public interface ReceiveCallback {
        void onStarted(long id);

        void onDataReceived(long id, BluetoothDevice device, byte[] data);

        void onStopped(long id, int status, BluetoothDevice device);
    }
}
