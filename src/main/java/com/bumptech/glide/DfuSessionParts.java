package com.bumptech.glide;

/*
 * Members that the compiled app had merged into com.bumptech.glide.DfuSession and that no app code
 * reaches (the app's FirmwareTransmitter only builds DfuSession() and calls startDfu): Play-services location
 * listener registration, ZXing's QR BitMatrixParser (format/version reading, masking, mirroring),
 * Glide's RegistryFactory supplier, a lifecycle owner, Firebase Crashlytics' UserMetadata key map,
 * kotlin-reflect protobuf's ExtensionWriter, DiskLruCache's Editor, and the wearkit SDK's download
 * on-subscribe. The class also implemented Supplier, LifecycleOwner, RemoteCall and
 * ObservableOnSubscribe for these. Kept as they were; out of the build.
 */

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;

import androidx.collection.SimpleArrayMap;
import androidx.tracing.Trace;

import api.ListenerHolder;
import api.ListenerKey;
import api.RemoteCall;
import binder.BaseProxy;
import buffer.ByteReader;
import com.obvelio.fundo.dfu.DfuAppHandler;
import com.obvelio.fundo.dfu.DfuBaseService;
import com.ralmetro.ble.libble.v2.impl.BleRemoteCharacteristic;
import com.ralmetro.ble.libble.v2.impl.BleRemoteDevice;
import com.ralmetro.ble.libble.v2.impl.BleRemoteService;
import com.ralmetro.ble.libble.v2.impl.procedure.ConnectProcedure;
import com.ralmetro.ble.libble.v2.impl.procedure.DisconnectProcedure;
import com.ralmetro.ble.libble.v2.impl.procedure.DiscoverServicesProcedure;
import com.ralmetro.ble.libble.v2.impl.procedure.SetMtuProcedure;
import com.ralmetro.ble.libcomx.event.Event;
import com.google.android.gms.internal.location.CallbackTransport;
import com.google.android.gms.internal.location.LocationApi;
import com.google.android.gms.internal.location.LocationClient;
import com.google.android.gms.internal.location.LocationReceiver;
import com.google.android.gms.internal.location.LocationServiceProxy;
import com.google.android.gms.internal.location.LocationUpdateRequest;
import com.google.android.gms.internal.location.ParcelHelper;
import com.google.android.gms.internal.location.ResultListener;
import com.google.android.gms.internal.location.StatusCallback;
import com.google.android.gms.internal.measurement.EntrySet;
import com.google.android.gms.internal.measurement.LazyIterator;
import com.google.zxing.FormatException;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.pritezo.wearkit.base.download.FileDownloadException;
import db.BitMatrix;
import dfutask.BurnFileTask;
import dfutask.CheckOverlayTask;
import dfutask.GetBootInfoTask;
import dfutask.GetImageListTask;
import dfutask.TidyImageListTask;
import disklru.CacheEntry;
import disklru.DiskLruCache;
import dispatch.WatcherDispatcher;
import download.BaseDownloader;
import download.ProgressEvent;
import encoding.CodedOutput;
import executor.EventExecutor;
import files.FileUtils;
import host.Host;
import image.DfuImage;
import image.ImageInfo;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.internal.operators.observable.CreateEmitter;
import keys.KeysMap;
import lifecycle.LifecycleOwner;
import lifecycle.LifecycleRegistry;
import lifecycle.StateStore;
import listener.DfuFinishListener;
import listener.DfuProgressListener;
import logging.ConnectionLog;
import metadata.UserMetadata;
import module.AppModule;
import option.TidyOptions;
import protocol.ResponseHandler;
import qrcode.DataMask;
import qrcode.FormatInformation;
import qrcode.Version;
import sdk.DfuSdkController;
import supplier.Supplier;
import task.Task;
import task.TaskQueue;
import tasks.TaskCompletionSource;
import uuids.DfuUuids;
import watch.CharacteristicWatcher;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.reflect.jvm.internal.impl.protobuf.ExtendableMessage;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionDescriptor;
import kotlin.reflect.jvm.internal.impl.protobuf.FieldSet;
import kotlin.reflect.jvm.internal.impl.protobuf.FieldType;
import kotlin.reflect.jvm.internal.impl.protobuf.JavaType;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.SmallSortedMap;

