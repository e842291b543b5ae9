/*
 * Maps a ring connection result code to a log line and a connect-state update in the
 * RealmUpdateManager singleton.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import logging.Logger2;
import ring.ConnectionCallback;

public final class RingConnectionListener implements ConnectionCallback {
   @Override
   public void onConnectionResult(int result) {
      byte failed;
      // Any nonzero code, such as -1 or 3, counts as failure, and only 0 counts as success.
      if (result != 0) {
         failed = 1;
      } else {
         failed = 0;
      }

      if (failed != 0) {
         Logger2.log("指环连接失败");

         RealmUpdateManager.getInstance().updateConnectState("CONNECTION_FAILED_RECONNECT");
      } else {
         Logger2.log("指环连接成功");

         RealmUpdateManager.getInstance().updateConnectState("CONNECTION_SUCCESS");
      }

   }
}
