/*
 * MultiBuilder is one class that plays many unrelated roles, and the int kind chosen at
 * construction decides which one. Its three untyped slots hold whatever that role needs, and most
 * methods cast the slots without checking kind, so a method only works on an instance built with
 * the matching slot layout; otherwise it throws ClassCastException. The roles include validating
 * and building cryptographic keys and their parameters, decoding images and detecting their type
 * from a buffer, rewindable stream or file descriptor, and building a brace-delimited name/value
 * string. Others chain crash-report tasks, collect field values for reflective assignment, and run
 * a queue of pending tasks whose active entry is passed to a dispatcher.
 */
package app.util;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.data.m_2;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.obvelio.fundo.DeviceDeleteTransaction;
import com.google.android.gms.internal.auth.n_2;
import com.google.android.play.core.appupdate.i_2;

import io.reactivex.internal.util.o_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import app.dispatch.StringBuilderHelper;

import aead.EaxKey;
import aead.EaxParameters;
import aead.EaxVariant;
import aead.GcmKey;
import aead.GcmParameters;
import aead.GcmSivParameters;
import aead.GcmVariant;
import aead.HexFormatter;
import aead.SettingsCheckListener;

import background.BackgroundExecutor;

import bitmap.BitmapWrapper;
import bitmap.DfuStatus;

import buffers.BufferInputStream;
import buffers.BufferUtil;
import buffers.DeviceConnection;

import bytes.ByteSequence;

import callbacks.Callback;

import crash.CrashController;
import crash.CrashTasks;
import crash.ResourceUtils;

import crashmodel.NativeBuildId;

import crashsend.ReportSender;

import crashsettings.AppSettings;

import engine.ResourceHolder;

import inject.InstanceProvider;

import load.DecodeOptions;
import load.RewinderTypeReader;

import mac.CmacKey;
import mac.CmacParameters;
import mac.CmacVariant;
import mac.HmacKey;
import mac.HmacParameters;
import mac.HmacVariant;

import messaging.MessagingUtils;

import monitoring.KeysetAnnotations;
import monitoring.KeysetEntry;
import monitoring.KeysetInfo;

import pool.BitmapCache;
import pool.JsonLog;

import procedure.Procedure;

import reflect.FieldValueMap;
import reflect.FieldValues;
import reflect.ReflectionUtils;

import scheduling.DelayConfig;

import session.RequestContext;

import streams.ByteSource;
import streams.InitUserInfoCoroutine;

import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskHandle;

import timing.Abortable;

import transcode.Transcoder;

import validation.Checks;

/**
 * Multi-purpose holder of three values; {@code kind} selects the role an instance plays.
 */
public class MultiBuilder implements Transcoder, InstanceProvider, TaskContinuation, InitUserInfoCoroutine {
    /**
     * decodeBitmap, getImageType, clone, toString and serializeParameters branch on this value;
     * every other method ignores it and relies only on what the slots hold.
     */
    public int kind;

    /**
     * Each kind gives these slots a different meaning; the comments on each constructor and method
     * give the layout it expects.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Fills the slots with defaults for the kinds listed; any kind not listed takes the default
     * branch and becomes a task queue for finishTask.
     */
    public MultiBuilder(int kind) {
        this.kind = kind;
        // Every slot starts null, so kinds 7, 17 and 29 end up with all three slots empty.
        this.first = this.second = this.third = null;
        switch (kind) {
            case 7:
            case 17:
            case 29:
                break;
            case 13:
                // Kind 13 starts with two blank events and an empty list, the same layout the
                // event constructor and clone() use.
                this.first = new com.google.android.gms.internal.measurement.c("", 0L, null);
                this.second = new com.google.android.gms.internal.measurement.c("", 0L, null);
                this.third = new ArrayList<com.google.android.gms.internal.measurement.c>();
                break;
            case 18:
                this.first = new com.google.common.collect.j_2();
                break;
            case 23:
                // Defaulting the variant lets buildCmacParameters succeed once only the key size
                // and tag size have been set.
                this.third = CmacVariant.NO_PREFIX;
                break;
            case 25:
                // buildKeyset treats a non-null entry list as "not yet built", so this list must
                // exist before the first build.
                this.first = new ArrayList<KeysetEntry>();
                this.second = KeysetAnnotations.EMPTY;
                this.third = null;
                break;
            default:
                // The dispatcher receives each newly active task from finishTask; second is the
                // waiting queue, and third, left null here, holds the currently active task.
                this.first = new com.ralmetro.ble.libcomx.event.b(this, 0x3CA);
                this.second = new ArrayList<>();
                break;
        }
    }

