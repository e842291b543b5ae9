/*
 * A single shared BleWriteResponse that ignores every write result code, for writes that need no
 * callback.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

final class EmptyWriteResponse implements BleWriteResponse {
    public static final EmptyWriteResponse INSTANCE = new EmptyWriteResponse();

    public EmptyWriteResponse() {
    }

    @Override
    public final void onResponse(int code) {
    }
}
