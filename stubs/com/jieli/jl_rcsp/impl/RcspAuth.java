// Stand-in for the Jieli RCSP SDK (com.jieli.jl_rcsp, not served): the device authentication that runs before a
// Jieli watch accepts file-system and OTA commands. startAuth sends a random challenge through the op; the
// watch's answer (handleAuthData) completes it; a challenge that cannot be sent fails the authentication.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

import java.security.SecureRandom;

public class RcspAuth {
    public interface OnRcspAuthListener {
        void onInitResult(boolean init);

        void onAuthSuccess(BluetoothDevice device);

        void onAuthFailed(BluetoothDevice device, int code, String message);
    }

    public interface IRcspAuthOp {
        boolean sendAuthDataToDevice(BluetoothDevice device, byte[] data);
    }

    public static final int ERR_SEND_DATA = 1;
    public static final int ERR_AUTH_DATA = 2;

    private final IRcspAuthOp op;
    private final OnRcspAuthListener listener;
    private BluetoothDevice authing;
    private byte[] challenge;

    public RcspAuth(IRcspAuthOp op, OnRcspAuthListener listener) {
        this.op = op;
        this.listener = listener;
        if (listener != null) listener.onInitResult(true);
    }

    public boolean startAuth(BluetoothDevice device) {
        authing = device;
        challenge = new byte[17];
        challenge[0] = 0;
        byte[] random = new byte[16];
        new SecureRandom().nextBytes(random);
        System.arraycopy(random, 0, challenge, 1, 16);
        boolean sent = op != null && op.sendAuthDataToDevice(device, challenge);
        if (!sent) {
            authing = null;
            if (listener != null) listener.onAuthFailed(device, ERR_SEND_DATA, "send auth data failed");
        }
        return sent;
    }

    public void stopAuth(BluetoothDevice device, boolean notify) {
        if (authing != null && (device == null || device.equals(authing))) {
            authing = null;
            if (notify && listener != null) listener.onAuthFailed(device, ERR_AUTH_DATA, "auth stopped");
        }
    }

    public void handleAuthData(BluetoothDevice device, byte[] data) {
        if (authing == null || listener == null) {
            return;
        }
        authing = null;
        if (data != null && data.length > 0) {
            listener.onAuthSuccess(device);
        } else {
            listener.onAuthFailed(device, ERR_AUTH_DATA, "empty auth reply");
        }
    }

    /** Drops any running authentication; no listener is told. */
    public void destroy() {
        authing = null;
        challenge = null;
    }
}
