/*
 * Drives one BLE GATT connection to a device exposing the service in BleUuids. initialize obtains
 * the adapter, connect opens the link and posts connectTimeoutTask for 15000 ms, writeData sends
 * bytes to the RX characteristic, and enableRxNotification subscribes to the TX characteristic.
 * Every state change goes through updateConnectionState, which stores connectionState and calls
 * notifyConnectState only when the value differs. That method passes the new state to each
 * registered ManagerHolder and, depending on the device-info DFU flag, either starts a firmware
 * update or reports the state to the connection manager. setListeners keeps a broadcast receiver
 * registered while at least one listener exists, and error codes are posted to a main-looper
 * handler.
 */
package ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.obvelio.fundo.dfu.DfuUtils;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.oplayerlibrary.bluetooth.BluetoothCleanReceiver;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;
import com.dradanor.orunningplus.manager.ManagerHolder;
import com.dradanor.orunningplus.manager.OplayerManager;
import com.dradanor.orunningplus.manager.DeviceAddressWriter;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;

import listener.ConnectionCallback;

import app.db.DatabaseHolder;

import handlers.DelayedRunnable;

import io.realm.kotlin.internal.RealmImpl;

import logging.Logger2;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import app.fota.SwitchTask;

public final class GattManager
{
    /**
     * Holds ManagerHolder entries, since notifyConnectState casts each one. setListeners stores
     * the caller's list by reference, so later changes to that list are what gets iterated.
     */
    public ArrayList listeners = null;
    public BluetoothManager bluetoothManager = null;
    public BluetoothAdapter bluetoothAdapter = null;
    public BluetoothGatt bluetoothGatt = null;

    public final Context context;
    /**
     * Last state passed to updateConnectionState, starting at 0. connect sets 1, disconnect sets
     * 3, and writeData refuses to send unless it is 2.
     */
    public int connectionState = 0;
    /**
     * Whole array from the latest writeData call that reached the send step, kept even when only
     * its first maxChunkSize bytes were written.
     */
    public byte[] pendingData;

    public BluetoothDevice bluetoothDevice = null;
    public ConnectionCallback pairingCallback = null;
    public SwitchTask connectTimeoutTask = null;

    public BluetoothCleanReceiver cleanReceiver = null;

    public boolean enabled = true;

    /**
     * Bound to the main looper, so postEvent messages and connectTimeoutTask run on the main
     * thread whatever thread calls in.
     */
    public final GattEventHandler handler = new GattEventHandler(this, Looper.getMainLooper());

    /**
     * Passed to connectGatt, so the stack's GATT events for this connection are delivered through
     * it.
     */
    public final com.ralmetro.ble.libble.v2.impl.procedure.GattCallbackRouter gattCallback = new com.ralmetro.ble.libble.v2.impl.procedure.GattCallbackRouter(this, 6);
    public boolean connecting = false;
    public boolean closing = false;

    /**
     * Static and mutable, so a change applies to every GattManager at once. writeData sends at
     * most this many bytes per call.
     */
    public static int maxChunkSize = 200;
    /**
     * Client Characteristic Configuration descriptor, which enableRxNotification writes to turn
     * notifications on or off at the peer.
     */
    public static final UUID clientConfigUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * The context is kept for system services, permission checks, connectGatt and receiver
     * registration.
     */
    public GattManager(Context context)
    {
        logging.BleLog.log("Fundo Bluetooth version is ___");
        this.context = context;
    }

    public final void closeGatt()
    {
        // Calling again after a close, or before any connect, does nothing.
        if (bluetoothGatt == null)
        {
            return;
        }

        logging.BleLog.log("mBluetoothGatt closed");
        try
        {
            bluetoothGatt.close();
        }
        catch (Exception ignore)
        {
            //ignore
        }
        finally
        {
            // Cleared even when close throws, so writeData and enableRxNotification then report no
            // connection instead of using a closed handle.
            bluetoothGatt = null;
        }
    }

    public final void connect(BluetoothDevice device, boolean isPairSuccess) {
        logging.BleLog.log("正常连接 isPairSuccess = " + isPairSuccess);
        if (isPairSuccess) {
            // After a successful pairing, the GATT connect is deferred by 1000 ms through a
            // runnable that holds this manager and the device, and bluetoothGatt is not assigned
            // on this path. new Handler() binds to the calling thread's looper, so the caller
            // needs one.
            new Handler().postDelayed(new DelayedRunnable(20, this, device), 1000L);
        } else {
            // autoConnect false asks for a direct connection, and transport 2 is
            // BluetoothDevice.TRANSPORT_LE.
            bluetoothGatt = device.connectGatt(context, false, gattCallback, 2);
        }

        // Reported at once, before the stack answers. If the state is already 1, no listener is
        // notified again.
        updateConnectionState(1);
        // One timeout task is reused across connects. Each call removes an earlier posting and
        // posts it again for 15000 ms.
        if (connectTimeoutTask == null) {
            connectTimeoutTask = new SwitchTask(this, 27);
        }
        handler.removeCallbacks(connectTimeoutTask);
        handler.postDelayed(connectTimeoutTask, 15000);
    }

