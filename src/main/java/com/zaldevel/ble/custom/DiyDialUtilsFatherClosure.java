/*
 * Builds a watch-face preview bitmap by stacking image layers and posts the result to a preview
 * callback through the handler that DiyDialUtilsFather holds. run() wraps draw(), which layers the
 * following in order: the background, its optional overlay, one function bitmap per config (placed
 * at coordinates from the dial's matching complex slot), the style image, and finally the
 * recoloured number image. The handler is static state on DiyDialUtilsFather. Both the success
 * path and the failure path create it on the main looper when it is unset, then post a task
 * carrying the callback.
 */
package com.zaldevel.ble.custom;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zaldevel.ble.bean.DiyWatchFaceConfigBean;
import com.zaldevel.ble.bean.diydial.NewDiyParamsBean;
import com.zaldevel.ble.bean.diydial.NewZhDiyDialBean;
import com.zaldevel.ble.callback.DiyDialPreviewCallBack;
import com.zaldevel.ble.callback.DiyWatchFaceCallBack;

import java.util.Iterator;
import java.util.Locale;

/**
 * All three fields are fixed at construction and never reassigned, so one instance renders one
 * params/dial pair.
 */
class DiyDialUtilsFatherClosure implements Runnable {
   final NewDiyParamsBean params;
   final NewZhDiyDialBean dial;
   final DiyDialPreviewCallBack callback;

   public DiyDialUtilsFatherClosure(NewDiyParamsBean params, NewZhDiyDialBean dial, DiyDialPreviewCallBack callback) {
      this.params = params;
      this.dial = dial;
      this.callback = callback;
   }

   /**
    * A null callback silently drops the bitmap instead of throwing.
    */
   private static void notifyPreview(DiyDialPreviewCallBack callBack, Bitmap bitmap) {
      if (callBack != null) {
         callBack.onDialPreview(bitmap);
      }
   }

   /**
    * Static entry point to the null-tolerant delivery, callable without an instance of this class.
    */
   public static void dispatchPreview(DiyDialPreviewCallBack callBack, Bitmap bitmap) {
      notifyPreview(callBack, bitmap);
   }

   @Override
   public void run() {
      try {
         draw();
      } catch (Exception e) {
         // A failure while drawing is reported to the callback on the main thread.
         e.printStackTrace();
         // Any exception from draw(), including a null bean met deep in the lookups below, ends up
         // here, so no preview task is posted for that run.
         if (DiyDialUtilsFather.getHandler() == null) {
            DiyDialUtilsFather.setHandler(new Handler(Looper.getMainLooper()));
         }
         DiyDialUtilsFather.getHandler().post(new DiyPreviewErrorTask(this.callback, e, 0));
      }
   }

