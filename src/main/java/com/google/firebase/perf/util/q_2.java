/*
 * Adds a count to the SyncController's request tally and publishes that tally as a percentage of
 * retryCount, capped at 100.
 */
package com.google.firebase.perf.util;

import app.bluetooth.SyncController;

import logging.ConnectionLog;
import logging.LogHolder;

public class q_2 {
    public int a;
    public final Object b_3;

    public q_2(Object obj, int i) {
        this.a = i;
        this.b_3 = obj;
    }

    public final void c(int i) {
        SyncController syncController = (SyncController) this.b_3;
        int total = syncController.retryCount;
        // A zero or negative retryCount gives no usable percentage, so this only logs and returns.
        if (total <= 0) {
            LogHolder.instance.setTag("Fc#Sync");
            ConnectionLog.wtf();
            return;
        }
        LogHolder.instance.setTag("Fc#Sync");
        ConnectionLog.info();
        // A tally of 3 against a retryCount of 4 gives 75.
        int percent = (int) ((float) syncController.requestCount.addAndGet(i) / total * 100);

        if (percent > 100) {
            percent = 100;
        }
        syncController.messageSubject.onNext(percent);
    }
}
