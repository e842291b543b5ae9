/*
 * Serves as either an RxJava Action or a Function, selected by kind. Its run method logs a debug
 * message chosen by kind, and apply hands the PacketData to BondManager.mapResult with that same
 * kind.
 */
package com.garmetor.wristband2.bond;

import com.garmetor.wristband2.packet.PacketData;

import io.reactivex.functions.Function;

public final class WriteResultAction implements Function, io.reactivex.functions.Action {

    public final int kind;

    public WriteResultAction(int kind) {
        this.kind = kind;
    }
    @Override
    public void run() {
        // Kinds 0 and 1 log their own messages; any other kind, such as 2 or -1, logs the cache
        // message.
        switch (kind) {
            case 0:
                android.util.Log.d("FIAM.Headless", "Impression store write success");
                return;
            case 1:
                android.util.Log.d("FIAM.Headless", "Rate limiter client write success");
                return;
            default:
                android.util.Log.d("FIAM.Headless", "Wrote to cache");
                return;
        }
    }
    @Override
    public Object apply(Object obj) {
        return BondManager.mapResult(kind, (PacketData) obj);
    }
}