import kotlinx.coroutines.LocationFeatures;

final class DfuSessionParts {
    public DfuSession(LocationApi api, ListenerHolder holder) {
        RealmUpdateManager manager = RealmUpdateManager.INSTANCE;
        this.source = api;
        this.initializing = true;
        this.cache = holder;
        this.state = manager;
    }

    public DfuSession(String url, BaseDownloader downloader, boolean force) {
        this.state = url;
        this.cache = null;
        this.source = downloader;
        this.initializing = force;
    }

    public DfuSession(BitMatrix bitMatrix) throws FormatException {
        int dimension = bitMatrix.height;
        // Valid sizes are 4*v+17 modules per side, so they are at least 21 and equal 1 mod 4. For
        // example 21, 25 and 29 pass, while 23 fails.
        if (dimension < 21 || (dimension & 3) != 1) {
            throw FormatException.getFormatInstance();
        }
        this.state = bitMatrix;
    }

    public DfuSession(Glide glide, ArrayList modules, AppModule appModule) {
        this.state = glide;
        this.cache = modules;
        this.source = appModule;
    }

    public DfuSession(Host host, StateStore store) {
        this.source = new LifecycleRegistry(this);
        this.cache = host;
        this.state = store;
    }

    /**
     * The key map holds up to 8192 entries when largeLimit is set and 1024 otherwise. The map
     * starts unmarked.
     */
    public DfuSession(UserMetadata metadata, boolean largeLimit) {
        this.source = metadata;
        this.cache = new AtomicReference<>(null);
        this.initializing = largeLimit;
        KeysMap keysMap = new KeysMap(largeLimit ? 8192 : 1024);
        this.state = new AtomicMarkableReference<>(keysMap, false);
    }

    public DfuSession(ExtendableMessage message) {
        this.source = message;
        // When the extensions have lazy fields, the entries are wrapped in a LazyIterator. The
        // first entry is pulled into cache right away, so cache always holds the next unwritten
        // entry, and null means the map is empty.
        FieldSet extensions = ExtendableMessage.extensionsOf(message);
        boolean hasLazyField = extensions.hasLazyField;
        SmallSortedMap fields = extensions.fields;
        Iterator iterator;
        if (hasLazyField) {
            iterator = new LazyIterator(((EntrySet) fields.entrySet()).iterator(), 2);
        } else {
            iterator = ((EntrySet) fields.entrySet()).iterator();
        }
        this.state = iterator;
        if (iterator.hasNext()) {
            this.cache = (Map.Entry) ((Iterator) this.state).next();
        }
        // A false flag makes writeFieldsUntil use plain field encoding rather than MessageSet
        // items.
        this.initializing = false;
    }

    public DfuSession(DiskLruCache diskCache, CacheEntry entry) {
        this.source = diskCache;
        this.state = entry;
        // Written-flags are kept only for an entry that was never published. An edit of a readable
        // entry has no array.
        this.cache = entry.readable ? null : new boolean[diskCache.valueCount];
    }


