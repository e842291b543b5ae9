package app.ble.agent;

import com.alibaba.aliagentsdk.callback.OnBtInitStateListener;

/** Init-state listener passed to the agent SDK when Bluetooth messaging starts. */
public final class InitStateListener implements OnBtInitStateListener {

}
