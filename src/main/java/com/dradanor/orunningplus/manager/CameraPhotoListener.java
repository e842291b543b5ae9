/*
 * Turns a camera status into a remote photo on the manager when the status allows a picture,
 * throttled by a timestamp stored on the shared manager.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.ICameraDataListener;
import com.evmero.protocol.model.enums.ECameraStatus;

import logging.Logger2;

public final class CameraPhotoListener implements ICameraDataListener {
   public final EvmeroManager evmeroManager;

   public CameraPhotoListener(EvmeroManager evmeroManager) {
      this.evmeroManager = evmeroManager;
   }

   public final void OnCameraDataChange(ECameraStatus eCameraStatus) {
      StringBuilder message = new StringBuilder();
      message.append("手机控制手表相机打开:");
      message.append(eCameraStatus);
      Logger2.log(message.toString());

      // Any other status is only logged.
      if (eCameraStatus == ECameraStatus.TAKEPHOTO_CAN) {
         long currentTimeMillis = System.currentTimeMillis();
         // Ignore repeated shutter requests within five seconds
         if (currentTimeMillis - this.evmeroManager.lastTime >= 5000L) {
            // Example: with the last shot at 10000 ms, a request at 14000 gives 4000 < 5000 and is
            // ignored, while one at 15000 passes and moves lastTime to 15000.
            this.evmeroManager.lastTime = System.currentTimeMillis();
            this.evmeroManager.remotelyPhotographed();
         }
      }

   }
}
