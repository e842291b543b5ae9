package app.ble.agent;

import com.alibaba.aliagentsdk.callback.BtMsgCallback;

/** Bluetooth message callback registered with the agent SDK. */
public final class BtMessageCallback implements BtMsgCallback {

}