   private void draw() {
      // The background is the base layer; without an overlay, previewBitmap is this same object.
      Bitmap b = this.params.getBackgroundResBean().getBackground();
      Bitmap previewBitmap = b;
      Bitmap bf = this.params.getBackgroundResBean().getBackgroundOverlay();
      if (bf != null) {
         previewBitmap = CustomClockSubUtils.overlayBitmap(b, bf, 0, 0);
      }

      // Both null checks let params with no watch-face config skip the function layers entirely.
      // getFunctionsResBean() is not checked, so it must be non-null whenever configs are present.
      if (this.params.getDiyWatchFaceConfigBean() != null && this.params.getDiyWatchFaceConfigBean().getFunctionsConfigs() != null) {
         for (DiyWatchFaceConfigBean.FunctionsConfig config : this.params.getDiyWatchFaceConfigBean().getFunctionsConfigs()) {
            // Only the type whose id equals the config's chosen type is drawn. The break after the
            // overlay stops the scan, so each config adds at most one bitmap.
            for (DiyWatchFaceConfigBean.FunctionsConfig.FunctionsConfigType type : config.getFunctionsConfigTypes()) {
               if (type.getType() == config.getTypeChoose()) {
                  Iterator<NewDiyParamsBean.FunctionsResBean.FunctionsBitmapBean> bitmapIterator = this.params.getFunctionsResBean().getFunctionsBitmaps().iterator();

                  Bitmap bitmap;
                  NewDiyParamsBean.FunctionsResBean.FunctionsBitmapBean bean;
                  // Linear search for the first bitmap bean whose function id equals the chosen
                  // type. If none matches, bitmap stays null; the offset lookup still runs, but
                  // nothing is drawn.
                  while(true) {
                     if (!bitmapIterator.hasNext()) {
                        bitmap = null;
                        break;
                     }

                     bean = bitmapIterator.next();
                     if (bean.getFunction() == type.getType()) {
                        bitmap = bean.getBitmap();
                        break;
                     }
                  }

                  // Offset comes from the first complex slot at the configured position; defaults to 0,0
                  int x = 0;
                  int y = 0;
                  Iterator<NewZhDiyDialBean.ComplexBean.InfosBean> infosIterator = this.dial.getComplex().getInfos().iterator();

                  while(infosIterator.hasNext()) {
                     NewZhDiyDialBean.ComplexBean.InfosBean infosBean = infosIterator.next();
                     // Location names are compared by upper-casing both sides with Locale.ENGLISH,
                     // so "leftup" and "LEFTUP" both match, and the result does not depend on the
                     // device locale's casing rules. Any unrecognised name falls back to LEFT_UP.
                     DiyWatchFaceCallBack.DiyWatchFaceLocation diyWatchFaceLocation = DiyWatchFaceCallBack.DiyWatchFaceLocation.LEFT_UP;
                     if (TextUtils.equals(infosBean.getLocation().toUpperCase(Locale.ENGLISH), "LeftUp".toUpperCase(Locale.ENGLISH))) {
                        diyWatchFaceLocation = DiyWatchFaceCallBack.DiyWatchFaceLocation.LEFT_UP;
                     } else if (TextUtils.equals(infosBean.getLocation().toUpperCase(Locale.ENGLISH), "MidUp".toUpperCase(Locale.ENGLISH))) {
                        diyWatchFaceLocation = DiyWatchFaceCallBack.DiyWatchFaceLocation.MIDDLE_UP;
                     } else if (TextUtils.equals(infosBean.getLocation().toUpperCase(Locale.ENGLISH), "RightUp".toUpperCase(Locale.ENGLISH))) {
                        diyWatchFaceLocation = DiyWatchFaceCallBack.DiyWatchFaceLocation.RIGHT_UP;
                     } else if (TextUtils.equals(infosBean.getLocation().toUpperCase(Locale.ENGLISH), "LeftMid".toUpperCase(Locale.ENGLISH))) {
                        diyWatchFaceLocation = DiyWatchFaceCallBack.DiyWatchFaceLocation.LEFT_MIDDLE;
                     } else if (TextUtils.equals(infosBean.getLocation().toUpperCase(Locale.ENGLISH), "Mid".toUpperCase(Locale.ENGLISH))) {
                        diyWatchFaceLocation = DiyWatchFaceCallBack.DiyWatchFaceLocation.MIDDLE;
                     } else if (TextUtils.equals(infosBean.getLocation().toUpperCase(Locale.ENGLISH), "RightMid".toUpperCase(Locale.ENGLISH))) {
                        diyWatchFaceLocation = DiyWatchFaceCallBack.DiyWatchFaceLocation.RIGHT_MIDDLE;
                     } else if (TextUtils.equals(infosBean.getLocation().toUpperCase(Locale.ENGLISH), "LeftBottom".toUpperCase(Locale.ENGLISH))) {
                        diyWatchFaceLocation = DiyWatchFaceCallBack.DiyWatchFaceLocation.LEFT_DOWN;
                     } else if (TextUtils.equals(infosBean.getLocation().toUpperCase(Locale.ENGLISH), "MidBottom".toUpperCase(Locale.ENGLISH))) {
                        diyWatchFaceLocation = DiyWatchFaceCallBack.DiyWatchFaceLocation.MIDDLE_DOWN;
                     } else if (TextUtils.equals(infosBean.getLocation().toUpperCase(Locale.ENGLISH), "RightBottom".toUpperCase(Locale.ENGLISH))) {
                        diyWatchFaceLocation = DiyWatchFaceCallBack.DiyWatchFaceLocation.RIGHT_DOWN;
                     }

                     // Only the first slot whose location id equals the config's position is
                     // searched. The break below ends the slot scan even when no detail matched,
                     // leaving the offset at 0,0.
                     if (diyWatchFaceLocation.getLocation() == config.getPosition()) {
                        Iterator<NewZhDiyDialBean.ComplexBean.InfosBean.DetailBean> detailIterator = infosBean.getDetail().iterator();

                        while(detailIterator.hasNext()) {
                           NewZhDiyDialBean.ComplexBean.InfosBean.DetailBean detailBean = detailIterator.next();
                           // Unrecognised type names fall back to BATTERY, so such a detail
                           // supplies the point whenever the chosen type equals BATTERY's function
                           // id.
                           DiyWatchFaceCallBack.DiyWatchFaceFunction complexFunction = DiyWatchFaceCallBack.DiyWatchFaceFunction.BATTERY;
                           if (TextUtils.equals(detailBean.getTypeName().toUpperCase(Locale.ENGLISH), "Kwh".toUpperCase(Locale.ENGLISH))) {
                              complexFunction = DiyWatchFaceCallBack.DiyWatchFaceFunction.BATTERY;
                           } else if (TextUtils.equals(detailBean.getTypeName().toUpperCase(Locale.ENGLISH), "GeneralDate".toUpperCase(Locale.ENGLISH))) {
                              complexFunction = DiyWatchFaceCallBack.DiyWatchFaceFunction.GENERAL_DATE;
                           } else if (TextUtils.equals(detailBean.getTypeName().toUpperCase(Locale.ENGLISH), "Step".toUpperCase(Locale.ENGLISH))) {
                              complexFunction = DiyWatchFaceCallBack.DiyWatchFaceFunction.STEP;
                           } else if (TextUtils.equals(detailBean.getTypeName().toUpperCase(Locale.ENGLISH), "HeartRate".toUpperCase(Locale.ENGLISH))) {
                              complexFunction = DiyWatchFaceCallBack.DiyWatchFaceFunction.HEART_RATE;
                           } else if (TextUtils.equals(detailBean.getTypeName().toUpperCase(Locale.ENGLISH), "Calorie".toUpperCase(Locale.ENGLISH))) {
                              complexFunction = DiyWatchFaceCallBack.DiyWatchFaceFunction.CALORIE;
                           }

                           // The first detail whose function id equals the chosen type supplies
                           // the offset. For example, a detail named "Step" at (120, 40) places
                           // the step bitmap at x=120, y=40.
                           if (complexFunction.getFunction() == type.getType()) {
                              x = detailBean.getPointX();
                              y = detailBean.getPointY();
                              break;
                           }
                        }

                        break;
                     }
                  }

                  // A missing function bitmap adds no layer, so previewBitmap keeps its previous
                  // value.
                  if (bitmap != null) {
                     previewBitmap = CustomClockSubUtils.overlayBitmap(previewBitmap, bitmap, x, y);
                  }
                  break;
               }
            }
         }
      }

      // The style image is layered after every function bitmap, at the origin.
      if (this.params.getStyleResBean() != null) {
         Bitmap styleBitmap = this.params.getStyleResBean().getStyleBm();
         if (styleBitmap != null) {
            previewBitmap = CustomClockSubUtils.overlayBitmap(previewBitmap, styleBitmap, 0, 0);
         }
      }

      // The number image is tinted with the bean's red, green and blue values before it is layered
      // last, at the origin.
      if (this.params.getNumberResBean() != null) {
         Bitmap numberBitmap = this.params.getNumberResBean().getNumberBm();
         if (numberBitmap != null) {
            Bitmap change = MyCustomClockUtils.changeBitmapColor(numberBitmap, this.params.getNumberResBean().getRed(), this.params.getNumberResBean().getGreen(), this.params.getNumberResBean().getBlue());
            previewBitmap = CustomClockSubUtils.overlayBitmap(previewBitmap, change, 0, 0);
         }
      }

      // The same lazy creation as the error path, so delivery works even when nothing set the
      // handler beforehand.
      if (DiyDialUtilsFather.getHandler() == null) {
         DiyDialUtilsFather.setHandler(new Handler(Looper.getMainLooper()));
      }

      Handler handler = DiyDialUtilsFather.getHandler();
      DiyDialPreviewCallBack callBack = this.callback;
      // The finished bitmap is posted as a task through the handler instead of being handed to the
      // callback on the thread running draw().
      handler.post(new DiyPreviewBitmapTask(callBack, previewBitmap, 0));
   }
}
