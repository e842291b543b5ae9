package com.google.firebase.perf.util;

/*
 * Members that the compiled app had merged into com.google.firebase.perf.util.q_2 and that its app
 * callers (SyncController's progress holder, tag 6, whose c(int) stays in q_2, and ServiceConnectionImpl,
 * which only constructs it) do not use: kotlin-reflect internals (type enhancement, rope balancing),
 * Firebase perf's URL wrapper and ports, RxJava producer requests, realm list adders, Realsil LE
 * scanners, uCrop scroll handling, ZXing decode-worker posts, a DFU progress filter, and the SiFli
 * serial-transport callbacks (d, f, k, l, n, p, s) that the stand-in SiFli SDK never invokes. q_2
 * implemented RequestHandler, SettingsCheckListener, ScrollListener, ChartSelectListener, PortProvider,
 * SerialCallback and ListItemAdder for them. Kept as they were; out of the build.
 */

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.bluetooth.SyncController;
import app.config.RemoteConfig;
import app.dfu.DfuSession;
import app.dfu.StateProgress;
import app.dispatch.StringBuilderHelper;
import app.reflect.ModelWriter;
import app.scan.EventSubject;
import app.serviceconn.ServiceConnectionImpl;
import app.sync2.TimerServiceFactory;
import app.util.misc.PayloadHolder;

import bytes.ByteUtils;

import chart.ChartSelectListener;

import com.obvelio.fundo.dfu.RealmQueries;
import com.google.android.gms.internal.measurement.z4_2;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.realsil.sdk.core.bluetooth.scanner.ScannerParams;
import com.sifli.watchfacelibraryzh.SifliWatchfaceService;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import decoding.DecodeWorker;
import decoding.EndQueryListener;

import download.ProgressEvent;

import enhancement.EnhancementResult;

import flags.BooleanFlag;

import flow.RequestHandler;

import io.realm.internal.objectstore.OsObjectBuilder;

import lescanner.BaseLeScanner;
import lescanner.LeScannerV18;
import lescanner.LeScannerV21;

import logging.ConnectionLog;
import logging.LogHolder;

import lookup.BuiltInsLookup;

import names.NameKey;
import names.QualifiedName;

import network.ServerAddress;

import ordinals.EnumOrdinals;

import ports.PortProvider;

import realmlist.ListItemAdder;

import scroll.ScrollListener;

import serial.SerialCallback;

import settings.SettingsCheckListener;

import store.ObjectStore;

import typeutil.FlexibleTypes;

import com.google.zxing.client.android.R;

import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.v_2;
import kotlin.reflect.jvm.internal.impl.descriptors.e1_2;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.w0_2;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.y0_2;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.z0_2;
import kotlin.reflect.jvm.internal.impl.protobuf.z_2;
import kotlin.reflect.jvm.internal.impl.types.b0_2;
import kotlin.reflect.jvm.internal.impl.types.c1_2;
import kotlin.reflect.jvm.internal.impl.types.h0_2;
import kotlin.reflect.jvm.internal.impl.types.j1_2;
import kotlin.reflect.jvm.internal.impl.types.k1;
import kotlin.reflect.jvm.internal.impl.types.t1_2;
import kotlin.reflect.jvm.internal.impl.types.v0_2;
import kotlin.reflect.jvm.internal.impl.types.v1_2;
import kotlin.reflect.jvm.internal.impl.types.w1_2;
import kotlin.jvm.internal.Intrinsics;

final class q_2Parts {

    public q_2(Object ignored) {
        // The argument is unused; tag 16 always targets RealmUpdateManager.INSTANCE.
        this.a = 16;
        this.b_3 = RealmUpdateManager.INSTANCE;
    }

    /**
     * i is compared like an API level: 21 and above gets LeScannerV21, 18 to 20 gets LeScannerV18,
     * and below 18 gets none.
     */
    public q_2(Context context, int i) {
        this.a = 2;
        if (i >= 21) {
            this.b_3 = new LeScannerV21(context);
            return;
        }

        this.b_3 = i >= 18 ? new LeScannerV18(context) : null;
    }

    public q_2(Boolean bool) {
        this.a = 14;
        this.b_3 = new BooleanFlag(bool.booleanValue());
    }

    public q_2() {
        this(13);
    }

    public q_2(ServerAddress address) {
        this(address, 12);
    }

    /**
     * i becomes the tag and picks the target: 13 gives ObjectStore, 15 TimerServiceFactory, 17 an
     * empty Stack used by h, and anything else an empty Bundle.
     */
    public q_2(int i) {
        this.a = i;
        if (i == 13) {
            this.b_3 = new ObjectStore();
        } else if (i == 15) {
            this.b_3 = new TimerServiceFactory(28);
        } else if (i == 17) {
            this.b_3 = new Stack<>();
        } else {
            this.b_3 = new Bundle();
        }
    }

