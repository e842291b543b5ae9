/*
 * Static helpers: small arithmetic and string builders, map fillers, Realm query shortcuts,
 * resource lookups through the application context, packet byte builders, and log helpers that
 * append a value to a caller's StringBuilder before logging it. Helpers that take a StringBuilder
 * change it, so the builder still holds the appended text after the call.
 */
package com.obvelio.fundo.dfu;

import android.util.Log;

import com.obvelio.fundo.dfu.internal.exception.DfuException;
import com.valbelia.bluetooth.pkt.FunDo.FunDoPacket2;
import com.valbelia.bluetooth.utils.Utils;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.utils.AppUtils;

import io.realm.kotlin.TypedRealm;
import io.realm.kotlin.query.RealmQuery;
import io.realm.kotlin.query.Sort;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import kotlin.reflect.KClass;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public abstract class DfuUtils {

    /**
     * For example, row 2, size 10, sizeOffset 3 and plane 4 give 4 * (20 + 3) = 92; the int math
     * wraps on overflow.
     */
    public static int computeOffset(int rowIndex, int size, int sizeOffset, int plane) {
        return plane * (rowIndex * size + sizeOffset);
    }

    /**
     * Appends to the caller's builder, then parses the whole contents. For example, "1" plus "f"
     * in radix 16 gives 31, and text that is not a number in that radix throws
     * NumberFormatException.
     */
    public static int appendAndParseInt(StringBuilder stringBuilder, String str, int radix) {
        stringBuilder.append(str);
        return Integer.valueOf(stringBuilder.toString(), radix);
    }

    /**
     * Logs str at level i but puts str2 in the exception. The exception is returned, not thrown,
     * so the caller must throw it.
     */
    public static DfuException createDfuException(DfuBaseService dfuBaseService, int i, String str, String str2, int base) {
        dfuBaseService.logMessage(i, str);
        return new DfuException(str2, base);
    }

    /** Parses the text built so far with tail appended, in the given radix. */
    public static int parseInt(StringBuilder head, String tail, int radix) {
        return Integer.parseInt(head.append(tail).toString(), radix);
    }

    public static FunDoPacket2.Builder buildCommand(int type) {
        return new FunDoPacket2.Builder().setType(type);
    }

    public static <T extends io.realm.kotlin.types.TypedRealmObject> T queryFirst(TypedRealm realm, KClass<T> clazz, String key, Object... preload) {
        // Returns the first query result, or null when nothing matches.
        return (T) kotlin.collections.CollectionsKt.firstOrNull(realm.query(clazz, key, preload).a());
    }

    public static String joinValues(int first, String separator, int second, String secondSeparator, int third) {
        // For example, 1, ".", 2, ".", 3 gives "1.2.3".
        return first + separator + second + secondSeparator + third;
    }

    public static String getStringResource(ApplicationHolder instance, int resId, String fallback) {
        // The string comes from ApplicationHolder.getContext(). fallback is never returned; it
        // only names the expression in the NullPointerException that Intrinsics throws if the
        // string is null.
        String string = ApplicationHolder.getContext().getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, fallback);
        return string;
    }

    public static String getString(ApplicationHolder instance, int resId, String fallback) {
        return getStringResource(instance, resId, fallback);
    }

    public static String getContextString(ApplicationHolder instance, AppUtils appUtils) {
        return appUtils.getAppPackageName(ApplicationHolder.getContext());
    }

    public static String formatAndAppend(Locale locale, String format, Object[] args, StringBuilder sb, String suffix) {
        // Returns the whole builder, including any text it already held.
        sb.append(String.format(locale, format, args));
        sb.append(suffix);
        return sb.toString();
    }

    public static <T extends io.realm.kotlin.types.BaseRealmObject> List<T> queryList(RealmQuery<T> query, Sort descriptor) {
        return (List<T>) kotlin.collections.CollectionsKt.toList(query.e(descriptor).a());
    }

    public static void putSum(int addend1, int addend2, HashMap map, String key) {
        // Stores the boxed int sum, which wraps on overflow, and replaces any value already under
        // the key.
        map.put(key, addend1 + addend2);
    }

    public static void putFour(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        // When keys are equal, later puts overwrite earlier ones, so the last one wins.
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    public static void putWithOffset(int value, int offset, HashMap map, String key) {
        map.put(key, value + offset);
    }

    public static void logErrorWithMessage(InterruptedException interruptedException, StringBuilder stringBuilder, String str) {
        // getMessage may return null, in which case the text "null" is appended.
        stringBuilder.append(interruptedException.getMessage());
        Log.e(str, stringBuilder.toString());
    }

    public static void logDebugWithValue(String str, int i2) {
        com.caltenex.emoji.LogUtil.log(new StringBuilder(str).append(i2).toString());
    }

    public static void appendAndLogDebug(StringBuilder stringBuilder, int i2) {
        stringBuilder.append(i2);
        com.caltenex.emoji.LogUtil.log(stringBuilder.toString());
    }

    public static void appendAndLogWarning(Throwable th, StringBuilder stringBuilder, String str) {
        stringBuilder.append(Utils.getCauseChain(th));
        com.valbelia.bluetooth.utils.Log.w(str, stringBuilder.toString());
    }

    public static void logFailure(Throwable th, StringBuilder stringBuilder, String str) {
        appendAndLogWarning(th, stringBuilder, str);
    }

    public static void logError(Exception exception, StringBuilder stringBuilder, String str) {
        stringBuilder.append(exception.getMessage());
        Log.e(str, stringBuilder.toString());
    }

    public static void logLength(StringBuilder stringBuilder, int length) {
        stringBuilder.append(length);
        Logger2.info(stringBuilder.toString());
    }

    public static byte[] buildCommandBytes(byte head, byte opcode, byte[] payload) {
        // A new L2Bean is created on each call.
        return new com.pelrorex.command.L2Bean().toBytes(head, opcode, payload);
    }

    public static void appendAndLog(StringBuilder stringBuilder, int i2) {
        stringBuilder.append(i2);
        Logger2.info(stringBuilder.toString());
    }

    public static void appendAndLogNative(StringBuilder stringBuilder, int i2) {
        stringBuilder.append(i2);
        Logger2.log(stringBuilder.toString());
    }
}
