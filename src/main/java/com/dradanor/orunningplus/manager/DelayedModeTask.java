/*
 * When run, cancels every scheduled task and schedules one follow-up callback on the owner after
 * the owner's retry delay, with the values picked by the mode given at construction.
 */
package com.dradanor.orunningplus.manager;

import scheduler.TaskScheduler;

public final class DelayedModeTask implements Runnable {
    public final int mode;
    public final WatchManager2 owner;

    public DelayedModeTask(WatchManager2 owner, int mode) {
		this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        WatchManager2 owner = this.owner;
        // Mode 0 passes 2 and callback code 5, and any other mode passes 3 and code 4. The step is
        // skipped, cancelling nothing, when owner.maxRetries already equals the value it would
        // pass.
        switch (mode) {
            case 0:
                if (owner.maxRetries != 2) {
                    TaskScheduler.cancelAll();
                    TaskScheduler.schedule(2, owner.retryDelay, new WatchManagerCallback(owner, 5));
                }
                break;
            default:
                if (owner.maxRetries != 3) {
                    TaskScheduler.cancelAll();
                    TaskScheduler.schedule(3, owner.retryDelay, new WatchManagerCallback(owner, 4));
                }
            break;
        }
    }
}
