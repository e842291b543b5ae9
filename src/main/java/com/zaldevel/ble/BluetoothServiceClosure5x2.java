/*
 * Listens for the result of a command send and reports an MTU failure, with the failing state
 * appended, to the shared connect-tracking callback; a SUCCEED state reports nothing.
 */
package com.zaldevel.ble;

import androidx.lifecycle.Lifecycle;

import com.zaldevel.ble.callback.CallBackUtils;
import com.zaldevel.ble.callback.ConnectTrackingCallBack;
import com.zaldevel.ble.parsing.ParsingStateManager;
import com.zaldevel.ble.parsing.SendCmdState;

class BluetoothServiceClosure5x2 extends ParsingStateManager.SendCmdStateListener {
  final BluetoothServiceClosure5 outer;

  public BluetoothServiceClosure5x2(BluetoothServiceClosure5 outer) {
    this.outer = outer;
  }

  /**
   * Hands the lifecycle to the listener base class; the other constructor uses the base's
   * no-argument form.
   */
  public BluetoothServiceClosure5x2(BluetoothServiceClosure5 outer, Lifecycle lifecycle) {
    super(lifecycle);
    this.outer = outer;
  }

  @Override
  public void onState(SendCmdState state) {
    if(state != SendCmdState.SUCCEED){
      // The static field is read once, so the null check and the call use the same reference.
      ConnectTrackingCallBack connectTrackingCallBack = CallBackUtils.connectTrackingCallBack;
      if(connectTrackingCallBack !=null){
        connectTrackingCallBack.onMTUState(ConnectTrackingCallBack.ConnectTrackingState.FAILED,"MTU获取失败："+state);
      }
    }
  }
}
