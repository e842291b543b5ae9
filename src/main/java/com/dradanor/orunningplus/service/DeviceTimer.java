/*
 * Runs a periodic reconnect check for a bound watch. startTimer schedules a TimerRunTask on this
 * Timer, and each run calls back into runTimerTask. That method either asks UserManager to
 * reconnect or cancels the task once the device is connected or unbound. At most one task is
 * tracked in timerTask, and it is cleared on cancel so a later startTimer schedules a fresh one.
 */
package com.dradanor.orunningplus.service;

import app.constants.AppConstants;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;
import java.util.TimerTask;

import logging.Logger2;

public final class DeviceTimer extends Timer {
    public static final int DEFAULT_FLAG = 0;
    public final UserManager deviceManager;
    /**
     * Period in milliseconds: 120000 ms is two minutes, so with the zero initial delay, runs
     * happen at 0 s, 120 s, 240 s and so on.
     */
    public final long interval = 120000;
    public TimerRunTask timerTask;

    public DeviceTimer(BleService bleService, UserManager userManager) {
        Intrinsics.checkNotNullParameter(bleService, "bleService");
        Intrinsics.checkNotNullParameter(userManager, "deviceManager");
        this.deviceManager = userManager;
    }

    public final void runTimerTask(boolean z10) {
        kotlin.Lazy lazy = AppConstants.lazyInstance;
        boolean l7 = Logger2.getUserDataRepository().getDeviceInfo().isBind();
        boolean m5 = this.deviceManager.isConnected();
        // Stops polling when no device is bound or it is already connected; only the task is
        // cancelled, so the Timer thread stays usable for the next schedule.
        if (!l7 || m5) {
            TimerTask timerTask = this.timerTask;
            if (timerTask != null) {
                timerTask.cancel();
            }
            this.timerTask = null;
            return;
        }
        StringBuilder sb2 = new StringBuilder();
        String str = LogConfig.LINE_SEPARATOR;
        sb2.append("timerExecute: 定时器执行");
        Logger2.log(sb2.toString());
        // The flag passes through unchanged from the caller or from the task's force field.
        this.deviceManager.reconnect(z10);
    }

    public final void startTimer(boolean z10) {
        kotlin.Lazy lazy = AppConstants.lazyInstance;
        if (Logger2.getUserDataRepository().getDeviceInfo().isBind()) {
            // Scheduling the same TimerTask twice throws IllegalStateException, so a new task is
            // created only when none is tracked.
            if (this.timerTask == null) {
                StringBuilder sb2 = new StringBuilder();
                String str = LogConfig.LINE_SEPARATOR;
                sb2.append("startTimer: 开启计时器");
                Logger2.log(sb2.toString());
                TimerRunTask timerRunTask = new TimerRunTask(this, z10);
                this.timerTask = timerRunTask;
                schedule(timerRunTask, 0L, this.interval);
                return;
            }
            StringBuilder sb3 = new StringBuilder();
            String str2 = LogConfig.LINE_SEPARATOR;
            sb3.append("startTimer: 计时器已开启");
            Logger2.log(sb3.toString());
            // With a task already scheduled, the call runs one immediate check instead of adding a
            // second schedule.
            runTimerTask(z10);
        }
    }
}
