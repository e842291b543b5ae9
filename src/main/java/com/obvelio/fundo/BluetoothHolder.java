package com.obvelio.fundo;

/**
 * Progress of one task on a connection: INIT until its packet is written, SENT while it waits for
 * the device's answer, then DONE or FAILED. Ordinals above 0 mean the packet has left the queue.
 */
public enum BluetoothHolder {
    INIT,
    SENT,
    DONE,
    FAILED
}