    /**
     * utils is unused; the instance gets the Stack used for rope balancing.
     */
    public q_2(RealmQueries utils) {
        this(17);
    }

    @Override
    public final void b(long n) {
        // Zero or negative requests are ignored.
        if (n > 0) {
            rx.internal.operators.j_2 producer = (rx.internal.operators.j_2) this.b_3;
            AtomicLong requested = producer.k;
            long current;
            long next;
            // add to the outstanding request count, capping at Long.MAX_VALUE on overflow
            do {
                // compareAndSet retries with a fresh read if another thread changed the count in
                // between, so no request is lost.
                current = requested.get();
                next = current + n;
                // The sum of two positive longs wraps negative on overflow. For example,
                // Long.MAX_VALUE - 1 plus 5 is negative and becomes Long.MAX_VALUE, which then
                // stays there for every later request.
                if (next < 0) {
                    next = Long.MAX_VALUE;
                }
            } while (!requested.compareAndSet(current, next));

            // The drain runs after the new count is stored, so it sees the added demand.
            producer.j();
        }
    }

    @Override
    public final void d(int i, byte[] bArr) {
        Object obj;
        // the first byte of a type-4 packet selects the response
        if (i == 4) {
            // An empty array throws ArrayIndexOutOfBoundsException here. Packets of any type other
            // than 4 are ignored.
            byte b = bArr[0];
            if (b == 1) {
                obj = this.b_3;
                SifliWatchfaceService sifliWatchfaceService = (SifliWatchfaceService) ((ServiceConnectionImpl) obj).owner;
                int ignored = SifliWatchfaceService.v;
                sifliWatchfaceService.getClass();
                sifliWatchfaceService.d = ByteUtils.getStatus(bArr);
                android.util.Log.d("watchfaceService", "COMMAND_SEND_WATCHFACE_START_RSP " + sifliWatchfaceService.d);
                // Every handled response sets c_3 and its status fields before calling notifyAll
                // on h, so a thread waiting on h sees them when it wakes.
                sifliWatchfaceService.c_3 = true;
                android.util.Log.d("watchfaceService", "mMaxPartLen " + ByteUtils.readShort(bArr, 4));
                // Only the 14-byte form carries these fields: two shorts at offsets 6 and 8, and a
                // 32-bit value in bytes 10 to 13.
                if (bArr.length == 14) {
                    sifliWatchfaceService.p = ByteUtils.readShort(bArr, 6);
                    sifliWatchfaceService.n = ByteUtils.readShort(bArr, 8);
                    byte[] bArr2 = new byte[4];
                    System.arraycopy(bArr, 10, bArr2, 0, 4);
                    // The value is read as unsigned so that one with the top bit set is not
                    // negative; for example, 0xFFFFFFFF becomes 4294967295.
                    sifliWatchfaceService.o = Integer.toUnsignedLong(ByteBuffer.wrap(bArr2, 0, 4).order(ByteUtils.BYTE_ORDER).getInt());
                    Log.i("watchfaceService", "remote version " + sifliWatchfaceService.p + ", block length " + sifliWatchfaceService.n + ", remote block " + sifliWatchfaceService.o);
                }
                sifliWatchfaceService.k("processTotalStartRsp " + sifliWatchfaceService.d + ", len " + sifliWatchfaceService.b);
                synchronized (sifliWatchfaceService.h) {
                    sifliWatchfaceService.h.notifyAll();
                }
            } else if (b == 3) {
                obj = this.b_3;
                SifliWatchfaceService sifliWatchfaceService2 = (SifliWatchfaceService) ((ServiceConnectionImpl) obj).owner;
                int ignored = SifliWatchfaceService.v;
                sifliWatchfaceService2.getClass();
                sifliWatchfaceService2.d = ByteUtils.getStatus(bArr);
                Log.d("watchfaceService", "processWatchfaceStartRsp " + sifliWatchfaceService2.d);
                sifliWatchfaceService2.k("processWatchfaceStartRsp: " + sifliWatchfaceService2.d);
                sifliWatchfaceService2.c_3 = true;
                synchronized (sifliWatchfaceService2.h) {
                    sifliWatchfaceService2.h.notifyAll();
                }
            } else if (b == 5) {
                obj = this.b_3;
                SifliWatchfaceService sifliWatchfaceService3 = (SifliWatchfaceService) ((ServiceConnectionImpl) obj).owner;
                // While q is 1 the service is waiting for the end response, so data responses are
                // dropped and waiters are not woken.
                if (sifliWatchfaceService3.q == 1) {
                    Log.w("watchfaceService", "processWatchfaceDataRsp: wait end rsp, ignore!");
                } else {
                    sifliWatchfaceService3.c_3 = true;
                    sifliWatchfaceService3.d = ByteUtils.getStatus(bArr);
                    sifliWatchfaceService3.k("processWatchfaceDataRsp " + sifliWatchfaceService3.d);
                    sifliWatchfaceService3.e = ByteUtils.getIndex(bArr);
                    if (sifliWatchfaceService3.d != 0) {
                        StringBuilderHelper.appendAndLog(new StringBuilder("processWatchfaceDataRsp ").append(sifliWatchfaceService3.d).append(", index "), sifliWatchfaceService3.e, "watchfaceService");
                    }
                    synchronized (sifliWatchfaceService3.h) {
                        sifliWatchfaceService3.h.notifyAll();
                    }
                }
            } else if (b == 7) {
                obj = this.b_3;
                SifliWatchfaceService sifliWatchfaceService4 = (SifliWatchfaceService) ((ServiceConnectionImpl) obj).owner;
                int ignored = SifliWatchfaceService.v;
                sifliWatchfaceService4.getClass();
                sifliWatchfaceService4.d = ByteUtils.getStatus(bArr);
                Log.d("watchfaceService", "processWatchfaceEndRsp " + sifliWatchfaceService4.d);
                sifliWatchfaceService4.k("processWatchfaceEndRsp " + sifliWatchfaceService4.d);
                sifliWatchfaceService4.c_3 = true;
                // The end response clears q so that data responses are handled again.
                sifliWatchfaceService4.q = 0;
                synchronized (sifliWatchfaceService4.h) {
                    sifliWatchfaceService4.h.notifyAll();
                }
            } else if (b == 14) {
                SifliWatchfaceService.a((SifliWatchfaceService) ((ServiceConnectionImpl) this.b_3).owner, bArr);
            } else if (b != 9) {
                if (b == 10) {
                    SifliWatchfaceService.c((SifliWatchfaceService) ((ServiceConnectionImpl) this.b_3).owner, bArr);
                }
            } else {
                SifliWatchfaceService.b((SifliWatchfaceService) ((ServiceConnectionImpl) this.b_3).owner, bArr);
            }
        }
    }

