package app.callback;

/*
 * Members that the compiled app had merged into PictureSelectorBuilder and that no caller in the tree
 * reaches: PictureSelector's selection-config builder, ZXing's PDF417 ModulusPoly and EAN country codes,
 * EventBus's PendingPostQueue, kotlin-reflect's annotation deserializer and method signature builder,
 * freemarker's iterator model, rx's scheduler worker pick, the barcode scanner callback, the Realm SDK
 * logger, a JL OTA reconnect and the Melritec DFU firmware file helpers (copy, check, patch). Kept as they
 * were; out of the build.
 */

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import barcode.ResultPoint;

import ble.command.queue.BleManager;

import bleconnect.BleConnection;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.realmUpdate.DfuExceptionCreateHelper;
import com.dradanor.orunningplus.utils.AppCallbackHub;

import app.sorting2.PrioritizedItem;

import dfu.FirmwareMappings;

import errors.ErrorTypes;

import eventqueue.PendingPost;

import files.FileChecks;

import freemarker.template.TemplateModelException;
import freemarker.template.a1_2;

import functions.ErrorFunction;
import functions.GroupCollector;

import math.galois.GaloisField;

import app.codec.PermissionCheck;
import helpers.ReflectHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.v_2;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.b0_2;
import kotlin.reflect.jvm.internal.impl.descriptors.h0_2;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.g1_2;
import kotlin.reflect.jvm.internal.impl.descriptors.k1;
import kotlin.reflect.jvm.internal.impl.descriptors.z0_2;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.o0_2;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.u0_2;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.x0_2;
import kotlin.reflect.jvm.internal.impl.resolve.constants.a0_2;
import kotlin.reflect.jvm.internal.impl.resolve.constants.t_2;
import kotlin.reflect.jvm.internal.impl.resolve.constants.u_2;
import kotlin.reflect.jvm.internal.impl.resolve.constants.w_2;
import kotlin.reflect.jvm.internal.impl.resolve.constants.x_2;
import kotlin.reflect.jvm.internal.impl.resolve.constants.z_2;

import kotlinx.coroutines.d0_2;

import logging.ConnectionLog;

import coroutines.CoroutineLauncher;

import metadata.Flags;
import metadata.NameResolver;

import naming.ClassId;
import naming.Name;

import ota.OtaFileState;

import picker.PictureSelector;

import app.picture.config.PictureConfigHolder;

import com.luck.picture.lib.R;

import proto.AnnotationProto;
import proto.ArgumentProto;
import proto.ArgumentValue;
import proto.ArgumentValueType;

import ranges.IntProgression;
import ranges.IntProgressionIterator;
import ranges.IntRange;

import app.realm.RealmLog;

import rxfunc.Action;
import device.link.Transformer2;

import scan.BarcodeCallback;
import scan.BarcodeResult;

import sdklog.LogLevel;
import sdklog.LogSink;
import sdklog.SdkLogger;

import source.DataSource;

import strings.StringUtil;

import app.util2.ToastHelper;

import tuples.DatedValue;
import com.luck.picture.lib.tools.SdkVersionUtils;
import kotlin.jvm.internal.Intrinsics;
import com.luck.picture.lib.tools.DoubleUtils;

public class PictureSelectorBuilderParts extends PictureSelectorBuilder implements BarcodeCallback, a1_2, GroupCollector, Transformer2 {
    /**
     * obj is not used. secondary becomes the message prefix for the log methods: either empty or
     * "[Sdk] ", depending on the G1 check on "Sdk".
     */
    public PictureSelectorBuilderParts(Object obj) {
        this.tag = 17;
        this.primary = "Sdk";
        this.secondary = kotlin.text.StringsKt.isBlank("Sdk") ? "" : StringUtil.concat(new StringBuilder("["), (String) this.primary, "] ");
    }

    /**
     * With tag 6, primary is the application context and secondary an empty HashMap. With tag 9,
     * primary is OTA_FILE_NONE and secondary stays null. Any other tag starts two empty parallel
     * lists, as used by initCountryCodes.
     */
    public PictureSelectorBuilderParts(int i) {
        this.tag = i;
        if (i != 6) {
            if (i != 9) {
                this.primary = new ArrayList();
                this.secondary = new ArrayList();
                return;
            }
            this.primary = OtaFileState.OTA_FILE_NONE;
            return;
        }
        this.primary = ApplicationHolder.getContext();
        this.secondary = new HashMap();
    }

    /**
     * The setters below need an instance built by the tag-5 constructor, since they write into its
     * PictureSelectionConfig.
     */
    public final void setSpanCount() {
        ((PictureSelectionConfig) this.primary).A = 4;
    }

    /**
     * Stores "image/png" when SdkVersionUtils.isQ() returns true or the API level is 30 or
     * above. Otherwise the extension ".png" itself is stored.
     */
    public final void updateMimeType() {
        boolean isAndroidQ = SdkVersionUtils.isQ();
        String mimeType = ".png";
        if (isAndroidQ || Build.VERSION.SDK_INT >= 30) {
            if (TextUtils.equals(".png", ".png")) {
                mimeType = "image/png";
            }
            if (TextUtils.equals(mimeType, ".jpeg")) {
                mimeType = "image/jpeg";
            }
            if (TextUtils.equals(mimeType, ".mp4")) {
                mimeType = "video/mp4";
            }
        }
        ((PictureSelectionConfig) this.primary).e = mimeType;
    }

    public final void setCompressQuality() {
        ((PictureSelectionConfig) this.primary).z = 100;
    }

    public final void setMinVideoSelectNum(int i) {
        ((PictureSelectionConfig) this.primary).p = i;
    }

    public final void setMaxVideoSelectNum(int i) {
        ((PictureSelectionConfig) this.primary).q = i;
    }

    public final void setDisplayMode(int i) {
        ((PictureSelectionConfig) this.primary).o = i;
    }

    /**
     * H1 is static and shared by every config, so this replaces the engine for all selectors; the
     * write is skipped when the same hub is already set.
     */
    public final void setImageEngine(AppCallbackHub appCallbackHub) {
        if (PictureSelectionConfig.H1 != appCallbackHub) {
            PictureSelectionConfig.H1 = appCallbackHub;
        }
    }

    public final void setPreviewEnabled(boolean z) {
        ((PictureSelectionConfig) this.primary).P = z;
    }

    public final void setOriginalEnabled(boolean z) {
        ((PictureSelectionConfig) this.primary).m0 = z;
    }

    public final void enableCropping() {
        ((PictureSelectionConfig) this.primary).M = true;
    }

    public final void enableRecording() {
        ((PictureSelectionConfig) this.primary).j0 = true;
    }

    public final void setSelectionEnabled(boolean z) {
        ((PictureSelectionConfig) this.primary).Q = z;
    }

    public final void enableGif() {
        ((PictureSelectionConfig) this.primary).k0 = true;
    }

    public final void setPreviewImage(boolean z) {
        ((PictureSelectionConfig) this.primary).T = z;
    }

