package com.obvelio.fundo;

import com.valbelia.bluetooth.pkt.BasePacket;

import java.util.List;

/**
 * Listener of one task on a connection: attached to the connection, written (again), a response
 * packet received, the response queue complete, failed.
 */
public interface FotaSession {
    void onAttached(UiRunnable connection, ViewClickListener task);

    void onRetryStateChanged(UiRunnable connection, ViewClickListener task, boolean retrying);

    void onPacketSent(UiRunnable connection, ViewClickListener task, BasePacket packet);

    void onQueueUpdated(UiRunnable connection, ViewClickListener task, List<BasePacket> queue);

    void onFailed(UiRunnable connection, ViewClickListener task, Throwable error);
}
