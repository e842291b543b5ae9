package com.bumptech.glide;

/*
 * Members that the compiled app had merged into com.bumptech.glide.f_2 and that are not the app's:
 * kotlinx.coroutines internal symbols (fields a to g), Guava's clamp, Uninterruptibles.getUninterruptibly
 * and Ascii.toLowerCase (a, m, x), Tink's GF(2^128) block doubling (d), and Glide's RegistryFactory (c).
 * No app code calls them. Kept as they were; out of the build.
 */

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import loaders.AssetLoaderFactory;
import loaders.ContentUriLoaderFactory;
import loaders.ContextUriLoaderFactory;
import loaders.DataLoaderFactory;
import loaders.FileLoaderFactory;
import loaders.IdentityTranscoder;
import loaders.ResourceLoaderFactory;
import loaders.StreamModel;
import loaders.StringLoaderFactory;

import app.util.MultiBuilder;
import com.dradanor.orunningplus.utils.TimeUtils;
import decision.DecisionValue;
import logging.Logger2;
import app.core2.MessagingUtils;
import app.util.misc.PayloadHolder;
import app.sync2.TimerServiceFactory;
import app.typetable.TypeTable;
import com.obvelio.fundo.Requests;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import mediastore.MediaStoreLoaderFactory;

import lock.SharedLock;

import bitmap.ArrayBitmapDecoder;
import bitmap.BitmapEncoder;
import bitmap.BitmapResourceDecoder;
import bitmap.ByteBufferDecoder;
import bitmap.DefaultImageHeaderParser;
import bitmap.ExifHeaderParser;
import bitmap.ImageDownsampler;
import bitmap.ResourceAdapter;
import bitmap.ResourceBridge;
import bitmap.StreamDecoder;

import drawable.AnimationLoader;
import drawable.ContextDrawableLoader;

import kotlin.Lazy;

import gif.GifDecoder;
import gif.GifStreamDecoder;

import di.ListHolder;

import entries.ModelEntry;

import transcode.DrawableTranscoder;

import scan.EirData;

import source.ResourceSource;

import decode.ImageDecoder;

import callback.ReminderCallback;

import pool.ArrayPool;
import pool.BitmapPool;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.gms.internal.measurement.y4_2;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Future;

import com.google.common.base.Strings;

public abstract class f_2Parts {
    public static final TimerServiceFactory a = new TimerServiceFactory(19);
    public static final TimerServiceFactory b = new TimerServiceFactory(19);
    public static final TimerServiceFactory c = new TimerServiceFactory(19);
    public static final TimerServiceFactory d = new TimerServiceFactory(19);
    public static final TimerServiceFactory e = new TimerServiceFactory(19);
    public static final DecisionValue f = new DecisionValue("NO_DECISION", 3, 0);
    public static final SharedLock g = new SharedLock();

    /**
     * Clamps value into [min, 1073741823], where 1073741823 is 2^30 - 1. A min above that bound
     * throws instead of clamping. For example, a(5, 10) is 10 and a(2000000000, 0) is 1073741823.
     */
    public static int a(int value, int min) {
        if (!(min <= 1073741823)) {
            throw new IllegalArgumentException(Strings.lenientFormat("min (%s) must be less than or equal to max (%s)", Integer.valueOf(min), Integer.valueOf(1073741823)));
        }
        return Math.min(Math.max(value, min), 1073741823);
    }

