/*
 * Action that runs one of several cleanup steps on a UserManager when a scan or search stream
 * completes or terminates. The mode given to the constructor picks the step. Some modes only stop
 * the search, while others dispose the scan, clear UserManager.scanDisposable and dispose the
 * connect subscription. Each branch first checks that the manager is not null.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.LogConfig;

import io.reactivex.rxjava3.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import functions.Action;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import app.dispatch.StringBuilderHelper;

public final class ScanDisposeRunnable implements Action {
    /**
     * Mode 0 and mode 2 stop the search; mode 3 also posts SCAN_STOP; mode 4 disposes the scan and
     * clears scanDisposable. Mode 1, mode 5 and any other value do what mode 4 does and also
     * dispose the connect subscription.
     */
    public final int mode;
    public final UserManager scanManager;

    public ScanDisposeRunnable(UserManager userManager, int i) {
        this.mode = i;
        this.scanManager = userManager;
    }

    @Override
    public final void run() {
        int i = this.mode;
        UserManager userManager = this.scanManager;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(userManager, "this$0");
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.debug("connectPairedDevice: doOnComplete scanTimerDisposable thread : " + Thread.currentThread().getName());
                // Completion of the search timer stops the search (as ConnectCompleteAction does).
                userManager.stopSearch();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(userManager, "this$0");
                String str2 = LogConfig.LINE_SEPARATOR;
                Logger2.debug("reScanDevice: doFinally scanDisposable thread : " + Thread.currentThread().getName());
                // Order: disposeScan is called while scanDisposable still holds its value, and the
                // field is set to null only afterwards.
                userManager.disposeScan();
                userManager.scanDisposable = null;
                // A null connect subscription is skipped. Otherwise it is disposed together with
                // the scan, so a finishing rescan also ends any pending connect.
                Disposable disposable = userManager.getConnectSubscription();
                if (disposable != null) {
                    disposable.dispose();
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(userManager, "this$0");
                String str3 = LogConfig.LINE_SEPARATOR;
                Logger2.debug("connectPairedDevice: doOnComplete scanTimerDisposable thread : " + Thread.currentThread().getName());
                userManager.stopSearch();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(userManager, "this$0");
                String str4 = LogConfig.LINE_SEPARATOR;
                Logger2.debug("scanAllDevice: doOnComplete  stopScanDevice");
                userManager.stopSearch();
                // Unlike modes 0 and 2, this mode also posts SCAN_STOP on the default EventBus,
                // and it does so only after the search has stopped.
                StringBuilderHelper.send("SCAN_STOP", EventBus.getDefault());
                return;
            case 4:
                Intrinsics.checkNotNullParameter(userManager, "this$0");
                String str5 = LogConfig.LINE_SEPARATOR;
                Logger2.debug("scanDevice doFinally ");
                // Mode 4 leaves the connect subscription untouched, unlike modes 1 and 5.
                userManager.disposeScan();
                userManager.scanDisposable = null;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(userManager, "this$0");
                String str6 = LogConfig.LINE_SEPARATOR;
                // Mode 5 and the default branch do the same work. Their log line goes through a
                // helper that receives the prefix and the thread name, not through Logger2.debug.
                androidx.health.connect.client.records.b.w("connectPairedDevice: doFinally scanDisposable thread : ", Thread.currentThread().getName());
                Lazy configHolder = UserManager.lazyInstance;
                userManager.disposeScan();
                userManager.scanDisposable = null;
                Disposable disposable2 = userManager.getConnectSubscription();
                if (disposable2 != null) {
                    disposable2.dispose();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(userManager, "this$0");
                String str7 = LogConfig.LINE_SEPARATOR;
                androidx.health.connect.client.records.b.w("connectPairedDevice: doFinally scanDisposable thread : ", Thread.currentThread().getName());
                Lazy configHolder2 = UserManager.lazyInstance;
                userManager.disposeScan();
                userManager.scanDisposable = null;
                Disposable disposable3 = userManager.getConnectSubscription();
                if (disposable3 != null) {
                    disposable3.dispose();
                    return;
                }
                return;
        }
    }
}
