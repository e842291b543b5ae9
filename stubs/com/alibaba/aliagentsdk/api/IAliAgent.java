// Stand-in for the Alibaba AliAgent SDK's IAliAgent (the SDK is not served): the agent's link
// calls the app makes.
package com.alibaba.aliagentsdk.api;

import com.alibaba.aliagentsdk.callback.IConnectCallback;
import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback;

public interface IAliAgent {
    /** Uses the app's own Bluetooth transport for the agent's data. */
    void customBtImpl(IJustDataTransportAliBt transport);

    /** Callback for the agent's low-power link state. */
    void setLpConnectedCallback(IConnectCallback callback);

    /** Drops the agent's low-power link. */
    void disconnectLp();

    /** Asks whether the agent's foreground service runs; the answer goes to callback. */
    void checkFgsState(IFgsStateCheckCallback callback);
}