    public final void setShowCamera(boolean z) {
        ((PictureSelectionConfig) this.primary).U = z;
    }

    public final void enableVideoPreview() {
        ((PictureSelectionConfig) this.primary).e0 = true;
    }

    public final void enableAutoScroll() {
        ((PictureSelectionConfig) this.primary).h0 = true;
    }

    public final void enableCompress() {
        ((PictureSelectionConfig) this.primary).g0 = true;
    }

    public final void enableTapPreview() {
        ((PictureSelectionConfig) this.primary).i0 = true;
    }

    public final void enableOriginal() {
        ((PictureSelectionConfig) this.primary).Z = true;
    }

    public final void enableRotate() {
        ((PictureSelectionConfig) this.primary).f0 = true;
    }

    public final void setTargetSize() {
        PictureSelectionConfig pictureSelectionConfig = (PictureSelectionConfig) this.primary;
        pictureSelectionConfig.t0 = 200;
        pictureSelectionConfig.u0 = 200;
    }

    public final void setSoundEnabled(boolean z) {
        ((PictureSelectionConfig) this.primary).Y = z;
    }

    public final void setHideBottomBar(boolean z) {
        ((PictureSelectionConfig) this.primary).N = z;
    }

    public final void setFreezeCamera(boolean z) {
        ((PictureSelectionConfig) this.primary).a0 = z;
    }

    public final void disablePreview() {
        ((PictureSelectionConfig) this.primary).V = false;
    }

    public final void disableExtraOption() {
        ((PictureSelectionConfig) this.primary).X = false;
    }

    public final void resetRatio() {
        ((PictureSelectionConfig) this.primary).v0 = 0.5f;
    }

    public final void clearTitle() {
        ((PictureSelectionConfig) this.primary).G0 = "";
    }

    /**
     * Does nothing when DoubleUtils.isFastDoubleClick() is true, when the activity has been collected, or when the config
     * is null. b together with L opens the custom camera, b alone the empty camera activity, and K
     * the WeChat-style selector; anything else opens the default selector.
     */
    public final void startPicker() {
        if (!DoubleUtils.isFastDoubleClick()) {
            Activity activity = (Activity) ((WeakReference) ((PictureSelector) this.secondary).activityRef).get();
            if (activity != null) {
                PictureSelectionConfig pictureSelectionConfig = (PictureSelectionConfig) this.primary;
                if (pictureSelectionConfig != null) {
                    Intent intent;
                    if (pictureSelectionConfig.b && pictureSelectionConfig.L) {
                        intent = new Intent(activity, PictureCustomCameraActivity.class);
                    } else {
                        PictureSelectionConfig pictureSelectionConfig2 = (PictureSelectionConfig) this.primary;
                        intent = new Intent(activity, pictureSelectionConfig2.b ? PictureSelectorCameraEmptyActivity.class : pictureSelectionConfig2.K ? PictureSelectorWeChatStyleActivity.class : PictureSelectorActivity.class);
                    }
                    ((PictureSelectionConfig) this.primary).z1 = false;
                    Reference reference = (WeakReference) ((PictureSelector) this.secondary).fragmentRef;
                    Fragment fragment = reference != null ? (Fragment) reference.get() : null;
                    // A live fragment receives the result in place of the activity. Request code
                    // 188 must match whatever handles the result. The transition is applied to the
                    // activity in both cases.
                    if (fragment != null) {
                        fragment.startActivityForResult(intent, 188);
                    } else {
                        activity.startActivityForResult(intent, 188);
                    }
                    activity.overridePendingTransition(PictureSelectionConfig.G1.a, R.anim.picture_anim_fade_in);
                }
            }
        }
    }

    /**
     * Only acts when the item's value equals o_2.n(). primary holds the target MAC. A match on the
     * MAC itself connects with primary, and a match on the toAlternateMac form connects with the
     * item's key; scanning is stopped before either connect.
     */
    public final void reconnectBle(PrioritizedItem prioritizedItem) {
        if (prioritizedItem != null) {
            String str = prioritizedItem.value;
            if (str != null && str.equals(com.google.android.gms.internal.auth.o_2.n())) {
                ToastHelper.show("-jlOtaFirmware- reconnectMac >>>>>> " + ((String) this.primary) + "--" + prioritizedItem.key);
                String key;
                if (((String) this.primary).equals(prioritizedItem.key)) {
                    ToastHelper.show("BriroRio stopScanBle");
                    BleManager.getInstance().stopScan();
                    key = (String) this.primary;
                } else if (PermissionCheck.toAlternateMac((String) this.primary).equals(prioritizedItem.key)) {
                    ToastHelper.show("BriroRio stopScanBle");
                    BleManager.getInstance().stopScan();
                    key = prioritizedItem.key;
                } else {
                    return;
                }
                BleConnection.getInstance().connect(key, prioritizedItem.value, false);
            }
        }
    }

    /**
     * Relies on the constructor's trimming: the leading coefficient is zero only when the
     * polynomial is zero.
     */
    public final boolean isZero() {
        return ((int[]) this.secondary)[0] == 0;
    }

    /**
     * Index i counts from the constant term at the end of the array. For [3,0,5] (3x^2 + 5),
     * coefficientAt(0) is 5 and coefficientAt(2) is 3.
     */
    public final int coefficientAt(int i) {
        return ((int[]) this.secondary)[(((int[]) this.secondary).length - 1) - i];
    }

    /**
     * The zero polynomial [0] reports degree 0, the same as a nonzero constant.
     */
    public final int degree() {
        return ((int[]) this.secondary).length - 1;
    }

    // Polynomial arithmetic is done modulo 929.
    public final PictureSelectorBuilder scaleBy(int i) {
        // Zero returns the field's shared zero polynomial, and one returns this very instance;
        // every other factor builds a new polynomial.
        if (i == 0) {
            return ((GaloisField) this.primary).zero;
        }
        if (i == 1) {
            return this;
        }
        int length = ((int[]) this.secondary).length;
        int[] iArr = new int[length];
        for (int i2 = 0; i2 < length; i2++) {
            iArr[i2] = ((GaloisField) this.primary).multiply(((int[]) this.secondary)[i2], i);
        }
        return new PictureSelectorBuilder((GaloisField) this.primary, iArr);
    }

