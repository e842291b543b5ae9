/*
 * Implements an RxJava Cancellable whose cancel behaviour is chosen by the kind field. The owner,
 * payload and extra fields hold, as untyped references, the objects that behaviour works on. Kind
 * 0 removes a waiting entry from an operation dispatcher's priority queue and logs the operation
 * only if it was still queued. Any other kind detaches a DFU progress listener and aborts the
 * firmware transfer. Callers must supply objects of the types each branch casts to, or cancel
 * throws ClassCastException.
 */
package app.sync2;

import io.reactivex.rxjava3.functions.Cancellable;

import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;

import dial.writer.Prioritized;

import logging.ConnectionLog;
import logging.LogHolder;

import jc.InitUserInfoCoroutine;

import app.dfu.FirmwareUpdater;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuServiceController;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CancelAction implements Cancellable {

    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    public CancelAction(Object owner, Object payload, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public void cancel() {
        int i = this.kind;
        Object extraValue = this.extra;
        Object payloadValue = this.payload;
        Object ownerValue = this.owner;
        switch (i) {
            case 0: {
                OperationDispatcher dispatcher = (OperationDispatcher) ownerValue;
                LogUtil entry = (LogUtil) payloadValue;
                Prioritized operation = (Prioritized) extraValue;
                Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                Intrinsics.checkNotNullParameter(entry, "$entry");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                InitUserInfoCoroutine holder = dispatcher.queueHolder;
                // Throws NullPointerException at this point if the dispatcher has no queue holder.
                holder.getClass();
                PriorityBlockingQueue queue = (PriorityBlockingQueue) holder.queue;
                boolean removed = false;
                Iterator it = queue.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else {
                        LogUtil dequeField = (LogUtil) it.next();
                        // Entries are matched by reference, not by equals, so only this exact
                        // entry instance is targeted.
                        if (dequeField == entry) {
                            // The iterator of a PriorityBlockingQueue walks a snapshot, so the
                            // entry may already have been taken by a consumer. In that case remove
                            // returns false and nothing is logged.
                            removed = queue.remove(dequeField);
                            break;
                        }
                    }
                }
                // A log line with the operation's class name and identity hash is written only
                // when this call actually took the entry out of the queue.
                if (removed) {
                    LogHolder.instance.setTag("Fc#Operation");
                    String simpleName = operation.getClass().getSimpleName();
                    ConnectionLog.debug(simpleName, System.identityHashCode(operation));
                    return;
                }
                return;
            }
            default: {
                FirmwareUpdater updater = (FirmwareUpdater) ownerValue;
                DfuProgressListener listener = (DfuProgressListener) payloadValue;
                DfuServiceController controller = (DfuServiceController) extraValue;
                Intrinsics.checkNotNullParameter(updater, "this$0");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // The listener is detached from the updater's context before the controller is
                // told to abort.
                DfuServiceListenerHelper.unregisterProgressListener(updater.context, listener);
                controller.abort();
                return;
            }
        }
    }
}
