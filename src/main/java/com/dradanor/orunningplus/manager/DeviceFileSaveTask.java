/*
 * Receives the DFU library's callbacks for a firmware upgrade and turns them into EventBus
 * messages and UpgradeTask calls. Errors post FIRMWARE_UPDATE_END with false, progress changes
 * post FIRMWARE_UPDATE_PROGRESS, and process state 258 posts FIRMWARE_UPDATE_END with true.
 * onStateChanged drives the owner's UpgradeTask: state 258 connects it to the device's BLE
 * address, and state 527 prepares it with filePath, then starts and finishes it. type decides
 * which class owner is cast to and which field holds the UpgradeTask, so type and owner must agree
 * or the casts throw ClassCastException.
 */
package com.dradanor.orunningplus.manager;

import ota.DfuCallback;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.base.WatchDeviceController;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.Throughput;
import kotlin.Lazy;
import firmware.UpgradeTask;
import logging.Logger2;
import com.dradanor.orunningplus.utils.LogConfig;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceFileSaveTask extends DfuCallback{
    // 0: FunDoManager, 1: OplayerManager, otherwise ConnectionManager
    public final int type;

    /**
     * Supplies the BLE address handed to onConnected and, for the default type, the platform code
     * checked before connecting.
     */
    public final DeviceInfoModel deviceInfo;
    /**
     * Cast to FunDoManager, OplayerManager or ConnectionManager according to type. Each step
     * re-reads the UpgradeTask field through it, so a field replaced mid-upgrade is seen at once.
     */
    public final WatchDeviceController owner;
    /**
     * File path passed to UpgradeTask.prepare when state 527 arrives.
     */
    public final String filePath;

    /**
     * Stores all four arguments unchanged. Nothing here checks that type matches owner's class, so
     * a mismatch only surfaces as a ClassCastException in a later callback.
     */
    public DeviceFileSaveTask(DeviceInfoModel deviceInfo, WatchDeviceController context, String filePath, int type) {
        this.type = type;

        this.deviceInfo = deviceInfo;
        this.owner = context;
        this.filePath = filePath;
    }

    @Override
    public final void onError(int i, int i2) {
        // Every type posts FIRMWARE_UPDATE_END with false. Type only changes the logging: 0 logs
        // nothing, 1 logs a bare message, and the others log both codes.
        switch (type) {
            case 0 -> EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.FALSE));
            case 1 -> {
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.log("onError ");
                EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.FALSE));
            }
            default -> {
                String str1 = LogConfig.LINE_SEPARATOR;
                Logger2.log("onError " + i + "  " + i2);
                EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.FALSE));
            }
        }
    }

    @Override
    public final void onProcessStateChanged(int i, Throughput throughput) {
        // All three branches dispatch on the state the same way; only type 0 does extra work after
        // success.
        switch (type) {
            case 0 -> {
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.log("DfuHelperCallback  onProcessStateChanged  ");
                // Checked in order: 258 posts success; 514, 521 and 523 only log their label; any
                // other value goes to b.t with a prefix.
                if (i != 258) {
                    if (i != 514) {
                        if (i != 521) {
                            if (i != 523) {
                                androidx.health.connect.client.records.b.t("无消息  state  ", i);
                            } else {
                                Logger2.log("DfuHelperCallback  PROGRESS_PENDING_ACTIVE_IMAGE ");
                            }
                        } else {
                            Logger2.log("DfuHelperCallback   PROGRESS_START_DFU_PROCESS ");
                        }
                    } else {
                        Logger2.log("DfuHelperCallback  PROGRESS_STARTED ");
                    }
                } else {
                    Logger2.log("PROGRESS_IMAGE_ACTIVE_SUCCESS ");
                    EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.TRUE));
                    Lazy lazyFirst = FunDoManager.lazyInstance;
                    // After posting success, type 0 registers the FunDoManager's bleListener with
                    // the bluetooth manager. This cast fails unless owner is a FunDoManager.
                    RealmUpdateManager.getBluetoothManager().registerListener(((FunDoManager) owner).bleListener);
                }
            }
            case 1 -> {
                String str1 = LogConfig.LINE_SEPARATOR;
                Logger2.log("DfuHelperCallback  onProcessStateChanged  ");
                // Same dispatch as type 0, without the listener registration on success.
                if (i != 258) {
                    if (i != 514) {
                        if (i != 521) {
                            if (i != 523) {
                                androidx.health.connect.client.records.b.t("无消息  state  ", i);
                            } else {
                                Logger2.log("DfuHelperCallback  PROGRESS_PENDING_ACTIVE_IMAGE ");
                            }
                        } else {
                            Logger2.log("DfuHelperCallback   PROGRESS_START_DFU_PROCESS ");
                        }
                    } else {
                        Logger2.log("DfuHelperCallback  PROGRESS_STARTED ");
                    }
                } else {
                    Logger2.log("PROGRESS_IMAGE_ACTIVE_SUCCESS ");
                    EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.TRUE));
                }
            }
            default -> {
                String str2 = LogConfig.LINE_SEPARATOR;
                Logger2.log("DfuHelperCallback  onProcessStateChanged  ");
                // Same dispatch again, for ConnectionManager owners.
                if (i != 258) {
                    if (i != 514) {
                        if (i != 521) {
                            if (i != 523) {
                                androidx.health.connect.client.records.b.t("无消息  state  ", i);
                            } else {
                                Logger2.log("DfuHelperCallback  PROGRESS_PENDING_ACTIVE_IMAGE ");
                            }
                        } else {
                            Logger2.log("DfuHelperCallback   PROGRESS_START_DFU_PROCESS ");
                        }
                    } else {
                        Logger2.log("DfuHelperCallback  PROGRESS_STARTED ");
                    }
                } else {
                    Logger2.log("PROGRESS_IMAGE_ACTIVE_SUCCESS ");
                    EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.TRUE));
                }
            }
        }
    }
    /**
     * the progress is read right after, so a null progress never reaches the post. Every type posts
     * the same FIRMWARE_UPDATE_PROGRESS event.
     */
    @Override
    public final void onProgressChanged(DfuProgressInfo progress) {
        switch (type) {
            case 0 -> {
                EventBus eventBus = EventBus.getDefault();
                Intrinsics.checkNotNull(progress);
                // Example: progress info reporting 40 posts an event whose value is the Integer
                // 40, forwarded as is.
                Integer progressValue = progress.getProgress();
                eventBus.post(new EventMessage("FIRMWARE_UPDATE_PROGRESS", progressValue));
            }
            case 1 -> {
                EventBus eventBus = EventBus.getDefault();
                Intrinsics.checkNotNull(progress);
                Integer progressValue = progress.getProgress();
                eventBus.post(new EventMessage("FIRMWARE_UPDATE_PROGRESS", progressValue));
            }
            default -> {
                EventBus eventBus = EventBus.getDefault();
                Intrinsics.checkNotNull(progress);
                Integer progressValue = progress.getProgress();
                eventBus.post(new EventMessage("FIRMWARE_UPDATE_PROGRESS", progressValue));
            }
        }
    }


    @Override
    public final void onStateChanged(int i) {
        // The try exists so the checked exception from Thread.sleep can leave through rethrow.
        // Every Throwable is rethrown unchanged, so none is swallowed here.
        try {
            switch (type) {
                case 0 -> {
                    // State 258 connects the task; 527 prepares, starts and finishes it; 4097 and
                    // 4098 only log; any other state goes to b.t.
                    if (i != 258) {
                        if (i != 527) {
                            if (i != 4097 && i != 4098) {
                                String str = LogConfig.LINE_SEPARATOR;
                                androidx.health.connect.client.records.b.t("onStateChanged  state ", i);
                            } else {
                                String str2 = LogConfig.LINE_SEPARATOR;
                                Logger2.log("-- DfuAdapter.STATE_DISCONNECTED");
                            }
                        } else {
                            // Each step re-reads upgradeTask and skips itself on null, so a
                            // missing task leaves only the log line. deviceAddress is copied from
                            // the task's own helper before prepare runs.
                            UpgradeTask upgradeTask = ((FunDoManager) owner).upgradeTask;
                            if (upgradeTask != null) {
                                upgradeTask.deviceAddress = upgradeTask.helper.getAddress();
                            }
                            UpgradeTask upgradeTask2 = ((FunDoManager) owner).upgradeTask;
                            if (upgradeTask2 != null) {
                                // The getClass result is unused. The call only dereferences
                                // helper, so a null helper throws here before prepare.
                                OSportApplication.helper.getClass();
                                upgradeTask2.prepare(ApplicationHolder.getContext(), this.filePath);
                            }

                            UpgradeTask upgradeTask3 = ((FunDoManager) owner).upgradeTask;
                            if (upgradeTask3 != null) {
                                // start and finish are called back to back within this one
                                // callback; finish does not wait for a later state.
                                upgradeTask3.start();
                            }
                            UpgradeTask upgradeTask4 = ((FunDoManager) owner).upgradeTask;
                            if (upgradeTask4 != null) {
                                upgradeTask4.finish();
                            }
                            String str3 = LogConfig.LINE_SEPARATOR;
                            Logger2.log("-- DfuAdapter.STATE_PREPARED");
                        }
                    } else {
                        String str4 = LogConfig.LINE_SEPARATOR;
                        androidx.health.connect.client.records.b.w("-- DfuAdapter.STATE_INIT_OK  connDevice ", this.deviceInfo.getBleAddress());
                        // Connects using deviceInfo's BLE address, the same device this object was
                        // built with.
                        UpgradeTask upgradeTask5 = ((FunDoManager) owner).upgradeTask;
                        if (upgradeTask5 != null) {
                            upgradeTask5.onConnected(this.deviceInfo.getBleAddress());
                        }
                    }
                }
                case 1 -> {
                    if (i != 258) {
                        if (i != 527) {
                            if (i != 4097 && i != 4098) {
                                String str5 = LogConfig.LINE_SEPARATOR;
                                androidx.health.connect.client.records.b.t("onStateChanged  state ", i);
                            } else {
                                String str6 = LogConfig.LINE_SEPARATOR;
                                Logger2.log("-- DfuAdapter.STATE_DISCONNECTED");
                            }
                        } else {
                            // Type 1 repeats the type 0 steps on OplayerManager's rfAdapter field.
                            UpgradeTask upgradeTask6 = ((OplayerManager) owner).rfAdapter;
                            if (upgradeTask6 != null) {
                                upgradeTask6.deviceAddress = upgradeTask6.helper.getAddress();
                            }
                            UpgradeTask upgradeTask7 = ((OplayerManager) owner).rfAdapter;
                            if (upgradeTask7 != null) {
                                OSportApplication.helper.getClass();
                                upgradeTask7.prepare(ApplicationHolder.getContext(), this.filePath);
                            }
                            UpgradeTask upgradeTask8 = ((OplayerManager) owner).rfAdapter;
                            if (upgradeTask8 != null) {
                                upgradeTask8.start();
                            }
                            UpgradeTask upgradeTask9 = ((OplayerManager) owner).rfAdapter;
                            if (upgradeTask9 != null) {
                                upgradeTask9.finish();
                            }
                            String str7 = LogConfig.LINE_SEPARATOR;
                            Logger2.log("-- DfuAdapter.STATE_PREPARED");
                        }
                    } else {
                        String str8 = LogConfig.LINE_SEPARATOR;
                        androidx.health.connect.client.records.b.w("-- DfuAdapter.STATE_INIT_OK  connDevice ", this.deviceInfo.getBleAddress());
                        UpgradeTask upgradeTask10 = ((OplayerManager) owner).rfAdapter;
                        if (upgradeTask10 != null) {
                            upgradeTask10.onConnected(this.deviceInfo.getBleAddress());
                        }
                    }
                }
                default -> {
                    if (i != 258) {
                        if (i != 527) {
                            if (i != 4097 && i != 4098) {
                                String str9 = LogConfig.LINE_SEPARATOR;
                                androidx.health.connect.client.records.b.t("onStateChanged  state ", i);
                            } else {
                                String str10 = LogConfig.LINE_SEPARATOR;
                                Logger2.log("-- DfuAdapter.STATE_DISCONNECTED");
                            }
                        } else {
                            // The default type repeats them on ConnectionManager's
                            // phoneStateListener field.
                            UpgradeTask upgradeTask11 = ((ConnectionManager) owner).phoneStateListener;
                            if (upgradeTask11 != null) {
                                upgradeTask11.deviceAddress = upgradeTask11.helper.getAddress();
                            }
                            UpgradeTask upgradeTask12 = ((ConnectionManager) owner).phoneStateListener;
                            if (upgradeTask12 != null) {
                                OSportApplication.helper.getClass();
                                upgradeTask12.prepare(ApplicationHolder.getContext(), this.filePath);
                            }
                            UpgradeTask upgradeTask13 = ((ConnectionManager) owner).phoneStateListener;
                            if (upgradeTask13 != null) {
                                upgradeTask13.start();
                            }
                            UpgradeTask upgradeTask14 = ((ConnectionManager) owner).phoneStateListener;
                            if (upgradeTask14 != null) {
                                upgradeTask14.finish();
                            }
                            String str11 = LogConfig.LINE_SEPARATOR;
                            Logger2.log("-- DfuAdapter.STATE_PREPARED");
                        }
                    } else {
                        String str12 = LogConfig.LINE_SEPARATOR;
                        Logger2.log("-- DfuAdapter.STATE_INIT_OK  connDevice " + this.deviceInfo.getBleAddress());
                        // For platform code "3880", the callback thread blocks 10,000 ms before
                        // onConnected, and a null platform code throws NullPointerException here.
                        // An interrupt during the sleep sends InterruptedException out through
                        // rethrow, and onConnected is then skipped.
                        if (this.deviceInfo.getPlatformCode().equals("3880")) {
                            Thread.sleep(10000L);
                        }
                        UpgradeTask upgradeTask15 = ((ConnectionManager) owner).phoneStateListener;
                        if (upgradeTask15 != null) {
                            upgradeTask15.onConnected(this.deviceInfo.getBleAddress());
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Thread.sleep) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails. The original Throwable propagates as is, and
        // no RuntimeException is ever actually returned.
        throw (T) thrown;
    }
}
