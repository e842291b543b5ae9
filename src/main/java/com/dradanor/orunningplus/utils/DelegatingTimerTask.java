/*
 * Adapts a Task into a java.util.TimerTask so a Timer can schedule it; run simply forwards to the
 * wrapped task.
 */
package com.dradanor.orunningplus.utils;

import java.util.TimerTask;

public final class DelegatingTimerTask extends TimerTask {
    public final int variant;
    public final Task task;

    public DelegatingTimerTask(Task task, int variant) {
        this.variant = variant;
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }
}