    /**
     * Starting a scan needs Bluetooth enabled; otherwise false is returned without touching the
     * scanner. Stopping goes ahead regardless.
     */
    public final boolean e(ScannerParams params, boolean scan) {
        BaseLeScanner bleAdapter = (BaseLeScanner) b_3;

        boolean result;
        if (scan) {
            if (!bleAdapter.isBluetoothEnabled()) {
                com.bumptech.glide.e_2.info("BT Adapter is not enable");
                return false;
            }

            result = bleAdapter.startScan(params);
        } else {
            result = bleAdapter.stopScan();
        }
        return result;
    }

    @Override
    public final void f() {
        SifliWatchfaceService service = (SifliWatchfaceService) ((ServiceConnectionImpl) this.b_3).owner;
        int ignored = SifliWatchfaceService.v;
        // d() runs first, then i is set to 6 before waiters are woken, so they see the new value.
        service.d();
        SifliWatchfaceService service1 = (SifliWatchfaceService) ((ServiceConnectionImpl) this.b_3).owner;
        service1.i = 6;
        synchronized (service1.h) {
            ((SifliWatchfaceService) ((ServiceConnectionImpl) this.b_3).owner).h.notifyAll();
        }
    }

    public final void h(kotlin.reflect.jvm.internal.impl.protobuf.e_2 rope) {
        if (rope.j()) {
            int size = rope.size();
            int[] minLengths = z_2.h;
            // For a size not in the table, Arrays.binarySearch returns -(insertion point)-1, and
            // -r-2 turns that into the index of the largest entry not above the size. For example,
            // a size between entries 3 and 4 gives -5, then 3. An exact match keeps its own index.
            int binarySearch = Arrays.binarySearch(minLengths, size);
            if (binarySearch < 0) {
                binarySearch = (-binarySearch) - 2;
            }
            // The next entry up is the size a neighbour must reach before the new piece can simply
            // sit on top of it.
            int limit = minLengths[binarySearch + 1];
            Stack stack = (Stack) this.b_3;
            // Invariant: piece sizes shrink from the bottom of the stack to the top. A top at
            // least as large as the bound keeps that order, so the piece is pushed without
            // merging.
            if (stack.isEmpty() || ((kotlin.reflect.jvm.internal.impl.protobuf.e_2) stack.peek()).size() >= limit) {
                stack.push(rope);
                return;
            }
            // merge the smaller pieces on the stack before pushing the new one
            int lowerLimit = minLengths[binarySearch];
            kotlin.reflect.jvm.internal.impl.protobuf.e_2 left = (kotlin.reflect.jvm.internal.impl.protobuf.e_2) stack.pop();
            // Pieces below the lower bound are joined in pop order, with the older piece on the
            // left, so the byte order of the whole is kept.
            while (!stack.isEmpty() && ((kotlin.reflect.jvm.internal.impl.protobuf.e_2) stack.peek()).size() < lowerLimit) {
                left = new z_2((kotlin.reflect.jvm.internal.impl.protobuf.e_2) stack.pop(), left);
            }
            z_2 merged = new z_2(left, rope);
            // The merged piece can now break the invariant with the piece below it, so merging
            // goes on until the top reaches the merged piece's own bound.
            while (!stack.isEmpty()) {
                int[] minLengths2 = z_2.h;
                int binarySearch2 = Arrays.binarySearch(minLengths2, merged.b_3);
                if (binarySearch2 < 0) {
                    binarySearch2 = (-binarySearch2) - 2;
                }
                int mergedLimit = minLengths2[binarySearch2 + 1];
                if (((kotlin.reflect.jvm.internal.impl.protobuf.e_2) stack.peek()).size() >= mergedLimit) {
                    break;
                } else {
                    merged = new z_2((kotlin.reflect.jvm.internal.impl.protobuf.e_2) stack.pop(), merged);
                }
            }

            stack.push(merged);
            return;
        }

        // An unbalanced concatenation is split, and its halves are fed in left then right so the
        // leaves arrive in order. When j() is true the piece is taken whole instead.
        if (rope instanceof z_2) {
            z_2 ropeString = (z_2) rope;
            h(ropeString.c);
            h(ropeString.d);
            return;
        }
        String valueOf = String.valueOf(rope.getClass());
        int length = valueOf.length();
        // Any other unbalanced ByteString type is rejected.
        throw new IllegalArgumentException(StringBuilderHelper.appendAll(new StringBuilder(length + 49), "Has a new type of ByteString been created? Found ", valueOf));
    }

