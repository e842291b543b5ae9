/*
 * Connects Android GATT callbacks to an over-the-air firmware update run by one of two executors,
 * picked once by the constructor's mode. Mode 0 uses OtaExecutorBase with static flags in
 * IpcConstant; any other mode uses OtaExecutor with flags in OtaState and the gatt kept in
 * OtaManager. The expected order is: connect, discover services, then hand the matched write
 * characteristic, gatt and UI handler to the executor. In mode 0 discovery then asks for a
 * 512-byte MTU, and the MTU callback posts a BleWorkerTask to a private background thread.
 * setHandler must be called before callbacks arrive, since every path sends through handler.
 */
package app.ble.ota;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import app.ble.otav2.OtaExecutor;
import app.ble.otav2.OtaManager;
import app.ble.otav2.OtaState;
import app.ble.otav2.UuidFormat;

import com.obvelio.fundo.dfu.DfuUtils;

import pixart.OtaConfig;
import pixartota.PxOtaConfig;

import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.UUID;

public final class OtaGattCallback extends BluetoothGattCallback {

    /**
     * UI handler supplied through setHandler. Message 0 carries a state text and 1 an error text;
     * 3, 5, 7, 8 and 9 are sent empty.
     */
    public Handler handler;
    /**
     * Executor for the chosen mode. Each callback casts it to OtaExecutorBase when mode is 0 and
     * to OtaExecutor otherwise, so the casts only hold because the constructor picks the type from
     * the same mode value.
     */
    @NonNull
    public final Object target;


    /**
     * Starts a dedicated HandlerThread whose looper backs handlerThread, so worker tasks posted
     * from onMtuChanged run there and not on the thread that delivers GATT callbacks.
     */
    public OtaGattCallback(int mode) {
        this.mode = mode;
        HandlerThread thread = new HandlerThread("HandlerThread");
        thread.start();
        handlerThread = new Handler(thread.getLooper());
        // mode 0 drives the basic executor, any other mode the retransmit-capable one
        if (mode == 0) {
            this.target = new OtaExecutorBase();
        } else {
            this.target = new OtaExecutor();
        }

    }

    public final void setHandler(@NonNull Handler handler) {

        this.handler = handler;
    }

    // Message 1 carries an error text for the UI.
    public final void sendStatus(String status) {
        Message message = new Message();
        message.what = 1;
        message.obj = status;
        handler.sendMessage(message);
    }

    // Message 0 carries a state text for the UI.
    public final void sendMessageText(String text) {
        Message message = new Message();
        message.what = 0;
        message.obj = text;
        handler.sendMessage(message);
    }

    /**
     * Posts BleWorkerTask instances to the background looper started in the constructor.
     */
    public final Handler handlerThread;

    public final long timeout = 0L;

    /**
     * On disconnect, both modes close the gatt and report it unless a reconnect is pending. In
     * that case the device address is kept and message 5 is sent instead. Either way the
     * executor's timer is cancelled and message 7 follows.
     */
    @SuppressLint("MissingPermission")
    @Override
    public final void onConnectionStateChange(@NonNull BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);

        if (mode == 0) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Log.d("BleStateHandler", "STATE_CONNECTED " + timeout);

                this.sendMessageText("Android BLE OTA Connected");

