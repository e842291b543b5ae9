package com.inuker.bluetooth.library.jieli.sender;

/**
 * Start and end of a worker thread.
 */
public interface OnThreadStateListener {
    void onStart(long startTime, String threadName);

    void onEnd(long endTime, String threadName);
}
