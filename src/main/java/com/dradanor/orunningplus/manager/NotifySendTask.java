/*
 * Completion action with no state. Running it writes one fixed log line.
 */
package com.dradanor.orunningplus.manager;

import callbacks.CompletionAction;
import logging.Logger2;

public final class NotifySendTask implements CompletionAction {
    @Override // callbacks.CompletionAction
    public final void run() {
        Logger2.log("通知发送  3");
    }
}
