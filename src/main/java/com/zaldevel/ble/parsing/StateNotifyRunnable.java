/*
 * Holds one listener and a state index. When run, which ParsingStateManager does by posting it to
 * the main-thread Handler, it calls the matching notify method: 0 TIMEOUT, 1 PARAM_ERROR, 2
 * FAILED, 3 DEPENDENCY_NOT_READY, 4 NOT_SUPPORT, 5 SUCCEED, and any other value UNKNOWN, which
 * covers the 6 that callbackState posts for unlisted codes.
 */
package com.zaldevel.ble.parsing;

public final class StateNotifyRunnable implements Runnable {
    public final int index;
    public final ParsingStateManager.SendCmdStateListener listener;

    public StateNotifyRunnable(int i, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        this.index = i;
        this.listener = sendCmdStateListener;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                ParsingStateManager.notifyTimeout(this.listener);
                return;
            case 1:
                ParsingStateManager.notifyParamError(this.listener);
                return;
            case 2:
                ParsingStateManager.notifyFailed(this.listener);
                return;
            case 3:
                ParsingStateManager.notifyDependencyNotReady(this.listener);
                return;
            case 4:
                ParsingStateManager.notifyNotSupported(this.listener);
                return;
            case 5:
                ParsingStateManager.notifySucceed(this.listener);
                return;
            default:
                ParsingStateManager.notifyUnknown(this.listener);
                return;
        }
    }
}