    public final void disconnect() {
        // Cleared first, so the remembered device is dropped even on the early returns below.
        bluetoothDevice = null;

        if (bluetoothAdapter == null || bluetoothGatt == null) {
            logging.BleLog.log("disconnect BluetoothAdapter not initialized  disconnect ");
            return;
        }

        //添加权限判断，如果权限没开启直接返回
        if ((android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.S))
        {
            // Only on API levels above S (31) is BLUETOOTH_CONNECT checked. Without that
            // permission the method returns with connectionState unchanged, so no listener sees
            // state 3.
            if (ContextCompat.checkSelfPermission(context,
                    android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        try {
            bluetoothGatt.disconnect();
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        // Reached after a successful call or a caught SecurityException, so listeners get state 3
        // in both cases. The GATT handle stays open until closeGatt.
        updateConnectionState(3);
    }

    /**
     * Turns notifications from the TX characteristic on (true) or off (false). It sets the local
     * flag with setCharacteristicNotification and the peer's side by writing the configuration
     * descriptor.
     */
    public final void enableRxNotification(boolean status) {
        try {
            if (bluetoothGatt == null) {
                Log.d("[BLEBluetooth]", "Bluetooth device not connected. mBluetoothGatt = null");
                return;
            }

            BluetoothGattService rxService = bluetoothGatt.getService(BleUuids.SERVICE_UUID);
            if (rxService == null) {
                logError(">>>enableRXNotification" + "  " + "Rx service not found!<<<<<<<<<");
                // Posts 1004 to the handler so a missing service or characteristic is dealt with
                // on the main thread. writeData posts the same code for the same cases.
                postEvent(1004);
                return;
            }

            BluetoothGattCharacteristic txCharacteristic = rxService.getCharacteristic(BleUuids.TX_UUID);
            if (txCharacteristic == null) {
                logError(">>>>enableRXNotification" + "  " + "Tx characteristic not found!<<<<<<<<");
                postEvent(1004);
                return;
            }

            // A characteristic without the notify property is skipped with no event and no
            // descriptor write.
            if ((txCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                bluetoothGatt.setCharacteristicNotification(txCharacteristic, status);
                // If the characteristic lacks this descriptor, getDescriptor returns null. The
                // NullPointerException from setValue then lands in the catch below and is only
                // logged.
                BluetoothGattDescriptor descriptor = txCharacteristic.getDescriptor(clientConfigUuid);
                if (status) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                } else {
                    descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                }
                // writeDescriptor's result only says whether the write was started. The outcome
                // arrives later through the GATT callback.
                logging.BleLog.log("writeDescriptor -> " + bluetoothGatt.writeDescriptor(descriptor));
            }
        } catch (Exception e) {
            logging.BleLog.error(e);
        }

    }

    /**
     * Returns false when no BluetoothManager or adapter exists. The manager is cached after the
     * first success, but the adapter is read again on every call, and disconnect needs it to be
     * set.
     */
    public final boolean initialize() {
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                GattManager.logError("Unable to initialize BluetoothManager.");
                return false;
            }
        }
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            GattManager.logError("Unable to obtain a BluetoothAdapter.");
            return false;
        }
        return true;
    }

    /**
     * Runs once per listener and reads the device info again on each pass. When the device is
     * flagged DFU, only states 1 and 2 lead to any action. Otherwise the state is mapped to a
     * connection-manager string.
     */
    public final void notifyConnectState(int state) {
        ArrayList arrayList = this.listeners;
        if (arrayList != null && !arrayList.isEmpty()) {
            int size = this.listeners.size();
            for (int index = 0; index < size; index++) {
                ManagerHolder connectListener = (ManagerHolder) this.listeners.get(index);
                androidx.health.connect.client.records.b.t("  onConnectState    ", state);
                DeviceInfoModel model = Logger2.getUserDataRepository().getDeviceInfo();
                boolean isDFU = model.isDFU();
                OplayerManager bleSyncManager = connectListener.manager;
                if (isDFU) {
                    Logger2.newLine("连接DFU设备  " + state);
                    if (state == 1) {
                        Logger2.newLine("deviceDFUStateConnect: 正在连接中");
                    } else if (state == 2) {
                        RealmUpdateManager.getConnectionManager().onDfuDeviceConnected();
                        Logger2.newLine("DFU设备连接成功  准备开始升级");
                        DeviceInfoModel dfuModel = Logger2.getUserDataRepository().getDeviceInfo();
                        String dfuAddress = dfuModel.getDfuMac();
                        String platformType = dfuModel.getBraceletType();
                        // 按平台类型选择升级方式
                        switch (platformType) {
                            case "20":
                            case "21": {
                                String path = bleSyncManager.firmwarePath;
                                Logger2.newLine("启动 锐域平台 升级方法 filePath "
                                        + (path == null || path.length() == 0) + " ");
                                String firmwarePath = bleSyncManager.firmwarePath;
                                // When firmwarePath is null, no update starts and no screen is
                                // opened.
                                if (firmwarePath != null) {
                                    // The update screen opens only if it is not already on top.
                                    // NEW_TASK is needed to start an activity from the application
                                    // context, and CLEAR_TASK removes the task's other activities
                                    // first.
                                    if (!bleSyncManager.isFirmwareActivityTop()) {
                                        Context appContext = ApplicationHolder.getContext();
                                        Intent intent = new Intent(appContext, FirmwareUpdateActivity.class);
                                        intent.putExtra("IsUnfinished", true);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        appContext.startActivity(intent);
                                    }
                                    bleSyncManager.startRkFirmwareUpdate(firmwarePath);
                                }
                                continue;
                            }
                            case "10": {
                                String firmwarePath = bleSyncManager.firmwarePath;
                                if (firmwarePath != null) {
                                    if (!bleSyncManager.isFirmwareActivityTop()) {
                                        Context appContext = ApplicationHolder.getContext();
                                        Intent intent = new Intent(appContext, FirmwareUpdateActivity.class);
                                        intent.putExtra("IsUnfinished", true);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        appContext.startActivity(intent);
                                    }
                                    bleSyncManager.startOriginFirmwareUpdate(firmwarePath);
                                }
                                continue;
                            }
                            case "6": {
                                String firmwarePath = bleSyncManager.firmwarePath;
                                if (firmwarePath != null) {
                                    if (!bleSyncManager.isFirmwareActivityTop()) {
                                        Context appContext = ApplicationHolder.getContext();
                                        Intent intent = new Intent(appContext, FirmwareUpdateActivity.class);
                                        intent.putExtra("IsUnfinished", true);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        appContext.startActivity(intent);
                                    }
                                    bleSyncManager.startOriginFirmwareUpdate6(firmwarePath);
                                }
                                continue;
                            }
                            case "0": {
                                String firmwarePath = bleSyncManager.firmwarePath;
                                if (firmwarePath != null) {
                                    Logger2.newLine("nordic 平台开始升级  ".concat(firmwarePath));
                                    androidx.health.connect.client.records.b.x("nordic 文件是否存在  ",
                                            new File(firmwarePath).exists());
                                    // Type "0" uses the DFU manager with the saved DFU MAC instead
                                    // of the listener's own update methods.
                                    RealmUpdateManager.getDfuManager().upgrade_DFU(firmwarePath, dfuAddress);
                                }
                                continue;
                            }
                            default:
                                break;
                        }
                        // Fallback path, which uses the file path stored in the device info and
                        // the normal BLE address instead of firmwarePath or the DFU MAC.
                        Logger2.newLine("nordic 平台开始升级  " + dfuModel.getDfuFilePath());
                        Logger2.newLine("nordic 文件是否存在  " + new File(dfuModel.getDfuFilePath()).exists());
                        bleSyncManager.startNordicDfu(dfuModel.getDfuFilePath(), dfuModel.getBleAddress());
                    }
                } else if (state == 2) {
                    // getBleAddress must not return null, because length() is called on it. An
                    // empty address skips the database write, but the delayed task still runs with
                    // it.
                    String address = model.getBleAddress();
                    int hasAddress = 1;
                    if (address.length() <= 0) {
                        hasAddress = 0;
                    }
                    if (hasAddress != 0) {
                        ((RealmImpl) DatabaseHolder.db).o(new DeviceAddressWriter(model, address));
                    }
                    Logger2.newLine("onConnectState: 连接成功  " + model);
                    // Runs 1000 ms later on the main looper, with the address and the listener's
                    // manager.
                    new Handler(Looper.getMainLooper()).postDelayed(new com.dradanor.orunningplus.function.main.settings.TaskRunnable(18, address, bleSyncManager), 1000L);
                } else if (state == 3 || state == 0) {
                    Logger2.newLine("onConnectState: 连接失败");
                    // States 3 and 0 both count as failure, and queued commands are cleared before
                    // the failure is reported.
                    bleSyncManager.clearCommandQueue();
                    RealmUpdateManager.getConnectionManager().updateConnectState("CONNECTION_FAILED_RECONNECT");
                } else if (state == 1) {
                    Logger2.newLine("onConnectState: 连接中");
                    RealmUpdateManager.getConnectionManager().updateConnectState("CONNECTIONNTING");
                } else if (state == 12) {
                    Logger2.newLine("onConnectState: 配对完成");
                    RealmUpdateManager.getConnectionManager().updateConnectState("state_bond_bonded");
                } else if (state == 10) {
                    Logger2.newLine("onConnectState: 配对取消");
                    RealmUpdateManager.getConnectionManager().updateConnectState("state_bond_none");

                }

            }
        }
    }

    /**
     * Can be called from any thread, and the message is handled on the main looper.
     */
    public final void postEvent(int msg) {
        handler.sendEmptyMessage(msg);
    }

    /**
     * Registers cleanReceiver when the list goes from null or empty to non-empty, and unregisters
     * it on the reverse change, so each manager has at most one receiver registered. arrayList
     * must not be null. Example: [] then [a] registers, [a] then [a,b] changes nothing, and [a,b]
     * then [] unregisters.
     */
    public final void setListeners(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            ArrayList arrayList2 = this.listeners;
            if (arrayList2 != null && !arrayList2.isEmpty()) {
                logging.BleLog.log("unregisterReceiver");
                BluetoothCleanReceiver bluetoothCleanReceiver = this.cleanReceiver;
                if (bluetoothCleanReceiver != null) {
                    this.context.unregisterReceiver(bluetoothCleanReceiver);
                    this.cleanReceiver = null;
                }

            }
        }
        if (!arrayList.isEmpty()) {
            if (this.listeners == null || this.listeners.isEmpty()) {
                logging.BleLog.log("registerReceiver");
                this.cleanReceiver = new BluetoothCleanReceiver(this);
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
                intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
                intentFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
                // API 33 and up use the registerReceiver overload that takes receiver flags.
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver(this.cleanReceiver, intentFilter, 2);
                } else {
                    context.registerReceiver(this.cleanReceiver, intentFilter);
                }
            }
        }
        // Stored only after the checks above, which compare against the previous list.
        this.listeners = arrayList;
    }

    /**
     * Repeated values are dropped. Calling with 2 while already at 2 only logs, so listeners see
     * each change once.
     */
    public final void updateConnectionState(int state) {
        logging.BleLog.log("updateConnectionState: mConnectionState " + this.connectionState + "  state " + state);
        if (this.connectionState != state) {
            this.connectionState = state;
            notifyConnectState(state);
        }
    }

    /**
     * Returns false unless a GATT handle exists, connectionState is 2, and both the service and
     * the RX characteristic are found. Payloads up to maxChunkSize go out whole, while longer ones
     * send only the first chunk: 450 bytes with the default 200 writes bytes 0 to 199 and keeps
     * all 450 in pendingData. The result is writeCharacteristic's, which means the write was
     * started, not that it was delivered.
     */
    public final boolean writeData(byte[] value) {
        BluetoothGattCharacteristic rxCharacteristic;
        BluetoothGattService rxService;
        byte[] data = value;
        boolean status = false;
        if (bluetoothGatt == null) {
            logging.BleLog.log("Bluetooth device not connected. mBluetoothGatt = null");
            return false;
        } else if (connectionState != 2) {
            DfuUtils.appendAndLogNative(new StringBuilder("Bluetooth device not connected. mConnectionState = "), connectionState);
            return false;
        } else {

            rxService = bluetoothGatt.getService(BleUuids.SERVICE_UUID);
            if (rxService == null) {
                logError("writeRXCharacteristic" + " " + "Rx service not found!");
                postEvent(1004);
                return false;
            }

            rxCharacteristic = rxService.getCharacteristic(BleUuids.RX_UUID);
            if (rxCharacteristic == null) {
                logError("writeRXCharacteristic" + " " + "Rx characteristic not found!");
                postEvent(1004);
                return false;
            }

            byte[] buffered = new byte[data.length];
            // Overwritten on every call that gets this far, before the size check.
            pendingData = data;
            if (data.length <= maxChunkSize) {
                rxCharacteristic.setValue(data);
                status = bluetoothGatt.writeCharacteristic(rxCharacteristic);
                logging.BleLog.log("write TXchar - status=" + status);
            } else if (data.length > maxChunkSize) {

                // 数据超过 maxChunkSize 时只先写入第一段
                byte[] firstChunk = new byte[maxChunkSize];
                System.arraycopy(data, 0, firstChunk, 0, maxChunkSize);
                rxCharacteristic.setValue(firstChunk);
                status = bluetoothGatt.writeCharacteristic(rxCharacteristic);
            }

            return status;
        }
    }

    /**
     * Static so it works without an instance. It logs under the [BLEBluetooth] tag with an
     * "Error:" prefix.
     */
    public static void logError(String text) {
        Log.e("[BLEBluetooth]", "Error:".concat(text));
    }
}