    public final void abort() throws IOException {
        // Passing false ends the edit without publishing it.
        DiskLruCache.completeEdit((DiskLruCache) this.source, this, false);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        LocationClient client = (LocationClient) obj;
        TaskCompletionSource taskSource = (TaskCompletionSource) obj2;
        ListenerKey listenerKey;
        boolean initializing;
        // The key and flag are read, and the holder is cleared, under one lock. A second call then
        // finds a null key and completes with FALSE.
        synchronized (this) {
            listenerKey = ((ListenerHolder) this.cache).listenerKey;
            initializing = this.initializing;
            ListenerHolder holder = (ListenerHolder) this.cache;
            holder.listener = null;
            holder.listenerKey = null;
        }
        if (listenerKey == null) {
            taskSource.setResult(Boolean.FALSE);
            return;
        }

        final SimpleArrayMap listeners = client.listeners;
        // The transport is removed and its holder cleared while the client's listener map is
        // locked. A concurrent removal of the same key therefore sees null and completes with
        // FALSE.
        synchronized (listeners) {
            CallbackTransport transport = (CallbackTransport) client.listeners.remove(listenerKey);
            if (transport == null) {
                taskSource.setResult(Boolean.FALSE);
                return;
            }
            DfuSession session = transport.holder;
            ListenerHolder holder;

            synchronized (session) {
                holder = (ListenerHolder) session.cache;
            }
            holder.listener = null;
            holder.listenerKey = null;
            if (initializing) {
                if (client.hasFeature(LocationFeatures.RECEIVER)) {
                    LocationServiceProxy service = (LocationServiceProxy) client.getService();
                    // 18 is the length of "ILocationCallback@", so the builder is sized exactly
                    // for the prefix plus the decimal hash.
                    int length = String.valueOf(System.identityHashCode(transport)).length() + 18;
                    StringBuilder sb = new StringBuilder(length);
                    sb.append("ILocationCallback@");
                    sb.append(System.identityHashCode(transport));

                    LocationReceiver receiver = new LocationReceiver(2, null, transport,
                            null, sb.toString());

                    Boolean bool = Boolean.TRUE;
                    StatusCallback callback = new StatusCallback(bool, taskSource);

                    Parcel data = service.obtainData();
                    ParcelHelper.writeParcelable(data, receiver);
                    data.writeStrongBinder(callback);
                    service.transact(data, 89);
                } else {
                    BaseProxy proxy = (LocationServiceProxy) client.getService();
                    ResultListener listener = new ResultListener(Boolean.TRUE, taskSource);
                    LocationUpdateRequest request = new LocationUpdateRequest(2, null, null, transport, null, listener, null);
                    Parcel data = proxy.obtainData();
                    ParcelHelper.writeParcelable(data, request);
                    proxy.transact(data, 59);
                }
            } else {
                taskSource.setResult(Boolean.TRUE);
            }
        }
    }


    public final int appendBit(int i, int j, int bits) {
        // The flag swaps row and column, so the same call sites can read a mirrored copy. The
        // result is the old bits shifted left, with the module appended as the lowest bit. For
        // example, 0b101 with a set module gives 0b1011.
        if (this.initializing) {
            if (((BitMatrix) this.state).get(j, i)) {
                return bits << 1 | 1;
            }
        } else if (((BitMatrix) this.state).get(i, j)) {
            return bits << 1 | 1;
        }
        return bits << 1;
    }

    public final File getDirtyFile() {
        // The edit must belong to this editor, and the cache lock is held throughout.
        synchronized ((DiskLruCache) this.source) {
            CacheEntry entry = (CacheEntry) this.state;
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            // For a new entry, slot 0 is marked as written so completing the edit can check it.
            if (!entry.readable) {
                ((boolean[]) this.cache)[0] = true;
            }
            final File file = entry.dirtyFiles[0];
            ((DiskLruCache) this.source).directory.mkdirs();
            return file;
        }
    }

    /**
     * This transposes the matrix in place. Only the pairs above the diagonal are visited, and a
     * pair is flipped only when its two modules differ, so each swap happens once. The matrix is
     * assumed to be square.
     */
    public final void mirror() {
        int x = 0;

        for (int width = ((BitMatrix) this.state).width; x < width; ++x) {
            int y = x + 1;

            for (int height = ((BitMatrix) this.state).height; y < height; ++y) {
                if (((BitMatrix) this.state).get(x, y) != ((BitMatrix) this.state).get(y, x)) {
                    ((BitMatrix) this.state).flip(y, x);
                    ((BitMatrix) this.state).flip(x, y);
                }
            }
        }
    }

