package app.device.sdk;

import android.bluetooth.BluetoothDevice;
import bonding.BondHelper;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.realsil.sdk.dfu.model.DfuConfig;
import com.pritezo.melritec.sdk.exception.FcDfuException;
import kotlin.Lazy;
import dfu.RealtekDfuProcess;
import dfuadapter.OtaAdapter;
import dfumodel.OtaDeviceInfo;
import dfumodel.OtaMode;
import dfutable.ModeTable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.ObservableEmitter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import logging.ConnectionLog;
import logging.LogHolder;

/**
 * Branches that the compiled app had merged into DeferredAction and that no caller reaches: kind 1 (the
 * watch SDK's Realtek 8762C DFU process: mode check, then startOta) and the last kind (its bond helper's
 * createBond over BR/EDR). Nothing in the tree builds a DeferredAction of these kinds, and their owners
 * (RealtekDfuProcess, OtaAdapter, OtaDeviceInfo, OtaMode, ModeTable, BondHelper) are not in the tree.
 * Kept as they were; out of the build.
 */
final class DeferredActionParts {

    static void run(int kind, Object owner, Object payload) {
        switch (kind) {
            case 1: {  // check the DFU mode and start the OTA procedure
                ObservableEmitter emitter = (ObservableEmitter) owner;
                RealtekDfuProcess manager = (RealtekDfuProcess) payload;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                Intrinsics.checkNotNullParameter(manager, "this$0");

                try {
                    // The 2 s wait runs on the caller's thread; an interrupt is rethrown unchecked
                    // instead of being swallowed.
                    Thread.sleep(2000L);
                } catch (InterruptedException e) {
                    throw sneakyThrow(e);
                }

                ObservableEmitter h = (ObservableEmitter) emitter;
                // Nothing is done if the subscriber went away during the wait.
                if (!h.isDisposed()) {
                    OtaAdapter dfuAdapter = manager.adapter;
                    ModeTable config = dfuAdapter.modeTable;
                    // A missing mode table counts as an empty list, which always ends in the
                    // mode-unsupported error.
                    List modes = config != null ? config.supportedModes : new ArrayList();
                    Intrinsics.checkNotNullExpressionValue(modes, "dfuAdapter.supportedModes");

                    boolean modeSupported = false;
                    Lazy deviceConfig = manager.config;

                    if (!modes.isEmpty()) {
                        DfuConfig dfuConfig = (DfuConfig) deviceConfig.getValue();
                        for (Object mode : modes) {
                            // The configured DFU mode must match the code of one mode the adapter
                            // reports.
                            if (((OtaMode) mode).code == dfuConfig.c) {
                                modeSupported = true;
                                break;
                            }
                        }
                    } else {
                        LogHolder.instance.setTag("Fc#DfuProcess8762C");
                        ConnectionLog.info();
                    }

                    if (!modeSupported) {
                        LogHolder.instance.setTag("Fc#DfuProcess8762C");
                        ConnectionLog.info();
                        RealmUpdateManager errorInstance = FcDfuException.d;
                        h.onError(RealmUpdateManager.createError(0, 7));
                    } else {
                        OtaDeviceInfo otaInfo = dfuAdapter.getOtaDeviceInfo();
                        Intrinsics.checkNotNullExpressionValue(otaInfo, "dfuAdapter.otaDeviceInfo");
                        ConnectionLog log = LogHolder.instance;
                        log.tag("Fc#DfuProcess8762C");
                        otaInfo.toString();
                        ConnectionLog.info();

                        ((DfuConfig) deviceConfig.getValue()).b = otaInfo.type;

                        // Disposal is checked again because the subscriber may have left during
                        // the mode check; after disposal no error is emitted.
                        if (!h.isDisposed()
                                && !dfuAdapter.startOta((DfuConfig) deviceConfig.getValue(),
                                dfuAdapter.getOtaDeviceInfo())) {
                            log.tag("Fc#DfuProcess8762C");
                            ConnectionLog.info();
                            RealmUpdateManager errorInstance = FcDfuException.d;
                            h.onError(RealmUpdateManager.createError(2147483645, 6));
                        }
                    }
                }
                break;
            }
            default: {  // bond the device if it is not bonded yet
                BluetoothDevice device = (BluetoothDevice) owner;
                BondHelper pair = (BondHelper) payload;
                Intrinsics.checkNotNullParameter(device, "$device");
                Intrinsics.checkNotNullParameter(pair, "this$0");

                int bondState = device.getBondState();
                String tag = pair.tag;

                // Bonding is only started from BOND_NONE; other states are just logged.
                if (bondState == BluetoothDevice.BOND_NONE) {
                    boolean bonded;
                    try {
                        // Uses the hidden createBond(int) through reflection to force BR/EDR
                        // transport; on any failure it falls back to the public createBond().
                        Method createMethod = BluetoothDevice.class
                                .getMethod("createBond", Integer.TYPE);
                        Object result = createMethod.invoke(device,
                                BluetoothDevice.TRANSPORT_BREDR);
                        bonded = (Boolean) result;
                    } catch (Exception e) {
                        Object[] mArgs = {device.getAddress()};
                        LogHolder.instance.getClass();
                        ConnectionLog.warn(mArgs);
                        bonded = device.createBond();
                    }
                    LogHolder.instance.setTag(tag);
                    ConnectionLog.info(device.getAddress(), bonded);
                } else {
                    LogHolder.instance.setTag(tag);
                    ConnectionLog.info(device.getAddress(), bondState);
                }
                break;
            }
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
