// Stand-in for BluetoothKit (not served): one request run on a connection's worker; it finishes once with a
// code (0 = success) that goes to its response.
package com.inuker.bluetooth.library.connect.request;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.BleConnectWorker;
import com.inuker.bluetooth.library.connect.response.BleGeneralResponse;

public abstract class BleRequest {
    protected BleGeneralResponse mResponse;
    protected BleConnectWorker mWorker;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected final Bundle mExtra = new Bundle();
    private boolean finished;

    public BleRequest(BleGeneralResponse response) {
        mResponse = response;
    }

    public void setWorker(BleConnectWorker worker) {
        mWorker = worker;
    }

    /** The connection status of the worker (0 when there is none). */
    public int getCurrentStatus() {
        return mWorker != null ? mWorker.getCurrentStatus() : BleConnectWorker.STATUS_DEVICE_DISCONNECTED;
    }

    public void process(BleConnectWorker worker) {
        mWorker = worker;
        processRequest();
    }

    public abstract void processRequest();

    protected void onRequestCompleted(int code) {
        if (finished) return;
        finished = true;
        if (mResponse != null) mResponse.onResponse(code, mExtra);
    }

    public void cancel() {
        finished = true;
        mResponse = null;
    }
}
