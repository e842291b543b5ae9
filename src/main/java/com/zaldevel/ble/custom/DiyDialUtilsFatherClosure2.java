/*
 * Runs preview generation for a dial by calling DiyDialUtilsFather.generatePreview with the params
 * and a continuation built around this closure. If that call throws, it logs the exception and
 * posts an error task to the shared handler, creating the handler on the main looper first when
 * none is set.
 */
package com.zaldevel.ble.custom;

import android.os.Handler;
import android.os.Looper;

import com.zaldevel.ble.BleLog;
import com.zaldevel.ble.bean.diydial.NewDiyParamsBean;
import com.zaldevel.ble.bean.diydial.NewZhDiyDialBean;
import com.zaldevel.ble.callback.DiyDialDataCallBack;

class DiyDialUtilsFatherClosure2 implements Runnable {
   final NewDiyParamsBean params;
   final DiyDialDataCallBack callback;
   final NewZhDiyDialBean dial;
   /**
    * Holds the same reference as dial, assigned from the one constructor argument.
    */
   final NewZhDiyDialBean dialBean;

   public DiyDialUtilsFatherClosure2(NewDiyParamsBean params, DiyDialDataCallBack callback, NewZhDiyDialBean dial) {
      this.params = params;
      this.callback = callback;
      this.dial = dial;
      this.dialBean = dial;
   }

   /**
    * A null callback drops the error. Otherwise the message is "getDiyDialData error: " followed
    * by the exception's toString().
    */
   private static void notifyError(DiyDialDataCallBack callBack, Exception e) {
      if (callBack != null) {
         callBack.onError("getDiyDialData error: " + e);
      }
   }

   public static void dispatchError(DiyDialDataCallBack callBack, Exception e) {
      notifyError(callBack, e);
   }

   @Override
   public void run() {
      try {
         // The continuation receives this closure, giving it access to the params, callback and
         // dial.
         DiyDialUtilsFather.generatePreview(this.params, new DiyDialUtilsFatherClosure2x1(this));
      } catch (Exception e) {
         e.printStackTrace();
         BleLog.logError("DiyDial", "getDiyDialData error: " + e);
         if (DiyDialUtilsFather.getHandler() == null) {
            DiyDialUtilsFather.setHandler(new Handler(Looper.getMainLooper()));
         }

         Handler handler = DiyDialUtilsFather.getHandler();
         DiyDialDataCallBack callBack = this.callback;
         handler.post(new DiyDataErrorTask(callBack, e, 0));
      }

   }
}