    /**
     * Enhances one simple type at index i of a pre-order walk over the type and its arguments. The
     * result holds the new type, or null when nothing changed, plus the number of indices the
     * subtree used, so that later indices stay aligned.
     */
    public final EnhancementResult i(h0_2 type, kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b nullabilityEnhancement, int i, w0_2 flexibility, boolean isRaw, boolean ignoreRawArguments) {
        w0_2 inflexible = w0_2.INFLEXIBLE;
        boolean enhanceArguments = !(ignoreRawArguments && isRaw);
        // With no arguments and no flexible bound there is nothing to change, but the type still
        // uses one index.
        if (flexibility == inflexible && type.s0().isEmpty()) {
            return new EnhancementResult(null, 1, false);
        }

        kotlin.reflect.jvm.internal.impl.descriptors.j_2 classifier = type.u0().b();
        if (classifier == null) {
            return new EnhancementResult(null, 1, false);
        }

        kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.g_2 qualifiers = (kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.g_2) nullabilityEnhancement.invoke(i);
        kotlin.reflect.jvm.internal.impl.descriptors.j_2 enhancedClassifier;
        // The classifier is changed only on a bound of a flexible type whose classifier is a g_2
        // descriptor.
        if (flexibility == inflexible || !(classifier instanceof kotlin.reflect.jvm.internal.impl.descriptors.g_2)) {
            enhancedClassifier = null;
        } else if ((qualifiers.b == kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.h_2.READ_ONLY) && (flexibility == w0_2.FLEXIBLE_LOWER)) {
            String fqName = kotlin.reflect.jvm.internal.impl.builtins.jvm.d.a;
            kotlin.reflect.jvm.internal.impl.descriptors.g_2 classDescriptor = (kotlin.reflect.jvm.internal.impl.descriptors.g_2) classifier;
            NameKey key = kotlin.reflect.jvm.internal.impl.resolve.e_2.g(classDescriptor);
            HashMap mutableMap = kotlin.reflect.jvm.internal.impl.builtins.jvm.d.j;
            if (!mutableMap.containsKey(key)) {
                enhancedClassifier = null;
            } else {
                QualifiedName mutableClass = (QualifiedName) mutableMap.get(kotlin.reflect.jvm.internal.impl.resolve.e_2.g(classDescriptor));
                if (mutableClass != null) {
                    enhancedClassifier = BuiltInsLookup.forDescriptor(classDescriptor).findClass(mutableClass);
                } else {
                    throw new IllegalArgumentException("Given class " + classDescriptor + " is not a mutable collection");
                }
            }
        } else {
            kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.h_2 mutable = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.h_2.MUTABLE;
            // MUTABLE on the upper bound swaps a class listed in d.k through
            // RemoteConfig.getReadOnlyCollectionClass.
            if ((qualifiers.b != mutable) || !(flexibility == w0_2.FLEXIBLE_UPPER)) {
                enhancedClassifier = null;
            } else {
                String fqName2 = kotlin.reflect.jvm.internal.impl.builtins.jvm.d.a;
                NameKey key2 = kotlin.reflect.jvm.internal.impl.resolve.e_2.g((kotlin.reflect.jvm.internal.impl.descriptors.g_2) classifier);
                HashMap mutableMap2 = kotlin.reflect.jvm.internal.impl.builtins.jvm.d.k;
                if (mutableMap2.containsKey(key2)) {
                    enhancedClassifier = RemoteConfig.getReadOnlyCollectionClass((kotlin.reflect.jvm.internal.impl.descriptors.g_2) classifier);
                } else {
                    enhancedClassifier = null;
                }
            }
        }

        Boolean enhancedNullability = null;
        // Nullability is also set only on flexible bounds. A mapped value of 1 gives TRUE and 2
        // gives FALSE; anything else, including no qualifier, keeps the original.
        if (flexibility != inflexible) {
            kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.j_2 nullability = qualifiers.a;
            int mapped = nullability != null
                    ? y0_2.$SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$j_2[nullability.ordinal()]
                    : -1;
            if (mapped == 1) {
                enhancedNullability = Boolean.TRUE;
            } else if (mapped == 2) {
                enhancedNullability = Boolean.FALSE;
            }
        }

        c1_2 typeConstructor;
        if (enhancedClassifier == null || (typeConstructor = enhancedClassifier.c()) == null) {
            typeConstructor = type.u0();
        }

        Intrinsics.checkNotNullExpressionValue(typeConstructor, "enhancedClassifier?.typeConstructor ?: constructor");

        // The first argument starts one index past this type, and each argument then advances i2
        // by the indices its own subtree used.
        int i2 = i + 1;
        Iterable iterable = type.s0();
        List parameters = typeConstructor.getParameters();
        Intrinsics.checkNotNullExpressionValue(parameters, "typeConstructor.parameters");
        Iterator it = iterable.iterator();
        Iterator it2 = parameters.iterator();
        // Arguments and parameters are paired by position; if the counts differ, the extra items
        // are skipped.
        ArrayList arrayList = new ArrayList(Math.min(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10), kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameters, 10)));
        while (it.hasNext() && it2.hasNext()) {
            j1_2 argument = (j1_2) it.next();
            e1_2 parameter = (e1_2) it2.next();
            PayloadHolder pair;
            // When raw arguments are ignored, arguments use no index and stay unchanged.
            if (!enhanceArguments) {
                pair = new PayloadHolder((Object) null, 0);
            } else if (!argument.a()) {
                pair = j(argument.getType().x0(), nullabilityEnhancement, i2, ignoreRawArguments);
            } else if (((kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.g_2) nullabilityEnhancement.invoke(i2)).a
                    == kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.j_2.FORCE_FLEXIBILITY) {
                // A star projection uses one index. Under FORCE_FLEXIBILITY it becomes a flexible
                // type with B0_2(false) on the lower bound and B0_2(true) on the upper.
                v1_2 unwrapped = argument.getType().x0();
                pair = new PayloadHolder(RealmUpdateManager.flexibleType(FlexibleTypes.lowerBound(unwrapped).B0_2(false),
                        FlexibleTypes.upperBound(unwrapped).B0_2(true)), 1);
            } else {
                pair = new PayloadHolder((Object) null, 1);
            }
            i2 += pair.count;
            b0_2 enhancedType = (b0_2) pair.payload;
            k1 projection;
            if (enhancedType != null) {
                w1_2 projectionKind = argument.b();
                Intrinsics.checkNotNullExpressionValue(projectionKind, "arg.projectionKind");
                projection = ModelWriter.createProjection(enhancedType, projectionKind, parameter);
            } else if (enhancedClassifier != null && !argument.a()) {
                // A swapped classifier needs every non-star argument re-projected against its own
                // parameters, even an unchanged one. A star projection is rebuilt for the new
                // parameter.
                b0_2 argumentType = argument.getType();
                Intrinsics.checkNotNullExpressionValue(argumentType, "arg.type");
                w1_2 projectionKind = argument.b();
                Intrinsics.checkNotNullExpressionValue(projectionKind, "arg.projectionKind");
                projection = ModelWriter.createProjection(argumentType, projectionKind, parameter);
            } else {
                projection = enhancedClassifier != null ? t1_2.l(parameter) : null;
            }
            arrayList.add(projection);
        }

        // i3 counts this type plus all argument subtrees, and it is returned even when nothing
        // changed.
        int i3 = i2 - i;
        // If nothing at any level changed, null is returned rather than rebuilding an equal type.
        if (enhancedClassifier == null && enhancedNullability == null) {
            boolean allNull = true;
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                if (it3.next() != null) {
                    allNull = false;
                    break;
                }
            }

            if (allNull) {
                return new EnhancementResult(null, i3, false);
            }
        }

        // The original annotations are kept. The mutability marker is added only for a swapped
        // classifier, and the nullability marker only for changed nullability.
        kotlin.reflect.jvm.internal.impl.descriptors.annotations.i_2[] annotationsArray = new kotlin.reflect.jvm.internal.impl.descriptors.annotations.i_2[3];
        annotationsArray[0] = type.getAnnotations();
        kotlin.reflect.jvm.internal.impl.descriptors.annotations.j_2 mutabilityAnnotations = z0_2.b;
        annotationsArray[1] = enhancedClassifier != null ? mutabilityAnnotations : null;
        kotlin.reflect.jvm.internal.impl.descriptors.annotations.j_2 nullabilityAnnotations = z0_2.a;
        if (enhancedNullability == null) {
            nullabilityAnnotations = null;
        }
        annotationsArray[2] = nullabilityAnnotations;
        ArrayList nonNullAnnotations = new ArrayList(kotlin.collections.ArraysKt.filterNotNull(annotationsArray));
        int size = nonNullAnnotations.size();
        v0_2 attributes;
        if (size == 0) {
            throw new IllegalStateException("At least one Annotations object expected".toString());
        }
        if (size != 1) {
            kotlin.reflect.jvm.internal.impl.descriptors.annotations.i_2 delegateOrSelf = new kotlin.reflect.jvm.internal.impl.descriptors.annotations.j_2(CollectionsKt.toList(nonNullAnnotations), 1);
            attributes = com.google.android.gms.internal.auth.o_2.O(delegateOrSelf);
        } else {
            kotlin.reflect.jvm.internal.impl.descriptors.annotations.i_2 single = (kotlin.reflect.jvm.internal.impl.descriptors.annotations.i_2) v_2.E1(nonNullAnnotations);
            attributes = com.google.android.gms.internal.auth.o_2.O(single);
        }

        Iterable originalArguments = type.s0();
        Iterator it4 = arrayList.iterator();
        Iterator it5 = originalArguments.iterator();
        ArrayList arrayList2 = new ArrayList(Math.min(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10), kotlin.collections.CollectionsKt.collectionSizeOrDefault(originalArguments, 10)));
        // Null entries mark unchanged arguments, which fall back to the original argument.
        while (it4.hasNext() && it5.hasNext()) {
            j1_2 enhancedArgument = (j1_2) it4.next();
            j1_2 originalArgument = (j1_2) it5.next();
            if (enhancedArgument == null) {
                enhancedArgument = originalArgument;
            }
            arrayList2.add(enhancedArgument);
        }

        // Without a nullability change, the type keeps its original nullability.
        h0_2 simpleTypeFromConstructor = RealmUpdateManager.simpleTypeFromConstructor(attributes, typeConstructor, arrayList2, enhancedNullability != null ? enhancedNullability.booleanValue() : type.v0(), null);

        if (qualifiers.c) {
            ((kotlin.reflect.jvm.internal.impl.load.java.lazy.d) this.b_3).getClass();
            simpleTypeFromConstructor = new kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.i_2(simpleTypeFromConstructor);
        }
        // Wrapping is requested only when nullability changed and qualifiers.d is set.
        boolean needsWrap = (enhancedNullability != null) && qualifiers.d;
        return new EnhancementResult(simpleTypeFromConstructor, i3, needsWrap);
    }

    /**
     * Enhances a simple or flexible type starting at index i. It returns the new type, or null for
     * no change, together with the number of indices used.
     */
    public final PayloadHolder j(v1_2 unwrappedType, kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b nullabilityEnhancement, int i, boolean ignoreRawArguments) {
        // Types accepted by z4_2.n are left unchanged but still use one index.
        if (z4_2.n(unwrappedType)) {
            return new PayloadHolder((Object) null, 1);
        } else {
            PayloadHolder pair;
            if (!(unwrappedType instanceof kotlin.reflect.jvm.internal.impl.types.t_2)) {
                if (!(unwrappedType instanceof h0_2)) {
                    throw new NoWhenBranchMatchedException();
                }

                EnhancementResult result = i((h0_2) unwrappedType, nullabilityEnhancement, i, w0_2.INFLEXIBLE, false, ignoreRawArguments);
                pair = new PayloadHolder(result.needsWrap ? io.reactivex.internal.util.p_2.q0(unwrappedType, (h0_2) result.type) : (h0_2) result.type, result.subtreeSize);
            } else {
                kotlin.reflect.jvm.internal.impl.types.t_2 flexibleType = (kotlin.reflect.jvm.internal.impl.types.t_2) unwrappedType;
                boolean isRaw = unwrappedType instanceof kotlin.reflect.jvm.internal.impl.load.java.lazy.types.j_2;
                // Both bounds start from the same index, and only the lower bound's count is
                // returned, so the pair counts as a single position.
                EnhancementResult lowerResult = i(flexibleType.b, nullabilityEnhancement, i, w0_2.FLEXIBLE_LOWER, isRaw, ignoreRawArguments);
                EnhancementResult upperResult = i(flexibleType.c, nullabilityEnhancement, i, w0_2.FLEXIBLE_UPPER, isRaw, ignoreRawArguments);
                h0_2 lower = (h0_2) lowerResult.type;
                h0_2 upper = (h0_2) upperResult.type;
                v1_2 enhanced = null;
                if (lower != null || upper != null) {
                    // If either bound asks for wrapping, the result wraps the original type. An
                    // enhanced upper bound alone also serves as the lower bound.
                    if (lowerResult.needsWrap || upperResult.needsWrap) {
                        v1_2 combined = lower;
                        if (upper != null) {
                            if (lower == null) {
                                lower = upper;
                            }
                            combined = RealmUpdateManager.flexibleType(lower, upper);
                        } else {
                            Intrinsics.checkNotNull(combined);
                        }
                        enhanced = io.reactivex.internal.util.p_2.q0(unwrappedType, combined);
                    } else if (isRaw) {
                        // A raw type stays raw, with any unchanged bound filled in from the
                        // original.
                        if (lower == null) {
                            lower = flexibleType.b;
                        }
                        if (upper == null) {
                            upper = flexibleType.c;
                        }
                        enhanced = new kotlin.reflect.jvm.internal.impl.load.java.lazy.types.j_2(lower, upper);
                    } else {
                        if (lower == null) {
                            lower = flexibleType.b;
                        }
                        if (upper == null) {
                            upper = flexibleType.c;
                        }
                        enhanced = RealmUpdateManager.flexibleType(lower, upper);
                    }
                }
                pair = new PayloadHolder((Object) enhanced, lowerResult.subtreeSize);
            }
            return pair;
        }
    }

    @Override
    public final void k(int progress) {
        SifliWatchfaceService.w += progress;
        int sent = SifliWatchfaceService.w;
        int total = SifliWatchfaceService.x;
        // Integer percentage of the static counters shared by all instances; for example, 512 of
        // 2048 sent gives 25. x must be non-zero, because integer division by zero throws.
        int current = (sent * 100) / total;
        SifliWatchfaceService sifliWatchfaceService = (SifliWatchfaceService) ((ServiceConnectionImpl) this.b_3).owner;
        sifliWatchfaceService.getClass();
        Intent intent = new Intent("com.sifli.watchfacelibrary.broadcast.BROADCAST_PROGRESS");
        intent.putExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_PROGRESS", current);
        LocalBroadcastManager.getInstance(sifliWatchfaceService).sendBroadcast(intent);
    }

    @Override
    public final void l(int i) {
        Object obj = this.b_3;
        SifliWatchfaceService sifliWatchfaceService = (SifliWatchfaceService) ((ServiceConnectionImpl) obj).owner;
        sifliWatchfaceService.g = true;
        // Only code 132 is recorded in i, but any code sets g and wakes waiters.
        if (i == 132) {
            sifliWatchfaceService.i = i;
        }
        synchronized (sifliWatchfaceService.h) {
            ((SifliWatchfaceService) ((ServiceConnectionImpl) this.b_3).owner).h.notifyAll();
        }
    }

    /**
     * Only tag 0 prints its URL target; every other tag uses Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.a) {
            case 0:
                return ((URL) this.b_3).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void u(long idx, Object obj) {
        io.realm.c0_2 value = (io.realm.c0_2) obj;
        ((TimerServiceFactory) this.b_3).getClass();
        OsObjectBuilder.nativeAddRealmAnyListItem(idx, value.a());
    }

    @Override
    public final int m() {
        int scheme = ((ServerAddress) this.b_3).scheme;
        int ordinal = EnumOrdinals.ordinalOf(scheme);
        // Ordinal 0 maps to port 443 and ordinal 1 to port 80; any other scheme throws
        // AssertionError.
        if (ordinal == 0) {
            return 443;
        } else if (ordinal == 1) {
            return 80;
        } else {
            throw new AssertionError(io.reactivex.internal.util.o_2.B(scheme).concat(" not handled"));
        }
    }

    @Override
    public final void n() {
        synchronized (((SifliWatchfaceService) ((ServiceConnectionImpl) this.b_3).owner).h) {
            ((SifliWatchfaceService) ((ServiceConnectionImpl) this.b_3).owner).h.notifyAll();
        }
    }

    public final void o(EndQueryListener listener) {
        // running is read under the lock, and a message is posted only while it is true; otherwise
        // the call does nothing.
        synchronized (((DecodeWorker) this.b_3).lock) {
            Object obj = this.b_3;
            if (((DecodeWorker) obj).running) {
                ((DecodeWorker) obj).handler.obtainMessage(R.id.zxing_decode, listener).sendToTarget();
            }
        }
    }

    @Override
    public final void onScroll(float x) {
        Object target = this.b_3;
        if (x > 0.0f) {
            UCropActivity activity = (UCropActivity) target;
            GestureCropImageView p = activity.p;
            float currentScale = p.getCurrentScale();
            float maxScale = activity.p.getMaxScale();
            float minScale = activity.p.getMinScale();
            // The scale moves by (max - min) / 15000 per scroll unit; for example, min 1 and max 4
            // with x = 500 adds 0.1.
            float targetScale = (maxScale - minScale) / 15000.0f * x + currentScale;
            RectF p1 = p.p;
            // A positive scroll zooms in to the absolute target scale about the crop rectangle's
            // centre.
            p.j(targetScale, p1.centerX(), p1.centerY());
        } else {
            UCropActivity activity = (UCropActivity) target;
            GestureCropImageView p = activity.p;
            float currentScale = p.getCurrentScale();
            float maxScale = activity.p.getMaxScale();
            float minScale = activity.p.getMinScale();
            float targetScale = (maxScale - minScale) / 15000.0f * x + currentScale;
            RectF p1 = p.p;
            float centerX = p1.centerX();
            float centerY = p1.centerY();
            // Zooming out stops at the minimum scale. i() takes a factor, so the target is divided
            // by the current scale. An x of 0 ends up here with a factor of 1.
            if (targetScale >= p.getMinScale()) {
                p.i(targetScale / p.getCurrentScale(), centerX, centerY);
            }
        }
    }

    /**
     * After the gesture, the image is fitted back so that it covers the crop bounds.
     */
    @Override
    public final void onScrollEnd() {
        ((UCropActivity) this.b_3).p.setImageToWrapCropBounds(true);
    }

    @Override
    public final void onScrollStart() {
        ((UCropActivity) this.b_3).p.g();
    }

    @Override
    public final void p(int i) {
        // 23 is the default BLE ATT MTU; with it, b is limited to 1024.
        if (i == 23) {
            Log.d("watchfaceService", "onSerialMTUChangeResult use short packet");
            ((SifliWatchfaceService) ((ServiceConnectionImpl) this.b_3).owner).b = 1024;
        }
    }

    public final void q() {
        synchronized (((DecodeWorker) this.b_3).lock) {
            Object obj = this.b_3;
            if (((DecodeWorker) obj).running) {
                ((DecodeWorker) obj).handler.obtainMessage(R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }

    public final void r(EventSubject object) {
        ((freemarker.ext.beans.l_2) this.b_3).getClass();
    }

    @Override
    public final void s(int i) {
        // Only status 0 counts. f is set just once, so repeated 0 results wake waiters only the
        // first time.
        if (i == 0) {
            Object owner = ((ServiceConnectionImpl) this.b_3).owner;
            if (!((SifliWatchfaceService) owner).f) {
                ((SifliWatchfaceService) owner).f = true;
                synchronized (((SifliWatchfaceService) owner).h) {
                    ((SifliWatchfaceService) ((ServiceConnectionImpl) this.b_3).owner).h.notifyAll();
                }
            }
        }
    }

    @Override
    public final boolean test(Object value) {
        ProgressEvent dfuProgress = (ProgressEvent) value;
        Intrinsics.checkNotNullParameter(dfuProgress, "it");
        DfuSession session = (DfuSession) this.b_3;
        Object current = session.stateSubject.a.get();
        // errors and completion notifications carry no state
        StateProgress dfuState = (StateProgress) (io.reactivex.rxjava3.internal.util.m_2.f(current)
                || current instanceof io.reactivex.rxjava3.internal.util.k_2 ? null : current);
        // With no current state, or only an error or completion, the state is taken as 0.
        int state = 0;
        if (dfuState != null) {
            state = dfuState.state;
        }

        int progress = dfuProgress.progress;
        // Progress is republished only while the state is 2. The test passes only once progress
        // reaches 100.
        if (state == 2) {
            StateProgress dfuState2 = new StateProgress(2, progress);
            session.stateSubject.onNext(dfuState2);
        }
        return progress == 100;
    }
}
