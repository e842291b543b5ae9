/*
 * Holds two independent one-shot callbacks, one for DFU status and one for DFU type, behind a
 * lazily created singleton. Each setter installs its callback and re-arms only its own flag. Each
 * notify method delivers at most one value per registration and drops values while no callback is
 * set.
 */
package com.caltenex.callback;

import com.obvelio.fundo.dfu.DfuUtils;
import com.caltenex.ble.conn.callback.CRPDeviceDfuStatusCallback;
import com.caltenex.ble.conn.callback.CRPDeviceDfuTypeCallback;

public class DfuCallbackNotifier {
    private CRPDeviceDfuStatusCallback statusCallback;
    private boolean statusNotified = false;

    private CRPDeviceDfuTypeCallback typeCallback;
    private boolean typeNotified = false;

    private DfuCallbackNotifier() {
    }

    public static DfuCallbackNotifier getInstance() {
        return DfuCallbackNotifier.InstanceHolder.getInstance();
    }

    public void notifyDeviceDfuStatus(int state) {
        // With no callback the value is discarded, not queued. The flag stays clear, so the first
        // value after registration still gets through.
        if (statusCallback == null || statusNotified) {
            return;
        }

        statusNotified = true;
        DfuUtils.logDebugWithValue("onDeviceDfuStatus state: ", state);
        statusCallback.onDeviceDfuStatus(state);
    }

    public void setStatusCallback( CRPDeviceDfuStatusCallback callback) {
        this.statusCallback = callback;
        this.statusNotified = false;
    }

    public void setTypeCallback( CRPDeviceDfuTypeCallback callback) {
        this.typeCallback = callback;
        this.typeNotified = false;
    }

    public void notifyDfuType(int state) {
        if (typeCallback == null || typeNotified) {
            return;
        }
        
        // Unlike the status path, the type value is not logged before delivery.
        typeNotified = true;
        typeCallback.onDfuType(state);
    }

    public static class InstanceHolder {
        private static final DfuCallbackNotifier INSTANCE = new DfuCallbackNotifier();

        private InstanceHolder() {
        }

        public static DfuCallbackNotifier getInstance() {
            return DfuCallbackNotifier.InstanceHolder.INSTANCE;
        }
    }
}
