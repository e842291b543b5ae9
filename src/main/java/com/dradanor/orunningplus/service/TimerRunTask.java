/*
 * TimerTask that, each time it fires, has DeviceTimer run its reconnect check with the force flag
 * fixed at construction.
 */
package com.dradanor.orunningplus.service;

import java.util.TimerTask;

public final class TimerRunTask extends TimerTask {
    public final DeviceTimer timer;
    /**
     * Captured once; a different value needs a new task, which DeviceTimer creates only when none
     * is tracked.
     */
    public final boolean force;

    public TimerRunTask(DeviceTimer deviceTimer, boolean z10) {
        this.timer = deviceTimer;
        this.force = z10;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.timer.runTimerTask(this.force);
    }
}
