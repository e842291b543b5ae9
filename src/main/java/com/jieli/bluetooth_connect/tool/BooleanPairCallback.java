/*
 * Packs two boolean values with a dispatch code so one adapter or discovery status change can be
 * delivered later to a single receiver. The constructor fixes all three fields. onCallback reads
 * dispatchType, casts the object it is given to the receiver type that branch expects, and hands
 * both flags in their stored order to a static method on BluetoothEventCbManager,
 * BtDiscoveryCbManager or BtPairEventCbManager.
 */
package com.jieli.bluetooth_connect.tool;

import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtDevicePairListener;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtDiscoveryListener;

public final class BooleanPairCallback implements BaseCbManager.CallbackImpl {
    // 0 and 1 go to the event callback, 2 to the discovery listener, any other value to the pair listener
    public final int dispatchType;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * All fields are final and set only here, so the same instance can be passed to onCallback for
     * several receivers and each one gets identical flags.
     */
    public BooleanPairCallback(int dispatchType, boolean firstFlag, boolean secondFlag) {
        this.dispatchType = dispatchType;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void onCallback(Object mgr) {
        // The cast in each branch must match the object passed in. For example, dispatchType 2
        // with an object that is not an OnBtDiscoveryListener throws ClassCastException before any
        // method is invoked.
        switch (dispatchType) {
            case 0:
                BluetoothEventCbManager.invokeAdapterStatus(firstFlag, secondFlag, (IBluetoothEventCallback) mgr);
                break;
            case 1:
                BluetoothEventCbManager.invokeDiscoveryStatus(firstFlag, secondFlag, (IBluetoothEventCallback) mgr);
                break;
            case 2:
                BtDiscoveryCbManager.invokeDiscoveryStatusChange(firstFlag, secondFlag, (OnBtDiscoveryListener) mgr);
                break;
            // Codes such as 3 or -1 land here, so an unexpected code reaches the pair listener
            // instead of being dropped.
            default:
                BtPairEventCbManager.invokeAdapterStatus(firstFlag, secondFlag, (OnBtDevicePairListener) mgr);
                break;
        }
    }
}
