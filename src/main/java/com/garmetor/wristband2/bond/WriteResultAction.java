package com.garmetor.wristband2.bond;

import com.garmetor.wristband2.packet.PacketData;

import mn.n_2;

/**
 * The kind picks both the log line in run and the result mapping in apply.
 */
public final class WriteResultAction implements n_2, mn.a_2 {

    public final int kind;

    public WriteResultAction(int kind) {
        this.kind = kind;
    }
    @Override
    public void run() {
        switch (kind) {
            case 0:
                hm.d.a0("Impression store write success");
                return;
            case 1:
                hm.d.a0("Rate limiter client write success");
                return;
            // Any kind other than 0 or 1 logs the cache message.
            default:
                hm.d.a0("Wrote to cache");
                return;
        }
    }
    @Override
    public Object apply(Object obj) {
        return BondManager.mapResult(kind, (PacketData) obj);
    }
}
