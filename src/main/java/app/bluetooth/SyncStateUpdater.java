/*
 * Completion-side Task for a SyncController. Each mode clears syncing and then publishes a final
 * state on stateSubject: mode 0 publishes 127, and any other mode publishes -128, the same code
 * SyncStateHandler uses for unclassified errors.
 */
package app.bluetooth;

import com.dradanor.orunningplus.utils.Task;
import logging.LogHolder;
import logging.ConnectionLog;
import kotlin.jvm.internal.Intrinsics;

public final class SyncStateUpdater implements Task {
    public final int mode;
    public final SyncController owner;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SyncController optional = this.owner;
                Intrinsics.checkNotNullParameter(optional, "this$0");
                LogHolder.instance.setTag("Fc#Sync");
                ConnectionLog.debug();
                // syncing is cleared before the emission, so observers of stateSubject already see
                // it as false.
                optional.syncing = false;
                optional.stateSubject.onNext(127);
                return;
            default:
                SyncController optional2 = this.owner;
                Intrinsics.checkNotNullParameter(optional2, "this$0");
                LogHolder.instance.setTag("Fc#Sync");
                ConnectionLog.debug();
                optional2.syncing = false;
                optional2.stateSubject.onNext(-128);
                return;
        }
    }

    public SyncStateUpdater(SyncController syncController, int i) {
        this.mode = i;
        this.owner = syncController;
    }
}