    /**
     * Builds and fills a new registry from the instance's pools and context. Several entries share
     * the same source and target types, for example Uri to InputStream. They are added in the
     * order written here, so moving a line changes that sequence.
     */
    public static m_2 c(b instance, List list) {
        ArrayPool arrayPool = instance.a;
        h_2 contextWrapper = instance.c_3;
        Context applicationContext = contextWrapper.getApplicationContext();
        j_2 classLookupMap = contextWrapper.h;
        m_2 registry = new m_2();
        DefaultImageHeaderParser defaultImageHeaderParser = new DefaultImageHeaderParser();
        ListHolder listHolder = registry.g;
        // The parser list is changed only while holding the holder's monitor. Keep the same lock
        // for any later additions.
        synchronized (listHolder) {
            listHolder.items.add(defaultImageHeaderParser);
        }
        // The Exif parser is added only on API 27 and above.
        if (Build.VERSION.SDK_INT >= 27) {
            ExifHeaderParser exifHeaderParser = new ExifHeaderParser();
            ListHolder listHolder2 = registry.g;
            synchronized (listHolder2) {
                listHolder2.items.add(exifHeaderParser);
            }
        }
        Resources resources = applicationContext.getResources();
        // Read after the header parsers are added above. Keep it after them so the decoders built
        // from it get the full set.
        List imageHeaderParsers = registry.d();
        BitmapPool bitmapPool = instance.d;
        GifDecoder gifDecoder = new GifDecoder(applicationContext, imageHeaderParsers, arrayPool, bitmapPool);
        BitmapResourceDecoder bitmapResourceDecoder = new BitmapResourceDecoder(arrayPool, new TimeUtils(5));
        ImageDownsampler imageDownsampler = new ImageDownsampler(registry.d(), resources.getDisplayMetrics(), arrayPool, bitmapPool);
        ImageDecoder byteBufferDecoder;
        ImageDecoder streamDecoder;
        // byteBufferDecoder serves ByteBuffer sources and streamDecoder serves InputStream
        // sources, as the registrations below show. On API 28 and above, when c.class is in the
        // lookup map, both are ByteBufferDecoder instances. Otherwise both go through
        // imageDownsampler.
        if (Build.VERSION.SDK_INT >= 28 && classLookupMap.a.containsKey(c.class)) {
            streamDecoder = new ByteBufferDecoder(1);
            byteBufferDecoder = new ByteBufferDecoder(0);
        } else {
            byteBufferDecoder = new StreamDecoder(imageDownsampler, 0);
            streamDecoder = new ResourceAdapter(2, imageDownsampler, bitmapPool);
        }
        // Animation decoders for InputStream and ByteBuffer exist only on API 28 and above.
        if (Build.VERSION.SDK_INT >= 28) {
            registry.c(new AnimationLoader(new y4_2(imageHeaderParsers, bitmapPool, 7), 1), InputStream.class, Drawable.class, "Animation");
            registry.c(new AnimationLoader(new y4_2(imageHeaderParsers, bitmapPool, 7), 0), ByteBuffer.class, Drawable.class, "Animation");
        }
        ContextDrawableLoader contextDrawableLoader = new ContextDrawableLoader(applicationContext);
        ResourceLoaderFactory resourceLoaderFactory = new ResourceLoaderFactory(resources, 2);
        ResourceLoaderFactory resourceLoaderFactory2 = new ResourceLoaderFactory(resources, 3);
        ResourceLoaderFactory resourceLoaderFactory3 = new ResourceLoaderFactory(resources, 1);
        ResourceLoaderFactory resourceLoaderFactory4 = new ResourceLoaderFactory(resources, 0);
        BitmapEncoder bitmapEncoder = new BitmapEncoder(bitmapPool);
        PayloadHolder payloadHolder = new PayloadHolder(1, 0);
        Logger2 logger2 = new Logger2(6);
        ContentResolver contentResolver = applicationContext.getContentResolver();
        Requests requests = new Requests();
        TypeTable typeTable = registry.b;
        synchronized (typeTable) {
            typeTable.types.add(new ModelEntry(ByteBuffer.class, requests));
        }
        MessagingUtils messagingUtils = new MessagingUtils(bitmapPool, 5);
        TypeTable typeTable2 = registry.b;
        synchronized (typeTable2) {
            typeTable2.types.add(new ModelEntry(InputStream.class, messagingUtils));
        }
        registry.c(byteBufferDecoder, ByteBuffer.class, Bitmap.class, "Bitmap");
        registry.c(streamDecoder, InputStream.class, Bitmap.class, "Bitmap");
        // Skipped when Build.FINGERPRINT is "robolectric". In that case bitmapResourceDecoder
        // below is the only ParcelFileDescriptor-to-Bitmap entry.
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            registry.c(new StreamDecoder(imageDownsampler, 1), ParcelFileDescriptor.class, Bitmap.class, "Bitmap");
        }
        registry.c(bitmapResourceDecoder, ParcelFileDescriptor.class, Bitmap.class, "Bitmap");
        registry.c(new BitmapResourceDecoder(arrayPool, new Requests(0)), AssetFileDescriptor.class, Bitmap.class, "Bitmap");
        registry.a(Bitmap.class, Bitmap.class, IdentityTranscoder.INSTANCE);
        registry.c(new ResourceBridge(0), Bitmap.class, Bitmap.class, "Bitmap");
        registry.b(Bitmap.class, bitmapEncoder);
        registry.c(new ResourceAdapter(resources, byteBufferDecoder), ByteBuffer.class, BitmapDrawable.class, "BitmapDrawable");
        registry.c(new ResourceAdapter(resources, streamDecoder), InputStream.class, BitmapDrawable.class, "BitmapDrawable");
        registry.c(new ResourceAdapter(resources, bitmapResourceDecoder), ParcelFileDescriptor.class, BitmapDrawable.class, "BitmapDrawable");
        registry.b(BitmapDrawable.class, new DrawableTranscoder(5, arrayPool, bitmapEncoder));
        registry.c(new GifStreamDecoder(imageHeaderParsers, gifDecoder, bitmapPool), InputStream.class, GifDrawable.class, "Animation");
        registry.c(gifDecoder, ByteBuffer.class, GifDrawable.class, "Animation");
        registry.b(GifDrawable.class, new ReminderCallback(6));
        registry.a(ResourceSource.class, ResourceSource.class, IdentityTranscoder.INSTANCE);
        registry.c(new ArrayBitmapDecoder(arrayPool), ResourceSource.class, Bitmap.class, "Bitmap");
        registry.c(contextDrawableLoader, Uri.class, Drawable.class, "legacy_append");
        registry.c(new ResourceAdapter(1, contextDrawableLoader, arrayPool), Uri.class, Bitmap.class, "legacy_append");
        registry.g(new com.bumptech.glide.load.data.h_2(2));
        registry.a(File.class, ByteBuffer.class, new DataLoaderFactory(2));
        registry.a(File.class, InputStream.class, new FileLoaderFactory(1));
        registry.c(new ResourceBridge(2), File.class, File.class, "legacy_append");
        registry.a(File.class, ParcelFileDescriptor.class, new FileLoaderFactory(0));
        registry.a(File.class, File.class, IdentityTranscoder.INSTANCE);
        registry.g(new com.bumptech.glide.load.data.l_2(bitmapPool));
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            registry.g(new com.bumptech.glide.load.data.h_2(1));
        }
        // Both the primitive int type and boxed Integer are registered, so both kinds of model
        // match. The same factory instances are shared between the two.
        registry.a(Integer.TYPE, InputStream.class, resourceLoaderFactory);
        registry.a(Integer.TYPE, ParcelFileDescriptor.class, resourceLoaderFactory3);
        registry.a(Integer.class, InputStream.class, resourceLoaderFactory);
        registry.a(Integer.class, ParcelFileDescriptor.class, resourceLoaderFactory3);
        registry.a(Integer.class, Uri.class, resourceLoaderFactory2);
        registry.a(Integer.TYPE, AssetFileDescriptor.class, resourceLoaderFactory4);
        registry.a(Integer.class, AssetFileDescriptor.class, resourceLoaderFactory4);
        registry.a(Integer.TYPE, Uri.class, resourceLoaderFactory2);
        registry.a(String.class, InputStream.class, new StringLoaderFactory(0));
        registry.a(Uri.class, InputStream.class, new StringLoaderFactory(0));
        registry.a(String.class, InputStream.class, new DataLoaderFactory(5));
        registry.a(String.class, ParcelFileDescriptor.class, new DataLoaderFactory(4));
        registry.a(String.class, AssetFileDescriptor.class, new DataLoaderFactory(3));
        registry.a(Uri.class, InputStream.class, new AssetLoaderFactory(applicationContext.getAssets(), 1));
        registry.a(Uri.class, AssetFileDescriptor.class, new AssetLoaderFactory(applicationContext.getAssets(), 0));
        registry.a(Uri.class, InputStream.class, new ContextUriLoaderFactory(applicationContext, 1));
        registry.a(Uri.class, InputStream.class, new ContextUriLoaderFactory(applicationContext, 2));
        // MediaStore loaders are registered only on API 29 and above.
        if (Build.VERSION.SDK_INT >= 29) {
            registry.a(Uri.class, InputStream.class, new MediaStoreLoaderFactory(applicationContext, 1));
            registry.a(Uri.class, ParcelFileDescriptor.class, new MediaStoreLoaderFactory(applicationContext, 0));
        }
        registry.a(Uri.class, InputStream.class, new ContentUriLoaderFactory(contentResolver, 2));
        registry.a(Uri.class, ParcelFileDescriptor.class, new ContentUriLoaderFactory(contentResolver, 1));
        registry.a(Uri.class, AssetFileDescriptor.class, new ContentUriLoaderFactory(contentResolver, 0));
        registry.a(Uri.class, InputStream.class, new DataLoaderFactory(6));
        registry.a(URL.class, InputStream.class, new DataLoaderFactory(7));
        registry.a(Uri.class, File.class, new ContextUriLoaderFactory(applicationContext, 0));
        registry.a(StreamModel.class, InputStream.class, new StringLoaderFactory(1));
        registry.a(byte[].class, ByteBuffer.class, new DataLoaderFactory(0));
        registry.a(byte[].class, InputStream.class, new DataLoaderFactory(1));
        registry.a(Uri.class, Uri.class, IdentityTranscoder.INSTANCE);
        registry.a(Drawable.class, Drawable.class, IdentityTranscoder.INSTANCE);
        registry.c(new ResourceBridge(1), Drawable.class, Drawable.class, "legacy_append");
        registry.h(Bitmap.class, BitmapDrawable.class, new MessagingUtils(resources));
        // payloadHolder is used directly here and again inside the MultiBuilder below. logger2 is
        // shared the same way.
        registry.h(Bitmap.class, byte[].class, payloadHolder);
        registry.h(Drawable.class, byte[].class, new MultiBuilder(arrayPool, payloadHolder, 4, logger2));
        registry.h(GifDrawable.class, byte[].class, logger2);
        // A separate decoder instance is used for the "legacy_append" ByteBuffer entries.
        BitmapResourceDecoder bitmapResourceDecoder2 = new BitmapResourceDecoder(arrayPool, new ReminderCallback(5));
        registry.c(bitmapResourceDecoder2, ByteBuffer.class, Bitmap.class, "legacy_append");
        registry.c(new ResourceAdapter(resources, bitmapResourceDecoder2), ByteBuffer.class, BitmapDrawable.class, "legacy_append");
        // The cast is unchecked, so a list element of another type fails with ClassCastException.
        // Modules see the registry only after every default entry is in place.
        for (OkHttpGlideModule okHttpGlideModule : (List<OkHttpGlideModule>) list) {
            try {
                okHttpGlideModule.a(registry);
            } catch (AbstractMethodError e) {
                throw new IllegalStateException("Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including Glide v3 even though you're using Glide v4. You'll need to find and remove (or update) the offending dependency. The v3 module name is: " + okHttpGlideModule.getClass().getName(), e);
            }
        }
        return registry;
    }

    /* Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged,
        // checked exceptions included. The RuntimeException return type lets callers write "throw
        // rethrow(th)".
        throw (T) th;
    }

    /**
     * Waits for the result without giving up on interrupt. InterruptedException is swallowed and
     * get() is retried. The interrupt flag is set again before returning or throwing. Other
     * throwables, such as ExecutionException, propagate unchanged.
     */
    public static Object m(Future future) {
        boolean interrupted = false;
        while (true) {
            try {
                try {
                    Object obj = future.get();
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    return obj;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw rethrow(th);
            }
        }
    }

    /* Doubles a 16-byte block in GF(2^128): shift left by one bit, reduce with 0x87. */
    public static byte[] d(byte[] input) {
        // The input must be exactly 16 bytes. Byte 0 is the most significant.
        if (input.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] out = new byte[16];
        for (int i = 0; i < 16; i++) {
            // The & 254 drops the sign-extension bits and leaves bit 0 free for the carry.
            out[i] = (byte) ((input[i] << 1) & 254);
            if (i < 15) {
                int i2 = i + 1;
                // The top bit of the next byte becomes this byte's low bit.
                out[i] = (byte) (((input[i2] >> 7) & 1) | out[i]);
            }
        }
        // The signed shift yields -1 when the top bit of byte 0 is set and 0 otherwise, so the
        // mask gives 0x87 or 0. For example, only byte 0 = 0x80 gives all zeros except out[15] =
        // 0x87.
        out[15] = (byte) (((input[0] >> 7) & 0x87) ^ out[15]);
        return out;
    }

    /* Converts ASCII uppercase letters to lowercase; returns the same string when it has none. */
    public static String x(String str) {
        boolean isUpper;
        int length = str.length();
        int index = 0;
        while (true) {
            // Nothing is copied until the first A to Z character is found.
            isUpper = true;
            if (index >= length) {
                break;
            }
            char charAt = str.charAt(index);
            if (charAt < 'A' || charAt > 'Z') {
                isUpper = false;
            }
            if (isUpper) {
                char[] charArray = str.toCharArray();
                while (index < length) {
                    char ch = charArray[index];
                    if (ch >= 'A' && ch <= 'Z') {
                        // XOR with 0x20 flips the case bit, so 'A' (0x41) becomes 'a' (0x61). Only
                        // A to Z is touched, so the result does not depend on the locale. A null
                        // string throws NullPointerException.
                        charArray[index] = (char) (ch ^ ' ');
                    }
                    index++;
                }
                return String.valueOf(charArray);
            }
            index++;
        }
        return str;
    }
}
