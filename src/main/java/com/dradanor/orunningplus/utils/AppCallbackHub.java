package com.dradanor.orunningplus.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.caltenex.ble.conn.bean.CRPSupportWorldClockInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo;
import com.caltenex.ble.conn.bean.CRPWorldClockInfo;
import com.caltenex.ble.conn.callback.CRPWatchFaceStoreCallback;
import com.caltenex.ble.conn.listener.CRPWorldClockListener;
import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.b9_2;
import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.z4_2;
import com.luck.picture.lib.photoview.PhotoView;
import com.dradanor.orunningplus.manager.WorldClockWriteBlock;
import com.evmero.protocol.listener.data.IAllHealthDataListener;
import com.evmero.protocol.model.datas.OriginData;
import com.evmero.protocol.model.datas.OriginHalfHourData;
import com.evmero.protocol.model.datas.SleepData;

import io.realm.kotlin.internal.d2_2;
import io.realm.kotlin.internal.interop.LongPointerWrapper;
import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.realm_value_t;
import io.realm.kotlin.internal.interop.realmcJNI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import analytics.FlagSupplier;

import org.greenrobot.eventbus.EventBus;
import app.dispatch.StringBuilderHelper;
import logging.Logger2;
import event.EventMessage;
import app.db.DatabaseHolder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.impl.descriptors.e1_2;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppCallbackHub
        implements
        providers.ValueProvider,
        CRPWatchFaceStoreCallback,
        CRPWorldClockListener,
        IAllHealthDataListener,
        Callback,
        io.ktor.http.j_2,
        analytics.AnalyticsCallback,
        FlagSupplier,
        reactive.Predicate2,
        kotlin.coroutines.i_2,
        kotlin.reflect.jvm.internal.impl.load.java.lazy.m_2,
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.n_2,
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.u_2,
        kotlin.reflect.jvm.internal.impl.types.r0_2,
        reactive.Consumer2,
        encoderconfig.EncoderConfigurator {

  public AppCallbackHub() {}

  public AppCallbackHub(observable.ObservableMap map, int mode) {
    if (mode != 1) {
      io.reactivex.internal.util.p_2.n(map, "map");
      return;
    }
    io.reactivex.internal.util.p_2.n(map, "map");
  }

  // Reads the changed dictionary keys of a native change set.
  public AppCallbackHub(NativePointer change) {
    io.reactivex.internal.util.p_2.n(change, "change");
    long[] firstCount = {0L};
    long[] secondCount = {0L};
    long[] thirdCount = {0L};
    boolean[] deletedFlag = new boolean[1];
    LongPointerWrapper wrapper = (LongPointerWrapper) change;
    long pointer = wrapper.getPtr$cinterop_release();
    int interopValue = io.realm.kotlin.internal.interop.n0_2.a;
    realmcJNI.realm_dictionary_get_changes(pointer, firstCount, secondCount, thirdCount, deletedFlag);
    realm_value_t firstKeys = io.realm.kotlin.internal.interop.n0_2.b((int) firstCount[0]);
    realm_value_t secondKeys = io.realm.kotlin.internal.interop.n0_2.b((int) secondCount[0]);
    realm_value_t thirdKeys = io.realm.kotlin.internal.interop.n0_2.b((int) thirdCount[0]);
    boolean[] keysFlag = {false};
    // The same count arrays are passed again, so after this call they hold the counts for the
    // filled arrays. The loops below use those counts.
    realmcJNI.realm_dictionary_get_changed_keys(wrapper.getPtr$cinterop_release(), realm_value_t.b(firstKeys),
            firstKeys, firstCount, realm_value_t.b(secondKeys), secondKeys, secondCount,
            realm_value_t.b(thirdKeys), thirdKeys, thirdCount, keysFlag);
    // Each key is copied into a Java string before the native arrays are freed. When a count is 0,
    // the range is empty and the list stays empty.
    ranges.IndexRange firstRange = z4_2.A(firstCount[0]);
    ArrayList firstList = new ArrayList<>(kotlin.collections.r_2.V0(firstRange, 10));
    Iterator firstIterator = firstRange.iterator();
    while (((ranges.IndexRangeIterator) firstIterator).hasNext) {
      int index = (int) ((kotlin.collections.d0_2) firstIterator).nextLong();
      firstList.add(new realm_value_t(realmcJNI.valueArray_getitem(realm_value_t.b(firstKeys), firstKeys, index),
              true).h());
    }
    ranges.IndexRange secondRange = z4_2.A(secondCount[0]);
    ArrayList secondList = new ArrayList<>(kotlin.collections.r_2.V0(secondRange, 10));
    Iterator secondIterator = secondRange.iterator();
    while (((ranges.IndexRangeIterator) secondIterator).hasNext) {
      int index = (int) ((kotlin.collections.d0_2) secondIterator).nextLong();
      secondList.add(new realm_value_t(realmcJNI.valueArray_getitem(realm_value_t.b(secondKeys), secondKeys,
              index), true).h());
    }
    ranges.IndexRange thirdRange = z4_2.A(thirdCount[0]);
    ArrayList thirdList = new ArrayList<>(kotlin.collections.r_2.V0(thirdRange, 10));
    Iterator thirdIterator = thirdRange.iterator();
    while (((ranges.IndexRangeIterator) thirdIterator).hasNext) {
      int index = (int) ((kotlin.collections.d0_2) thirdIterator).nextLong();
      thirdList.add(new realm_value_t(realmcJNI.valueArray_getitem(realm_value_t.b(thirdKeys), thirdKeys,
              index), true).h());
    }
    // The native value arrays are freed only after all three lists are built. Reading an item
    // after this point would touch freed memory.
    realmcJNI.delete_valueArray(realm_value_t.b(firstKeys), firstKeys);
    realmcJNI.delete_valueArray(realm_value_t.b(secondKeys), secondKeys);
    realmcJNI.delete_valueArray(realm_value_t.b(thirdKeys), thirdKeys);
    // The key arrays are only null-checked here and are not kept.
    io.reactivex.internal.util.p_2.n((String[]) firstList.toArray(new String[0]), "keys");
    io.reactivex.internal.util.p_2.n((String[]) secondList.toArray(new String[0]), "keys");
    io.reactivex.internal.util.p_2.n((String[]) thirdList.toArray(new String[0]), "keys");
  }

  public AppCallbackHub(observable.ObservableSet set, changes.SetObserver observer) {
    io.reactivex.internal.util.p_2.n(set, "set");
  }

  @Override
  public Object a() {
    List list = analytics.AnalyticsFlags.ALL;
    ((d9_2) (a9_2) b9_2.b.get()).getClass();
    return ((Boolean) d9_2.d.a()).booleanValue();
  }

  @Override
  public void accept(Object obj) {
    Throwable throwable = (Throwable) obj;
    io.reactivex.internal.util.p_2
                .n(throwable,
                        "it");
  }

  @Override
  public e1_2 b(kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.e0_2 javaTypeParameter){
    io.reactivex.internal.util.p_2
            .n(javaTypeParameter, "javaTypeParameter");
    return null;
  }

  @Override
  public boolean c(io.ktor.http.i_2 contentType) {
    io.reactivex.internal.util.p_2
            .n(contentType,
                    "contentType");
    // Content types matching f_2.a are accepted at once, before any other check.
    boolean matches =
            contentType.b(
                    io.ktor.http.f_2.a);
    if (matches) {
      return true;
    }
    // When b is not empty, the type is rebuilt from d and e alone, so its parameters do not affect
    // the text test below.
    contentType = contentType.b.isEmpty() ? contentType : new io.ktor.http.i_2(
                    contentType.d, contentType.e);
    String text = contentType.toString();
    // Otherwise a type counts as JSON only when its text starts with "application/" and ends with
    // "+json".
    return kotlin.text.s_2.Y1(
                    text, "application/", false)
            && kotlin.text.s_2.x1(
                    text,
                    "+json",
                    false);
  }

  public void registerEncoders(
          encoders.EncoderConfig config) {
    logrequest.BatchedLogRequestEncoder batchedEncoder = logrequest.BatchedLogRequestEncoder.INSTANCE;
    // The config must be a JsonEncoderBuilder, or this cast throws ClassCastException.
    jsonencoders.JsonEncoderBuilder builder = (jsonencoders.JsonEncoderBuilder) config;
    // Each interface and its Impl class get the same encoder, so lookup works whether the declared
    // type or the runtime class is used.
    builder.registerEncoder(logrequest.BatchedLogRequest.class, batchedEncoder);
    builder.registerEncoder(
            logrequest.BatchedLogRequestImpl.class,
            batchedEncoder);
    logrequest.LogRequestEncoder logRequestEncoder = logrequest.LogRequestEncoder.INSTANCE;
    builder.registerEncoder(logrequest.LogRequest.class, logRequestEncoder);
    builder.registerEncoder(logrequest.LogRequestImpl.class, logRequestEncoder);
    logrequest.ClientInfoEncoder clientInfoEncoder = logrequest.ClientInfoEncoder.INSTANCE;
    builder.registerEncoder(logrequest.ClientInfo.class, clientInfoEncoder);
    builder.registerEncoder(logrequest.ClientInfoImpl.class, clientInfoEncoder
    );
    logrequest.AndroidClientInfoEncoder androidInfoEncoder = logrequest.AndroidClientInfoEncoder.INSTANCE;
    builder.registerEncoder(logrequest.AndroidClientInfo.class, androidInfoEncoder);
    builder.registerEncoder(logrequest.AndroidClientInfoImpl.class,
            androidInfoEncoder);
    logrequest.LogEventEncoder logEventEncoder = logrequest.LogEventEncoder.INSTANCE;
    builder.registerEncoder(logrequest.LogEvent.class, logEventEncoder);
    builder.registerEncoder(logrequest.LogEventImpl.class,
            logEventEncoder);
    logrequest.NetworkConnectionInfoEncoder networkInfoEncoder = logrequest.NetworkConnectionInfoEncoder.INSTANCE;
    builder.registerEncoder(logrequest.NetworkConnectionInfo.class, networkInfoEncoder);
    builder.registerEncoder(logrequest.NetworkConnectionInfoImpl.class,
            networkInfoEncoder);
  }

  @Override
  public String g(
          String tagName, String str) {
    return null;
  }

  public void loadGifIntoView(Context context, String str, PhotoView photoView) {
    io.reactivex.internal.util.p_2.n(context, "context");
    io.reactivex.internal.util.p_2.n(str, "url");
    // Unlike loadImageIntoView, the target view is not null-checked here. The request is typed to
    // GifDrawable, so the image is decoded as a GIF.
    com.bumptech.glide.Glide.with(context).asGif().load(str).into(photoView);
  }

  public void loadImageIntoView(Context context, String str, ImageView imageView) {
    io.reactivex.internal.util.p_2.n(context, "context");
    io.reactivex.internal.util.p_2.n(str, "url");
    io.reactivex.internal.util.p_2.n(imageView, "imageView");
    com.bumptech.glide.Glide.with(context).load(str).into(imageView);
  }

  @Override
  public Boolean l() {
    return Boolean.TRUE;
  }

  @Override
  public void onError(String str) {
    String lineSeparator =
            LogConfig.LINE_SEPARATOR;
    Logger2.logWarn("watchFaceInfosonError " + str);
    StringBuilderHelper.postMessage("DIAL_GET_LIST_ERROR", EventBus.getDefault());
  }

  @Override
  public void onFailure(
          Call call, Throwable th) {
    io.reactivex.internal.util
            .p_2.n(call,
                    "call");
    io.reactivex.internal.util.p_2.n(
            th, "t");
    String str =
            LogConfig.LINE_SEPARATOR;
    Logger2.logError(th, "升级状态返回失败");
  }

  @Override//  5分钟原始数据
  public void onOringinFiveMinuteDataChange(OriginData originData) {
    String str =
            LogConfig.LINE_SEPARATOR;
    Logger2.logDebug(
            "读取5分钟原始数据的回调：" + originData);
  }

  @Override
  public void onOringinHalfHourDataChange(OriginHalfHourData originHalfHourData) {
    String str =
            LogConfig.LINE_SEPARATOR;
    Logger2.logDebug("30分钟原始数据的回调：" + originHalfHourData);
  }

  @Override
  public void onProgress(float f) {
    String str =
            LogConfig.LINE_SEPARATOR;
    Logger2.logDebug("读取健康数据进度：" + f);
  }

  @Override
  public void onReadOriginComplete() {
    String str =
            LogConfig.LINE_SEPARATOR;
    Logger2.logDebug("读取所有数据结束");
  }

  @Override
  public void onReadSleepComplete() {
    String str =
            LogConfig.LINE_SEPARATOR;
    Logger2.logDebug("读取睡眠结束的回调");
  }

  @Override
  public void onResponse(
          Call call, Response response) {
    try {
      io.reactivex.internal.util.
              p_2.n(call, "call");
      io.reactivex.internal.util.p_2.
              n(response, "response");
      String str =
              LogConfig.LINE_SEPARATOR;
      ResponseBody responseBody = (ResponseBody) response.body();
      // A null body is logged as null rather than skipped.
      androidx.health.connect.client.records.b.w("固件反馈  ",
              responseBody != null ? responseBody.string() : null);
    } catch (Throwable th) {
      // The response body's string() can throw a checked IOException. rethrow passes it on
      // unchanged without a throws clause.
      throw rethrow(th);
    }
  }

  @Override//  读取睡眠数据的回调
  public void onSleepDataChange(String str, SleepData sleepData) {}

  @Override
  public void onSupportWorldClock(
          CRPSupportWorldClockInfo cRPSupportWorldClockInfo) {
    String str =
            LogConfig.LINE_SEPARATOR;
    Logger2.logDebug("CRPSupportWorldClockInfo:" + cRPSupportWorldClockInfo);
    kotlin.Lazy store = SharedPrefUtils.store;
    // The "world_clock" flag is set to true even when the info is null. The maximum size is stored
    // only when the info is present.
    SharedPrefUtils.putValue(Boolean.TRUE, "world_clock");

    if ((cRPSupportWorldClockInfo != null ? Integer.valueOf(cRPSupportWorldClockInfo.getMaxCount()) : null) != null) {
      SharedPrefUtils.putValue(cRPSupportWorldClockInfo.getMaxCount(), "world_clock_max_size");
    }
  }

  @Override
  public void onWatchFaceStoreChange(CRPWatchFaceStoreInfo watchFaceInfos) {
    // Only non-null store info is published as "DIAL_CRP_LIST". The log line after this block runs
    // in both cases, so non-null info is logged twice.
    if (watchFaceInfos != null) {
      String str =
              LogConfig.LINE_SEPARATOR;
      Logger2.logWarn("getDialList: " + "watchFaceInfos " + watchFaceInfos.getTotal());
      Logger2.logWarn("getDialList: watchFaceInfos== " + watchFaceInfos);

      EventBus bus = EventBus.getDefault();
      EventMessage eventMessage = new EventMessage("DIAL_CRP_LIST", watchFaceInfos);
      bus.publish(eventMessage);
    }
    String str =
            LogConfig.LINE_SEPARATOR;
    Logger2.logWarn("getDialList: watchFaceInfos== " + watchFaceInfos);
  }

  @Override
  public void onWorldClock(CRPWorldClockInfo cRPWorldClockInfo) {
    String str =
            LogConfig.LINE_SEPARATOR;
    Logger2.logDebug(
            "CRPWorldClockInfo" + cRPWorldClockInfo);
    // A null info is only logged. Otherwise the write is handed to the database as a
    // WorldClockWriteBlock.
    if ((cRPWorldClockInfo != null ? Byte.valueOf(
                    cRPWorldClockInfo.getId()) : null) != null) {
      DatabaseHolder db = DatabaseHolder.db;
      WorldClockWriteBlock writeBlock = new WorldClockWriteBlock(cRPWorldClockInfo);
      ((d2_2) db).o(writeBlock);
    }
  }

  @Override
  public boolean test(Object obj) {
    events.IntegerEvent event = (events.IntegerEvent) obj;
    io.reactivex.internal.util.p_2
            .n(event, "it");
    // Only events whose code is 10001 pass.
    return event.code == 10001;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked exception escape a method that does not declare it.
    // The return type exists only so callers can write "throw rethrow(...)".
    throw (T) thrown;
  }

  public static AppCallbackHub sharedInstance;
  public static final AppCallbackHub asyncInstance = new AppCallbackHub();
  public static final AppCallbackHub callbackInstance = new AppCallbackHub();
  public static final AppCallbackHub responseInstance = new AppCallbackHub();
  public static final AppCallbackHub consumerInstance = new AppCallbackHub();
  public static final AppCallbackHub predicateInstance = new AppCallbackHub();
  public static final AppCallbackHub converterInstance = new AppCallbackHub();
  public static final kotlin.reflect.jvm.internal.impl.descriptors.annotations.h_2 annotationHolder =
          new kotlin.reflect.jvm.internal.impl.descriptors.annotations.h_2();
  public static final AppCallbackHub keyInstance = new AppCallbackHub();
  public static final AppCallbackHub errorInstance = new AppCallbackHub();
  public static final AppCallbackHub progressInstance = new AppCallbackHub();
  public static final AppCallbackHub booleanInstance = new AppCallbackHub();
  public static final AppCallbackHub worldClockInstance = new AppCallbackHub();
  public static final AppCallbackHub watchFaceInfosInstance = new AppCallbackHub();
  public static final Logger2 logHelper = new Logger2(8);

  // Builds a 16-byte frame: header byte, payload, checksum in the last byte.
  public static byte[] buildFrame(byte header, byte[] newData) {
    byte[] frame = new byte[16];
    for (int i = 0; i < 16; i++) {
      frame[i] = 0;
    }

    frame[0] = header;
    System.arraycopy(newData, 0, frame, 1, newData.length);

    // The checksum is computed over a copy taken before byte 15 is set, so byte 15 is 0 in that
    // copy. The result is masked with & 255 to fit one byte.
    byte[] frameCopy = Arrays.copyOf(frame, 16);
    io.reactivex.internal.util.p_2
                    .m(
                            frameCopy, "copyOf(this, size)");
    frame[15] = (byte) (kotlin.collections.v_2.
            J1(new kotlin.collections.
                    e_2(
                    new kotlin.collections.l_2(frameCopy, 0), 0, 16)) & 255);
    return frame;
  }

  /**
   * This produces a frame that holds only the header and the checksum, with every other byte 0.
   */
  public static byte[] buildEmptyFrame(AppCallbackHub hub, byte header) {
    byte[] newData = new byte[0];
    hub.getClass();
    return buildFrame(header, newData);
  }

  public static kotlin.reflect.jvm.internal.impl.load.kotlin.w_2 parseTypeDescriptor(
          String str) {
    io.reactivex.internal.util.p_2
            .n(str, "representation");
    // An empty string throws at charAt(0). Only the first character picks the kind of type.
    char charAt = str.charAt(0);
    jvmtypes.PrimitiveType[] values = jvmtypes.PrimitiveType.values();
    int length = values.length;
    int i = 0;
    jvmtypes.PrimitiveType primitive;
    while (true) {
      if (i >= length) {
        primitive = null;
        break;
      }
      primitive = values[i];
      // A primitive matches when its one-letter descriptor equals the first character.
      if (primitive.descriptor().charAt(0) == charAt) {
        break;
      }
      i++;
    }
    if (primitive != null) {
      return new kotlin.reflect.jvm.internal.impl.load.kotlin.v_2(primitive);
    }
    // 'V' gives a primitive wrapper with a null primitive. toDescriptor maps that back to "V".
    if (charAt == 'V') {
      return new kotlin.reflect.jvm.internal.impl.load.kotlin.v_2(
              (jvmtypes.PrimitiveType) null);
    }
    // Array descriptors recurse once per '[' prefix. For example, "[[I" becomes an array of an
    // array of the type parsed from "I".
    if (charAt == '[') {
      return new kotlin.reflect.jvm.internal.impl.load.kotlin.t_2(
              parseTypeDescriptor(str.substring(1)));
    }
    if (charAt == 'L' && str.length() > 0) {
      r4_2.j(str.charAt(kotlin.text.s_2.A1(str)), ';', false);
    }
    // Any other descriptor is treated as "L<name>;". The first and last characters are dropped, so
    // "Ljava/lang/String;" becomes "java/lang/String".
    return new kotlin.reflect.jvm.internal.impl.load.kotlin.u_2(str.substring(1, str.length() - 1));
  }

  public static kotlin.reflect.jvm.internal.impl.load.kotlin.u_2  fromInternalName(String internalName) {
    io.reactivex.internal.util.p_2
                    .n(internalName, "internalName");
    return new kotlin.reflect.jvm.internal.impl.load.kotlin.u_2(internalName);
  }

    /**
     * This is the inverse of parseTypeDescriptor. An array becomes "[" plus its element
     * descriptor, a primitive becomes its letter, null becomes "V", and a class name becomes "L" +
     * name + ";".
     */
    public static String toDescriptor(
          kotlin.reflect.jvm.internal.impl
                  .load.kotlin.w_2 type) {
    String result;
    io.reactivex.internal.util.p_2
            .n(type, "type");
    if (type instanceof kotlin.reflect.jvm.internal.impl.load.kotlin.t_2) {
      return "[" + toDescriptor(((kotlin.reflect.jvm.internal.impl.load.kotlin.t_2) type).i);
    }
    if (type instanceof kotlin.reflect.jvm.internal.impl.load.kotlin.v_2) {
      jvmtypes.PrimitiveType primitive = ((kotlin.reflect.jvm.internal.impl.load.kotlin.v_2) type).i;
      return (primitive == null || (
              result = primitive.descriptor()) == null) ? "V" : result;
    } else if (type instanceof kotlin.reflect.jvm.internal.impl.load.kotlin.u_2) {
      StringBuilder sb = new StringBuilder("L");
      result = StringBuilderHelper.appendAndBuild(sb, ((kotlin.reflect.jvm.internal.impl.load.kotlin.u_2) type).i, ';');
    } else {
      // Any other subtype of w_2 is not handled and throws here.
      throw new NoWhenBranchMatchedException();
    }
    return result;
  }
}
