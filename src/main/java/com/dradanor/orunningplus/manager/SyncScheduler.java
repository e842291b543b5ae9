/*
 * Nordic DFU progress listener used by two watch controllers, with the mode telling which one it
 * serves. Most callbacks only log. Each progress update posts FIRMWARE_UPDATE_PROGRESS with the
 * percentage on the default EventBus. Completion posts FIRMWARE_UPDATE_END with true, and an error
 * posts it with false. On completion the listener also hands an action for the last connected
 * device to the Realm database and unregisters a progress listener from DfuServiceListenerHelper.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.WatchDeviceController;
import com.dradanor.orunningplus.utils.LogConfig;

import app.db.DatabaseHolder;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import kotlin.Lazy;
import io.realm.kotlin.internal.RealmImpl;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import io.realm.kotlin.Realm;

import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

public final class SyncScheduler extends DfuProgressListenerAdapter {
    /**
     * The branches differ only in onDfuCompleted (which controller type is cast, which database
     * action runs and which listener is removed) and in onDeviceConnecting. In every other
     * callback both branches are identical.
     */
    public final int mode;
    /**
     * Controller this listener reports for. onDfuCompleted casts it to the type that matches the
     * mode, so a mismatched pair throws ClassCastException at completion.
     */
    public final WatchDeviceController target;

    public SyncScheduler(WatchDeviceController sdkManager, int i) {
        this.mode = i;
        this.target = sdkManager;
    }

    @Override
    public final void onDeviceConnected(String s) {
        // Each logging callback null-checks its argument first, so a null address throws instead
        // of being logged.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.debug("nordic 升级监听 固件升级  ");
                break;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                Logger2.debug("nordic 升级监听 固件升级  ");
                break;
        }
    }

    @Override
    public final void onDeviceConnecting(String deviceAddress) {
        switch (this.mode) {
            // Only mode 1 null-checks and logs the address. Mode 0 and every other value just call
            // the adapter's default.
            case 1:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                super.onDeviceConnecting(deviceAddress);
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.debug("nordic 升级监听 onDeviceConnecting  ".concat(deviceAddress));
                return;
            default:
                super.onDeviceConnecting(deviceAddress);
                return;
        }
    }

    @Override
    public final void onDeviceDisconnected(String s) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.debug("nordic 升级监听 固件设备已断开");
                break;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                Logger2.debug("nordic 升级监听 固件设备已断开");
                break;
        }
    }

    @Override
    public final void onDeviceDisconnecting(String s) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.debug("nordic 升级监听 固件设备断开中");
                break;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                Logger2.debug("nordic 升级监听 固件设备断开中");
                break;
        }
    }

    @Override
    public final void onDfuAborted(String s) {
        // An abort only logs. No FIRMWARE_UPDATE_END is posted and nothing is unregistered, unlike
        // completion.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.debug("nordic 升级监听 固件升级退出");
                break;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                Logger2.debug("nordic 升级监听 固件升级退出");
                break;
        }
    }

    @Override
    public final void onDfuCompleted(String deviceAddress) {
        int i = this.mode;
        WatchDeviceController watchDeviceController = this.target;
        // mode 0 belongs to an OplayerManager, any other mode to a BleSyncManager
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                // The adapter's own onDfuCompleted runs before the database and event work.
                super.onDfuCompleted(deviceAddress);
                OplayerManager oplayerManager = (OplayerManager) watchDeviceController;
                // Calling getClass() dereferences the cast controller, so a null target throws
                // NullPointerException before the device is read.
                oplayerManager.getClass();
                Lazy configHolder = UserDataRepository.lazyInstance;
                // The device record is read from the user data repository when the update
                // completes, not when it started.
                DeviceInfoModel lastConnectDevice = Logger2.getUserDataRepository().getDeviceInfo();
                Realm realmDatabase = DatabaseHolder.db;
                // If DatabaseHolder.db is null, Intrinsics.throwUninitializedPropertyAccessException("db") runs and throw null ends the method.
                // In that case the listener stays registered and no end event is posted.
                if (realmDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                ResetDeviceStatus action = new ResetDeviceStatus(lastConnectDevice);
                ((RealmImpl) realmDatabase).o(action);
                OSportApplication.helper.getClass();
                // Mode 0 removes the listener stored in the OplayerManager's dfuProgressListener
                // field, which need not be this object.
                DfuServiceListenerHelper.unregisterProgressListener(ApplicationHolder.getContext(), oplayerManager.dfuProgressListener);
                // TRUE marks a completed update. onError posts the same event name with FALSE, so
                // subscribers tell success from failure by the payload.
                EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.TRUE));
                return;
            default:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                super.onDfuCompleted(deviceAddress);
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.debug("nordic 升级监听  onDfuCompleted");
                ConnectionManager bleSyncManager = (ConnectionManager) watchDeviceController;
                Lazy configHolder2 = ConnectionManager.lazyInstanceA;
                bleSyncManager.getClass();
                Lazy configHolder3 = UserDataRepository.lazyInstance;
                DeviceInfoModel lastConnectDevice2 = Logger2.getUserDataRepository().getDeviceInfo();
                Realm realmDatabase2 = DatabaseHolder.db;
                if (realmDatabase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                // Mode 1 submits a DeviceUnbindFlagAction for the device instead of mode 0's
                // ResetDeviceStatus. The remaining completion steps match.
                DeviceUnbindFlagAction action2 = new DeviceUnbindFlagAction(lastConnectDevice2);
                ((RealmImpl) realmDatabase2).o(action2);
                OSportApplication.helper.getClass();
                // ConnectionManager holds no listener field: the mode-1 listener to remove is this one.
                DfuServiceListenerHelper.unregisterProgressListener(ApplicationHolder.getContext(), this);
                EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.TRUE));
                return;
        }
    }

    @Override
    public final void onDfuProcessStarted(String s) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.debug("nordic 升级监听 开始固件升级");
                break;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                Logger2.debug("nordic 升级监听 开始固件升级");
                break;
        }
    }

    @Override
    public final void onDfuProcessStarting(String s) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.debug("nordic 升级监听 开始固件升级中  ");
                break;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                Logger2.debug("nordic 升级监听 开始固件升级中  ");
                break;
        }
    }

    @Override
    public final void onEnablingDfuMode(String s) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.debug("dfu模式  s ".concat(s));
                break;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                Logger2.debug("dfu模式  s ".concat(s));
                break;
        }
    }

    @Override
    public final void onError(String deviceAddress, int error, int errorType, String message) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                // Errors neither touch the database nor unregister a listener; only the end event
                // with FALSE is posted. A null message is appended as the text "null".
                super.onError(deviceAddress, error, errorType, message);
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.error("nordic 升级监听 固件升级失败 " + deviceAddress + "  " + error + "   " + errorType + "  " + message);
                EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.FALSE));
                return;
            default:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                super.onError(deviceAddress, error, errorType, message);
                String str2 = LogConfig.LINE_SEPARATOR;
                Logger2.error("nordic 升级监听 固件升级失败 " + deviceAddress + "  " + error + "   " + errorType + "  " + message);
                EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.FALSE));
                return;
        }
    }

    @Override
    public final void onFirmwareValidating(String s) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.debug("nordic 升级监听 固件校验中。。");
                break;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                Logger2.debug("nordic 升级监听 固件校验中。。");
                break;
        }
    }

    @Override
    public final void onProgressChanged(String deviceAddress, int progress, float f, float f2, int i, int i2) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                // The speed arguments and part counters are only passed to the super call. Only
                // the integer percentage is boxed and posted, once per callback.
                super.onProgressChanged(deviceAddress, progress, f, f2, i, i2);
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.debug("nordic 升级监听  " + progress);
                EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_PROGRESS", Integer.valueOf(progress)));
                return;
            default:
                Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
                super.onProgressChanged(deviceAddress, progress, f, f2, i, i2);
                String str2 = LogConfig.LINE_SEPARATOR;
                Logger2.debug("nordic 升级监听  " + progress);
                EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_PROGRESS", Integer.valueOf(progress)));
                return;
        }
    }
}