    public final FormatInformation readFormatInformation() throws FormatException {
        // The decoded result is cached in source, and later calls skip the matrix read.
        if (this.source != null) {
            return (FormatInformation) this.source;
        } else {
            // The first copy has 6+3+6 = 15 bits, read around the top-left corner.
            int formatInfoBits1 = 0;

            for (int i = 0; i < 6; ++i) {
                formatInfoBits1 = this.appendBit(i, 8, formatInfoBits1);
            }

            formatInfoBits1 = this.appendBit(8, 7, this.appendBit(8, 8, this.appendBit(7, 8, formatInfoBits1)));

            for (int j = 5; j >= 0; --j) {
                formatInfoBits1 = this.appendBit(8, j, formatInfoBits1);
            }

            // The second copy has 7+8 = 15 bits, taken from the other two corners. With dimension
            // 21, j runs 20..14 and i runs 13..20.
            int formatInfoBits2 = 0;
            int dimension = ((BitMatrix) this.state).height;
            int jMin = dimension - 7;

            for (int j = dimension - 1; j >= jMin; --j) {
                formatInfoBits2 = this.appendBit(8, j, formatInfoBits2);
            }

            for (int i = dimension - 8; i < dimension; ++i) {
                formatInfoBits2 = this.appendBit(i, 8, formatInfoBits2);
            }

            this.source = FormatInformation.decodeFormatInformation(formatInfoBits1, formatInfoBits2);
            if (this.source != null) {
                return (FormatInformation) this.source;
            } else {
                // retry with both bit sequences XOR-ed with the mask
                this.source = FormatInformation.decodeFormatInformation(formatInfoBits1 ^ 21522, formatInfoBits2 ^ 21522);
                if (this.source != null) {
                    return (FormatInformation) this.source;
                } else {
                    throw FormatException.getFormatInstance();
                }
            }
        }
    }

    public final Version readVersion() throws FormatException {
        // The version is cached in cache. Versions 1 to 6 return early and are not cached, because
        // they carry no version bits.
        if (this.cache != null) {
            return (Version) this.cache;
        } else {
            int versionBits;
            decoded:
            {
                int dimension = ((BitMatrix) this.state).height;
                // The version number follows from the size, for example (25-17)/4 = 2.
                int provisionalVersion = (dimension - 17) / 4;
                if (provisionalVersion <= 6) {
                    return Version.getVersionForNumber(provisionalVersion);
                }

                int ijMin = dimension - 11;
                int versionBits1 = 0;

                // This reads an 18-bit block, 6 columns by 3 rows, next to one corner.
                for (int j = 5; j >= 0; --j) {
                    for (int i = dimension - 9; i >= ijMin; --i) {
                        versionBits1 = this.appendBit(i, j, versionBits1);
                    }
                }

                Version version = Version.decodeVersionInformation(versionBits1);
                // A decoded version is accepted only if it reproduces the actual size. Otherwise
                // the transposed copy at the other corner is tried, and if both fail, decoding
                // fails.
                if (version == null || version.versionNumber * 4 + 17 != dimension) {
                    int versionBits2 = 0;

                    for (int i = 5; i >= 0; --i) {
                        for (int j = dimension - 9; j >= ijMin; --j) {
                            versionBits2 = this.appendBit(i, j, versionBits2);
                        }
                    }

                    version = Version.decodeVersionInformation(versionBits2);
                    if (version != null && version.versionNumber * 4 + 17 == dimension) {
                        versionBits = versionBits2;
                        break decoded;
                    }

                    throw FormatException.getFormatInstance();
                }
                versionBits = versionBits1;
            }
            this.cache = Version.decodeVersionInformation(versionBits);
            return (Version) this.cache;
        }
    }

    public final void applyMask() {
        // Nothing happens until readFormatInformation has set source, so that method must run
        // first.
        if (this.source == null) {
            return;
        }

        int maskIndex = ((FormatInformation) this.source).dataMask;
        DataMask[] values = DataMask.values();
        DataMask dataMask = values[maskIndex];
        BitMatrix bitMatrix = (BitMatrix) this.state;
        int dimension = bitMatrix.height;
        for (int i = 0; i < dimension; ++i) {
            for (int j = 0; j < dimension; ++j) {
                // flip toggles the module, so applying the same mask twice restores the matrix.
                if (dataMask.isMasked(i, j)) {
                    bitMatrix.flip(j, i);
                }
            }
        }

    }

