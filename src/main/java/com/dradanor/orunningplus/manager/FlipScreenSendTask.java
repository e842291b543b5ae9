/*
 * Completion action that logs the wrist-raise screen setting it was built with once a send
 * completes.
 */
package com.dradanor.orunningplus.manager;

import callbacks.CompletionAction;
import logging.Logger2;

public final class FlipScreenSendTask implements CompletionAction {
    public final boolean enabled;

    public FlipScreenSendTask(boolean z) {
        this.enabled = z;
    }

    @Override // callbacks.CompletionAction
    public final void run() {
        Logger2.log("翻腕亮屏发送成功 " + this.enabled);
    }
}