                // Mode 0 waits one second on the callback thread before discovering services; if
                // that sleep is interrupted, the error is logged and discovery is not started.
                try {
                    Thread.sleep(1000L);
                    gatt.discoverServices();
                } catch (InterruptedException interrupted) {
                    DfuUtils.logErrorWithMessage(interrupted, new StringBuilder("error"), "TAG");
                }

            }

            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Log.d("BleStateHandler", "STATE_DISCONNECTED " + timeout + "   " + IpcConstant.reconnecting);

                if (!IpcConstant.reconnecting) {
                    gatt.close();
                    this.sendMessageText("Android BLE OTA Disconnected");
                    handler.sendEmptyMessage(3);
                } else {
                    // The address is stored before message 5 is sent, so it is already in place
                    // when that message is handled.
                    IpcConstant.reconnectAddress = gatt.getDevice().getAddress();
                    handler.sendEmptyMessage(5);
                }


                // Marks the link as down; onMtuChanged sets this flag back to false in the next
                // session.
                IpcConstant.disconnected = true;
                Timer timer = ((OtaExecutorBase) target).timer;
                if (timer != null) {
                    timer.cancel();
                }

                handler.sendEmptyMessage(7);
            }

            Log.d("BleStateHandler", "onConnectionStateChange: ------------------------");
            Log.d("BleStateHandler", "status:     " + status);
            Log.d("BleStateHandler", "newState:      " + newState);
            Log.d("BleStateHandler", "onConnectionStateChange: ------------------------");
            return;
        }

        gatt.getDevice().getName();
        // Mode 1 stores the gatt in OtaManager on every state change, connected or not.
        OtaManager.instance.setGatt(gatt);
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            Log.d("BleStateHandler", "STATE_CONNECTED " + timeout);
            this.sendMessageText("Android BLE OTA Connected");
            gatt.discoverServices();
        }

        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            Log.d("BleStateHandler", "STATE_DISCONNECTED " + timeout);

            if (!OtaState.reconnecting) {
                gatt.close();
                this.sendMessageText("Android BLE OTA Disconnected");
                handler.sendEmptyMessage(3);
            } else {
                OtaState.reconnectAddress = gatt.getDevice().getAddress();
                handler.sendEmptyMessage(5);
            }

            // Besides cancelling the timer, mode 1 asks the executor to stop and clears
            // OtaState.running, and it also sends message 9 after 7.
            OtaExecutor executor = (OtaExecutor) target;
            executor.stopRequested = true;
            Log.d("PxiBleOTAexecuter", "StopTask");
            OtaState.running = false;
            Timer timer = executor.timer;
            if (timer != null) {
                timer.cancel();
            }

            handler.sendEmptyMessage(7);
            handler.sendEmptyMessage(9);
        }
    }



    @SuppressLint("MissingPermission")
    @Override
    public final void onMtuChanged(@NonNull BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);
        // The new MTU is only logged; this class does not store the value.
        Log.d("BleStateHandler", "onMtuChanged:" + mtu);

        if (mode == 0) {
            // A new MTU marks the link as up again before the mode-0 worker task is queued.
            IpcConstant.disconnected = false;
            Handler threadHandler = handlerThread;
            threadHandler.post(new BleWorkerTask(this, 0));
            return;
        }

        BleWorkerTask task = new BleWorkerTask(this, 1);
        // a pending stop request ends the task instead of starting the worker
        if (OtaState.stopOnMtuChange) {
            // The stop flag is used up here, so the next MTU change starts the worker unless the
            // flag is set again; mtuStopped is set to true and no task is posted.
            OtaState.stopOnMtuChange = false;
            OtaState.mtuStopped = true;
            ((OtaExecutor) target).stopRequested = true;
            Log.d("PxiBleOTAexecuter", "StopTask");
        } else {
            handlerThread.post(task);
        }

    }

    /**
     * Finds the OTA service and its characteristics by comparing full 128-bit UUIDs built from
     * configured short keys, then wires the matches into the executor.
     */
    @SuppressLint("MissingPermission")
    @Override
    public final void onServicesDiscovered(@NonNull BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);

        if (mode == 0) {
            List services = gatt.getServices();
            Iterator serviceIterator = services.iterator();
            while (serviceIterator.hasNext()) {
                BluetoothGattService service = (BluetoothGattService) serviceIterator.next();
                Log.d("BleStateHandler", service.getUuid().toString());
                OtaConfig config = OtaConfig.instance;
                String serviceKey = config.serviceUuid;
                // The short key is widened with the Bluetooth base UUID: a key of abcd gives
                // 0000abcd-0000-1000-8000-00805f9b34fb. The configured value must therefore be
                // four hex digits to match a 16-bit UUID.
                UUID uuid = UUID.fromString(new StringBuffer("0000").append(serviceKey).append("-0000-1000-8000-00805f9b34fb").toString());
                if (uuid.equals(service.getUuid())) {

                    Log.d("BleStateHandler", "Find Service : " + service.getUuid());
                    Iterator<BluetoothGattCharacteristic> characteristicIterator = service.getCharacteristics().iterator();

                    while (characteristicIterator.hasNext()) {
                        BluetoothGattCharacteristic characteristic = characteristicIterator.next();
                        Log.d("BleStateHandler", "Character UUID : " + characteristic.getUuid());
                        String characteristicId = config.writeUuid;
                        uuid = UUID.fromString(new StringBuffer("0000").append(characteristicId).append("-0000-1000-8000-00805f9b34fb").toString());

                        if (uuid.equals(characteristic.getUuid())) {
                            OtaExecutorBase executorBase = (OtaExecutorBase) target;
                            executorBase.characteristic = characteristic;
                            executorBase.gatt = gatt;
                            executorBase.handler = handler;
                            Log.d("BleStateHandler", "Find Characteristics");
                            sendMessageText(IpcConstant.sdkTag);
                            handler.sendEmptyMessage(3);
                            // The MTU request is made only after the write characteristic is
                            // wired, and onMtuChanged then starts the worker. If no write
                            // characteristic matches, there is no MTU request and no worker
                            // starts.
                            gatt.requestMtu(512);
                            return;
                        }
                    }

                    // only the first matching service is searched
                    return;
                }
            }
            return;
        }

        PxOtaConfig config = PxOtaConfig.instance;
        // Mode 1 stores the gatt and sends message 8 before searching, so 8 goes out even when no
        // service matches.
        OtaManager.instance.setGatt(gatt);
        Log.d("", "\u6d88\u606f  UI_CMD_OTA_START_BTN_ENABLE  $gatt" + gatt);
        handler.sendEmptyMessage(8);
        for (BluetoothGattService service : gatt.getServices()) {
            Log.d("BleStateHandler", service.getUuid().toString());
            // UuidFormat.toFullUuid expands each configured key before the comparison; services
            // are skipped until the first match.
            if (!UUID.fromString(UuidFormat.toFullUuid(config.serviceUuid)).equals(service.getUuid())) {
                continue;
            }
            Log.d("BleStateHandler", "Find Service : " + service.getUuid());
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                Log.d("BleStateHandler", "Character UUID : " + characteristic.getUuid());
                if (UUID.fromString(UuidFormat.toFullUuid(config.writeUuid)).equals(characteristic.getUuid())) {
                    OtaExecutor executor = (OtaExecutor) target;
                    executor.characteristic = characteristic;
                    executor.gatt = gatt;
                    executor.handler = handler;
                    Log.d("BleStateHandler", "Find Characteristics");
                    sendMessageText(OtaState.connectedTag);
                    handler.sendEmptyMessage(3);
                    // Unlike mode 0, the scan goes on after the write characteristic, so the
                    // notify characteristic of the same service can also be found; no MTU is
                    // requested here.
                    continue;
                }
                if (UUID.fromString(UuidFormat.toFullUuid(config.notifyUuid)).equals(characteristic.getUuid())) {
                    OtaExecutor executor = (OtaExecutor) target;
                    executor.retransmitCharacteristic = characteristic;
                    executor.gatt = gatt;
                    Log.d("BleStateHandler", "Find Retransmit Characteristics");
                    // retransmitFound becomes true only when the notify characteristic is present;
                    // the two characteristics may come in either order.
                    OtaState.retransmitFound = true;
                }
            }
            // Only the first matching service is scanned.
            break;
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public final void onCharacteristicChanged(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        Log.d("BleStateHandler", "onCharacteristicChanged");

        // The first byte selects the event: 37 sets objCreated, 24 sets upgradeNotified and 23
        // carries a PRN value; other values are ignored. The payload needs at least one byte for
        // this read.
        byte[] data = characteristic.getValue();
        if (mode == 0) {
            switch (data[0]) {

                case 37:
                    IpcConstant.objCreated = true;
                    Log.d("BleStateHandler", "notify_obj_create");
                    break;

                case 24:
                    IpcConstant.upgradeNotified = true;
                    Log.d("BleStateHandler", "notify_upgrade");
                    break;

                case 23:
                    short offset = (short) (data[1] & 255);
                    // Builds a little-endian 16-bit value from bytes 1 and 2: data {23, 0x10,
                    // 0x02} gives 0x0210 = 528.
                    short prnValue = (short) ((short) ((data[2] & 255) << 8) | offset);
                    IpcConstant.prnValue = prnValue;
                    IpcConstant.prnReceived = true;

                    Log.d("BleStateHandler", "notify_prn");
                    break;
            }
            return;
        }

        switch (data[0]) {

            case 37:
                OtaState.objCreated = true;
                Log.d("BleStateHandler", "notify_obj_create");
                break;

            case 24:
                // In mode 1 the upgrade counts as successful for a 4-byte payload whose second
                // byte is 0, or for any 3-byte payload; upgradeNotified is set in every case.
                if (data.length == 4 && data[1] == 0) {
                    OtaState.upgradeSucceeded = true;
                }
                if (data.length == 3) {
                    OtaState.upgradeSucceeded = true;
                }
                OtaState.upgradeNotified = true;
                Log.d("BleStateHandler", "notify_upgrade");
                break;

            case 23:
                // A 3-byte payload holds the PRN in bytes 1 and 2, a 4-byte payload in bytes 2 and
                // 3, low byte first in both: {23, x, 0x10, 0x02} gives 528. Other lengths leave
                // prnValue unchanged but still set prnReceived.
                if (data.length == 3) {
                    int low = data[1] & 255;
                    OtaState.prnValue = (data[2] & 255) << 8 | low;
                } else if (data.length == 4) {
                    int low = data[2] & 255;
                    OtaState.prnValue = (data[3] & 255) << 8 | low;
                }
                OtaState.prnReceived = true;
                Log.d("BleStateHandler", "notify_prn");
                break;
        }
    }

    /**
     * Set once in the constructor. 0 selects OtaExecutorBase and IpcConstant; any other value
     * selects OtaExecutor and OtaState.
     */
    public final int mode;

    /**
     * The status is stored in the executor before it is checked. Any non-zero status sends an
     * error text as message 1 and disconnects, which leads into the disconnect branch of
     * onConnectionStateChange.
     */
    @Override
    public final void onCharacteristicRead(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);

        Log.d("PxiBleOTAexecuter", "set read status:" + status);
        if (mode == 0) {
            OtaExecutorBase executorBase = (OtaExecutorBase) target;
            executorBase.readStatus = status;
        } else {
            OtaExecutor executor = (OtaExecutor) target;
            executor.readStatus = status;
        }
        if (status != 0) {
            Log.d("BleStateHandler", "read fail" + status);
            sendStatus("Characteristic Read Fail: " + status);
            gatt.disconnect();
        }
    }

    @Override
    public final void onCharacteristicWrite(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        if (mode == 0) {
            ((OtaExecutorBase) target).writeStatus = status;
        } else {
            ((OtaExecutor) target).writeStatus = status;
            // After every write, mode 1 also stores the gatt in OtaManager; non-zero statuses are
            // handled as in onCharacteristicRead.
            OtaManager.instance.setGatt(gatt);
        }
        if (status != 0) {
            Log.d("BleStateHandler", "write fail" + status);
            sendStatus("Characteristic Write Fail: " + status);
            gatt.disconnect();
        }
    }

    @Override
    public final void onDescriptorWrite(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        Log.d("BleStateHandler", "onDescriptorWrite" + status);
        if (mode == 0) {
            // The flag is set whatever the status value is.
            if (!IpcConstant.descriptorWritten) {
                IpcConstant.descriptorWritten = true;
            }
        } else {
            if (!OtaState.descriptorWritten) {
                OtaState.descriptorWritten = true;
            }
        }

    }

    @Override
    public final void onDescriptorRead(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorRead(gatt, descriptor, status);
    }

}
