// Stand-in for the wearkit SDK holder of the current link state that com.pritezo.wearkit.base.internal.BondStateReceiver
// reads (the SDK's own class is not in the tree); only the member that receiver reads.
package ble;

public final class ViewClickListener {
    /** The current link state the SDK records. */
    public static volatile int state;

    private ViewClickListener() {
    }
}
