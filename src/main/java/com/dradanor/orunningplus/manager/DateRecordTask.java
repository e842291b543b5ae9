/*
 * Runnable that saves a step count with the given weight and height through DataManager.saveStep,
 * stamped with the time run() executes rather than when the task was built.
 */
package com.dradanor.orunningplus.manager;

import java.util.Date;

public final class DateRecordTask implements Runnable {
    public final int count;
    public final float weight;
    public final float height;

    public DateRecordTask(int count, float weight, float height) {
        this.count = count;
        this.weight = weight;
        this.height = height;
    }

    @Override
    public final void run() {
        Date date = new Date();
        float f = this.height;
        DataManager.saveStep(date, this.count, this.weight, f);
    }

}
