/*
 * Exposes the firmware upgrade through the DfuEngine interface and owns a FotaSession built from
 * the connector. start returns an Observable that runs OtaUpgradeFlow with this manager and the
 * file. release emits on the active session's stopSignal and then nulls process. After release,
 * code that reads process, such as RetryPolicy, finds null.
 */
package ota.upgrade;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import app.core.FcConnector;
import dfu.DfuEngine;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import java.io.File;
import kotlin.Unit;
import logging.ConnectionLog;
import logging.LogHolder;

public final class OtaManager implements DfuEngine {
    public final Context context;
    /**
     * Set to null by release, so every reader must check for null.
     */
    public FotaSession process;
    /** The image being prepared for an upgrade, while there is one. */
    public ImageSession session;

    public OtaManager(Context context, FcConnector connector) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(connector, "connector");
        this.context = context;
        this.process = new FotaSession(connector);
    }

    @Override
    public final Observable start(final File file, final BluetoothDevice device, boolean isNorFlash) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(device, "device");
        // Observable.create defers the work: nothing runs until subscription, and the single
        // OtaUpgradeFlow instance runs once for each subscriber.
        Observable upgradeFlow = Observable.create(new OtaUpgradeFlow(this, file));
        Intrinsics.checkNotNullExpressionValue(upgradeFlow, "create { emitter ->\n    \u2026 }?.subscribe()\n        }");
        return upgradeFlow;
    }

    @Override
    public final void release() {
        FotaSession process = this.process;
        if (process != null) {
            LogHolder.instance.setTag("Fc#OtaManager===");
            ConnectionLog.info();

            OtaSession otaSession = process.session;
            if (otaSession != null) {
                // The null checks let release run before any session exists, or run a second time,
                // without failing.
                io.reactivex.rxjava3.subjects.PublishSubject signal = otaSession.stopSignal;
                if (signal != null) {
                    signal.onNext(Unit.INSTANCE);
                }
            }
        }
        this.process = null;
    }
}
