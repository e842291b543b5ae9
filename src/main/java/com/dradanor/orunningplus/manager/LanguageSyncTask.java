/*
 * Completion action holding a one-byte language code. When run, it passes a fixed label and that
 * code to a helper.
 */
package com.dradanor.orunningplus.manager;

import callbacks.CompletionAction;

public final class LanguageSyncTask implements CompletionAction {
    public final byte langCode;

    public LanguageSyncTask(byte b) {
        this.langCode = b;
    }

    @Override // callbacks.CompletionAction
    public final void run() {
        androidx.health.connect.client.records.b.y(new StringBuilder("同步语言代码  "), this.langCode);
    }
}
