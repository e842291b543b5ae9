// Stand-in for RxAndroidBle 3 (not served): how a connection is established (auto-connect or direct).
package com.polidea.rxandroidble3;

public class ConnectionSetup {
    public final boolean autoConnect;
    public final boolean suppressOperationCheck;

    public ConnectionSetup(boolean autoConnect, boolean suppressOperationCheck) {
        this.autoConnect = autoConnect;
        this.suppressOperationCheck = suppressOperationCheck;
    }
}
