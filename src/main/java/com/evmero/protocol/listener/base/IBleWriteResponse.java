package com.evmero.protocol.listener.base;

/** Result of one write to the watch: 0 (REQUEST_SUCCESS) or an error code. */
public interface IBleWriteResponse extends IListener {
    void onResponse(int code);
}
