/*
 * Consumer that drives SyncController's sync state, with mode choosing between two roles. Mode 0
 * receives a Disposable at subscription and starts a sync. Mode 1 receives the error that ends the
 * sync. Both modes update the owner's fields first and only then publish a state code on
 * stateSubject, so observers reacting to the code see consistent fields.
 */
package app.bluetooth;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.pritezo.melritec.sdk.exception.FcSyncStartFailedException;

import io.reactivex.rxjava3.disposables.Disposable;
import app.functions.Consumer2;
import logging.LogHolder;
import logging.ConnectionLog;
import kotlin.jvm.internal.Intrinsics;

/**
 * 同步状态处理
 */
public final class SyncStateHandler implements Consumer2 {
    public final int mode;
    public final SyncController owner;

    @Override
    public final void accept(Object it) {
        switch (this.mode) {
            case 0:
                //同步开始
                Intrinsics.checkNotNullParameter((Disposable) it, "it");
                LogHolder.instance.setTag("Fc#Sync");
                ConnectionLog.debug();
                owner.syncing = true;
                // Progress and received count are reset here so that a new sync does not inherit
                // counts from the previous one.
                owner.progress = 0;
                owner.receivedCount = 0;
                owner.stateSubject.onNext(Integer.valueOf(0));
                return;
            default: {
                //同步异常
                Throwable obj2 = (Throwable) it;
                Intrinsics.checkNotNullParameter(obj2, "it");
                LogHolder.instance.setTag("Fc#Sync");
                ConnectionLog.error();

                int intValue2;
                // Disconnects map to -1. Start failures with codes 1 and 2 from SyncStartParser
                // map to -2 and -3. Everything else, including start failure code 0, maps to -128.
                if (obj2 instanceof BleDisconnectedException) {
                    intValue2 = -1;
                } else if (obj2 instanceof FcSyncStartFailedException) {
                    int intValue3 = ((FcSyncStartFailedException) obj2).getFailureCode();
                    if (intValue3 == 1) {
                        intValue2 = -2;
                    } else if (intValue3 == 2) {
                        intValue2 = -3;
                    } else {
                        intValue2 = -128;
                    }
                } else {
                    intValue2 = -128;
                }

                owner.syncing = false;
                owner.stateSubject.onNext(Integer.valueOf(intValue2));
                return;
            }
        }
    }

    public SyncStateHandler(SyncController optional, int i) {
        this.mode = i;
        this.owner = optional;
    }
}
