/*
 * Handles Bluetooth connection events and incoming device data for one connection that
 * FunDoManager manages. onConnectState takes one of two paths. When the stored device info is
 * flagged for DFU, a state 3 event starts a firmware upgrade chosen by board type. Otherwise state
 * changes update the reported connection state, retry failed connections using the manager's
 * counter, and schedule the manager's post-connect work. onCommand_d2a reassembles incoming bytes
 * through the manager, parses blood oxygen history itself, and passes every other command to the
 * shared command parser with the manager's clock listener as receiver.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import logging.Logger2;
import com.caltenex.emoji.ByteUtils;
import app.db.DatabaseHolder;

import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.callback.IConnectListener;
import com.pelrorex.command.KCTBluetoothCommand;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;
import com.dradanor.orunningplus.function.firmware.fundo.DfuService;
import com.dradanor.orunningplus.function.worldClock.DeviceEventHandler;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import no.nordicsemi.android.dfu.DfuServiceInitiator;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FunDoConnectListener implements IConnectListener {
    /**
     * The manager's filePath, counter and enabled fields are read and written from the callbacks
     * below, so their values carry over between events.
     */
    public final FunDoManager manager;

    public FunDoConnectListener(final FunDoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConnectState(final int state, final int newState) {
        Logger2.newLine(
                "onConnectState: state  " + state + "   newState   " + newState + "  device  " + Logger2.getUserDataRepository().getDeviceInfo()+" "
        );

        // Device info is read once here and reused by the non-DFU branch; the DFU connect case
        // reads it again before it starts.
        final DeviceInfoModel device = Logger2.getUserDataRepository().getDeviceInfo();
        // While the device is flagged for DFU, every state returns inside this block, so none of
        // the normal connection handling below runs.
        if (device.isDFU()) {
            Logger2.newLine("\u8fde\u63a5DFU\u8bbe\u5907  " + newState);
            switch (newState) {
                case 2:
                    Logger2.newLine("deviceDFUStateConnect: \u6b63\u5728\u8fde\u63a5\u4e2d");
                    return;
                // For a DFU device, state 3 stores the upgrade file path from the device record on
                // the manager. The path must be non-empty and name an existing file; otherwise
                // control falls through to the reset after the board switch.
                case 3: {
                    RealmUpdateManager.getUserManager().onDfuDeviceConnected();
                    Logger2.newLine("DFU\u8bbe\u5907\u8fde\u63a5\u6210\u529f  \u51c6\u5907\u5f00\u59cb\u5347\u7ea7");
                    final DeviceInfoModel dfuDevice = Logger2.getUserDataRepository().getDeviceInfo();
                    final String boardType = dfuDevice.getBraceletType();
                    final String dfuPath = dfuDevice.getDfuFilePath();
                    manager.filePath = dfuPath;
                    if (dfuPath != null && dfuPath.length() != 0 && new File(manager.filePath).exists()) {
                        Logger2.newLine("deviceDFUStateConnect: filePath = " + manager.filePath);
                        // The board type must not be null, because a switch on a null String
                        // throws NullPointerException. Each known type starts its own upgrade and
                        // returns. An unknown type only logs and returns, and skips the reset
                        // below.
                        switch (boardType) {
                            case "0": {
                                final String path = manager.filePath;
                                if (path != null) {
                                    Logger2.newLine("nordic \u5e73\u53f0\u5f00\u59cb\u5347\u7ea7  ".concat(path));
                                    androidx.health.connect.client.records.b.x("nordic \u6587\u4ef6\u662f\u5426\u5b58\u5728  ",
                                            new File(path).exists());
                                    // The notification channel is created before the DFU service
                                    // starts, so the service has a channel to post to.
                                    DfuServiceInitiator.createDfuNotificationChannel(ApplicationHolder.getContext());
                                    // the DFU address is used when the device is already in DFU mode
                                    final String address = SharedPrefUtils.getBoolean("kct_device_dfu_state", false)
                                            ? dfuDevice.getDfuMac() : dfuDevice.getBleAddress();
                                    // The initiator is configured and then started against
                                    // DfuService with the zip file.
                                    new DfuServiceInitiator(address)
                                            .setDeviceName(dfuDevice.getBleName())
                                            .setKeepBond(true)
                                            .setDisableNotification(true)
                                            .setZip(path)
                                            .start(ApplicationHolder.getContext(), DfuService.class);
                                }
                                return;
                            }
                            case "10": {
                                final String path = manager.filePath;
                                if (path != null) {
                                    // The upgrade screen is opened only when the manager is not
                                    // already in a firmware update; the upgrade call runs either
                                    // way.
                                    if (!manager.isInFirmwareUpdate()) {
                                        final Context context = ApplicationHolder.getContext();
                                        final Intent intent = new Intent(context, FirmwareUpdateActivity.class);
                                        intent.putExtra("IsUnfinished", true);
                                        intent.addFlags(268468224);
                                        context.startActivity(intent);
                                    }
                                    manager.startUpgrade(path);
                                }
                                return;
                            }
                            // Types 20 and 21 share one path, which differs from type 10 only in
                            // calling startRuiyuUpgrade instead of startUpgrade.
                            case "20":
                            case "21": {
                                final String path = manager.filePath;
                                // The logged value is true when the path is null or empty.
                                Logger2.newLine("\u542f\u52a8 \u9510\u57df\u5e73\u53f0 \u5347\u7ea7\u65b9\u6cd5 filePath "
                                        + (path == null || path.length() == 0) + " ");
                                final String upgradePath = manager.filePath;
                                if (upgradePath != null) {
                                    if (!manager.isInFirmwareUpdate()) {
                                        final Context context = ApplicationHolder.getContext();
                                        final Intent intent = new Intent(context, FirmwareUpdateActivity.class);
                                        intent.putExtra("IsUnfinished", true);
                                        intent.addFlags(268468224);
                                        context.startActivity(intent);
                                    }
                                    manager.startRuiyuUpgrade(upgradePath);
                                }
                                return;
                            }
                            default:
                                Logger2.newLine("\u672a\u77e5\u4e3b\u677f\u7c7b\u578b  " + dfuDevice);
                                return;
                        }
                    }
                    // no upgrade file available: reset the DFU state and disconnect
                    ((io.realm.kotlin.internal.RealmImpl) DatabaseHolder.db).o(new ResetDeviceStatus(dfuDevice));
                    RealmUpdateManager.getBluetoothManager().disConnect_a2d();
                    return;
                }
                // In DFU mode, disconnect states are only logged; no reconnect is attempted from
                // here.
                case 0:
                case 4:
                    Logger2.newLine("deviceDFUStateConnect: \u65ad\u5f00\u8fde\u63a5 " + Logger2.getUserDataRepository().getDeviceInfo());
                    return;
                default:
                    return;
            }
        }

        // Normal connection handling for a device that is not flagged for DFU.
        switch (newState) {
            case 3: {
                Logger2.newLine("onConnectState: --\u8fde\u63a5\u6210\u529f STATE_CONNECTED");
                // Resetting the counter on success gives the next dropped connection a full set of
                // retries.
                manager.counter = 0;
                ((io.realm.kotlin.internal.RealmImpl) DatabaseHolder.db).o(new MarkDeviceConnectedTransaction(device));
                // The post-connect sync runs on the main thread one second after the connection is marked in the
                // database.
                new Handler(Looper.getMainLooper()).postDelayed(manager::onConnected, 1000L);
                break;
            }
            case 4:
            case 0: {
                // After state 6 sets enabled to false, later 4 and 0 events return here without
                // logging, retrying or updating the state.
                if (!manager.enabled) {
                    return;
                }
                Logger2.newLine("onConnectState: \u8fde\u63a5\u5931\u8d25   " + Logger2.getUserDataRepository().getDeviceInfo() + " ");
                // retry up to 3 times while Bluetooth is on and the user did not disconnect by hand
                if (!BluetoothAdapter.getDefaultAdapter().isEnabled()
                        || manager.counter >= 3 || manager.bluetoothDevice == null
                        || Logger2.getUserDataRepository().getDeviceInfo().isHandDisConnect()) {
                    Logger2.newLine("--\u8fde\u63a5\u5931\u8d25");

                    RealmUpdateManager.getUserManager().updateConnectionState("CONNECTION_FAILED_RECONNECT");
                    manager.counter = 0;
                } else {
                    manager.counter++;
                    // The pairing flag comes from preferences and is passed to connect; the other
                    // connect arguments are fixed.
                    boolean boo = SharedPrefUtils.getBoolean("FUNDO_NEED_PAIR", false);
                    RealmUpdateManager.getBluetoothManager().connect(manager.bluetoothDevice,
                            1, boo, true, true);
                }
                break;
            }
            case 2:
                Logger2.newLine("onConnectState: --\u8fde\u63a5\u4e2d");
                RealmUpdateManager.getUserManager().updateConnectionState("CONNECTIONNTING");
                break;
            // State 6 turns off retries and runs ClearDeviceFlagsTransaction on the current device
            // record before reporting failure.
            case 6:
                Logger2.newLine("onConnectState: --\u6388\u6743\u62d2\u7edd");
                manager.enabled = false;
                ((io.realm.kotlin.internal.RealmImpl) DatabaseHolder.db).o(
                        new ClearDeviceFlagsTransaction(Logger2.getUserDataRepository().getDeviceInfo()));
                RealmUpdateManager.getUserManager().updateConnectionState("CONNECTION_FAILED_RECONNECT");
                break;
            // States 2 and 5 both report CONNECTIONNTING.
            case 5:
                Logger2.newLine("onConnectState: --\u6388\u6743\u53d1\u8d77");
                RealmUpdateManager.getUserManager().updateConnectionState("CONNECTIONNTING");
                break;
            default:
                break;
        }
    }

    @Override
    public void onConnectDevice(final BluetoothDevice device) {
        Logger2.newLine(" onConnectDevice  p0  " + device);
    }

    @Override
    public void onCommand_d2a(final byte[] value) {
        // Every incoming packet is logged as hex before reassembly.
        androidx.health.connect.client.records.b.w("\u6570\u636e\u8fd4\u56de onReceiveMessage ", ByteUtils.bytesToHexString(value));
        try {
            byte[] data;
            try {
                // A null result from reassembleData means there is no frame to process. An
                // exception here is logged and the packet is dropped.
                data = manager.reassembleData(value);
                if (data == null) {
                    Logger2.newLine("getIntactData data == null");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.error(e, "\u6570\u636e\u89e3\u6790\u9519\u8bef   ");
                return;
            }
            final DeviceEventHandler handler = manager.clockListener;
            // The command byte is at index 2 of the reassembled frame, and history records start
            // at index 5.
            final byte command = data[2];
            // 0xAF carries historical blood oxygen records, 7 bytes each: yy MM dd HH mm ss value
            if (command == (byte) 0xAF) {
                byte[] content = new byte[data.length - 5];
                System.arraycopy(data, 5, content, 0, data.length - 5);
                List<Map<String, Object>> list = new ArrayList<>();
                Logger2.newLine("\u6b77\u53f2\u8840\u6c27\u89e3\u6790 \u539f\u59cb\u6570\u636e  " + ByteUtils.bytesToHexString(content));
                // Each 7-byte record becomes a map with date and bo. For example, 18 05 0C 08 1E
                // 00 62 builds 2024-5-12 8:30:0 with bo 98. Bytes are signed, so a field of 0x80
                // or above is appended and stored as negative. A trailing partial record throws
                // ArrayIndexOutOfBoundsException, which the outer catch logs, and no list is
                // delivered.
                for (int i = 0; i < content.length; i += 7) {
                    StringBuilder time = new StringBuilder();

                    time.append("20" + content[i]).append("-").append(content[i + 1]).append("-")
                            .append(content[i + 2]).append(" ").append(content[i + 3]).append(":")
                            .append(content[i + 4]).append(":").append(content[i + 5]);
                    Logger2.newLine("\u6b77\u53f2\u8840\u6c27\u89e3\u6790  " + time);
                    Date bloodDate = com.bumptech.glide.DateHelpers.parse(time.toString(), "yyyy-MM-dd HH:mm:ss");
                    Map<String, Object> map = new HashMap<>();
                    map.put("date", bloodDate);
                    map.put("bo", (int) content[i + 6]);
                    list.add(map);
                }
                // The whole list reaches the clock listener in one call, wrapped in a one-element
                // array, together with the command byte and true.
                handler.onReceive(command, true, new Object[]{list});
                return;
            }
            // Every other command passes the raw value, not the reassembled data, to the shared
            // parser, which reports through the same handler.
            KCTBluetoothCommand.getInstance().d2a_command_Parse(ApplicationHolder.getContext(), value, handler);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error(e, "\u6570\u636e\u89e3\u6790\u9519\u8bef   ");
        }
    }

    @Override
    public void onScanDevice(final BluetoothLeDevice device) {
        // Scan results that reach this listener are only logged.
        Logger2.newLine(" onScanDevice  p0  " + device);
    }
}
