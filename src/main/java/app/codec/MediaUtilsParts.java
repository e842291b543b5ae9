package app.codec;

/*
 * Members that the compiled app had merged into app.codec.MediaUtils and that its app callers do not
 * use: Firebase Messaging's analytics event logging, FreeMarker's identifier quoting and escaping, a
 * ktor buffer write, Firebase component builders (version and context components) and an adapter
 * binder's bind/unbind. Kept as they were, apart from an empty body for bind.
 */


import transaction.DeviceDeleteTransaction;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import freemarker.core.BugException;

import io.ktor.utils.io.core.InsufficientSpaceException;
import io.reactivex.internal.util.p_2;

import components.ComponentBuilder;
import components.ComponentRegistrar2;
import components.DependencyType;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;

import text.TextEscaper;

import adapter.ListenerInfo;
import adapter.ViewHolderInfo;

import versioning.ComponentFactory;
import versioning.ContextComponentFactory;
import versioning.ContextProvider;

import app.callback.DeviceFeatures;

import app.resources.StringResources;

import app.sync.FirebaseAppHolder;

import analytics.AnalyticsLogger;

import messaging.MessagingUtils;

import logging.ConnectionLog;

import app.watchface.CropMode;
import app.watchface.Edge;

import memory.ByteCopier;

import buffer.BufferChunk;

final class MediaUtilsParts {

    /**
     * 记录事件消息统计
     */
    public static void logFcmEvent(Bundle data, String eventName) {

        AnalyticsLogger logger;
        // If the default app is missing, nothing is logged and the method returns early.
        try {
            FirebaseAppHolder.getInstance();
        } catch (IllegalStateException e) {
            Log.e("FirebaseMessaging",
                    "Default FirebaseApp has not been initialized. Skip logging event to GA.");
            return;
        }

        if (data == null) {
            data = new Bundle();
        }


        Bundle gaBundle = new Bundle();
        String mid = data.getString("google.c.a.c_id");
        if (mid != null) {
            gaBundle.putString("_nmid", mid);
        }
        String mname = data.getString("google.c.a.c_l");
        if (mname != null) {
            gaBundle.putString("_nmn", mname);
        }
        String mlabel = data.getString("google.c.a.m_l");
        if (!TextUtils.isEmpty(mlabel)) {
            gaBundle.putString("label", mlabel);
        }
        String message_channel = data.getString("google.c.a.m_c");
        if (!TextUtils.isEmpty(message_channel)) {
            gaBundle.putString("message_channel", message_channel);
        }
        String topic = data.getString("from");
        // Only a sender of the form "/topics/..." is kept as the topic; any other sender is
        // dropped.
        if (topic != null && topic.startsWith("/topics/")) {
        } else {
            topic = null;
        }
        if (topic != null) {
            gaBundle.putString("_nt", topic);
        }
        String ts = data.getString("google.c.a.ts");
        if (ts != null) {
            try {
                // A timestamp that does not parse as an int is logged and left out of the event.
                gaBundle.putInt("_nmt", Integer.parseInt(ts));
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e);
            }
        }

