// Stand-in for the garmetor wristband2 watch SDK's SyncTerminateException (the SDK's own class is not in the tree): a data sync
// ended early, with the reason code.
package com.garmetor.wristband2.exceptions;

public class SyncTerminateException extends Exception {
    private final int reason;

    public SyncTerminateException(int reason) {
        super("sync terminated: " + reason);
        this.reason = reason;
    }

    public int getReason() { return reason; }
}
