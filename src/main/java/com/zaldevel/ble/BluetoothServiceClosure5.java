/*
 * Drives a BluetoothService connection through its GATT callbacks. On connect it resets the
 * reconnect counters and starts service discovery under a timeout. On a successful discovery it
 * starts a background task that queues characteristics, reads them when a device refresh is
 * needed, and then enables notifications one at a time, polling flags that onCharacteristicRead
 * and onDescriptorWrite set. A disconnect with the adapter on schedules a delayed reconnect, and
 * GATT errors go to the service's error disconnect. Every piece of state lives in the shared
 * BluetoothService, reached through its static accessors, and progress goes to the optional
 * connect-tracking callback.
 */
package com.zaldevel.ble;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.zaldevel.ble.callback.CallBackUtils;
import com.zaldevel.ble.callback.ConnectTrackingCallBack;
import com.zaldevel.ble.utils.BleLogModeUtils;
import com.zaldevel.ble.utils.BleUtils;
import com.zaldevel.ble.utils.DisReasonUtils;

import java.util.List;

/**
 * Keeps no state besides the service reference; all queues, flags, handlers and the current gatt
 * are read and written on the service.
 */
class BluetoothServiceClosure5 extends BluetoothGattCallback {
    /**
     * The service whose gatt, handlers, characteristic queues and progress flags the callbacks
     * below read and update.
     */
    final BluetoothService bluetoothService;

    /**
     * These static wrappers let other classes in the package run the private steps at the bottom
     * of this class.
     */
    public static void runNotifyConnectState(BluetoothServiceClosure5 callback) {
        callback.notifyConnectState();
    }

    public static void runReconnectBoundDevice(BluetoothServiceClosure5 callback) {
        callback.reconnectBoundDevice();
    }

    public static void runSetupServices(BluetoothServiceClosure5 callback) {
        callback.setupServices();
    }

