package com.valbelia.bluetooth;

/**
 * Passes the filled status to the task's consumer.
 */
class ConsumerRunnable implements Runnable {
    final StatusFillTask task;

    public ConsumerRunnable(StatusFillTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Reads slot 0 only; StatusFillTask fills it first when it was empty.
        task.consumer.accept(task.statuses[0]);
    }
}
