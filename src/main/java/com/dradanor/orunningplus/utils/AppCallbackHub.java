/*
 * Bundles the handlers for several callback interfaces into one stateless class, together with a
 * few helpers. Most handlers only log what they receive. A few pass results on: the watch-face
 * list and its error go to the default EventBus, world-clock support goes to shared preferences,
 * and each world-clock entry becomes a Realm write. The class has no instance fields, so any of
 * the static instances can serve any interface. The static helpers build fixed 16-byte frames that
 * end in an additive checksum.
 */
package com.dradanor.orunningplus.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.caltenex.ble.conn.bean.CRPSupportWorldClockInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo;
import com.caltenex.ble.conn.bean.CRPWorldClockInfo;
import com.caltenex.ble.conn.callback.CRPWatchFaceStoreCallback;
import com.caltenex.ble.conn.listener.CRPWorldClockListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.evmero.protocol.listener.data.IAllHealthDataListener;
import com.evmero.protocol.model.datas.OriginData;
import com.evmero.protocol.model.datas.OriginHalfHourData;
import com.evmero.protocol.model.datas.SleepData;
import com.dradanor.orunningplus.manager.WorldClockWriteBlockKt;

import io.realm.kotlin.Realm;
import io.realm.kotlin.internal.RealmImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import org.greenrobot.eventbus.EventBus;
import app.dispatch.StringBuilderHelper;
import logging.Logger2;
import event.EventMessage;
import app.db.DatabaseHolder;


import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

