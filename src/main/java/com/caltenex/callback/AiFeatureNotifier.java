/*
 * Delivers the device's AI-feature byte to a registered CRPAiCallback at most once per
 * registration, through a lazily created singleton. setCallback installs the callback and re-arms
 * delivery, and notifyAiFeature drops a value when no callback is set or one was already
 * delivered.
 */
package com.caltenex.callback;

import com.obvelio.fundo.dfu.DfuUtils;
import com.caltenex.ble.conn.callback.CRPAiCallback;

public class AiFeatureNotifier {
    private CRPAiCallback aiCallback;
    private boolean notified = false;

    private AiFeatureNotifier() {
    }

    public static AiFeatureNotifier getInstance() {
        return AiFeatureNotifier.InstanceHolder.getInstance();
    }

    public void notifyAiFeature(byte feature) {
        if (aiCallback == null || notified) {
            return;
        }

        // Set before the callback runs, so a repeat notify made from inside the callback returns
        // early.
        notified = true;
        DfuUtils.logDebugWithValue("aiCallback: ", feature);
        aiCallback.onSupportAiFeature(feature);
    }

    public void setCallback( CRPAiCallback callback) {
        this.aiCallback = callback;
        this.notified = false;
    }

    public static class InstanceHolder {
        private static final AiFeatureNotifier INSTANCE = new AiFeatureNotifier();

        private InstanceHolder() {
        }

        public static AiFeatureNotifier getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }
}
