/*
 * Logs each reported camera status, then announces that the camera session ended, whatever the
 * status value.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.ICameraDataListener;
import com.evmero.protocol.model.enums.ECameraStatus;

import org.greenrobot.eventbus.EventBus;
import event.EventMessage;
import logging.Logger2;

public final class CameraCloseListener implements ICameraDataListener {
   public final void OnCameraDataChange(ECameraStatus status) {
      StringBuilder message = new StringBuilder();
      message.append("手机控制手表相机关闭:");
      message.append(status);
      Logger2.log(message.toString());
      // Sticky posting keeps this event for subscribers that register after it is sent.
      EventBus.getDefault().postSticky(new EventMessage(com.dradanor.orunningplus.utils.EventKeys.CAMERA, "END_CAMERA"));
   }
}