    @Override
    public final Object get() {
        // The flag is set before the registry is built, and it is never cleared. A nested or later
        // call therefore throws, and this supplier yields a registry only once.
        if (this.initializing) {
            throw new IllegalStateException(
                    "Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }

        this.initializing = true;
        Trace.beginSection("Glide registry");

        Object registry;
        try {
            registry = RegistryFactory.createAndInitRegistry((Glide) this.state, (List) this.cache);
        } finally {
            Trace.endSection();
        }

        return registry;
    }


    public final void writeFieldsUntil(int end, CodedOutput output) {
        // This writes extensions whose number is below end, in the map's order, and keeps the
        // unwritten entry in cache. Calls must therefore use increasing end values for extensions
        // to interleave with regular fields.
        while (this.cache != null && ((ExtensionDescriptor) ((Map.Entry) this.cache).getKey()).number < end) {
            ExtensionDescriptor descriptor = (ExtensionDescriptor) ((Map.Entry) this.cache).getKey();
            int size = 0;
            // Only non-repeated message extensions take the MessageSet form, and only when the
            // flag is set.
            if (this.initializing && descriptor.getLiteJavaType() == JavaType.MESSAGE && !descriptor.isRepeated) {
                // written as a MessageSet item group
                output.writeTag(1, 3);
                output.writeTag(2, 0);
                output.writeRawVarint32(descriptor.number);
                output.writeMessage(3, (MessageLite) ((Map.Entry) this.cache).getValue());
                output.writeTag(1, 4);
            } else {
                Object value = ((Map.Entry) this.cache).getValue();
                FieldType type = descriptor.type;
                int number = descriptor.number;
                if (descriptor.isRepeated) {
                    List list = (List) value;
                    if (descriptor.isPacked) {
                        // For packed fields, the total payload size is computed first because it
                        // is the length prefix. For example, varints 1, 2 and 300 give 1+1+2 = 4.
                        output.writeTag(number, 2);
                        for (Object element : list) {
                            size += FieldSet.computeElementSizeNoTag(type, element);
                        }
                        output.writeRawVarint32(size);
                        for (Object element : list) {
                            FieldSet.writeElementNoTag(output, type, element);
                        }
                    } else {
                        for (Object element : list) {
                            FieldSet.writeElement(output, type, number, element);
                        }
                    }
                } else {
                    FieldSet.writeElement(output, type, number, value);
                }
            }

            if (((Iterator) this.state).hasNext()) {
                this.cache = (Map.Entry) ((Iterator) this.state).next();
            } else {
                this.cache = null;
            }
        }
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        File file;
        Object[] args = new Object[0];
        ConnectionLog.debug(args);
        // Each failure is reported through the emitter with its own first code: 0 when there is no
        // directory, 2 when it cannot be created, and 1 when it is not writable.
        if ((file = ((BaseDownloader) this.source).directory) == null) {
            FileDownloadException error = new FileDownloadException(0, 6, null, null);
            CreateEmitter createEmitter = (CreateEmitter) emitter;
            createEmitter.signalError(error);
            return;
        } else if (!file.exists() && !((BaseDownloader) this.source).directory.mkdirs()) {
            FileDownloadException exception = new FileDownloadException(2, 6, null, null);
            CreateEmitter createEmitter = (CreateEmitter) emitter;
            createEmitter.signalError(exception);
            return;
        }

        if (!FileUtils.isWritable(((BaseDownloader) this.source).directory)) {
            FileDownloadException exception = new FileDownloadException(1, 6, null, null);
            CreateEmitter createEmitter = (CreateEmitter) emitter;
            createEmitter.signalError(exception);
            return;
        }

        BaseDownloader baseDownloader = (BaseDownloader) this.source;
        File downloadDirectory = baseDownloader.directory;
        String url = (String) this.state;
        // The extension of the last path segment is kept on the hashed name. For example,
        // "a/fw.bin" gives ".bin", and "a/fw" gives "".
        String name = url.substring(url.lastIndexOf("/") + 1, url.length());
        int index = name.lastIndexOf(".");
        String suffix = index != -1 ? name.substring(index, name.length()) : "";
        String filename = FileUtils.hashName(url) + suffix;
        File targetFile = new File(downloadDirectory, filename);
        // Unless forced, an existing file over 131072 bytes is reported as 100 and complete
        // without downloading. Smaller files are fetched again.
        if (!this.initializing && targetFile.exists()) {
            String newPath = (String) this.cache;
            if (newPath == null || newPath.length() == 0) {
                long size = targetFile.length();
                if (size > 131072L) {
                    ProgressEvent event = new ProgressEvent(100, targetFile);
                    CreateEmitter createEmitter = (CreateEmitter) emitter;
                    createEmitter.onNext(event);
                    createEmitter.onComplete();
                    return;
                }
            }
        }

        BaseDownloader downloader = (BaseDownloader) this.source;
        String sourceUrl = (String) this.state;
        downloader.download((CreateEmitter) emitter, targetFile, sourceUrl);
    }
}