        String udt = data.containsKey("google.c.a.udt") ? data.getString("google.c.a.udt") : null;
        if (udt != null) {
            try {
                gaBundle.putInt("_ndt", Integer.parseInt(udt));
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e);
            }
        }
        String messageType = MessagingUtils.isNotification(data) ? "display" : "data";
        // The message kind is attached only for these two event names.
        if ("_nr".equals(eventName) || "_nf".equals(eventName)) {
            gaBundle.putString("_nmc", messageType);
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Logging to scion event=" + eventName + " scionPayload=" + gaBundle);
        }
        logger = (AnalyticsLogger) FirebaseAppHolder.getInstance().get(AnalyticsLogger.class);
        if (logger != null) {
            logger.logEvent("fcm", eventName, gaBundle);
        } else {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
        }
    }

    /**
     * 是否需要对值引号转义
     * <p>
     * Returns the string unchanged if it is a plain identifier, escapes <code>-</code>, <code>.</code> and
     * <code>:</code> with <code>\</code> if only those are in the way, and otherwise quotes it with
     * <code>'</code> or <code>"</code>.
     */
    public static String quoteIfNeeded(String s) {
        final int DQ = '"';
        final int BSL = '\\';

        int firstSpecialCharToEncodeType = 0;

        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            boolean isAllowedInCharset;
            boolean isNumber;
            if (i == 0) {
                isAllowedInCharset = TextEscaper.isIdentifierStart(c);
                isNumber = false;
            } else {
                isAllowedInCharset = TextEscaper.isIdentifierStart(c);
                isNumber = c >= '0' && c <= '9';
            }

            // Digits are accepted only after the first character, and '@' is accepted anywhere; an
            // empty string is returned unchanged.
            if (isAllowedInCharset || isNumber || c == '@') {
                continue;
            }
            // A backslash escape is chosen only while every special character so far is '-', '.'
            // or ':'; any other special character switches to quoting and stops the scan.
            if (
                    (firstSpecialCharToEncodeType == 0 || firstSpecialCharToEncodeType == BSL)
                            && (c == '-' || c == '.' || c == ':')
            ) {
                firstSpecialCharToEncodeType = BSL;
                continue;
            } else {
                firstSpecialCharToEncodeType = DQ;
                break;
            }
        }

        switch (firstSpecialCharToEncodeType) {
            case 0:
                return s;
            case DQ:
                char quot;
                // Single quotes are used only when the text contains a double quote and no single
                // quote; otherwise double quotes are used.
                if (s.indexOf('"') != -1 && s.indexOf('\'') == -1) {
                    quot = '\'';
                } else {
                    quot = '"';
                }
                return TextEscaper.quote(quot, s, true);
            case BSL:
                return escapeSpecialChars(s);
            // Only 0, DQ and BSL can be assigned above, so any other value is an internal error.
            default:
                throw new BugException();
        }
    }

    /**
     * Copies the remaining bytes of [source] into [bufferChunk] at its write position and advances both.
     * Throws InsufficientSpaceException if the chunk has not enough room left.
     */
    public static final void writeTo(BufferChunk bufferChunk, ByteBuffer source) {
        ByteBuffer destination = bufferChunk.buffer;
        int length = source.remaining();
        int position = bufferChunk.writePosition;
        // Room left in the chunk, for example limit 100 and write position 90 leave 10 bytes, so a
        // 12-byte source throws.
        int position1 = bufferChunk.limit - position;
        if (position1 < length) {
            throw new InsufficientSpaceException("buffer content", length, position1);
        }

        if (source.hasArray() && !source.isReadOnly()) {
            byte[] array = source.array();
            ByteBuffer share = ByteBuffer.wrap(array, source.arrayOffset() + source.position(), source.remaining()).slice().order(ByteOrder.BIG_ENDIAN);
            ByteCopier.copy(share, destination, 0, length, position);
            source.position(source.limit());
        } else {
            // Read-only or direct sources are copied by a relative put into a view of the
            // destination at the write position, which advances the source by itself.
            Rgb565Codec.slice(position, source.remaining(), destination).put(source);
        }

        // Runs only after the copy, so a thrown InsufficientSpaceException leaves the chunk's
        // write position untouched.
        bufferChunk.commitWritten(length);
    }

    public static String escapeSpecialChars(String s) {
        return TextEscaper.replace(TextEscaper.replace(TextEscaper.replace(s, "-", "\\-", false, false), ".", "\\.", false, false), ":", "\\:", false, false);
    }

    public static ComponentBuilder createVersionComponent(final String slotKey, final String version) {
        ComponentFactory value = new ComponentFactory(slotKey, version);
        ComponentRegistrar2 componentRegistrar = ComponentBuilder.builder(ComponentFactory.class);

        componentRegistrar.type = 1;
        componentRegistrar.factory = new com.google.android.material.search.a_2(value, 0);

        return componentRegistrar.build();
    }

    public static ComponentBuilder createContextComponent(final String mode, final ContextProvider mContextProvider) {
        ComponentRegistrar2 componentRegistrar = ComponentBuilder.builder(ComponentFactory.class);
        componentRegistrar.type = 1;
        componentRegistrar.add(DependencyType.of(Context.class));
        componentRegistrar.factory = new ContextComponentFactory(0, mode, mContextProvider);
        return componentRegistrar.build();
    }

    public void bind(ListenerInfo listenerInfo, ViewHolderInfo viewHolderInfo) {}

    public void unbind() {}

}
