/*
 * Singleton that queues BLE writes for one connected device on a background send thread and
 * performs each characteristic write through a BleConnectWorker. Call init first to capture the
 * worker, its GATT and its device, then call startSendDataThread. The writeDataByBleAsync
 * overloads funnel into addSendTask, which reports an immediate failure when no task can be
 * queued. Write results come back through wakeupSendThread, and this object passes itself to the
 * thread as its IBleOp.
 */
package com.inuker.bluetooth.library.jieli.sender;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.util.Log;

import androidx.health.connect.client.records.b;

import com.inuker.bluetooth.library.connect.BleConnectWorker;
import com.inuker.bluetooth.library.jieli.JLConstants;
import com.jieli.bluetooth_connect.interfaces.listener.OnWriteDataCallback;
import com.jieli.jl_bt_ota.util.BluetoothUtil;

import java.util.UUID;

public class JLBleDataManager implements IBleOp {
    private final static String TAG = "JLBleDataManager-杰理-";
    /**
     * Default callback for the overload that takes none; it discards every result, so failures
     * from that overload are not reported.
     */
    private final OnWriteDataCallback callback = new OnWriteDataCallback() {
        @Override
        public void onBleResult(BluetoothDevice device, UUID serviceUuid, UUID characterUuid, boolean status, byte[] data) {

        }
    };

    private BleConnectWorker worker;
    private BluetoothDevice device;
    private BluetoothGatt gatt;
    private SendBleDataThread mSendBleDataThread;
    private int mtu;

    /**
     * Private overload for any service and characteristic; like the public ones, it only forwards
     * to addSendTask.
     */
    private void writeDataByBleAsync(BluetoothDevice device, UUID serviceUuid, UUID writeUuid, byte[] data, OnWriteDataCallback callback) {
        addSendTask(device, serviceUuid, writeUuid, data, callback);
    }

    /**
     * Private, so the only instance is the one ClassHolder creates.
     */
    private JLBleDataManager() {

    }

    public void writeDataByBleAsync(byte[] data, OnWriteDataCallback callback) {
        addSendTask(device, JLConstants.JL_UUID_SERVICE,JLConstants.JL_UUID_WRITE, data, callback);
    }

    public void writeDataByBleAsync(byte[] data) {
        addSendTask(device, JLConstants.JL_UUID_SERVICE,JLConstants.JL_UUID_WRITE, data, callback);
    }


    /**
     * A task is queued only if the thread exists, init has set a GATT, and the target device
     * equals that GATT's device; otherwise the callback gets status false with the original data,
     * e.g. any write made before startSendDataThread. The callback must be non-null for that path.
     */
    private void addSendTask(BluetoothDevice device, UUID serviceUuid, UUID writeUuid, byte[] data, OnWriteDataCallback callback) {
        boolean success = false;
        if (mSendBleDataThread != null && gatt != null && BluetoothUtil.deviceEquals(device, gatt.getDevice())) {
            success = mSendBleDataThread.addSendTask(gatt, serviceUuid, writeUuid, data, callback);
        }
        if (!success) {
            callback.onBleResult(device, serviceUuid, writeUuid, false, data);
        }
    }



    /**
     * The holder class is initialised on first access, and JVM class initialisation guarantees a
     * single instance.
     */
    public static JLBleDataManager getInstance() {
        return JLBleDataManager.ClassHolder.INSTANCE;
    }

    /**
     * Bluetooth Low Energy  最大传输单元
     */
    @Override
    public int getBleMtu() {
        // Reads the live value from the worker, so init must run first, unlike getMtu, which
        // returns the value stored by setMtu.
        return worker.getMtu();
    }

    /**
     * 最大传输单元 (由 setMtu 设置)
     */
    public int getMtu() {
        return mtu;
    }


    public static class ClassHolder {
        private static final JLBleDataManager INSTANCE = new JLBleDataManager();

        private ClassHolder() {}
    }

    /**
     * GATT and device are snapshots, so after a reconnect init must run again; the log line
     * dereferences both, so neither may be null.
     */
    public void init(BleConnectWorker worker) {
        this.worker = worker;
        this.gatt = worker.getBluetoothGatt();
        this.device = worker.getBluetoothDevice();
        Log.e(TAG, "初始化杰理蓝牙数据管理类, Device[" +
                device.getName() + "," + device.getAddress() + "] Gatt = " + gatt.toString());
    }

    public void setMtu(int mtu) {
        b.u( "设置mtu值：" , mtu,TAG);
        this.mtu = mtu;
    }

    /**
     * Acts as a restart: any running thread is stopped first, so the second check then holds.
     */
    public void startSendDataThread() {
        if (mSendBleDataThread != null) {
            stopSendDataThread();
        }
        if (mSendBleDataThread == null) {
            // The one-element array lets onEnd check that the field still holds the thread this
            // listener belongs to, so a late end from an old thread cannot clear a newer one.
            final SendBleDataThread[] created = new SendBleDataThread[1];
            mSendBleDataThread = created[0] = new SendBleDataThread(this, new OnThreadStateListener() {
                @Override
                public void onStart(long startTime, String threadName) {

                }

                @Override
                public void onEnd(long endTime, String threadName) {
                    if (mSendBleDataThread == created[0]) {
                        mSendBleDataThread = null;
                    }
                }
            });
            mSendBleDataThread.start();
        }
    }

    public void stopSendDataThread() {
        if (mSendBleDataThread != null) {
            mSendBleDataThread.stopThread();
            // Cleared at once rather than waiting for onEnd.
            mSendBleDataThread = null;
        }
    }

    /**
     * Wraps a write result and its status in a task without a callback for the thread; it is
     * dropped when no thread is running.
     */
    public void wakeupSendThread(BluetoothGatt gatt, UUID serviceUuid, UUID writeUuid, int status, byte[] data) {
        if (mSendBleDataThread != null) {
            SendBleDataThread.BleSendTask mBleSendTask = new SendBleDataThread.BleSendTask(gatt, serviceUuid, writeUuid, data, null);
            mBleSendTask.setStatus(status);
            mSendBleDataThread.wakeupSendThread(mBleSendTask);
        }
    }

    @Override
    public boolean writeDataByBle(BluetoothGatt gatt, UUID serviceUuid, UUID writeUuid, byte[] data) {
        // The gatt argument is unused; the write goes through the worker's own connection.
        return worker.writeCharacteristic( serviceUuid,writeUuid, data);
    }
}
