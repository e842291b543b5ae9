/*
 * Runs one deferred side effect, chosen by kind, and casts owner and payload to the types that
 * kind expects. Kind 0 pushes a ConnectorState send-hold forward. Kind 2 calls
 * BtSessionController.initBtMessaging with the string payload. Kind 3 caches a packet's bytes on a
 * DialController. Any other kind does nothing.
 */
package app.device.sdk;

import app.ble.agent.BtSessionController;
import app.bluetooth.DialController;
import functions.Action;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.protocol.Packet;

public final class DeferredAction implements Action {

    /**
     * Selects the branch in run; if owner or payload do not match that branch's casts, run throws
     * ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DeferredAction(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object owner = this.owner;
        Object payload = this.payload;

        switch (kind) {
            case 0: {  // hold off further sends for 20 ms per item
                ConnectorState state = (ConnectorState) owner;
                List chunks = (List) payload;
                Intrinsics.checkNotNullParameter(state, "this$0");
                // Example: three chunks at call time 1000 give busyUntil 1060; a null list counts
                // as zero items, so busyUntil becomes the current time.
                state.busyUntil = System.currentTimeMillis()
                        + ((chunks != null ? chunks.size() : 0) * 20);
                break;
            }
            case 2: {
                BtSessionController.initBtMessaging((BtSessionController) owner, (String) payload);
                break;
            }
            case 3: {  // keep the packet payload
                DialController dial = (DialController) owner;
                Packet packet = (Packet) payload;
                Intrinsics.checkNotNullParameter(dial, "this$0");
                Intrinsics.checkNotNullParameter(packet, "$packet");
                dial.setCachedBytes(packet.data);
                break;
            }
        }
    }
}
