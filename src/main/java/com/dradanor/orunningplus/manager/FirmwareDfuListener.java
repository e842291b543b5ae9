/*
 * Follows a firmware DFU run: most callbacks only log, progress is posted as
 * FIRMWARE_UPDATE_PROGRESS, and completion or error posts FIRMWARE_UPDATE_END with true or false.
 * When the device moves to its DFU-mode address, the device record is updated in Realm and a
 * pending-update flag plus the device type, DFU address, platform, version and file path are saved
 * to shared preferences. Completion clears the flag and blanks those same five keys, so the two
 * callbacks keep the saved set consistent; an error leaves it in place.
 */
package com.dradanor.orunningplus.manager;

import com.obvelio.fundo.dfu.DfuCallback;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import app.db.DatabaseHolder;
import io.realm.kotlin.Realm;
import event.EventMessage;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

public final class FirmwareDfuListener implements DfuCallback  {
    @Override
    public final  void onDeviceConnected(String deviceAddress) {
        Logger2.info(" DfuProgressListener: onDeviceConnected ".concat(deviceAddress));
    }

    @Override
    public final  void onDeviceConnecting(String deviceAddress) {
        Logger2.info("DfuProgressListener: onDeviceConnecting  " + deviceAddress + " ");
    }

    @Override
    public final  void onDeviceDisconnected(String deviceAddress) {
        Logger2.info("DfuProgressListener: onDeviceDisconnected  " + deviceAddress + " ");
    }

    @Override
    public final  void onDeviceDisconnecting(String deviceAddress) {
        Logger2.info("DfuProgressListener: onDeviceDisconnecting  " + deviceAddress + " ");
    }

    @Override
    public final  void onDfuAborted(String deviceAddress) {
        Logger2.info("DfuProgressListener: onDfuAborted  " + deviceAddress + " ");
    }

    @Override
    public final  void onDfuCompleted(String deviceAddress) {
        Logger2.info("DfuProgressListener: onProgressChanged 固件升级完成");
        // The reset comes before the end event, so a subscriber reacting to that event already
        // sees no pending update saved.
        SharedPrefUtils.put(Boolean.FALSE,"kct_device_dfu_state");
        SharedPrefUtils.put("","kct_device_dfu_type");
        SharedPrefUtils.put("","kct_device_dfu_address");
        SharedPrefUtils.put("","kct_device_dfu_platform");
        SharedPrefUtils.put("","kct_device_dfu_version");
        SharedPrefUtils.put("","kct_device_dfu_file_path");
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.valueOf(true)));
    }

    @Override
    public final  void onDfuModeAddress(String deviceAddress, String dfuModeAddress) {
        Logger2.info("DfuProgressListener: onDfuModeAddress  " + "deviceAddress = " + deviceAddress + " ," + "dfuModeAddress = " + dfuModeAddress + " ");
        DeviceInfoModel device = Logger2.getUserDataRepository().getDeviceInfo();
        Realm realmDatabase = DatabaseHolder.db;
        // With a database present, the DfuAddressUpdateBlock built from the device and the
        // DFU-mode address is run on Realm before any preference is written.
        if (realmDatabase != null) {
            ((io.realm.kotlin.internal.RealmImpl) realmDatabase).o(new DfuAddressUpdateBlock(device, dfuModeAddress));
            // Remember the pending DFU so it can be resumed later
            SharedPrefUtils.put(Boolean.TRUE,"kct_device_dfu_state");
            String braceletType = device.getBraceletType();
            // Missing type, platform and version are stored as empty strings, the same value
            // onDfuCompleted resets them to.
            if (braceletType == null) {
                braceletType = "";
            }
            SharedPrefUtils.put(braceletType,"kct_device_dfu_type");
            // The saved address is the DFU-mode one, not the deviceAddress argument.
            SharedPrefUtils.put(dfuModeAddress,"kct_device_dfu_address");
            String platformCode = device.getPlatformCode();
            if (platformCode == null) {
                platformCode = "";
            }
            SharedPrefUtils.put(platformCode,"kct_device_dfu_platform");
            String version = device.getVersion();
            if (version == null) {
                version = "";
            }
            SharedPrefUtils.put(version,"kct_device_dfu_version");
            String dfuFilePath = device.getDfuFilePath();
            // The file path has no empty-string fallback: a null path throws here, after the flag
            // and the other four keys are already saved.
            Intrinsics.checkNotNullParameter(dfuFilePath, "str");
            SharedPrefUtils.put(dfuFilePath,"kct_device_dfu_file_path");
            return;
        }
        // Without a database this throws, so the throw below is never reached and no preference is
        // written.
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }

    @Override
    public final  void onDfuProcessStarted(String deviceAddress) {
        Logger2.info("DfuProgressListener: onDfuProcessStarted  " + deviceAddress + " ");
    }

    @Override
    public final  void onDfuProcessStarting(String deviceAddress) {
        Logger2.info("DfuProgressListener: onDfuProcessStarting  " + deviceAddress + " ");
    }

    @Override
    public final  void onEnablingDfuMode(String deviceAddress) {
        Logger2.info("DfuProgressListener: onEnablingDfuMode  " + deviceAddress + " ");
    }

    @Override
    public final  void onError(String deviceAddress, int error, int errorType, String message) {
        Logger2.warn(new StringBuilder("DfuProgressListener: onError 固件升级失败 ").append(deviceAddress).append("  ").append(error).append("   ").append(errorType).append("  ").append(message).toString());
        // The error code, type and message are only logged; subscribers get just false.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.valueOf(false)));
    }

    @Override
    public final  void onFirmwareValidating(String deviceAddress) {
        Logger2.info("DfuProgressListener: onFirmwareValidating  " + deviceAddress + " ");
    }

    @Override
    public final  void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
        Logger2.info("DfuProgressListener: onProgressChanged  " + percent);
        // Only the percent is forwarded; speed and part counts are dropped.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_PROGRESS", Integer.valueOf(percent)));
    }

    @Override
    public final void onRebooting(String deviceAddress, long delay) {}
}
