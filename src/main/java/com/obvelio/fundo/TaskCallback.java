/*
 * Callback for BaseTask progress, covering the start, a single packet, a boolean flag, a batch
 * list and errors, each passed with its TaskHost.
 */
package com.obvelio.fundo;

import com.valbelia.bluetooth.pkt.BasePacket;

import java.util.List;

public interface TaskCallback {
    void onStart(TaskHost host, BaseTask task);

    void onPacket(TaskHost host, BaseTask task, BasePacket packet);

    void onFlag(TaskHost host, BaseTask task, boolean flag);

    void onBatch(TaskHost host, BaseTask task, List list);

    void onError(TaskHost host, BaseTask task, Throwable error);
}