public final class AppCallbackHub
        implements
        CRPWatchFaceStoreCallback,
        CRPWorldClockListener,
        IAllHealthDataListener,
        Callback,
        io.reactivex.rxjava3.functions.Predicate,
        reactive.Consumer2 {

  public AppCallbackHub() {}

  @Override
  public void accept(Object obj) {
    // A non-Throwable argument throws ClassCastException here, and null fails the Kotlin null
    // check. Otherwise the error is dropped without being logged.
    Throwable throwable = (Throwable) obj;
    Intrinsics
                .checkNotNullParameter(throwable,
                        "it");
  }





  /**
   * Glide decodes the URL as an animated GIF and ties the load to the given context's lifecycle.
   */
  public void loadGifIntoView(Context context, String str, PhotoView photoView) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(str, "url");
    com.bumptech.glide.Glide.with(context).asGif().load(str).into(photoView);
  }

  public void loadImageIntoView(Context context, String str, ImageView imageView) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(str, "url");
    Intrinsics.checkNotNullParameter(imageView, "imageView");
    com.bumptech.glide.Glide.with(context).load(str).into(imageView);
  }


  @Override
  public void onError(String str) {
    String lineSeparator =
            LogConfig.LINE_SEPARATOR;
    Logger2.logWarn("watchFaceInfosonError " + str);
    // Subscribers only learn that loading the list failed. The error text itself goes to the log
    // and is not posted.
    StringBuilderHelper.postMessage("DIAL_GET_LIST_ERROR", EventBus.getDefault());
  }

  @Override
  public void onFailure(
          Call call, Throwable th) {
    Intrinsics
            .checkNotNullParameter(call,
                    "call");
    Intrinsics.checkNotNullParameter(
            th, "t");
    String str =
            LogConfig.LINE_SEPARATOR;
    // A failed upgrade-status request is only logged. Nothing is retried and no event is posted.
    Logger2.logError(th, "升级状态返回失败");
  }

  //  5分钟原始数据
  public void onOringinFiveMinuteDataChange(OriginData originData) {
    String str =
            LogConfig.LINE_SEPARATOR;
    Logger2.logDebug(
            "读取5分钟原始数据的回调：" + originData);
  }

  /**
   * The health-data callbacks from here through onReadSleepComplete only write debug logs and keep
   * no state.
   */
  public void onOringinHalfHourDataChange(OriginHalfHourData originHalfHourData) {
    String str =
            LogConfig.LINE_SEPARATOR;
    Logger2.logDebug("30分钟原始数据的回调：" + originHalfHourData);
  }

  public void onProgress(float f) {
    String str =
            LogConfig.LINE_SEPARATOR;
    Logger2.logDebug("读取健康数据进度：" + f);
  }

  public void onReadOriginComplete() {
    String str =
            LogConfig.LINE_SEPARATOR;
    Logger2.logDebug("读取所有数据结束");
  }

  public void onReadSleepComplete() {
    String str =
            LogConfig.LINE_SEPARATOR;
    Logger2.logDebug("读取睡眠结束的回调");
  }

  @Override
  public void onResponse(
          Call call, Response response) {
    try {
      Intrinsics.
              checkNotNullParameter(call, "call");
      Intrinsics.
              checkNotNullParameter(response, "response");
      String str =
              LogConfig.LINE_SEPARATOR;
      // Retrofit leaves body() null for unsuccessful responses, so null is passed on in that case.
      // string() reads and closes the body and can throw IOException.
      ResponseBody responseBody = (ResponseBody) response.body();
      androidx.health.connect.client.records.b.w("固件反馈  ",
              responseBody != null ? responseBody.string() : null);
    } catch (Throwable th) {
      // The caught throwable escapes unchanged through rethrow, so a checked IOException from
      // string() reaches the caller without being wrapped.
      throw rethrow(th);
    }
  }

  //  读取睡眠数据的回调
  public void onSleepDataChange(String str, SleepData sleepData) {}

  @Override
  public void onSupportWorldClock(
          CRPSupportWorldClockInfo cRPSupportWorldClockInfo) {
    String str =
            LogConfig.LINE_SEPARATOR;
    Logger2.logDebug("CRPSupportWorldClockInfo:" + cRPSupportWorldClockInfo);
    kotlin.Lazy store = SharedPrefUtils.preferenceStore;
    // The support flag is written as true on every call, even when the info is null.
    SharedPrefUtils.putValue(Boolean.TRUE, "world_clock");

    // getMaxCount returns an int, so the boxed value is null only when the info itself is null.
    // For example, a max count of 5 stores 5 under "world_clock_max_size".
    if ((cRPSupportWorldClockInfo != null ? Integer.valueOf(cRPSupportWorldClockInfo.getMaxCount()) : null) != null) {
      SharedPrefUtils.putValue(cRPSupportWorldClockInfo.getMaxCount(), "world_clock_max_size");
    }
  }

  @Override
  public void onWatchFaceStoreChange(CRPWatchFaceStoreInfo watchFaceInfos) {
    // Subscribers of "DIAL_CRP_LIST" get the store info object itself as the payload. A null info
    // posts nothing.
    if (watchFaceInfos != null) {
      String str =
              LogConfig.LINE_SEPARATOR;
      Logger2.logWarn("getDialList: " + "watchFaceInfos " + watchFaceInfos.getTotal());
      Logger2.logWarn("getDialList: watchFaceInfos== " + watchFaceInfos);

      EventBus bus = EventBus.getDefault();
      EventMessage eventMessage = new EventMessage("DIAL_CRP_LIST", watchFaceInfos);
      bus.post(eventMessage);
    }
    String str =
            LogConfig.LINE_SEPARATOR;
    // This log runs on both branches, so a null info is still recorded.
    Logger2.logWarn("getDialList: watchFaceInfos== " + watchFaceInfos);
  }

  @Override
  public void onWorldClock(CRPWorldClockInfo cRPWorldClockInfo) {
    String str =
            LogConfig.LINE_SEPARATOR;
    Logger2.logDebug(
            "CRPWorldClockInfo" + cRPWorldClockInfo);
    // getId returns a byte, so this test only checks that the info is non-null.
    if ((cRPWorldClockInfo != null ? Byte.valueOf(
                    cRPWorldClockInfo.getId()) : null) != null) {
      Realm db = DatabaseHolder.db;
      // Builds a Realm write function from this clock entry and hands it to the shared database
      // instance.
      kotlin.jvm.functions.Function1 writeBlock = WorldClockWriteBlockKt.WorldClockWriteBlock(cRPWorldClockInfo);
      ((RealmImpl) db).o(writeBlock);
    }
  }

  @Override
  public boolean test(Object obj) {
    // Any object that is not an IntegerEvent throws ClassCastException. An event with code 10001
    // passes the filter, while code 10002 is rejected.
    app.event.IntegerEvent event = (app.event.IntegerEvent) obj;
    Intrinsics
            .checkNotNullParameter(event, "it");
    return event.code == 10001;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as is. The
    // RuntimeException return type is never produced; it only lets callers write "throw
    // rethrow(t)".
    throw (T) thrown;
  }

  /**
   * Unlike the final instances below, this field is mutable and stays null until it is assigned.
   */
  public static AppCallbackHub sharedInstance;
  /**
   * Each of these is a separate instance with identical, stateless behaviour; only the field names
   * differ.
   */
  public static final AppCallbackHub asyncInstance = new AppCallbackHub();
  public static final AppCallbackHub callbackInstance = new AppCallbackHub();
  public static final AppCallbackHub responseInstance = new AppCallbackHub();
  public static final AppCallbackHub consumerInstance = new AppCallbackHub();
  public static final AppCallbackHub predicateInstance = new AppCallbackHub();
  public static final AppCallbackHub converterInstance = new AppCallbackHub();
  public static final AppCallbackHub keyInstance = new AppCallbackHub();
  public static final AppCallbackHub errorInstance = new AppCallbackHub();
  public static final AppCallbackHub progressInstance = new AppCallbackHub();
  public static final AppCallbackHub booleanInstance = new AppCallbackHub();
  public static final AppCallbackHub worldClockInstance = new AppCallbackHub();
  public static final AppCallbackHub watchFaceInfosInstance = new AppCallbackHub();

  // Builds a 16-byte frame: header byte, payload, checksum in the last byte.
  public static byte[] buildFrame(byte header, byte[] newData) {
    // Layout: byte 0 is the header, bytes 1 to 14 hold the payload, and byte 15 holds the
    // checksum.
    byte[] frame = new byte[16];
    for (int i = 0; i < 16; i++) {
      frame[i] = 0;
    }

    frame[0] = header;
    // More than 15 payload bytes throws IndexOutOfBoundsException, and a null payload throws
    // NullPointerException. A 15th payload byte lands in index 15 and is counted in the sum before
    // being overwritten.
    System.arraycopy(newData, 0, frame, 1, newData.length);

    byte[] frameCopy = Arrays.copyOf(frame, 16);
    Intrinsics
                    .checkNotNullExpressionValue(
                            frameCopy, "copyOf(this, size)");
    // Sums all 16 signed bytes and keeps the low 8 bits. For header 0x01 and payload {0x02, 0xFF},
    // the sum is 1 + 2 - 1 = 2, which matches the unsigned sum 258 mod 256, so byte 15 is 0x02.
    frame[15] = (byte) (kotlin.collections.CollectionsKt.sumOfByte(
            kotlin.collections.ArraysKt.asList(frameCopy).subList(0, 16)) & 255);
    return frame;
  }

  /**
   * With no payload the checksum equals the header. For example, header 0x05 gives a last byte of
   * 0x05. Calling getClass makes a null hub throw NullPointerException.
   */
  public static byte[] buildEmptyFrame(AppCallbackHub hub, byte header) {
    byte[] newData = new byte[0];
    hub.getClass();
    return buildFrame(header, newData);
  }



}
