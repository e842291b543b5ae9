package com.dradanor.orunningplus.utils;

import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.b9_2;
import com.google.android.gms.internal.measurement.d9_2;
import kotlin.text.CharsKt;
import com.google.android.gms.internal.measurement.z4_2;

import io.realm.kotlin.internal.interop.LongPointerWrapper;
import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.realm_value_t;
import io.realm.kotlin.internal.interop.realmcJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import analytics.FlagSupplier;

import app.dispatch.StringBuilderHelper;
import logging.Logger2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.impl.descriptors.e1_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library internals that the compiled app had merged into AppCallbackHub and that no app caller reaches,
 * moved here unchanged (this file stays out of the build): the supertypes providers.ValueProvider,
 * io.ktor.http.j_2 (ktor's JSON content-type matcher, c), analytics.AnalyticsCallback / FlagSupplier
 * (Play-services measurement flags, a and l), kotlin.coroutines.i_2, kotlin-reflect's
 * load.java.lazy.m_2 (b), serialization.deserialization.n_2 / u_2 (g) and types.r0_2, and
 * encoderconfig.EncoderConfigurator (Firebase transport's log-request encoders, registerEncoders);
 * realm-kotlin's dictionary change-set reader and the ObservableMap / ObservableSet constructors;
 * kotlin-reflect's JVM type descriptors (parseTypeDescriptor, fromInternalName, toDescriptor) and the
 * annotationHolder and logHelper fields. AppCallbackHub keeps the watch-face, world-clock, health-data,
 * firmware-response (retrofit), RxJava predicate/consumer callbacks and the frame builders.
 */
final class AppCallbackHubParts
        implements
        providers.ValueProvider,
        io.ktor.http.j_2,
        analytics.AnalyticsCallback,
        FlagSupplier,
        kotlin.coroutines.i_2,
        kotlin.reflect.jvm.internal.impl.load.java.lazy.m_2,
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.n_2,
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.u_2,
        kotlin.reflect.jvm.internal.impl.types.r0_2,
        encoderconfig.EncoderConfigurator {

  public AppCallbackHub(observable.ObservableMap map, int mode) {
    if (mode != 1) {
      Intrinsics.checkNotNullParameter(map, "map");
      return;
    }
    Intrinsics.checkNotNullParameter(map, "map");
  }

  // Reads the changed dictionary keys of a native change set.
  public AppCallbackHub(NativePointer change) {
    Intrinsics.checkNotNullParameter(change, "change");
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
    ArrayList firstList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(firstRange, 10));
    Iterator firstIterator = firstRange.iterator();
    while (((ranges.IndexRangeIterator) firstIterator).hasNext) {
      int index = (int) ((kotlin.collections.d0_2) firstIterator).nextLong();
      firstList.add(new realm_value_t(realmcJNI.valueArray_getitem(realm_value_t.b(firstKeys), firstKeys, index),
              true).h());
    }
    ranges.IndexRange secondRange = z4_2.A(secondCount[0]);
    ArrayList secondList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(secondRange, 10));
    Iterator secondIterator = secondRange.iterator();
    while (((ranges.IndexRangeIterator) secondIterator).hasNext) {
      int index = (int) ((kotlin.collections.d0_2) secondIterator).nextLong();
      secondList.add(new realm_value_t(realmcJNI.valueArray_getitem(realm_value_t.b(secondKeys), secondKeys,
              index), true).h());
    }
    ranges.IndexRange thirdRange = z4_2.A(thirdCount[0]);
    ArrayList thirdList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(thirdRange, 10));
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
    Intrinsics.checkNotNullParameter((String[]) firstList.toArray(new String[0]), "keys");
    Intrinsics.checkNotNullParameter((String[]) secondList.toArray(new String[0]), "keys");
    Intrinsics.checkNotNullParameter((String[]) thirdList.toArray(new String[0]), "keys");
  }

  public AppCallbackHub(observable.ObservableSet set, changes.SetObserver observer) {
    Intrinsics.checkNotNullParameter(set, "set");
  }

  @Override
  public Object a() {
    List list = analytics.AnalyticsFlags.ALL;
    ((d9_2) (a9_2) b9_2.b.get()).getClass();
    return ((Boolean) d9_2.d.a()).booleanValue();
  }

  @Override
  public e1_2 b(kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.e0_2 javaTypeParameter){
    Intrinsics
            .checkNotNullParameter(javaTypeParameter, "javaTypeParameter");
    return null;
  }

  @Override
  public boolean c(io.ktor.http.i_2 contentType) {
    Intrinsics
            .checkNotNullParameter(contentType,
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
    return kotlin.text.StringsKt.startsWith(text, "application/", false)
            && kotlin.text.StringsKt.endsWith(text, "+json", false);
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

  @Override
  public Boolean l() {
    return Boolean.TRUE;
  }

  public static final kotlin.reflect.jvm.internal.impl.descriptors.annotations.h_2 annotationHolder =
          new kotlin.reflect.jvm.internal.impl.descriptors.annotations.h_2();

  public static final Logger2 logHelper = new Logger2(8);

  public static kotlin.reflect.jvm.internal.impl.load.kotlin.w_2 parseTypeDescriptor(
          String str) {
    Intrinsics
            .checkNotNullParameter(str, "representation");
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
      CharsKt.equals(str.charAt(kotlin.text.StringsKt.getLastIndex(str)), ';', false);
    }
    // Any other descriptor is treated as "L<name>;". The first and last characters are dropped, so
    // "Ljava/lang/String;" becomes "java/lang/String".
    return new kotlin.reflect.jvm.internal.impl.load.kotlin.u_2(str.substring(1, str.length() - 1));
  }

  public static kotlin.reflect.jvm.internal.impl.load.kotlin.u_2  fromInternalName(String internalName) {
    Intrinsics
                    .checkNotNullParameter(internalName, "internalName");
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
    Intrinsics
            .checkNotNullParameter(type, "type");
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