    /**
     * Kind 16 gathers values for copyMaps: the first map's entries are copied into target as map
     * entries, and the second map (filled by addFieldValue) is written to target's fields by
     * reflection.
     */
    public MultiBuilder(Object target) {
        this.kind = 16;
        this.first = new FieldValueMap();
        this.second = new FieldValueMap();
        this.third = target;
    }

    /**
     * Records the development platform in first and its version in second, both null when neither
     * marker is found. A non-zero id for the version string resource means that resource exists;
     * otherwise the presence of a specific bundled asset file is tested.
     */
    public MultiBuilder(n_2 context) {
        this.kind = 26;
        this.third = context;
        int resourceId = ResourceUtils.getResourceId((Context) context.b_3, "com.google.firebase.crashlytics.unity_version", "string");
        if (resourceId == 0) {
            InputStream stream = null;
            boolean hasFlutterAssets = false;
            if (((Context) context.b_3).getAssets() != null) {
                // The asset is opened only to prove it exists and is closed at once; an
                // IOException leaves the flag false, so a missing file means "not detected" rather
                // than an error.
                try {
                    stream = ((Context) context.b_3).getAssets().open("flutter_assets/NOTICES.Z");
                    if (stream != null) {
                        stream.close();
                    }
                    hasFlutterAssets = true;
                } catch (IOException ignored) {
                }
            }
            if (hasFlutterAssets) {
                this.first = "Flutter";
                this.second = null;
                // Level 2 is Log.VERBOSE, so this message is written only when verbose logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
                }
            } else {
                this.first = null;
                this.second = null;
            }
        } else {
            this.first = "Unity";
            // The version is read from the string resource whose id was found above.
            this.second = ((Context) context.b_3).getResources().getString(resourceId);
            StringBuilder builder = new StringBuilder("Unity Editor version is: ");
            builder.append((String) this.second);
            String message = builder.toString();
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
        }
    }

    /**
     * The int argument is ignored; kind is already 26 after the delegated constructor.
     */
    public MultiBuilder(n_2 context, int ignored) {
        this(context);
        this.kind = 26;
    }

    /**
     * Kind 13 keeps the given event in first, a clone of it in second and an empty list for more
     * events in third.
     */
    public MultiBuilder(com.google.android.gms.internal.measurement.c event) {
        this.kind = 13;
        this.first = event;
        this.second = (com.google.android.gms.internal.measurement.c) event.clone();
        this.third = new ArrayList();
    }

    /**
     * The argument only selects the kind; all slots stay null. Kind 21 sends serializeParameters
     * to its GCM-SIV branch.
     */
    public MultiBuilder(LogUtil source) {
        this(21, 0);
        this.kind = 21;
    }

    /**
     * Kind 20 sends serializeParameters to its GCM branch; the argument is not used.
     */
    public MultiBuilder(ByteReader source) {
        this(20, 0);
        this.kind = 20;
    }

    /**
     * Kind 19 sends serializeParameters to its EAX branch; the argument is not used.
     */
    public MultiBuilder(Packet source) {
        this(19, 0);
        this.kind = 19;
    }

    /**
     * Kind 22 sends serializeParameters to its CMAC branch; the argument is not used.
     */
    public MultiBuilder(CmacKeySource source) {
        this(22, 0);
        this.kind = 22;
    }

    /**
     * Kind 24 matches none of kinds 19 to 22, so serializeParameters falls through to its HMAC
     * branch.
     */
    public MultiBuilder(AgpsManager source) {
        this(24, 0);
        this.kind = 24;
    }

    /**
     * Unlike the single-int constructor, this one runs no per-kind defaults, so every slot stays
     * null whatever the kind.
     */
    public MultiBuilder(int kind, int ignored) {
        this.kind = kind;
        this.first = null;
        this.second = null;
        this.third = null;
    }

    /**
     * Kind 5 holds the connection, the characteristic and the value array that getValue() returned
     * at construction; later changes to the characteristic's value are not reflected in third.
     */
    public MultiBuilder(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        this.kind = 5;
        this.first = bluetoothGatt;
        this.second = bluetoothGattCharacteristic;
        this.third = bluetoothGattCharacteristic.getValue();
    }

    /**
     * The single callback goes into third, with first and second left null.
     */
    public MultiBuilder(Callback callback) {
        this(null, null, callback);
        this.kind = 0;
    }

    /**
     * Passes 0 as the kind to the general constructor, so the reassignment below changes nothing.
     */
    public MultiBuilder(Callback firstCallback, Callback secondCallback, Callback thirdCallback) {
        this(firstCallback, secondCallback, 0, thirdCallback);
        this.kind = 0;
    }

    /**
     * Runs the kind-23 defaults, so the CMAC variant starts as NO_PREFIX.
     */
    public MultiBuilder(ChartSelectListener source) {
        this(23);
        this.kind = 23;
    }

    /**
     * Kind 11 is a chain node for the kind-12 string builder: first holds a name, second a value
     * and third the next node, all starting null.
     */
    public MultiBuilder(BluetoothDfuAdapter source) {
        this.kind = 11;
    }

    /**
     * General constructor that stores each argument directly in the slot of the same name.
     */
    public MultiBuilder(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same as the general constructor, but the argument order differs, so callers must match
     * third, first, second, kind.
     */
    public MultiBuilder(Object third, Object first, Serializable second, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 12 starts with an empty head node: second stays fixed on the head so toString can walk
     * from it, and third tracks the tail that append() extends.
     */
    public MultiBuilder(String str) {
        this.kind = 12;
        MultiBuilder head = new MultiBuilder((BluetoothDfuAdapter) null);
        this.third = head;
        this.second = head;
        this.first = str;
    }

    /**
     * Kind 8 only stores its three arguments; no method here reads this layout.
     */
    public MultiBuilder(String str, RequestContext requestContext, DeviceDeleteTransaction transaction) {
        this.kind = 8;
        this.third = str;
        this.first = requestContext;
        this.second = transaction;
    }

    /**
     * Kind 2 is a stream image source: first wraps the connection and pool in a rewinder, second
     * holds the pool and third the list read by getImageType. Both null checks run before any slot
     * is stored.
     */
    public MultiBuilder(JsonLog pool, DeviceConnection connection, List list) {
        this.kind = 2;
        Checks.checkNotNull(pool);
        this.second = pool;
        Checks.checkNotNull(list);
        this.third = (List) list;
        this.first = new m_2(connection, pool);
    }

    /**
     * Kind 3 uses a different order from kind 2 (pool first, list second, rewinder third), and the
     * default branches of decodeBitmap and getImageType depend on exactly this order.
     */
    public MultiBuilder(ParcelFileDescriptor parcelFileDescriptor, List list, JsonLog pool) {
        this.kind = 3;
        Checks.checkNotNull(pool);
        this.first = pool;
        Checks.checkNotNull(list);
        this.second = (List) list;
        this.third = new m_2(parcelFileDescriptor);
    }

    public MultiBuilder(o_2 source) {
        this(17);
        this.kind = 17;
    }

    @Override
    public final Object get() {
        // Both providers are asked for their instance, in order, before the context is checked.
        Object info = ((InstanceProvider) this.first).get();
        com.google.android.play.core.appupdate.d appUpdateService = (com.google.android.play.core.appupdate.d) ((InstanceProvider) this.second).get();
        Context context = ((com.google.android.play.core.appupdate.g_2) this.third).a.a;
        // A null context raises the injection framework's standard NullPointerException instead of
        // returning null.
        if (context != null) {
            return new com.google.android.play.core.appupdate.f_2((i_2) info, context);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Chooses the transcoder by drawable type: a bitmap drawable has its bitmap wrapped with the
     * cache in first and handed to the transcoder in second; a GIF drawable goes unchanged to the
     * transcoder in third; any other drawable yields null.
     */
    @Override
    public final ResourceHolder transcode(ResourceHolder resource, DecodeOptions options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((Transcoder) this.second).transcode(BitmapWrapper.obtain((BitmapCache) this.first, ((BitmapDrawable) drawable).getBitmap()), options);
        }
        if (drawable instanceof GifDrawable) {
            return ((Transcoder) this.third).transcode(resource, options);
        }
        return null;
    }

    /**
     * Adds a name/value node at the end of a kind-12 chain. The old tail must be linked to the new
     * node before third moves to it; reversing the two steps would cut the node off from the chain
     * that toString walks.
     */
    public final void append(Object value, String name) {
        MultiBuilder holder = new MultiBuilder((BluetoothDfuAdapter) null);
        ((MultiBuilder) this.third).third = holder;
        this.third = holder;
        holder.second = value;
        holder.first = name;
    }

    /**
     * Kind 1 decodes a byte buffer (first), kind 2 a rewindable stream, and every other kind the
     * file descriptor its rewinder in third provides.
     */
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        switch (this.kind) {
            case 1: {
                ByteBuffer buffer = BufferUtil.prepare((ByteBuffer) this.first);
                return BitmapFactory.decodeStream(new BufferInputStream(buffer), null, options);
            }
            case 2: {
                DfuStatus stream = (DfuStatus) ((m_2) this.first).b;
                // Rewinds to the stream's mark, because an earlier getImageType call may already
                // have consumed header bytes.
                stream.reset();
                return BitmapFactory.decodeStream(stream, null, options);
            }
            default:
                return BitmapFactory.decodeFileDescriptor(((m_2) this.third).b().getFileDescriptor(), null, options);
        }
    }

    /**
     * Detects the image type with the same kind-to-layout mapping as decodeBitmap; for kind 1, the
     * list in second holds the parsers that are consulted.
     */
    public final ImageHeaderParser$ImageType getImageType() throws IOException {
        switch (this.kind) {
            case 1: {
                List list = (List) this.second;
                ByteBuffer buffer = BufferUtil.prepare((ByteBuffer) this.first);
                // If the prepared buffer is null, UNKNOWN is returned without consulting any
                // parser.
                return buffer == null ? ImageHeaderParser$ImageType.UNKNOWN : BackgroundExecutor.readImageType(list, new MessagingUtils(buffer, 2));
            }
            case 2: {
                List list = (List) this.third;
                DfuStatus stream = (DfuStatus) ((m_2) this.first).b;
                // The stream is rewound here too, so type detection and decoding can run in either
                // order on the same stream.
                stream.reset();
                return BackgroundExecutor.readStreamImageType((JsonLog) this.second, stream, list);
            }
            default: {
                List list = (List) this.second;
                m_2 rewinder = (m_2) this.third;
                JsonLog pool = (JsonLog) this.first;
                return BackgroundExecutor.readImageType(list, new RewinderTypeReader(rewinder, pool));
            }
        }
    }

    /**
     * Reads count bytes into the array in first at the offset held in the one-element int array in
     * second, then advances that offset; for example, offset 0 and count 4 fill bytes 0 to 3 and
     * leave the offset at 4 for the next call. The source is closed in every case, and if the read
     * throws, the offset is not advanced.
     */
    @Override
    public final void readInto(int count, ByteSource source) throws IOException {
        try {
            source.read((byte[]) this.first, ((int[]) this.second)[0], count);
            int[] offset = (int[]) this.second;
            offset[0] = offset[0] + count;
        } finally {
            source.close();
        }
    }

    /**
     * Continuation on the settings result; the slot layout is first an executor, second a version
     * string and third the crash controller.
     */
    @Override
    public final PendingTask then(Object value) {
        AppSettings settings = (AppSettings) value;
        PendingTask task;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            // Without settings no reports can be sent, so the chain continues with a task already
            // completed with null instead of failing.
            task = BackgroundExecutor.completedTask(null);
        } else {
            TaskHandle[] tasks = new TaskHandle[2];
            // Two tasks run side by side: one submitted for the controller's core, and one sending
            // stored reports on the executor in first, which gets the version string only when the
            // controller's includeVersion flag is set.
            tasks[0] = CrashTasks.submit(((CrashController) this.third).core);
            CrashController controller = (CrashController) this.third;
            ReportSender sender = controller.core.reportSender;
            Executor executor = (Executor) this.first;
            tasks[1] = sender.sendReports(controller.includeVersion ? (String) this.second : null, executor);
            // The returned task combines both tasks into one.
            task = BackgroundExecutor.allOf((List) Arrays.asList(tasks));
        }
        return task;
    }

    /**
     * Groups values by field in the map in second. The first call for a field fixes its element
     * class, and a later call with a different class fails the argument check. Duplicate values
     * are kept in order.
     */
    public final void addFieldValue(Field field, Class cls, Serializable serializable) {
        FieldValues fieldSizeData = (FieldValues) ((Map) this.second).get(field);
        if (fieldSizeData == null) {
            fieldSizeData = new FieldValues(cls);
            ((Map) this.second).put(field, fieldSizeData);
        }
        Checks.checkArgument(cls == fieldSizeData.type);
        fieldSizeData.items.add(serializable);
    }

    /**
     * Checks, in order, that parameters (first) and key material (second) are both set, that the
     * material's size equals the parameter's key size, and that an ID requirement (third) is
     * present exactly when the variant is not NO_PREFIX. Only then is the output prefix computed,
     * which needs kind 22 so serializeParameters takes the CMAC branch.
     */
    public final CmacKey buildCmacKey() throws GeneralSecurityException {
        if (this.first != null && this.second != null) {
            if (((CmacParameters) this.first).keySizeBytes != ((android.support.v4.media.session.f_2) this.second).l()) {
                throw new GeneralSecurityException("Key size mismatch");
            }
            if ((((CmacParameters) this.first).variant == CmacVariant.NO_PREFIX ? 0 : 1) != 0 && (Integer) this.third == null) {
                throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            }
            if ((((CmacParameters) this.first).variant == CmacVariant.NO_PREFIX ? 0 : 1) == 0 && (Integer) this.third != null) {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            }
            ByteSequence prefix = serializeParameters();
            return new CmacKey((CmacParameters) this.first, prefix);
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    /**
     * Same checks as buildCmacKey, applied to HMAC parameters; serializeParameters reaches its
     * HMAC branch for any kind other than 19 to 22, such as kind 24.
     */
    public final HmacKey buildHmacKey() throws GeneralSecurityException {
        if (this.first != null && this.second != null) {
            if (((HmacParameters) this.first).keySizeBytes != ((android.support.v4.media.session.f_2) this.second).l()) {
                throw new GeneralSecurityException("Key size mismatch");
            }
            if ((((HmacParameters) this.first).variant == HmacVariant.NO_PREFIX ? 0 : 1) != 0 && (Integer) this.third == null) {
                throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            }
            if ((((HmacParameters) this.first).variant == HmacVariant.NO_PREFIX ? 0 : 1) == 0 && (Integer) this.third != null) {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            }
            ByteSequence prefix = serializeParameters();
            return new HmacKey((HmacParameters) this.first, prefix);
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    /**
     * Reports only the first missing setting, checking key size, then tag size, then variant;
     * instances built with kind 23 already have the variant set.
     */
    public final CmacParameters buildCmacParameters() throws GeneralSecurityException {
        if (((Integer) this.first) == null) {
            throw new GeneralSecurityException("key size not set");
        }
        if (((Integer) this.second) == null) {
            throw new GeneralSecurityException("tag size not set");
        }
        if (((CmacVariant) this.third) != null) {
            return new CmacParameters((Integer) this.first, (Integer) this.second, (CmacVariant) this.third);
        }
        throw new GeneralSecurityException("variant not set");
    }

    /**
     * Same size and ID-requirement checks as the other key builders; serializeParameters still
     * runs, so on a kind-19 instance an unrecognized variant raises IllegalStateException before
     * any key is returned.
     */
    public final EaxKey buildEaxKey() throws GeneralSecurityException {
        if (this.first != null && this.second != null) {
            if (((EaxParameters) this.first).keySizeBytes != ((android.support.v4.media.session.f_2) this.second).l()) {
                throw new GeneralSecurityException("Key size mismatch");
            }
            EaxParameters parameters = (EaxParameters) this.first;
            EaxVariant noPrefix = EaxVariant.NO_PREFIX;
            if ((parameters.variant == noPrefix ? 0 : 1) != 0 && (Integer) this.third == null) {
                throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            }
            if ((((EaxParameters) this.first).variant == noPrefix ? 0 : 1) == 0 && (Integer) this.third != null) {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            }
            serializeParameters();
            return new EaxKey();
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    /**
     * Mirrors buildEaxKey for GCM parameters, expecting kind 20 so serializeParameters casts first
     * correctly.
     */
    public final GcmKey buildGcmKey() throws GeneralSecurityException {
        if (this.first != null && this.second != null) {
            if (((GcmParameters) this.first).keySizeBytes != ((android.support.v4.media.session.f_2) this.second).l()) {
                throw new GeneralSecurityException("Key size mismatch");
            }
            GcmParameters parameters = (GcmParameters) this.first;
            GcmVariant noPrefix = GcmVariant.NO_PREFIX;
            if ((parameters.variant == noPrefix ? 0 : 1) != 0 && (Integer) this.third == null) {
                throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            }
            if ((((GcmParameters) this.first).variant == noPrefix ? 0 : 1) == 0 && (Integer) this.third != null) {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            }
            serializeParameters();
            return new GcmKey();
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    /**
     * Mirrors buildEaxKey for GCM-SIV parameters, expecting kind 21.
     */
    public final SettingsCheckListener buildGcmSivKey() throws GeneralSecurityException {
        if (this.first != null && this.second != null) {
            if (((GcmSivParameters) this.first).keySizeBytes != ((android.support.v4.media.session.f_2) this.second).l()) {
                throw new GeneralSecurityException("Key size mismatch");
            }
            GcmSivParameters parameters = (GcmSivParameters) this.first;
            HexFormatter noPrefix = HexFormatter.NO_PREFIX;
            if ((parameters.variant == noPrefix ? 0 : 1) != 0 && (Integer) this.third == null) {
                throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            }
            if ((((GcmSivParameters) this.first).variant == noPrefix ? 0 : 1) == 0 && (Integer) this.third != null) {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            }
            serializeParameters();
            return new SettingsCheckListener();
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    /**
     * Collects the name of every missing property before failing, so one exception lists them all:
     * with delta and flags unset, the message is "Missing required properties: delta flags".
     */
    public final DelayConfig buildDelayConfig() {
        String missing = (Long) this.first == null ? " delta" : "";
        if ((Long) this.second == null) {
            missing = missing.concat(" maxAllowedDelay");
        }
        if ((Set) this.third == null) {
            missing = StringBuilderHelper.concat(missing, " flags");
        }
        if (missing.isEmpty()) {
            return new DelayConfig((Long) this.first, (Long) this.second, (Set) this.third);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Same pattern as buildDelayConfig for arch, libraryName and buildId; with only buildId
     * missing, the message ends in " buildId".
     */
    public final NativeBuildId buildNativeLibrary() {
        String missing = (String) this.first == null ? " arch" : "";
        if ((String) this.second == null) {
            missing = missing.concat(" libraryName");
        }
        if ((String) this.third == null) {
            missing = StringBuilderHelper.concat(missing, " buildId");
        }
        if (missing.isEmpty()) {
            return new NativeBuildId((String) this.first, (String) this.second, (String) this.third);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Retires a task from the queue. A null task does nothing. If the task is the active one in
     * third, the head of the waiting list in second becomes active, or the queue is noted as
     * empty; any other task is simply dropped from the waiting list, which does nothing if it is
     * absent.
     */
    public final void finishTask(Object task) {
        synchronized (this) {
            Object next = null;
            boolean queueEmpty = false;
            if (task != null) {
                synchronized (this) {
                    if (this.third == task) {
                        this.third = null;
                        if (!((ArrayList) this.second).isEmpty()) {
                            // Removing index 0 keeps the queue in first-in, first-out order.
                            next = ((ArrayList) this.second).remove(0);
                            this.third = next;
                        } else {
                            queueEmpty = true;
                        }
                    } else {
                        ((ArrayList) this.second).remove(task);
                    }
                }
                // All notifications below run while the outer lock on this instance is still held.
                if (next != null) {
                    if (next instanceof Abortable) {
                        Procedure procedure = (com.ralmetro.ble.libble.v2.impl.procedure.a_2) (Abortable) next;
                        procedure.cancel();
                        // The promoted task is cancelled and then given a follow-up runnable on
                        // its own executor; this applies only to Abortable tasks.
                        procedure.getExecutor().execute(new androidx.camera.core.impl.c(procedure, 10));
                    } else if (next instanceof com.ralmetro.ble.libcomx.event.c) {
                        ((com.ralmetro.ble.libcomx.event.c) next).a(0x163, this, null);
                    }
                    ((com.ralmetro.ble.libcomx.event.b) this.first).c(next);
                }
                // Passing null tells the dispatcher that no task is active any more.
                if (queueEmpty) {
                    ((com.ralmetro.ble.libcomx.event.b) this.first).c(null);
                }
            }
        }
    }

    /**
     * Kind 13 is deep-copied: the new instance gets a clone of first, and its second is cloned
     * from that copy rather than from this.second. Other kinds use Object.clone.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        if (this.kind == 13) {
            MultiBuilder copy = new MultiBuilder((com.google.android.gms.internal.measurement.c) ((com.google.android.gms.internal.measurement.c) this.first).clone());
            // Each queued event is cloned separately, so changes to the copy's events do not reach
            // the original list.
            for (com.google.android.gms.internal.measurement.c event : (List<com.google.android.gms.internal.measurement.c>) this.third) {
                ((List) copy.third).add((com.google.android.gms.internal.measurement.c) event.clone());
            }
            return copy;
        }
        return super.clone();
    }

    /**
     * Accepts tag sizes 10 to 16 inclusive; for example, 9 or 17 throws with the rejected value in
     * the message.
     */
    public final void setTagSize(int tagSize) throws GeneralSecurityException {
        if (tagSize < 10 || 16 < tagSize) {
            throw new GeneralSecurityException(StringBuilderHelper.concatInt("Invalid tag size for AesCmacParameters: ", tagSize));
        }
        this.second = Integer.valueOf(tagSize);
    }

    /**
     * For kind 12, builds the prefix in first followed by the chain's entries in braces, for
     * example "Point{x=1, y=2}"; nodes with a null name show only their value. Other kinds use
     * Object.toString.
     */
    @Override
    public final String toString() {
        if (this.kind == 12) {
            StringBuilder builder = new StringBuilder(32);
            builder.append((String) this.first);
            builder.append('{');
            String separator = "";
            // Walk the chain of name/value holders added through append().
            for (MultiBuilder holder = (MultiBuilder) ((MultiBuilder) this.second).third; holder != null; holder = (MultiBuilder) holder.third) {
                Object value = holder.second;
                builder.append(separator);
                String name = (String) holder.first;
                if (name != null) {
                    builder.append(name);
                    builder.append('=');
                }
                if (value != null && value.getClass().isArray()) {
                    // Wrapping the array in a one-element Object array lets deepToString format
                    // any array type, including primitive ones, and the outer brackets are then
                    // dropped: an int array {1, 2} becomes "[[1, 2]]" and is appended as "[1, 2]".
                    String text = Arrays.deepToString(new Object[]{value});
                    builder.append(text, 1, text.length() - 1);
                } else {
                    builder.append(value);
                }
                separator = ", ";
            }
            builder.append('}');
            return builder.toString();
        }
        return super.toString();
    }

    // Output prefix of the key: empty, or a marker byte followed by the ID requirement.
    public final ByteSequence serializeParameters() {
        // The kind picks how first is cast: 19 EAX, 20 GCM, 21 GCM-SIV, 22 CMAC, and any other
        // kind HMAC. NO_PREFIX gives an empty prefix; the other variants give five bytes, a marker
        // of 0 or 1 followed by the ID requirement in third, written big-endian.
        int kind = this.kind;
        if (kind == 19) {
            EaxVariant variant = ((EaxParameters) this.first).variant;
            if (variant == EaxVariant.NO_PREFIX) {
                return ByteSequence.copyOf(new byte[0]);
            }
            if (variant == EaxVariant.ZERO_PREFIX) {
                // For example, an ID requirement of 258 gives bytes 00 00 00 01 02.
                return ByteSequence.copyOf(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.third).intValue()).array());
            }
            if (variant == EaxVariant.ONE_PREFIX) {
                // For example, an ID requirement of 7 gives bytes 01 00 00 00 07.
                return ByteSequence.copyOf(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.third).intValue()).array());
            }
            throw new IllegalStateException("Unknown AesEaxParameters.Variant: " + ((EaxParameters) this.first).variant);
        }
        if (kind == 20) {
            GcmVariant variant = ((GcmParameters) this.first).variant;
            if (variant == GcmVariant.NO_PREFIX) {
                return ByteSequence.copyOf(new byte[0]);
            }
            if (variant == GcmVariant.ZERO_PREFIX) {
                return ByteSequence.copyOf(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.third).intValue()).array());
            }
            if (variant == GcmVariant.ONE_PREFIX) {
                return ByteSequence.copyOf(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.third).intValue()).array());
            }
            throw new IllegalStateException("Unknown AesGcmParameters.Variant: " + ((GcmParameters) this.first).variant);
        }
        if (kind == 21) {
            HexFormatter variant = ((GcmSivParameters) this.first).variant;
            if (variant == HexFormatter.NO_PREFIX) {
                return ByteSequence.copyOf(new byte[0]);
            }
            if (variant == HexFormatter.ZERO_PREFIX) {
                return ByteSequence.copyOf(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.third).intValue()).array());
            }
            if (variant == HexFormatter.ONE_PREFIX) {
                return ByteSequence.copyOf(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.third).intValue()).array());
            }
            throw new IllegalStateException("Unknown AesGcmSivParameters.Variant: " + ((GcmSivParameters) this.first).variant);
        }
        if (kind == 22) {
            CmacVariant variant = ((CmacParameters) this.first).variant;
            if (variant == CmacVariant.NO_PREFIX) {
                return ByteSequence.copyOf(new byte[0]);
            }
            // For CMAC, two variants share the zero marker and so give identical prefixes.
            if (variant == CmacVariant.ALTERNATE_ZERO_PREFIX || variant == CmacVariant.ZERO_PREFIX) {
                return ByteSequence.copyOf(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.third).intValue()).array());
            }
            if (variant == CmacVariant.ONE_PREFIX) {
                return ByteSequence.copyOf(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.third).intValue()).array());
            }
            throw new IllegalStateException("Unknown AesCmacParametersParameters.Variant: " + ((CmacParameters) this.first).variant);
        }
        // Reached for every kind other than 19 to 22, so first must hold HMAC parameters there.
        HmacVariant variant = ((HmacParameters) this.first).variant;
        if (variant == HmacVariant.NO_PREFIX) {
            return ByteSequence.copyOf(new byte[0]);
        }
        // As with CMAC, both zero-marker variants serialize the same way.
        if (variant == HmacVariant.ALTERNATE_ZERO_PREFIX || variant == HmacVariant.ZERO_PREFIX) {
            return ByteSequence.copyOf(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.third).intValue()).array());
        }
        if (variant == HmacVariant.ONE_PREFIX) {
            return ByteSequence.copyOf(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.third).intValue()).array());
        }
        throw new IllegalStateException("Unknown HmacParameters.Variant: " + ((HmacParameters) this.first).variant);
    }

    /**
     * Writes the collected values out of a kind-16 instance. Entries of the first map go into
     * third as map entries, which requires third to be a Map; entries of the second map are
     * assigned to the fields of third by reflection. Each value is built by the helper from the
     * items and element class collected for it.
     */
    public final void copyMaps() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.first).entrySet()) {
            Object key = entry.getKey();
            FieldValues fieldSizeData = (FieldValues) entry.getValue();
            ((Map) this.third).put(key, com.bumptech.glide.d.w(fieldSizeData.items, fieldSizeData.type));
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.second).entrySet()) {
            Field field = (Field) entry.getKey();
            Object target = this.third;
            FieldValues fieldSizeData = (FieldValues) entry.getValue();
            ReflectionUtils.setField(field, target, com.bumptech.glide.d.w(fieldSizeData.items, fieldSizeData.type));
        }
    }

    public final void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
        // Sizes are in bytes, so only 16 and 32 are accepted, and the error message reports bits:
        // a size of 24 shows as 192.
        if (keySize == 16 || keySize == 32) {
            this.first = Integer.valueOf(keySize);
            return;
        }
        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", Integer.valueOf(keySize * 8)));
    }

    /**
     * A non-null entry list in first means the keyset has not been built yet. If a primary ID is
     * set in third, some entry must carry that key ID; with entries 5 and 9 and a primary ID of 7,
     * the build fails.
     */
    public final KeysetInfo buildKeyset() throws GeneralSecurityException {
        if (((ArrayList) this.first) != null) {
            Integer primaryId = (Integer) this.third;
            if (primaryId != null) {
                int primaryIdValue = primaryId.intValue();
                Iterator it = ((ArrayList) this.first).iterator();
                boolean found = false;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (((KeysetEntry) it.next()).keyId == primaryIdValue) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    throw new GeneralSecurityException("primary key ID is not present in entries");
                }
            }
            // The entries are wrapped in a read-only view, and clearing first afterwards makes any
            // second build call fail with the IllegalStateException below.
            KeysetInfo keyset = new KeysetInfo((KeysetAnnotations) this.second, Collections.unmodifiableList((ArrayList) this.first), (Integer) this.third);
            this.first = null;
            return keyset;
        }
        throw new IllegalStateException("cannot call build() twice");
    }
}
