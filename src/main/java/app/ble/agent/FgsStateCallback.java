package app.ble.agent;

import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback;

/** Foreground-service state callback passed to the agent's state check. */
public final class FgsStateCallback implements IFgsStateCheckCallback {

}
