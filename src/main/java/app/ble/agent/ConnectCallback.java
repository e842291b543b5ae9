package app.ble.agent;

import com.alibaba.aliagentsdk.callback.IConnectCallback;

/** Connect callback registered with the agent's {@code setLpConnectedCallback}. */
public final class ConnectCallback implements IConnectCallback {

}
