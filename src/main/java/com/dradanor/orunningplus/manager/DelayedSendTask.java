/*
 * Holds an index and a value fixed at construction; running it builds a log prefix ending in the
 * index and a plus sign, and passes it with the value to a helper.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.LogConfig;
import functions.Action;

public final class DelayedSendTask implements Action {
    public final int index;
    public final int value;

    public DelayedSendTask(int i, int i2) {
        this.index = i;
        this.value = i2;
    }

    @Override
    public void run() {
        String tag = LogConfig.TAG;
        androidx.health.connect.client.records.b.y(new StringBuilder("勿扰发送 ").append(this.index).append("+"), this.value);
    }
}