    /**
     * Coefficient convolution: the result has length + length2 - 1 terms, for example [1,2] times
     * [1,3], that is (x+2)(x+3), gives [1,5,6]. Polynomials over different fields are rejected,
     * and a zero operand yields the field's zero.
     */
    public final PictureSelectorBuilder multiply(PictureSelectorBuilder pictureSelectorBuilder) {
        if (((GaloisField) this.primary).equals((GaloisField) pictureSelectorBuilder.primary)) {
            if (!isZero()) {
                if (!pictureSelectorBuilder.isZero()) {
                    int[] iArr = (int[]) this.secondary;
                    int length = iArr.length;
                    int[] iArr2 = (int[]) pictureSelectorBuilder.secondary;
                    int length2 = iArr2.length;
                    int[] iArr3 = new int[((length + length2) - 1)];
                    for (int i = 0; i < length; i++) {
                        int i2 = iArr[i];
                        for (int i3 = 0; i3 < length2; i3++) {
                            int i4 = i + i3;
                            iArr3[i4] = (((GaloisField) this.primary).multiply(i2, iArr2[i3]) + iArr3[i4]) % 929;
                        }
                    }
                    return new PictureSelectorBuilder((GaloisField) this.primary, iArr3);
                }
            }
            return ((GaloisField) this.primary).zero;
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    public final PictureSelectorBuilder negate() {
        int length = ((int[]) this.secondary).length;
        int[] iArr = new int[length];
        for (int i = 0; i < length; i++) {
            // The outer modulo keeps 0 mapped to 0 rather than 929; for example 5 becomes 924.
            iArr[i] = (929 - ((int[]) this.secondary)[i]) % 929;
        }
        return new PictureSelectorBuilder((GaloisField) this.primary, iArr);
    }

    /**
     * Zero reads the constant term directly and one sums the coefficients. Any other point uses
     * Horner's rule from the highest term: [2,3,4] at 5 gives (2*5 + 3)*5 + 4 = 69.
     */
    public final int evaluateAt(int i) {
        if (i == 0) {
            return coefficientAt(0);
        }
        int i2 = 1;
        if (i == 1) {
            int sum = 0;
            for (int coefficient : (int[]) this.secondary) {
                sum = (sum + coefficient) % 929;
            }
            return sum;
        }
        int i3 = ((int[]) this.secondary)[0];
        int length = ((int[]) this.secondary).length;
        while (i2 < length) {
            i3 = (((GaloisField) this.primary).multiply(i, i3) + ((int[]) this.secondary)[i2]) % 929;
            i2++;
        }
        return i3;
    }

    public final PictureSelectorBuilder add(PictureSelectorBuilder pictureSelectorBuilder) {
        if (((GaloisField) this.primary).equals((GaloisField) pictureSelectorBuilder.primary)) {
            if (isZero()) {
                return pictureSelectorBuilder;
            }
            if (pictureSelectorBuilder.isZero()) {
                return this;
            }
            // After the swap, larger holds the longer array; when lengths are equal it is the
            // argument's array. Lower-degree terms are aligned at the end: [1,2,3] + [4,5] gives
            // [1,6,8]. The new instance goes back through the constructor, which strips any
            // leading terms that cancel to zero.
            int[] larger = (int[]) this.secondary;
            int[] smaller = (int[]) pictureSelectorBuilder.secondary;
            if (larger.length <= smaller.length) {
                int[] swap = larger;
                larger = smaller;
                smaller = swap;
            }
            int[] iArr = new int[larger.length];
            int length = larger.length - smaller.length;
            System.arraycopy(larger, 0, iArr, 0, length);
            for (int i = length; i < larger.length; i++) {
                iArr[i] = (smaller[i - length] + larger[i]) % 929;
            }
            return new PictureSelectorBuilder((GaloisField) this.primary, iArr);
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    public final PictureSelectorBuilder subtract(PictureSelectorBuilder pictureSelectorBuilder) {
        if (((GaloisField) this.primary).equals((GaloisField) pictureSelectorBuilder.primary)) {
            if (pictureSelectorBuilder.isZero()) {
                return this;
            }
            // Subtraction adds the negation, so each coefficient c of the argument contributes
            // (929 - c) % 929.
            return add(pictureSelectorBuilder.negate());
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    @Override
    public final String toString() {
        switch (this.tag) {
            case 3:
                // The capacity is only an initial size hint. Terms print highest degree first and
                // zero terms are skipped. A coefficient of 1 is printed only on the constant term,
                // so [1,0,3] prints "x^2 + 3". Negative coefficients can come only from arrays
                // passed to the constructor and print as " - " followed by their absolute value.
                StringBuilder stringBuilder = new StringBuilder(degree() * 8);
                for (int degree = degree(); degree >= 0; degree--) {
                    int coefficientAt = coefficientAt(degree);
                    if (coefficientAt != 0) {
                        if (coefficientAt < 0) {
                            stringBuilder.append(" - ");
                            coefficientAt = -coefficientAt;
                        } else if (stringBuilder.length() > 0) {
                            stringBuilder.append(" + ");
                        }
                        if (degree == 0 || coefficientAt != 1) {
                            stringBuilder.append(coefficientAt);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                stringBuilder.append('x');
                            } else {
                                stringBuilder.append("x^");
                                stringBuilder.append(degree);
                            }
                        }
                    }
                }
                return stringBuilder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Queue role: primary is the head and secondary the tail; both are null or both are set.
     * Removing the last node must clear the tail as well, or enqueue would append to a node that
     * is no longer reachable.
     */
    public final synchronized PendingPost takeHead() {
        PendingPost head = (PendingPost) this.primary;
        if (head != null) {
            this.primary = head.next;
            if (this.primary == null) {
                this.secondary = null;
            }
        }
        return head;
    }

    /**
     * Key and value both come from obj2: the key from secondary, the value from primary. With
     * Map.put, a later element with an equal key replaces the earlier value.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        ((Map) obj).put(((ErrorFunction) this.secondary).apply(obj2), ((ErrorFunction) this.primary).apply(obj2));
    }

    /**
     * Waits once, for at most one second, and then takes whatever is at the head, so it can return
     * null on timeout.
     */
    public final synchronized PendingPost takeBlocking() throws InterruptedException {
        if ((PendingPost) this.primary == null) {
            wait(1000);
        }
        return takeHead();
    }

    /**
     * A tail with no head is impossible by the invariant. A head with no tail is reported as an
     * illegal state instead of being repaired. notifyAll wakes any thread waiting in takeBlocking.
     */
    public final synchronized void enqueue(PendingPost post) {
        PendingPost tail = (PendingPost) this.secondary;
        if (tail != null) {
            tail.next = post;
            this.secondary = post;
        } else {
            if ((PendingPost) this.primary != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            this.secondary = post;
            this.primary = post;
        }
        notifyAll();
    }

    public PictureSelectorBuilderParts(com.bumptech.glide.j_2 signatures, String className) {
        this.tag = 18;
        this.secondary = signatures;
        this.primary = className;
    }

    /**
     * Iterator role (tag 12): primary is the source iterator and secondary the wrapper that turns
     * each element into a template model.
     */
    public PictureSelectorBuilderParts(Iterator iterator, freemarker.template.b0_2 wrapper) {
        this.tag = 12;
        this.primary = iterator;
        this.secondary = wrapper;
    }

    /**
     * The map is synchronized, so several threads can read and write it.
     */
    public PictureSelectorBuilderParts(DataSource source) {
        this.tag = 0;
        this.secondary = Collections.synchronizedMap(new HashMap());
        this.primary = source;
    }

    public PictureSelectorBuilderParts(com.permissionx.guolindev.request.q_2 pb, com.permissionx.guolindev.request.a_2 chainTask) {
        this.tag = 7;
        this.primary = pb;
        this.secondary = chainTask;
    }

    public PictureSelectorBuilderParts(b0_2 module, h0_2 notFoundClasses) {
        this.tag = 19;
        this.primary = module;
        this.secondary = notFoundClasses;
    }

    /**
     * Resets every field of the config held in PictureConfigHolder.config and keeps a reference to that
     * same object. Every setter below writes into it, so building a new instance discards settings
     * made through an earlier one. The mode argument is applied last, over the default of 1.
     */
    public PictureSelectorBuilderParts(PictureSelector selector, int mode) {
        this.tag = 5;
        this.secondary = selector;
        PictureWindowAnimationStyle pictureWindowAnimationStyle = PictureSelectionConfig.G1;
        PictureSelectionConfig a = PictureConfigHolder.config;
        a.a = 1;
        a.b = false;
        a.n = R.style.picture_default_style;
        a.o = 2;
        a.p = 9;
        a.q = 0;
        a.r = 1;
        a.s = 0;
        a.t = 1;
        a.H = -1;
        a.u = 90;
        a.v = 0;
        a.w = 0;
        a.G = -1.0f;
        a.x = 60;
        a.y = 0;
        a.F = 80;
        a.A = 4;
        a.N = false;
        a.O = false;
        a.B = 0;
        a.C = 0;
        a.D = 0;
        a.E = 0;
        a.l = false;
        a.o0 = false;
        a.m = false;
        a.P = true;
        a.Q = false;
        a.R = true;
        a.S = true;
        a.f = false;
        a.s0 = false;
        a.c = false;
        a.T = true;
        a.U = true;
        a.V = true;
        a.W = false;
        a.n0 = false;
        a.X = false;
        a.D1 = false;
        a.E1 = true;
        a.F1 = true;
        a.Y = false;
        a.K = false;
        a.L = false;
        a.J = true;
        a.I = true;
        a.Z = false;
        a.a0 = false;
        a.e0 = true;
        a.f0 = true;
        a.g0 = true;
        a.h0 = true;
        a.i0 = true;
        a.j0 = false;
        a.l0 = false;
        a.k0 = true;
        a.M = true;
        a.b0 = 0;
        a.c0 = 0;
        a.d0 = 1;
        a.m0 = true;
        a.d = "";
        a.e = "";
        a.r0 = "";
        a.i = "";
        a.g = "";
        a.h = "";
        a.q0 = new ArrayList();
        a.p0 = null;
        a.z0 = 0;
        a.A0 = 0;
        a.B0 = 0;
        a.C0 = 0;
        a.D0 = 0;
        a.E0 = 0;
        a.F0 = 0;
        a.w0 = false;
        a.x0 = false;
        a.y0 = false;
        a.G0 = "";
        a.v0 = 0.5f;
        a.t0 = 0;
        a.u0 = 0;
        a.H0 = "";
        a.I0 = "";
        a.J0 = -1;
        a.K0 = 60;
        a.u1 = true;
        a.v1 = false;
        a.w1 = false;
        a.x1 = -1;
        a.y1 = true;
        a.z1 = false;
        a.A1 = true;
        a.B1 = false;
        a.C1 = true;
        this.primary = a;
        a.a = mode;
    }

    /**
     * The case number comes from the switch map over the type's ordinal; a null type maps to -1
     * and falls into the error branch. With IS_UNSIGNED set, byte, short, int and long values
     * become a0_2 constants. Integer values are narrowed by cast, so a stored 300 read as a byte
     * becomes 44.
     */
    public final kotlin.reflect.jvm.internal.impl.resolve.constants.g_2 createConstantValue(kotlin.reflect.jvm.internal.impl.types.b0_2 expectedType, ArgumentValue value, NameResolver nameResolver) {
        Boolean isUnsigned = Flags.IS_UNSIGNED.get(value.getFlags());
        boolean booleanValue = isUnsigned;
        ArgumentValueType type = value.getType();
        kotlin.reflect.jvm.internal.impl.resolve.constants.g_2 result;
        switch (type == null ? -1 : kotlin.reflect.jvm.internal.impl.serialization.deserialization.f_2.$SwitchMap$hq$c[type.ordinal()]) {
            case 1: {
                byte byteValue = (byte) ((int) value.getIntValue());
                result = booleanValue ? new a0_2(byteValue) : new kotlin.reflect.jvm.internal.impl.resolve.constants.d(byteValue);
                break;
            }
            case 2: {
                char charValue = (char) ((int) value.getIntValue());
                result = new kotlin.reflect.jvm.internal.impl.resolve.constants.e_2(charValue);
                break;
            }
            case 3: {
                short shortValue = (short) ((int) value.getIntValue());
                result = booleanValue ? new a0_2(shortValue) : new w_2(shortValue);
                break;
            }
            case 4: {
                int intValue = (int) value.getIntValue();
                result = booleanValue ? new a0_2(intValue) : new kotlin.reflect.jvm.internal.impl.resolve.constants.k_2(intValue);
                break;
            }
            case 5: {
                long longValue = value.getIntValue();
                result = booleanValue ? new a0_2(longValue) : new u_2(longValue);
                break;
            }
            case 6:
                result = new kotlin.reflect.jvm.internal.impl.resolve.constants.c(value.getFloatValue());
                break;
            case 7:
                result = new kotlin.reflect.jvm.internal.impl.resolve.constants.c(value.getDoubleValue());
                break;
            case 8: {
                boolean flag = value.getIntValue() != 0L;
                result = new kotlin.reflect.jvm.internal.impl.resolve.constants.c(flag);
                break;
            }
            case 9:
                result = new x_2(nameResolver.getString(value.getStringValue()));
                break;
            case 10:
                result = new t_2(com.google.android.gms.internal.auth.o_2.p(nameResolver, value.getClassId()), value.getArrayDimensionCount());
                break;
            case 11:
                result = new kotlin.reflect.jvm.internal.impl.resolve.constants.i_2(com.google.android.gms.internal.auth.o_2.p(nameResolver, value.getClassId()), com.google.android.gms.internal.auth.o_2.y(nameResolver, value.getEnumValueId()));
                break;
            case 12: {
                AnnotationProto annotation = value.getAnnotation();
                result = new kotlin.reflect.jvm.internal.impl.resolve.constants.a_2(readAnnotation(annotation, nameResolver));
                break;
            }
            case 13: {
                List elements = value.getArrayElementList();
                // Every array element is built against the type from d().f(), not the element
                // type. Only the array itself carries expectedType.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(elements, 10));
                for (ArgumentValue element : (Iterable<ArgumentValue>) elements) {
                    kotlin.reflect.jvm.internal.impl.types.h0_2 anyType = ((b0_2) this.primary).d().f();
                    arrayList.add(createConstantValue(anyType, element, nameResolver));
                }
                result = new z_2(arrayList, expectedType);
                break;
            }
            default:
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Unsupported annotation argument type: ");
                stringBuilder.append(value.getType());
                stringBuilder.append(" (expected ");
                stringBuilder.append(expectedType);
                stringBuilder.append(')');
                throw new IllegalStateException(stringBuilder.toString());
        }
        return result;
    }

    /**
     * The map stays empty when there are no arguments, when the class is an error type, when it
     * fails the ANNOTATION_CLASS check, or when F1 yields no constructor. Parameters are looked up
     * by name, and arguments whose name matches no parameter are dropped.
     */
    public final kotlin.reflect.jvm.internal.impl.descriptors.annotations.d readAnnotation(AnnotationProto proto, NameResolver nameResolver) {
        ClassId classId = com.google.android.gms.internal.auth.o_2.p(nameResolver, proto.getId());
        kotlin.reflect.jvm.internal.impl.descriptors.g_2 annotationClass = ReflectHelpers.findClass((b0_2) this.primary, classId, (h0_2) this.secondary);
        Map map = MapsKt.emptyMap();
        if (proto.getArgumentCount() != 0 && !ErrorTypes.isError(annotationClass)) {
            if (kotlin.reflect.jvm.internal.impl.resolve.e_2.n(annotationClass, kotlin.reflect.jvm.internal.impl.descriptors.h_2.ANNOTATION_CLASS)) {
                Collection constructors = annotationClass.l();
                kotlin.reflect.jvm.internal.impl.descriptors.f_2 constructor = (kotlin.reflect.jvm.internal.impl.descriptors.f_2) v_2.F1((Iterable) constructors);
                if (constructor != null) {
                    List parameters = ((kotlin.reflect.jvm.internal.impl.descriptors.impl.z_2) constructor).v();
                    int capacity = ReflectHelpers.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameters, 10));
                    // The map's initial capacity is never below 16.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (Object next : parameters) {
                        linkedHashMap.put(((kotlin.reflect.jvm.internal.impl.descriptors.impl.r_2) (k1) next).getName(), next);
                    }
                    List argumentList = proto.getArgumentList();
                    ArrayList arrayList = new ArrayList();
                    for (ArgumentProto argument : (Iterable<ArgumentProto>) argumentList) {
                        k1 parameter = (k1) linkedHashMap.get(com.google.android.gms.internal.auth.o_2.y(nameResolver, argument.getNameId()));
                        Object entry = null;
                        if (parameter != null) {
                            Name name = com.google.android.gms.internal.auth.o_2.y(nameResolver, argument.getNameId());
                            kotlin.reflect.jvm.internal.impl.types.b0_2 parameterType = ((g1_2) parameter).getType();
                            ArgumentValue argumentValue = argument.getValue();
                            kotlin.reflect.jvm.internal.impl.resolve.constants.g_2 constant = createConstantValue(parameterType, argumentValue, nameResolver);
                            Object resolved = null;
                            if (isValueCompatible(constant, parameterType, argumentValue)) {
                                resolved = constant;
                            }
                            // A value of the wrong type becomes a j_2 value carrying a message
                            // instead of failing the whole annotation.
                            if (resolved == null) {
                                resolved = new kotlin.reflect.jvm.internal.impl.resolve.constants.j_2("Unexpected argument value: actual type " + argumentValue.getType() + " != expected type " + parameterType);
                            }
                            entry = new DatedValue(name, resolved);
                        }
                        if (entry != null) {
                            arrayList.add(entry);
                        }
                    }
                    map = kotlin.collections.g0_2.J(arrayList);
                }
            }
        }
        return new kotlin.reflect.jvm.internal.impl.descriptors.annotations.d(annotationClass.g(), map, z0_2.a);
    }

    /**
     * For case 10 the expected type is accepted when its descriptor is not a class, or when the
     * class passes l_2.c against r_2.P. For case 13 the element count must match the serialized
     * array or the method throws, and each element is then checked recursively against the element
     * type. An empty array is accepted. Every other case compares the constant's type with the
     * expected type.
     */
    public final boolean isValueCompatible(kotlin.reflect.jvm.internal.impl.resolve.constants.g_2 constant, kotlin.reflect.jvm.internal.impl.types.b0_2 expectedType, ArgumentValue value) {
        ArgumentValueType type = value.getType();
        int i = type == null ? -1 : kotlin.reflect.jvm.internal.impl.serialization.deserialization.f_2.$SwitchMap$hq$c[type.ordinal()];
        if (i != 10) {
            if (i != 13) {
                return Intrinsics.areEqual(constant.a((b0_2) this.primary), expectedType);
            }
            if (!(constant instanceof kotlin.reflect.jvm.internal.impl.resolve.constants.b
                    && ((List) ((kotlin.reflect.jvm.internal.impl.resolve.constants.b) constant).a).size() == value.getArrayElementList().size())) {
                throw new IllegalStateException("Deserialized ArrayValue should have the same number of elements as the original array value: " + constant);
            }
            kotlin.reflect.jvm.internal.impl.types.b0_2 elementType = ((b0_2) this.primary).d().g(expectedType);
            kotlin.reflect.jvm.internal.impl.resolve.constants.g_2 arrayValue = (kotlin.reflect.jvm.internal.impl.resolve.constants.b) constant;
            Collection elements = (Collection) arrayValue.a;
            IntProgression indices = new IntRange(0, elements.size() - 1);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                IntProgressionIterator iterator = indices.iterator();
                kotlin.reflect.jvm.internal.impl.resolve.constants.g_2 element;
                ArgumentValue elementValue;
                do {
                    if (!iterator.hasNext) {
                        return true;
                    }
                    int nextInt = iterator.nextInt();
                    element = (kotlin.reflect.jvm.internal.impl.resolve.constants.g_2) ((List) arrayValue.a).get(nextInt);
                    elementValue = value.getArrayElement(nextInt);
                } while (isValueCompatible(element, elementType, elementValue));
                return false;
            }
        } else {
            kotlin.reflect.jvm.internal.impl.descriptors.j_2 descriptor = expectedType.u0().b();
            kotlin.reflect.jvm.internal.impl.descriptors.g_2 classDescriptor;
            if (descriptor instanceof kotlin.reflect.jvm.internal.impl.descriptors.g_2) {
                classDescriptor = (kotlin.reflect.jvm.internal.impl.descriptors.g_2) descriptor;
            } else {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                if (!kotlin.reflect.jvm.internal.impl.builtins.l_2.c(classDescriptor, kotlin.reflect.jvm.internal.impl.builtins.r_2.P)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * checkFirmwareFile already rejects names that fail both of the checks below, so the copied
     * file keeps the matched .zip or .bin extension on the file's base name.
     */
    public final File prepareFirmware(File file) throws IOException {
        ConnectionLog.info(new Object[0]);
        checkFirmwareFile(file);
        String concat;
        if (kotlin.text.StringsKt.endsWith(file.getName(), ".zip", true)) {
            concat = FileChecks.baseName(file.getAbsolutePath()).concat(".zip");
        } else if (kotlin.text.StringsKt.endsWith(file.getName(), ".bin", true)) {
            concat = FileChecks.baseName(file.getAbsolutePath()).concat(".bin");
        } else {
            concat = null;
        }
        Uri fromFile = Uri.fromFile(file);
        return copyStreamToFile(fromFile, concat);
    }

    /**
     * The target name comes from the content resolver's MIME type. "application/zip" gives a .zip
     * name and "application/octet-stream" a .bin name. Any other type, or a null type, passes a
     * null name, and copyStreamToFile rejects that with code 5.
     */
    public final File saveUriAsFile(Uri uri) throws IOException {
        ConnectionLog.info(new Object[0]);
        String type = ((Context) this.primary).getContentResolver().getType(uri);
        String stringBuilder;
        if (type == null || !kotlin.text.StringsKt.equals(type, "application/zip", true)) {
            if (type != null) {
                if (kotlin.text.StringsKt.equals(type, "application/octet-stream", true)) {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append(FileChecks.baseName(uri.toString()));
                    stringBuilder2.append(".bin");
                    stringBuilder = stringBuilder2.toString();
                    return copyStreamToFile(uri, stringBuilder);
                }
            }
            stringBuilder = null;
            return copyStreamToFile(uri, stringBuilder);
        }
        StringBuilder stringBuilder3 = new StringBuilder();
        stringBuilder3.append(FileChecks.baseName(uri.toString()));
        stringBuilder3.append(".zip");
        stringBuilder = stringBuilder3.toString();
        return copyStreamToFile(uri, stringBuilder);
    }

    /**
     * File role (tag 8): primary is the Context and secondary the target directory. The checks run
     * in a fixed order, each with its own error code. A null or empty name gives code 5, a null
     * directory code 3, a directory that cannot be created code 1, and an unusable directory code
     * 4. A null input stream also gives code 4, through createDfuExceptionCode2.
     */
    public final File copyStreamToFile(Uri uri, String str) throws IOException {
        if (str == null || str.length() == 0) {
            throw DfuExceptionCreateHelper.createDfuExceptionCode2(5, null, 6);
        }
        File directory = (File) this.secondary;
        if (directory == null) {
            throw DfuExceptionCreateHelper.createDfuExceptionCode1(3);
        }
        if (!directory.exists() && !((File) this.secondary).mkdirs()) {
            throw DfuExceptionCreateHelper.createDfuExceptionCode2(1, null, 6);
        }
        if (!FileChecks.isUsable((File) this.secondary)) {
            throw DfuExceptionCreateHelper.createDfuExceptionCode1(4);
        }
        File file = new File((File) this.secondary, str);
        // Any existing file with the same name is removed before copying, so the copy never starts
        // from stale content.
        if (file.exists()) {
            file.delete();
        }
        InputStream openInputStream = ((Context) this.primary).getContentResolver().openInputStream(uri);
        try {
            if (openInputStream == null) {
                throw DfuExceptionCreateHelper.createDfuExceptionCode2(4, null, 6);
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Copies in 4096-byte chunks until read returns -1. Each stream is closed on both
                // the normal and the exception path.
                byte[] bArr = new byte[4096];
                while (true) {
                    int read = openInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                fileOutputStream.flush();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CoroutineLauncher.closeFinally(fileOutputStream, th);
                }
            }
            CoroutineLauncher.closeFinally(fileOutputStream, null);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CoroutineLauncher.closeFinally(openInputStream, th);
            }
        }
        CoroutineLauncher.closeFinally(openInputStream, null);
        return file;
    }

    /**
     * Workers are picked round-robin from the pool using its counter. An empty pool falls back to
     * the shared worker i_2.c.
     */
    @Override
    public final Object call(Object obj) {
        Action action = (Action) obj;
        rx.internal.schedulers.g_2 pool = (rx.internal.schedulers.g_2) ((rx.internal.schedulers.i_2) this.primary).a.get();
        int size = pool.a;
        rx.internal.schedulers.j_2 worker;
        if (size == 0) {
            worker = rx.internal.schedulers.i_2.c;
        } else {
            int index = (int) (pool.c++ % size);
            worker = pool.b[index];
        }
        return worker.g(action, -1L, TimeUnit.NANOSECONDS);
    }

    @Override
    public final void possibleResultPoints(List list) {
        // At most 20 points are kept for the viewfinder, and further points are not drawn. The
        // full list is still forwarded to the wrapped callback.
        for (ResultPoint resultPoint : (List<ResultPoint>) list) {
            ViewfinderView viewfinderView = ((DecoratedBarcodeView) this.secondary).b;
            if (viewfinderView.g.size() < 20) {
                viewfinderView.g.add(resultPoint);
            }
        }
        ((BarcodeCallback) this.primary).possibleResultPoints(list);
    }

    @Override
    public final void barcodeResult(BarcodeResult result) {
        ((BarcodeCallback) this.primary).barcodeResult(result);
    }

    /**
     * Messages below SdkLogger.minLevel are dropped. Every registered sink must be a RealmLog or
     * the cast throws. Each sink gets its own copy of the arguments, and the message is prefixed
     * with the text held in secondary.
     */
    public final void logWarn(String str, Object... objArr) {
        LogLevel level = LogLevel.WARN;
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        if (level.priority() >= SdkLogger.minLevel.priority()) {
            for (LogSink sink : (ArrayList<LogSink>) SdkLogger.loggers) {
                Object[] copyOf2 = Arrays.copyOf(copyOf, copyOf.length);
                ((RealmLog) sink).log(level, StringUtil.concat(new StringBuilder(), (String) this.secondary, str), copyOf2);
            }
        }
    }

    public final void logInfo(String str, Object... objArr) {
        LogLevel level = LogLevel.INFO;
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        if (level.priority() >= SdkLogger.minLevel.priority()) {
            for (LogSink sink : (ArrayList<LogSink>) SdkLogger.loggers) {
                Object[] copyOf2 = Arrays.copyOf(copyOf, copyOf.length);
                ((RealmLog) sink).log(level, StringUtil.concat(new StringBuilder(), (String) this.secondary, str), copyOf2);
            }
        }
    }

    public final void logTrace(String str, Object... objArr) {
        LogLevel level = LogLevel.TRACE;
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        if (level.priority() >= SdkLogger.minLevel.priority()) {
            for (LogSink sink : (ArrayList<LogSink>) SdkLogger.loggers) {
                Object[] copyOf2 = Arrays.copyOf(copyOf, copyOf.length);
                ((RealmLog) sink).log(level, StringUtil.concat(new StringBuilder(), (String) this.secondary, str), copyOf2);
            }
        }
    }

    /**
     * Checks run in order: a missing file gives code 3, an unreadable file code 4, and a name
     * matching neither .bin nor .zip code 5.
     */
    public static void checkFirmwareFile(File file) {
        if (!file.exists()) {
            throw DfuExceptionCreateHelper.createDfuExceptionCode2(3, null, 6);
        } else if (!file.canRead()) {
            throw DfuExceptionCreateHelper.createDfuExceptionCode2(4, null, 6);
        } else if (!kotlin.text.StringsKt.endsWith(file.getName(), ".bin", true)) {
            if (!kotlin.text.StringsKt.endsWith(file.getName(), ".zip", true)) {
                throw DfuExceptionCreateHelper.createDfuExceptionCode2(5, null, 6);
            }
        }
    }

    /**
     * A missing path counts as deleted and returns true. A plain file is not deleted and returns
     * false; only directories are handled. The first failure stops the walk and leaves the
     * remaining entries in place.
     */
    public static boolean deleteRecursively(File file) {
        boolean z = false;
        if (!file.exists()) {
            return true;
        }
        if (!file.isDirectory()) {
            return false;
        }
        File[] listFiles = file.listFiles();
        if (listFiles != null && listFiles.length != 0) {
            for (File file2 : listFiles) {
                if (file2.isFile()) {
                    if (!file2.delete()) {
                        return false;
                    }
                } else if (file2.isDirectory() && !deleteRecursively(file2)) {
                    return false;
                }
            }
        }
        if (file.delete()) {
            z = true;
        }
        return z;
    }

    @Override
    public final boolean hasNext() {
        return ((Iterator) this.primary).hasNext();
    }

    @Override
    public final freemarker.template.y0_2 next() {
        try {
            try {
                return ((freemarker.template.b0_2) this.secondary).b(((Iterator) this.primary).next());
            } catch (NoSuchElementException e) {
                throw new TemplateModelException("The collection has no more items.", e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a key of the form internalName + "." + name(parameters)return and stores the
     * enhancement under it. A return type longer than one character is wrapped as "L...;", so
     * "java/lang/String" becomes "Ljava/lang/String;", while "V" stays as is. Registering the same
     * signature again replaces the earlier entry.
     */
    public final void registerMethod(String str, Function1 function1) {
        Map map = ((com.bumptech.glide.j_2) this.secondary).a;
        u0_2 builder = new u0_2(this, str);
        function1.invoke(builder);
        String internalName = (String) this.primary;
        ArrayList parameters = builder.b;
        ArrayList parameterTypes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameters, 10));
        for (DatedValue parameter : (ArrayList<DatedValue>) parameters) {
            parameterTypes.add((String) parameter.getFirst());
        }
        String returnType = (String) builder.c_3.getFirst();
        String name = builder.a;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(name);
        stringBuilder.append('(');
        stringBuilder.append(CollectionsKt.joinToString(parameterTypes, "", "", "", -1, "...", kotlin.reflect.jvm.internal.impl.load.kotlin.h0_2.d));
        stringBuilder.append(')');
        stringBuilder.append(returnType.length() > 1 ? androidx.health.connect.client.records.b.m("L", returnType, ';') : returnType);
        String jvmDescriptor = stringBuilder.toString();
        String signature = internalName + "." + jvmDescriptor;
        x0_2 returnQualifiers = (x0_2) builder.c_3.getSecond();
        ArrayList parameterQualifiers = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameters, 10));
        for (DatedValue parameter : (ArrayList<DatedValue>) parameters) {
            parameterQualifiers.add((x0_2) parameter.getSecond());
        }
        o0_2 enhancement = new o0_2(returnQualifiers, parameterQualifiers);
        DatedValue entry = new DatedValue(signature, enhancement);
        map.put(entry.getFirst(), entry.getSecond());
    }

    /**
     * Fills the two parallel lists only once: any entry already present skips the whole table.
     * Each array holds either one value or a lower and an upper value. Entries are added in
     * ascending order of their first value, and some labels appear more than once.
     */
    public final synchronized void initCountryCodes() {
        if (!((List) this.primary).isEmpty()) {
            return;
        }
        addCountryRange("US/CA", new int[]{0, 19});
        addCountryRange("US", new int[]{30, 39});
        addCountryRange("US/CA", new int[]{60, 139});
        addCountryRange("FR", new int[]{300, 379});
        addCountryRange("BG", new int[]{380});
        addCountryRange("SI", new int[]{383});
        addCountryRange("HR", new int[]{385});
        addCountryRange("BA", new int[]{387});
        addCountryRange("DE", new int[]{400, 440});
        addCountryRange("JP", new int[]{450, 459});
        addCountryRange("RU", new int[]{460, 469});
        addCountryRange("TW", new int[]{471});
        addCountryRange("EE", new int[]{474});
        addCountryRange("LV", new int[]{475});
        addCountryRange("AZ", new int[]{476});
        addCountryRange("LT", new int[]{477});
        addCountryRange("UZ", new int[]{478});
        addCountryRange("LK", new int[]{479});
        addCountryRange("PH", new int[]{480});
        addCountryRange("BY", new int[]{481});
        addCountryRange("UA", new int[]{482});
        addCountryRange("MD", new int[]{484});
        addCountryRange("AM", new int[]{485});
        addCountryRange("GE", new int[]{486});
        addCountryRange("KZ", new int[]{487});
        addCountryRange("HK", new int[]{489});
        addCountryRange("JP", new int[]{490, 499});
        addCountryRange("GB", new int[]{500, 509});
        addCountryRange("GR", new int[]{520});
        addCountryRange("LB", new int[]{528});
        addCountryRange("CY", new int[]{529});
        addCountryRange("MK", new int[]{531});
        addCountryRange("MT", new int[]{535});
        addCountryRange("IE", new int[]{539});
        addCountryRange("BE/LU", new int[]{540, 549});
        addCountryRange("PT", new int[]{560});
        addCountryRange("IS", new int[]{569});
        addCountryRange("DK", new int[]{570, 579});
        addCountryRange("PL", new int[]{590});
        addCountryRange("RO", new int[]{594});
        addCountryRange("HU", new int[]{599});
        addCountryRange("ZA", new int[]{600, 601});
        addCountryRange("GH", new int[]{603});
        addCountryRange("BH", new int[]{608});
        addCountryRange("MU", new int[]{609});
        addCountryRange("MA", new int[]{611});
        addCountryRange("DZ", new int[]{613});
        addCountryRange("KE", new int[]{616});
        addCountryRange("CI", new int[]{618});
        addCountryRange("TN", new int[]{619});
        addCountryRange("SY", new int[]{621});
        addCountryRange("EG", new int[]{622});
        addCountryRange("LY", new int[]{624});
        addCountryRange("JO", new int[]{625});
        addCountryRange("IR", new int[]{626});
        addCountryRange("KW", new int[]{627});
        addCountryRange("SA", new int[]{628});
        addCountryRange("AE", new int[]{629});
        addCountryRange("FI", new int[]{640, 649});
        addCountryRange("CN", new int[]{690, 695});
        addCountryRange("NO", new int[]{700, 709});
        addCountryRange("IL", new int[]{729});
        addCountryRange("SE", new int[]{730, 739});
        addCountryRange("GT", new int[]{740});
        addCountryRange("SV", new int[]{741});
        addCountryRange("HN", new int[]{742});
        addCountryRange("NI", new int[]{743});
        addCountryRange("CR", new int[]{744});
        addCountryRange("PA", new int[]{745});
        addCountryRange("DO", new int[]{746});
        addCountryRange("MX", new int[]{750});
        addCountryRange("CA", new int[]{754, 755});
        addCountryRange("VE", new int[]{759});
        addCountryRange("CH", new int[]{760, 769});
        addCountryRange("CO", new int[]{770});
        addCountryRange("UY", new int[]{773});
        addCountryRange("PE", new int[]{775});
        addCountryRange("BO", new int[]{777});
        addCountryRange("AR", new int[]{779});
        addCountryRange("CL", new int[]{780});
        addCountryRange("PY", new int[]{784});
        addCountryRange("PE", new int[]{785});
        addCountryRange("EC", new int[]{786});
        addCountryRange("BR", new int[]{789, 790});
        addCountryRange("IT", new int[]{800, 839});
        addCountryRange("ES", new int[]{840, 849});
        addCountryRange("CU", new int[]{850});
        addCountryRange("SK", new int[]{858});
        addCountryRange("CZ", new int[]{859});
        addCountryRange("YU", new int[]{860});
        addCountryRange("MN", new int[]{865});
        addCountryRange("KP", new int[]{867});
        addCountryRange("TR", new int[]{868, 869});
        addCountryRange("NL", new int[]{870, 879});
        addCountryRange("KR", new int[]{880});
        addCountryRange("TH", new int[]{885});
        addCountryRange("SG", new int[]{888});
        addCountryRange("IN", new int[]{890});
        addCountryRange("VN", new int[]{893});
        addCountryRange("PK", new int[]{896});
        addCountryRange("ID", new int[]{899});
        addCountryRange("AT", new int[]{900, 919});
        addCountryRange("AU", new int[]{930, 939});
        addCountryRange("AZ", new int[]{940, 949});
        addCountryRange("MY", new int[]{955});
        addCountryRange("MO", new int[]{958});
    }

    /**
     * The two lists must grow together, because index k of primary belongs to label k of
     * secondary.
     */
    public final void addCountryRange(String str, int[] iArr) {
        ((List) this.primary).add(iArr);
        ((List) this.secondary).add(str);
    }

    /**
     * i is 1-based: patchTypes[i - 1] picks the patch kind, so i = 0 throws
     * ArrayIndexOutOfBoundsException. The file is patched in place and the same File is returned.
     * The catch lets checked IOExceptions leave without being declared.
     */
    public static File patchFirmwareFile(File file, int i, int i2, byte b) {
        try {
            switch (FirmwareMappings.patchTypes[i - 1]) {
                case 1: {
                    ConnectionLog.info(new Object[0]);
                    RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
                    try {
                        byte[] bArr = new byte[]{b};
                        // Kind 1 writes the same byte b at offsets 61 and 516.
                        randomAccessFile.seek(61);
                        randomAccessFile.write(bArr);
                        randomAccessFile.seek(516);
                        randomAccessFile.write(bArr);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CoroutineLauncher.closeFinally(randomAccessFile, th);
                        }
                    }
                    CoroutineLauncher.closeFinally(randomAccessFile, null);
                    break;
                }
                case 2: {
                    ConnectionLog.info(new Object[0]);
                    if (!kotlin.text.StringsKt.endsWith(file.getName(), ".zip", false)) {
                        throw DfuExceptionCreateHelper.createDfuExceptionCode2(5, null, 6);
                    }
                    // Kind 2 unpacks the archive into a sibling directory named after the file
                    // plus "TempDir". The first entry named firmware.dat gets one byte at offset
                    // 12, and the entries are then handed to d0_2.z0 together with the original
                    // file.
                    File file2 = new File(file.getParent(), file.getName() + "TempDir");
                    try {
                        ArrayList entries = d0_2.w0(file, file2);
                        Iterator it = entries.iterator();
                        File file3;
                        while (true) {
                            if (!it.hasNext()) {
                                file3 = null;
                                break;
                            }
                            file3 = (File) it.next();
                            if (Intrinsics.areEqual(file3.getName(), "firmware.dat")) {
                                break;
                            }
                        }
                        if (file3 == null) {
                            throw DfuExceptionCreateHelper.createDfuExceptionCode2(5, null, 6);
                        }
                        RandomAccessFile randomAccessFile2 = new RandomAccessFile(file3, "rw");
                        try {
                            byte[] bArr2 = new byte[1];
                            int chipCode;
                            // The byte written depends on b only when i2 is 3. Each listed value
                            // maps to its own code, for example -95 gives 17 and -85 gives 24.
                            // Every other case writes 0.
                            if (i2 == 3) {
                                if (b == -95) {
                                    chipCode = 17;
                                } else if (b == -91) {
                                    chipCode = 18;
                                } else if (b == -90) {
                                    chipCode = 19;
                                } else if (b == -89) {
                                    chipCode = 20;
                                } else if (b == -88) {
                                    chipCode = 21;
                                } else if (b == -87) {
                                    chipCode = 22;
                                } else if (b == -86) {
                                    chipCode = 23;
                                } else if (b == -85) {
                                    chipCode = 24;
                                } else {
                                    chipCode = 0;
                                }
                            } else {
                                chipCode = 0;
                            }
                            bArr2[0] = (byte) chipCode;
                            randomAccessFile2.seek(12);
                            randomAccessFile2.write(bArr2);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CoroutineLauncher.closeFinally(randomAccessFile2, th);
                            }
                        }
                        CoroutineLauncher.closeFinally(randomAccessFile2, null);
                        d0_2.z0(entries, file);
                    } finally {
                        // The temporary directory is removed even when patching fails. A deletion
                        // error is not propagated, so it cannot replace the original exception.
                        try {
                            deleteRecursively(file2);
                        } catch (Exception unused) {
                            ConnectionLog.uprootAll();
                        }
                    }
                    break;
                }
                case 3: {
                    ConnectionLog.info(new Object[0]);
                    // b & 255 turns the signed byte into 0..255, so -95 becomes 161 before the
                    // offset is computed. Only the low 8 bits of the result are written, at offset
                    // 35.
                    int offset = computeOffset(i2, b & 255);
                    RandomAccessFile randomAccessFile3 = new RandomAccessFile(file, "rw");
                    try {
                        byte[] bArr3 = new byte[]{(byte) offset};
                        randomAccessFile3.seek(35);
                        randomAccessFile3.write(bArr3);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CoroutineLauncher.closeFinally(randomAccessFile3, th);
                        }
                    }
                    CoroutineLauncher.closeFinally(randomAccessFile3, null);
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return file;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * i is 1-based into chipTypes. A zero i2 always gives 0, as do kinds 1 to 3. Kind 4 gives 0
     * for 161 and 165 - i2 otherwise. Kind 5 gives 208 - i2, for example 208 - 192 = 16, and kind
     * 6 gives 192 - i2. The result is negative when i2 exceeds the base; type 6 with 200 gives -8.
     */
    public static int computeOffset(int i, int i2) {
        int offset = 0;
        if (i2 == 0) {
            return 0;
        }
        switch (FirmwareMappings.chipTypes[i - 1]) {
            case 1:
            case 2:
            case 3:
                break;
            case 4:
                if (i2 == 161) {
                    break;
                }
                offset = 165 - i2;
                break;
            case 5:
                offset = 208 - i2;
                break;
            case 6:
                offset = 192 - i2;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return offset;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