    public BluetoothServiceClosure5(BluetoothService service) {
        this.bluetoothService = service;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        // On API 31 and above the handler returns without BLUETOOTH_CONNECT granted, because the
        // device name lookup and discoverServices below need that permission; no state is changed
        // and nothing is reported.
        if ((Build.VERSION.SDK_INT >= 31) && ContextCompat.checkSelfPermission(BluetoothService.getContext(this.bluetoothService), Manifest.permission.BLUETOOTH_CONNECT) !=
                PackageManager.PERMISSION_GRANTED) {
            BleLog.logInfo(BluetoothService.getTag(), "missing permissions:android.permission.BLUETOOTH_CONNECT");
            return;
        }
        BleLog.logError(BluetoothService.getTag(), "onConnectionStateChange status = " + status + "   newState =" + newState);
        DisReasonUtils.getInstance().appendLog(BluetoothService.getTag(),
                "onConnectionStateChange status = " + status + "   newState =" + newState);
        // Only events for the service's current gatt are acted on; when the service has no gatt,
        // or the event comes from a different gatt object, a FAILED state is reported and nothing
        // else happens.
        if (BluetoothService.getGatt(this.bluetoothService) != null) {
            if (BluetoothService.getGatt(this.bluetoothService) == gatt) {
                BleLog.logDebug(BluetoothService.getTag(), "onConnectionStateChange mBluetoothGatt == gatt");
                // Statuses 133, 255 and 257 take the error branch at the bottom; any other status,
                // nonzero ones included, is handled by newState.
                if (status != 133 && status != 255 && status != 257) {
                    // A definite state has arrived, so the pending connect timeout is cancelled
                    // before either the connected or the disconnected path runs.
                    this.bluetoothService.removeConnectTimeOutHandler();
                    // newState 2 is BluetoothProfile.STATE_CONNECTED; the flags reset here put the
                    // reconnect budget back at 2 and the repeat-connect time at 0, so the next
                    // drop starts from a fresh count.
                    if (newState == 2) {
                        BluetoothService.setConnected(this.bluetoothService, true);
                        BluetoothService.setIsReConnectIng(this.bluetoothService, false);
                        BluetoothService.setDisconnectIng(false);
                        BluetoothService.setCanReconnectCount(this.bluetoothService, 2);
                        BluetoothService.setRepeatConnectTime(this.bluetoothService, 0);
                        BleLog.logDebug(BluetoothService.getTag(), "onConnectionStateChange device is connected");
                        DisReasonUtils.getInstance().appendLog(BluetoothService.getTag(), "onConnectionStateChange device is connected");
                        if (CallBackUtils.connectTrackingCallBack != null) {
                            CallBackUtils.connectTrackingCallBack.onConnectState(ConnectTrackingCallBack.ConnectTrackingState.SUCCESS,
                                    "\u84dd\u7259\u8fde\u63a5\u6210\u529f");
                        }
                        // bindName is updated only when the device reports a non-empty name that
                        // differs from the stored one and its address is not the fixed literal, so
                        // reconnectBoundDevice later uses the last real name seen.
                        if (!TextUtils.equals(BluetoothService.getGatt(this.bluetoothService).getDevice().getAddress(), "AA:BB:CC:DD:EE:FF") &&
                                !TextUtils.isEmpty(BluetoothService.getGatt(this.bluetoothService).getDevice().getName()) &&
                                !TextUtils.equals(BluetoothService.bindName, BluetoothService.getGatt(this.bluetoothService).getDevice().getName())) {
                            BluetoothService.bindName = BluetoothService.getGatt(this.bluetoothService).getDevice().getName();
                        }
                        // When a refresh is needed the cached service table is cleared first, and
                        // the callback pauses 2000 ms before discovery is requested.
                        if (BluetoothService.needRefreshDevice(this.bluetoothService)) {
                            this.bluetoothService.refreshDeviceCache(gatt);
                            try {
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        // Any earlier discovery timeout is removed before a new one is posted, so
                        // a single DiscoverServicesTimeoutTask is pending per attempt;
                        // onServicesDiscovered removes it when a result arrives.
                        BluetoothService.getDiscoverTimeoutHandler(this.bluetoothService).removeCallbacksAndMessages(null);
                        BluetoothService.getDiscoverTimeoutHandler(this.bluetoothService).postDelayed(new DiscoverServicesTimeoutTask(this),
                                BleCommonAttributes.DISCOVER_SERVICES_TIME_OUT);
                        // The start time is stored here and onServicesDiscovered overwrites it
                        // with the elapsed duration.
                        BluetoothService.setDiscoverServicesTime(this.bluetoothService, System.currentTimeMillis());
                        // A false result means the request could not be started; it is only
                        // logged, and no retry is made at this point.
                        boolean gattServiceDiscovery = BluetoothService.getGatt(this.bluetoothService).discoverServices();
                        BleLog.logWarn(BluetoothService.getTag(), "onConnectionStateChange discoverServices = " + gattServiceDiscovery);
                        DisReasonUtils.getInstance().appendLog(BluetoothService.getTag(), "onConnectionStateChange discoverServices = " + gattServiceDiscovery);
                        if (CallBackUtils.connectTrackingCallBack != null) {
                            CallBackUtils.connectTrackingCallBack.onStartDiscoverServices();
                        }
                    } else if (newState == 0) {
                        if (CallBackUtils.connectTrackingCallBack != null) {
                            CallBackUtils.connectTrackingCallBack.onAbnormalDisconnection("disconnect status: " + status + " newState: " + newState);
                        }
                        this.bluetoothService.disconnect();
                        BluetoothAdapter bAdapter = this.bluetoothService.bluetoothAdapter;
                        if (bAdapter == null) {
                            return;
                        }
                        // An adapter that is off is only logged, so no reconnect is attempted
                        // while Bluetooth is disabled.
                        if (bAdapter.getState() == BluetoothAdapter.STATE_OFF) {
                            BleLog.logWarn(BluetoothService.getTag(), "onConnectionStateChange = BluetoothAdapter.STATE_OFF");
                        }
                        if (this.bluetoothService.bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
                            BleLog.logWarn(BluetoothService.getTag(), "onConnectionStateChange = BluetoothAdapter.STATE_ON");
                            // All pending connect-handler work is cleared before the delayed
                            // reconnect task is posted, so repeated disconnect events leave one
                            // reconnect task queued after DELAYED_CONNECT_TIME.
                            BluetoothService.getConnectHandler(this.bluetoothService).removeCallbacksAndMessages(null);
                            BluetoothService.getConnectHandler(this.bluetoothService).postDelayed(new BluetoothCallbackTask(this, 1),
                                    BleCommonAttributes.DELAYED_CONNECT_TIME);
                        }
                    } else {
                        // Connecting and disconnecting states end up here; they disconnect without
                        // scheduling a reconnect.
                        BleLog.logError(BluetoothService.getTag(), "connect other state = " + newState);
                        this.bluetoothService.disconnect();
                    }
                } else {
                    // Error statuses are reported as FAILED and end in disconnectOnError; no
                    // reconnect is scheduled from this branch.
                    DisReasonUtils.getInstance().appendLog(BluetoothService.getTag(), "GATT ERROR \uff1a" + status);
                    if (CallBackUtils.connectTrackingCallBack != null) {
                        CallBackUtils.connectTrackingCallBack.onConnectState(ConnectTrackingCallBack.ConnectTrackingState.FAILED,
                                "GATT ERROR \uff1a" + status);
                    }
                    BluetoothService.disconnectOnError(this.bluetoothService);
                    return;
                }
            } else {
                BleLog.logError(BluetoothService.getTag(), "onConnectionStateChange mBluetoothGatt != gatt");
                if (CallBackUtils.connectTrackingCallBack != null) {
                    CallBackUtils.connectTrackingCallBack.onConnectState(ConnectTrackingCallBack.ConnectTrackingState.FAILED,
                            "mBluetoothGatt != gatt " + status);
                }
            }
        } else {
            BleLog.logError(BluetoothService.getTag(), "onConnectionStateChange mBluetoothGatt == null");
            if (CallBackUtils.connectTrackingCallBack != null) {
                CallBackUtils.connectTrackingCallBack.onConnectState(ConnectTrackingCallBack.ConnectTrackingState.FAILED,
                        "mBluetoothGatt == null " + status);
            }
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        // Turns the stored start time into an elapsed duration; for example, a start of 10000 ms
        // and a callback at 10350 ms store 350, which is logged under the <= 500 bucket.
        BluetoothService.setDiscoverServicesTime(this.bluetoothService,
                System.currentTimeMillis() - BluetoothService.getDiscoverServicesTime(this.bluetoothService));
        String tag;
        StringBuilder builder;
        String prefix;
        // The first threshold the duration does not exceed picks the log prefix (100, 200, 500,
        // 800, 1000, 2000, 3000 ms, else above 3000); the branches differ only in that text.
        if (BluetoothService.getDiscoverServicesTime(this.bluetoothService) <= 100L) {
            tag = BluetoothService.getTag();
            builder = new StringBuilder();
            prefix = "onServicesDiscovered discoverServicesTime new 1 <= 100: ";
        } else if (BluetoothService.getDiscoverServicesTime(this.bluetoothService) <= 200L) {
            tag = BluetoothService.getTag();
            builder = new StringBuilder();
            prefix = "onServicesDiscovered discoverServicesTime new 2 <= 200: ";
        } else if (BluetoothService.getDiscoverServicesTime(this.bluetoothService) <= 500L) {
            tag = BluetoothService.getTag();
            builder = new StringBuilder();
            prefix = "onServicesDiscovered discoverServicesTime new 3 <= 500: ";
        } else if (BluetoothService.getDiscoverServicesTime(this.bluetoothService) <= 800L) {
            tag = BluetoothService.getTag();
            builder = new StringBuilder();
            prefix = "onServicesDiscovered discoverServicesTime new 4 <= 800: ";
        } else if (BluetoothService.getDiscoverServicesTime(this.bluetoothService) <= 1000L) {
            tag = BluetoothService.getTag();
            builder = new StringBuilder();
            prefix = "onServicesDiscovered discoverServicesTime new 5 <= 1000: ";
        } else if (BluetoothService.getDiscoverServicesTime(this.bluetoothService) <= 2000L) {
            tag = BluetoothService.getTag();
            builder = new StringBuilder();
            prefix = "onServicesDiscovered discoverServicesTime new 6 <= 2000: ";
        } else if (BluetoothService.getDiscoverServicesTime(this.bluetoothService) <= 3000L) {
            tag = BluetoothService.getTag();
            builder = new StringBuilder();
            prefix = "onServicesDiscovered discoverServicesTime new 7 <= 3000: ";
        } else {
            tag = BluetoothService.getTag();
            builder = new StringBuilder();
            prefix = "onServicesDiscovered discoverServicesTime new 8 > 3000: ";
        }
        BleLog.logInfo(tag, builder.append(prefix).append(BluetoothService.getDiscoverServicesTime(this.bluetoothService)).toString());
        // This permission check comes after the timing log, so the duration is logged even when
        // the handler returns here, before the discovery timeout is removed.
        if ((Build.VERSION.SDK_INT >= 31) && ContextCompat.checkSelfPermission(BluetoothService.getContext(this.bluetoothService), Manifest.permission.BLUETOOTH_CONNECT) !=
                PackageManager.PERMISSION_GRANTED) {
            BleLog.logInfo(BluetoothService.getTag(), "missing permissions:android.permission.BLUETOOTH_CONNECT");
            return;
        }
        BleLog.logInfo(BluetoothService.getTag(), "onServicesDiscovered success state is 0 and now status = " + status);
        DisReasonUtils.getInstance().appendLog(BluetoothService.getTag(), "onServicesDiscovered success state is 0 and now status = " + status);
        // A result arrived, success or not, so the discovery timeout task is removed.
        if (BluetoothService.getDiscoverTimeoutHandler(this.bluetoothService) != null) {
            BluetoothService.getDiscoverTimeoutHandler(this.bluetoothService).removeCallbacksAndMessages(null);
        }
        // Status 0 is BluetoothGatt.GATT_SUCCESS; the service is marked as discovered and
        // prepared, then the remaining work runs on a new thread, away from the thread delivering
        // these callbacks.
        if (status == 0) {
            BluetoothService.setDiscoverServicesSuccess(this.bluetoothService);
            BluetoothService.prepareServiceSetup(this.bluetoothService);
            new Thread(new BluetoothCallbackTask(this, 0)).start();
            return;
        }
        // Any other status disconnects on error and reports the failed status to the tracking
        // callback.
        BluetoothService.disconnectOnError(this.bluetoothService);
        if (CallBackUtils.connectTrackingCallBack != null) {
            CallBackUtils.connectTrackingCallBack.onDiscoverServicesState(ConnectTrackingCallBack.ConnectTrackingState.FAILED,
                    "\u641c\u7d22\u84dd\u7259\u670d\u52a1status = " + status);
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        CharSequence charSequence;
        super.onCharacteristicRead(gatt, characteristic, status);
        // Time since the service last recorded a read request, used only in the log line below.
        long readTime = System.currentTimeMillis() - BluetoothService.getLastReadTime(this.bluetoothService);
        String tag = BluetoothService.getTag();
        StringBuilder builder = new StringBuilder();
        builder.append("CharacteristicRead  = ");
        if (status == 0) {
            charSequence = "SUCCESS";
        } else {
            charSequence = "FAILED";
        }
        builder.append(charSequence);
        builder.append(" time = ");
        builder.append(readTime);
        builder.append("ms");
        BleLog.logWarn(tag, builder.toString());
        // A value is handled only on success and only from the current gatt; a read from another
        // gatt is logged as hex and dropped.
        if (status == 0) {
            if (gatt == BluetoothService.getGatt(this.bluetoothService)) {
                BluetoothService.handleReadCharacteristic(this.bluetoothService, characteristic);
            } else {
                BleLog.logDebug(BluetoothService.getTag(), "gatt != My ,value:" +
                        BleUtils.bytes2HexString(characteristic.getValue()));
            }
        }
        // Read idle is set whatever the status, which lets the polling loop in setupServices issue
        // the next queued read; once the queue is empty, reads are marked done and
        // setReadPending(true) is called, which is the condition that loop waits for.
        BluetoothService.setReadIdle(this.bluetoothService, true);
        if (BluetoothService.getConnectingChannels(this.bluetoothService).size() == 0) {
            BluetoothService.onReadCharacteristicsDone(this.bluetoothService);
            BluetoothService.setReadPending(this.bluetoothService, true);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        // A null value or UUID is only logged here, but the characteristic is still passed to
        // handleCharacteristicChanged below.
        if (characteristic.getValue() == null || characteristic.getUuid() == null) {
            BleLog.logDebug(BluetoothService.getTag(), "uuid = null data = null onCharacteristicChanged");
        } else {
            String data;
            try {
                byte[] value = characteristic.getValue();
                // Payloads on CHAR_PROTOBUF_03 are logged only when exactly 6 bytes long; other
                // lengths on that channel go unlogged but are still dispatched.
                if (characteristic.getUuid().equals(BleUuids.CHAR_PROTOBUF_03)) {
                    if (value.length == 6) {
                        data = BleUtils.bytes2HexString(value);
                        String tag = BluetoothService.getTag();
                        StringBuilder builder = new StringBuilder();
                        builder.append(BleUuids.uuidName(characteristic.getUuid()));
                        builder.append(" receive = ");
                        builder.append(data);
                        BleLog.logDebug(tag, builder.toString());
                    }
                } else {
                    data = BleUtils.bytes2HexString(value);
                    String tag2 = BluetoothService.getTag();
                    StringBuilder builder2 = new StringBuilder();
                    builder2.append(BleUuids.uuidName(characteristic.getUuid()));
                    builder2.append(" receive = ");
                    builder2.append(data);
                    BleLog.logDebug(tag2, builder2.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
                com.dradanor.orunningplus.function.goal.GoalUiHelper.logBleError("onCharacteristicChanged Exception :", e,
                        BluetoothService.getTag());
            }
        }
        // Every change event reaches the service, including those whose value or UUID is null.
        BluetoothService.handleCharacteristicChanged(this.bluetoothService, characteristic);
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorRead(gatt, descriptor, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        CharSequence charSequence;
        super.onDescriptorWrite(gatt, descriptor, status);
        // Time since the service last recorded an enable request, used only in the log line.
        long enableTime = System.currentTimeMillis() - BluetoothService.getLastEnableTime(this.bluetoothService);
        String tag = BluetoothService.getTag();
        StringBuilder builder = new StringBuilder();
        builder.append("enableNotification  = ");
        if (status == 0) {
            charSequence = "SUCCESS";
        } else {
            charSequence = "FAILED";
        }
        builder.append(charSequence);
        builder.append(" time = ");
        builder.append(enableTime);
        builder.append("ms");
        BleLog.logWarn(tag, builder.toString());
        // On success the descriptor flag is set, and when no notify channels remain pending,
        // enabling is marked done and finished.
        if (status == 0) {
            BluetoothService.setEnableDescriptor(this.bluetoothService, true);
            if (BluetoothService.getPendingNotifyList(this.bluetoothService).size() == 0) {
                BluetoothService.onEnableNotificationsDone(this.bluetoothService);
                BluetoothService.setEnableFinished(this.bluetoothService, true);
            }
        } else {
            // On failure the idle and descriptor flags are cleared, the enable step is marked
            // finished, and the connection is dropped through disconnectOnError.
            BluetoothService.setEnableIdle(this.bluetoothService, false);
            BluetoothService.setEnableDescriptor(this.bluetoothService, false);
            BluetoothService.setEnableFinished(this.bluetoothService, true);
            BluetoothService.disconnectOnError(this.bluetoothService);
        }
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        super.onReadRemoteRssi(gatt, rssi, status);
    }

    @Override
    public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        super.onReliableWriteCompleted(gatt, status);
    }

    /**
     * Clears the reconnecting flag and, if a state callback is registered, reports state 2 to it.
     */
    private void notifyConnectState() {
        BluetoothService.setIsReConnectIng(this.bluetoothService, false);
        if (BluetoothService.getBleStateCallBack(this.bluetoothService) != null) {
            BluetoothService.getBleStateCallBack(this.bluetoothService).onConnectState(2);
        }
    }

    /**
     * Reconnects only when both the bound name and the bound address are non-empty, otherwise it
     * does nothing; the reconnecting flag and repeat-connect time are reset first so connect
     * starts a fresh attempt.
     */
    private void reconnectBoundDevice() {
        BleLog.logWarn(BluetoothService.getTag(), "bindName = " + BluetoothService.bindName + " bindAddress = " + BluetoothService.bindAddress);
        if (!TextUtils.isEmpty(BluetoothService.bindName) && !TextUtils.isEmpty(BluetoothService.bindAddress)) {
            BluetoothService.setIsReConnectIng(this.bluetoothService, false);
            BluetoothService.setRepeatConnectTime(this.bluetoothService, 0);
            this.bluetoothService.connect(BluetoothService.bindName, BluetoothService.bindAddress);
        }
    }

    /**
     * Runs after a successful discovery: it fills the read queue and the notify queue from the
     * discovered services, drains them in order, then finishes the connection and starts the MTU
     * query.
     */
    private void setupServices() {
        List<BluetoothGattService> gattServices = null;
        try {
            // A missing gatt or an empty service list is reported as FAILED and ends in
            // disconnectOnError.
            if (BluetoothService.getGatt(this.bluetoothService) != null) {
                gattServices = BluetoothService.getGatt(this.bluetoothService).getServices();
            }
            if (gattServices == null || gattServices.size() == 0) {
                BleLog.logInfo(BluetoothService.getTag(), "onServicesDiscovered gattServices isEmpty");
                if (CallBackUtils.connectTrackingCallBack != null) {
                    CallBackUtils.connectTrackingCallBack.onDiscoverServicesState(ConnectTrackingCallBack.ConnectTrackingState.FAILED,
                            "\u670d\u52a1\u5217\u8868\u4e3a\u7a7a");
                }
                BluetoothService.disconnectOnError(this.bluetoothService);
                return;
            }
            // Services that are null or have no UUID are skipped; each recognized service UUID
            // adds its characteristic, or five for SERVICE_16186F00, to the notify queue, while
            // the device-name characteristic goes to the read queue only when a refresh is needed.
            for (BluetoothGattService service : gattServices) {
                if (!(service == null || service.getUuid() == null)) {
                    BleLog.logInfo(BluetoothService.getTag(), "discovered service  = " + service.getUuid());
                    BluetoothGattCharacteristic channel;
                    if (BluetoothService.needRefreshDevice(this.bluetoothService) && service.getUuid().equals(BleUuids.SERVICE_GENERIC_ACCESS)) {
                        channel = service.getCharacteristic(BleUuids.CHAR_DEVICE_NAME);
                        // getCharacteristic can return null, so nulls may be queued; both drain
                        // loops below skip null entries.
                        BluetoothService.getConnectingChannels(this.bluetoothService).add(channel);
                    }
                    if (service.getUuid().equals(BleUuids.CHAR_00000001)) {
                        channel = service.getCharacteristic(BleUuids.CHAR_00000003);
                        BluetoothService.getPendingNotifyList(this.bluetoothService).add(channel);
                    }
                    if (service.getUuid().equals(BleUuids.CHAR_2001)) {
                        channel = service.getCharacteristic(BleUuids.CHAR_2003);
                        BluetoothService.getPendingNotifyList(this.bluetoothService).add(channel);
                    }
                    if (service.getUuid().equals(BleUuids.CHAR_3E01)) {
                        channel = service.getCharacteristic(BleUuids.CHAR_3E03);
                        BluetoothService.getPendingNotifyList(this.bluetoothService).add(channel);
                    }
                    if (service.getUuid().equals(BleUuids.CHAR_2C01)) {
                        channel = service.getCharacteristic(BleUuids.CHAR_2C03);
                        BluetoothService.getPendingNotifyList(this.bluetoothService).add(channel);
                    }
                    if (service.getUuid().equals(BleUuids.CHAR_1601)) {
                        channel = service.getCharacteristic(BleUuids.CHAR_1603);
                        BluetoothService.getPendingNotifyList(this.bluetoothService).add(channel);
                    }
                    if (service.getUuid().equals(BleUuids.SERVICE_16186F00)) {
                        BluetoothGattCharacteristic channel01 = service.getCharacteristic(BleUuids.CHAR_PROTOBUF_01);
                        BluetoothGattCharacteristic channel02 = service.getCharacteristic(BleUuids.CHAR_PROTOBUF_02);
                        BluetoothGattCharacteristic channel03 = service.getCharacteristic(BleUuids.CHAR_PROTOBUF_03);
                        BluetoothGattCharacteristic channel04 = service.getCharacteristic(BleUuids.CHAR_PROTOBUF_04);
                        BluetoothGattCharacteristic channel05 = service.getCharacteristic(BleUuids.CHAR_PROTOBUF_05);
                        BluetoothService.getPendingNotifyList(this.bluetoothService).add(channel01);
                        BluetoothService.getPendingNotifyList(this.bluetoothService).add(channel02);
                        BluetoothService.getPendingNotifyList(this.bluetoothService).add(channel03);
                        BluetoothService.getPendingNotifyList(this.bluetoothService).add(channel04);
                        BluetoothService.getPendingNotifyList(this.bluetoothService).add(channel05);
                    }
                }
            }
            if (BluetoothService.needRefreshDevice(this.bluetoothService)) {  // read the queued device name characteristic
                BluetoothService.setReadIdle(this.bluetoothService, true);
                // Polls every 2 ms and issues a read only when read idle is true and the queue is
                // not empty, so just one read is in flight at a time; onCharacteristicRead sets
                // read idle again after each result.
                while (!BluetoothService.isReadPending(this.bluetoothService)) {
                    if (BluetoothService.isReadIdle(this.bluetoothService) && BluetoothService.getConnectingChannels(this.bluetoothService).size() > 0) {
                        BleLog.logWarn(BluetoothService.getTag(), "readCharacteristicList size = " + BluetoothService.getConnectingChannels(this.bluetoothService).size());
                        // remove(0) takes entries in the order they were queued.
                        BluetoothGattCharacteristic channel = BluetoothService.getConnectingChannels(this.bluetoothService).remove(0);
                        if (channel != null) {
                            BluetoothService.readCharacteristic(this.bluetoothService, BluetoothService.getGatt(this.bluetoothService), channel);
                        }
                    }
                    // An InterruptedException from this sleep goes to the catch at the end and
                    // disconnects on error.
                    Thread.sleep(2);
                }
            }
            BleLog.logDebug(BluetoothService.getTag(), "onServicesDiscovered enableNotification channel total size = " + BluetoothService.getPendingNotifyList(this.bluetoothService).size());
            // With no notify channels queued, the connection cannot be used, so it is reported as
            // FAILED and dropped.
            if (BluetoothService.getPendingNotifyList(this.bluetoothService).size() == 0) {
                BleLog.logError(BluetoothService.getTag(), "channel size = 0");
                if (CallBackUtils.connectTrackingCallBack != null) {
                    CallBackUtils.connectTrackingCallBack.onDiscoverServicesState(ConnectTrackingCallBack.ConnectTrackingState.FAILED,
                            "\u65e0\u53ef\u7528\u670d\u52a1");
                }
                BluetoothService.disconnectOnError(this.bluetoothService);
                return;
            }
            if (CallBackUtils.connectTrackingCallBack != null) {
                CallBackUtils.connectTrackingCallBack.onDiscoverServicesState(ConnectTrackingCallBack.ConnectTrackingState.SUCCESS,
                        "\u641c\u7d22\u670d\u52a1\u6210\u529f");
                CallBackUtils.connectTrackingCallBack.onStartEnableService();
            }
            BluetoothService.setEnableDescriptor(this.bluetoothService, true);
            // Each pass where isNotifyAwaiting is true takes the first queued channel and requests
            // its notification; the loop exits once isEnableDescriptor is true, and
            // onDescriptorWrite updates that flag.
            while (!BluetoothService.isEnableDescriptor(this.bluetoothService)) {
                if (BluetoothService.isNotifyAwaiting(this.bluetoothService)) {
                    if (BluetoothService.getPendingNotifyList(this.bluetoothService).size() > 0) {
                        BleLog.logWarn(BluetoothService.getTag(), "enable characteristic size = " + BluetoothService.getPendingNotifyList(this.bluetoothService).size());
                        BluetoothGattCharacteristic channel = BluetoothService.getPendingNotifyList(this.bluetoothService).remove(0);
                        // If enableNotification returns false for a channel, setup stops: the step
                        // is marked finished, FAILED is reported, and the connection is dropped.
                        if (channel != null && !BluetoothService.enableNotification(this.bluetoothService, BluetoothService.getGatt(this.bluetoothService), channel)) {
                            BluetoothService.setEnableFinished(this.bluetoothService, true);
                            if (CallBackUtils.connectTrackingCallBack != null) {
                                CallBackUtils.connectTrackingCallBack.onEnableState(ConnectTrackingCallBack.ConnectTrackingState.FAILED,
                                        "\u4f7f\u80fd\u670d\u52a1\u5931\u8d25");
                            }
                            BluetoothService.disconnectOnError(this.bluetoothService);
                            return;
                        }
                    } else {
                        BleLog.logInfo(BluetoothService.getTag(), "enableNotification channel size = 0");
                    }
                }
                Thread.sleep(2);
            }
            // Setup stops here without further reporting unless the service reports enable
            // success.
            if (!BluetoothService.isEnableSuccess(this.bluetoothService)) {
                return;
            }
            if (CallBackUtils.connectTrackingCallBack != null) {
                CallBackUtils.connectTrackingCallBack.onEnableState(ConnectTrackingCallBack.ConnectTrackingState.SUCCESS,
                        "\u4f7f\u80fd\u670d\u52a1\u6210\u529f");
            }
            BleLog.logDebug(BluetoothService.getTag(), "init initDeviceCmd and init device channel over");
            DisReasonUtils.getInstance().appendLog(BluetoothService.getTag(), "init initDeviceCmd and init device channel over");
            // After the connect log mode is removed and the connection is marked complete, the MTU
            // is requested, with the result delivered to BluetoothServiceClosure5x2.
            BleLogModeUtils.removeMode(BleLogModeUtils.CONNECT_ID);
            BluetoothService.setConnCompleted(this.bluetoothService);
            if (CallBackUtils.connectTrackingCallBack != null) {
                CallBackUtils.connectTrackingCallBack.onStartMTU();
            }
            ControlBleTools.getInstance().nativeMethodGetMtu(new BluetoothServiceClosure5x2(this));
            // A breakpoint request is written only when the uploader reports both finished and
            // cancelled.
            if (DataUploader.getInstance().isFinished && DataUploader.getInstance().isCancelled) {
                this.bluetoothService.writeCmd(WearCommandBuilder.buildBreakpointRequest());
            }
            // The last step is posted to the service's callback handler, so it runs on that
            // handler's thread and not on this worker thread.
            BluetoothService.getCallbackHandler(this.bluetoothService).post(new BluetoothCallbackTask(this, 2));
        } catch (Exception e) {
            e.printStackTrace();
            BleLog.logInfo(BluetoothService.getTag(), "onServicesDiscovered is Exception e" + e);
            DisReasonUtils.getInstance().appendLog(BluetoothService.getTag(), "onServicesDiscovered is Exception" + e);
            BluetoothService.disconnectOnError(this.bluetoothService);
        }
    }
}
