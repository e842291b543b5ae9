package com.pelrorex.command;

import android.content.res.Resources;
import android.graphics.Paint;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.db.model.DataColorModel;
import app.db.DatabaseHolder;
import kotlin.jvm.JvmClassMappingKt;
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryReportActivity;
import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment;
import com.dradanor.orunningplus.function.details.sleepDetails.month.SleepDetailMonthFragment;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.function.details.sportDetails.SportTriathlonDetailsActivity;
import com.dradanor.orunningplus.manager.AwaitDeferredAction;
import com.dradanor.orunningplus.manager.ObserveCompletionFlowByIndexKt;
import com.dradanor.orunningplus.utils.AppUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import coroutines.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.TypedRealm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import logging.Logger2;

import kotlin.reflect.KClass;

/**
 * Static helpers shared by UI code; the holder parameters are unused because the context always
 * comes from the static ApplicationHolder.getContext().
 */
public abstract class UiHelpers {
    /**
     * Collects the whole builder contents after appending, not just the value, so repeated calls
     * with one builder add growing prefixes.
     */
    public static void appendAndCollect(StringBuilder builder, int value, ArrayList list) {
        builder.append(value);
        list.add(builder.toString());
    }

    public static boolean isAppPackageName(ApplicationHolder holder, AppUtils appUtils, String packageName) {
        return Intrinsics.areEqual(appUtils.getAppPackageName(ApplicationHolder.getContext()), packageName);
    }

    /**
     * Throws StringIndexOutOfBoundsException when start or end fall outside the text; Intrinsics.checkNotNullExpressionValue is
     * passed the message alongside the substring.
     */
    public static boolean substringEquals(String text, int start, int end, String message, String expected) {
        String substring = text.substring(start, end);
        Intrinsics.checkNotNullExpressionValue(substring, message);
        return Intrinsics.areEqual(substring, expected);
    }

    /**
     * getAndIncrement uses the current counter value as this packet's number, so each call takes a
     * distinct value even across threads.
     */
    public static byte[] buildPacket(AtomicInteger counter, byte[] payload, byte[] tail) {
        return kotlin.collections.ArraysKt.plus(PacketEncoder.buildHeader(counter.getAndIncrement(), payload), tail);
    }

    /**
     * Divides first and then adds the offset; for example 250, 10 and 1 give 26 before formatting.
     * A zero divisor yields Infinity or NaN rather than an exception.
     */
    public static float scaleAndFormat(float value, float divisor, float offset, String pattern) {
        return Logger2.formatFloat((value / divisor) + offset, pattern);
    }

    /**
     * The value is stored as a string; the returned sum is unrelated to it, and int overflow
     * wraps.
     */
    public static int addAndSum(int value, ArrayList list, int left, int right) {
        list.add(String.valueOf(value));
        return left + right;
    }

    /**
     * Adds the value to the map and returns left plus right; an existing key is replaced.
     */
    public static int putAndSum(int value, HashMap map, String key, int left, int right) {
        map.put(key, value);
        return left + right;
    }

    public static int getColor(ApplicationHolder holder, int colorRes) {
        return ContextCompat.getColor(ApplicationHolder.getContext(), colorRes);
    }

    public static Resources getResources(ApplicationHolder holder, String message) {
        Resources resources = ApplicationHolder.getContext().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, message);
        return resources;
    }

    public static ViewDataBinding applyDayTextColor(SleepDetailDayFragment fragment, ThemeTextView textView) {
        textView.setTextColor(AppUtils.INSTANCE.parseColorOrDefault(fragment.getglobalTextColor1()));
        return fragment.getMBind();
    }

    public static ViewDataBinding applyMonthTextColor(SleepDetailMonthFragment fragment, ThemeTextView textView) {
        textView.setTextColor(AppUtils.INSTANCE.parseColorOrDefault(fragment.getglobalTextColor1()));
        return fragment.getMBind();
    }

    /** The same as applyBodyCompositionTextColor, under the name the report screen calls. */
    public static ViewDataBinding applyBodyTextColor(String color, ThemeTextView textView, BodyCompositionHistoryReportActivity activity) {
        return applyBodyCompositionTextColor(color, textView, activity);
    }

    public static ViewDataBinding applyBodyCompositionTextColor(String color, ThemeTextView textView, BodyCompositionHistoryReportActivity activity) {
        textView.setTextColor(AppUtils.INSTANCE.parseColorOrDefault(color));
        return activity.getMBind();
    }

    public static ViewDataBinding applySportDetailsTextColor(String color, ThemeTextView textView, SportDetailsActivity activity) {
        textView.setTextColor(AppUtils.INSTANCE.parseColorOrDefault(color));
        return activity.getMBind();
    }

    public static ViewDataBinding applyTriathlonTextColor(String color, ThemeTextView textView, SportTriathlonDetailsActivity activity) {
        textView.setTextColor(AppUtils.INSTANCE.parseColorOrDefault(color));
        return activity.getMBind();
    }

    public static YAxis setLeftAxisLabelCount(LineChart lineChart, String message, int count, boolean force) {
        YAxis axisLeft = lineChart.getAxisLeft();
        Intrinsics.checkNotNullExpressionValue(axisLeft, message);
        axisLeft.setLabelCount(count, force);
        return axisLeft;
    }

    /** The same as setLeftAxisLabelCount, under the name the chart screens call. */
    public static YAxis configureLeftAxis(LineChart lineChart, String message, int count, boolean force) {
        return setLeftAxisLabelCount(lineChart, message, count, force);
    }

    /**
     * Takes the result of the realm query and passes it through singleOrNull to pick out the single
     * object that is returned.
     */
    public static <T extends io.realm.kotlin.types.TypedRealmObject> T querySingle(TypedRealm realm, KClass<T> clazz, String query, Object[] args) {
        return (T) CollectionsKt.singleOrNull(realm.query(clazz, query, args).a());
    }

    /** The first object of the query, or null (the update blocks' name for querySingle). */
    public static <T extends io.realm.kotlin.types.TypedRealmObject> T findFirst(TypedRealm realm, KClass<T> clazz, String query, Object... args) {
        return querySingle(realm, clazz, query, args);
    }

    public static Object awaitDeferred(Deferred deferred, kotlin.coroutines.Continuation continuation) {
        return CoroutineLauncher.execute(new AwaitDeferredAction(deferred));
    }

    /**
     * The colour theme at index theme among the stored themes (the pref THEME holds the chosen
     * index), or null when there is no such theme.
     */
    public static DataColorModel themeAt(int theme) {
        List<DataColorModel> themes = DatabaseHolder.db.query(
                JvmClassMappingKt.getKotlinClass(DataColorModel.class), "TRUEPREDICATE", new Object[0]).find();
        return theme >= 0 && theme < themes.size() ? themes.get(theme) : null;
    }

    // The adapters look their row theme up as await(load(theme, context, scope, start, flags),
    // context); the lookup is a direct read, so load returns the theme and await hands it on.
    public static Object startLoad(int theme, Object context, Object scope, Object start, int flags) {
        return themeAt(theme);
    }

    public static Object loadAsync(int theme, Object context, Object scope, Object start, int flags) {
        return themeAt(theme);
    }

    public static Object runOn(int theme, Object context, Object scope, Object start, int flags) {
        return themeAt(theme);
    }

    public static Object createCoroutineFlow(int theme, Object context, Object scope, Object start, int flags) {
        return themeAt(theme);
    }

    public static Object awaitResult(Object result, Object context) {
        return result;
    }

    public static Object getResult(Object result, Object context) {
        return result;
    }

    public static Object runBlock(Object result, Object context) {
        return result;
    }

    // The same lookup under the names the connect, firmware and world-clock screens use.
    public static Object startOn(int theme, Object context, Object scope, Object start, int flags) {
        return themeAt(theme);
    }

    public static Object queryAsync(int theme, Object context, Object scope, Object start, int flags) {
        return themeAt(theme);
    }

    public static Object awaitValue(Object result, Object context) {
        return result;
    }

    public static Object blockingGet(Object result, Object context) {
        return result;
    }

    public static Object runBlockingFlow(Object result, Object context) {
        return result;
    }

    // Other names of isAppPackageName.
    public static boolean isAppPackage(ApplicationHolder holder, AppUtils appUtils, String packageName) {
        return isAppPackageName(holder, appUtils, packageName);
    }

    public static boolean matchesPackage(ApplicationHolder holder, AppUtils appUtils, String packageName) {
        return isAppPackageName(holder, appUtils, packageName);
    }

    public static boolean isAppReleaseBuildType(ApplicationHolder holder, AppUtils appUtils, String packageName) {
        return isAppPackageName(holder, appUtils, packageName);
    }

    /** The device type of the bound watch ("DEVICE_OPLAYER", "DEVICE_ZH", ...). */
    public static String getCurrentAccount() {
        return logging.Logger2.getUserDataRepository().getDeviceInfo().getDeviceType();
    }

    // Other names the remind, weather and weight screens call these helpers by.
    public static String getDeviceType() {
        return getCurrentAccount();
    }

    public static void appendToList(StringBuilder builder, int value, ArrayList list) {
        appendAndCollect(builder, value, list);
    }

    public static void appendNumber(StringBuilder builder, int value, ArrayList list) {
        appendAndCollect(builder, value, list);
    }

    public static Resources getAppResources(ApplicationHolder holder, String message) {
        return getResources(holder, message);
    }

    public static float combineFormatted(float remainder, int divisor, float stones, String pattern) {
        return formatStone(remainder, divisor, stones, pattern);
    }

    /**
     * Stones and pounds as one number: st plus lb / divisor (10 when lb has one digit, 100 when
     * two), rounded to the decimals of pattern ("0.0", "0.00").
     */
    public static float formatFloatValue(float lb, float divisor, float st, String pattern) {
        java.text.DecimalFormat format = new java.text.DecimalFormat(pattern, java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US));
        return Float.parseFloat(format.format(st + lb / divisor));
    }

    public static float formatFloatValue(float lb, int divisor, float st, String pattern) {
        return formatFloatValue(lb, (float) divisor, st, pattern);
    }

    /** Every stored object of the class that matches the query (a realm query list). */
    public static <T extends io.realm.kotlin.types.TypedRealmObject> java.util.List<T> invokeForList(io.realm.kotlin.TypedRealm realm, kotlin.reflect.KClass<T> clazz, String query, Object... args) {
        return realm.query(clazz, query, args).find();
    }

    /** Adds value (as text) to list and returns index + step: the step of a loop that fills a picker column. */
    @SuppressWarnings("unchecked")
    public static int addToListAndSum(int index, java.util.ArrayList list, int value, int step) {
        list.add(String.valueOf(value));
        return index + step;
    }

    /** Logs message with the error. */
    public static void logException(String message, Throwable error) {
        logging.Logger2.logException(message, error);
    }

    public static String floatToString(float value) {
        return "" + value;
    }

    public static StringBuilder joinInts(int first, String firstSeparator, int second, String secondSeparator, int third) {
        return new StringBuilder().append(first).append(firstSeparator).append(second).append(secondSeparator).append(third);
    }

    public static StringBuilder wrapDouble(String prefix, double value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static <T extends io.realm.kotlin.types.TypedRealmObject> List<T> queryResultList(TypedRealm realm, KClass<T> clazz, String query, Object[] args) {
        return (List<T>) CollectionsKt.toList(realm.query(clazz, query, args).a());
    }

    public static <T extends io.realm.kotlin.types.TypedRealmObject> List<T> queryList(TypedRealm realm, KClass<T> clazz, String query, Object[] args) {
        return (List<T>) CollectionsKt.toList(realm.query(clazz, query, args).a());
    }

    /** The objects of the class that match the query, as a list. */
    public static <T extends io.realm.kotlin.types.TypedRealmObject> List<T> findAll(TypedRealm realm, KClass<T> clazz, String query, Object... args) {
        return (List<T>) CollectionsKt.toList(realm.query(clazz, query, args).a());
    }

    /** The objects of the class that match the query. */
    public static <T extends io.realm.kotlin.types.TypedRealmObject> List<T> query(TypedRealm realm, KClass<T> clazz, String query, Object... args) {
        return realm.query(clazz, query, args).a();
    }

    /**
     * Starts the flow on the given scope and context and returns its handle; flags are passed to
     * the launcher unchanged.
     */
    public static Job observeCompletion(int index, kotlin.coroutines.Continuation continuation, GlobalScope scope, kotlin.coroutines.CoroutineContext context, int flags) {
        return CoroutineLauncher.launch(scope, context, (launchScope, launchContinuation) -> ObserveCompletionFlowByIndexKt.observeCompletionFlowByIndex(index, (kotlin.coroutines.Continuation) launchContinuation), flags);
    }

    /** The same as tintImage, under the name the women's health and weight screens call. */
    public static void setImageTint(int colorRes, ImageView imageView) {
        tintImage(colorRes, imageView);
    }

    public static void tintImage(int colorRes, ImageView imageView) {
        imageView.setColorFilter(ContextCompat.getColor(ApplicationHolder.getContext(), colorRes));
    }

    /** Shows value followed by tail, such as "9.10"; the name the weight screens call it by. */
    public static void setTextWithPrefix(int value, String tail, ThemeTextView textView) {
        setTextWithSuffix(value, tail, textView);
    }

    /** A value cut to one decimal, for the body composition list. */
    public static float fitPoint(float value) {
        return Logger2.formatFloat(value, "0.0");
    }

    /** The same as formatStone, under the name the body composition list calls. */
    public static float formatStoneValue(float remainder, int divisor, float stones, String pattern) {
        return formatStone(remainder, divisor, stones, pattern);
    }

    /** Stones with the leftover pounds packed into the decimals: scaleAndFormat by an int divisor. */
    public static float formatStone(float remainder, int divisor, float stones, String pattern) {
        return scaleAndFormat(remainder, divisor, stones, pattern);
    }

    public static void setTextWithSuffix(int value, String suffix, ThemeTextView textView) {
        // Uses string concatenation, so a null suffix is shown as the text "null".
        textView.setText(value + suffix);
    }

    public static void setPaintColor(ApplicationHolder holder, int colorRes, Paint paint) {
        paint.setColor(ContextCompat.getColor(ApplicationHolder.getContext(), colorRes));
    }

    public static void logValue(String message, Object value) {
        Logger2.log(new StringBuilder(message).append(value).toString());
    }

    /**
     * Logs the throwable's toString first, then writes the full stack trace to stderr; a null
     * throwable makes printStackTrace throw.
     */
    public static void logThrowable(String message, Throwable throwable) {
        Logger2.log(new StringBuilder(message).append(throwable).toString());
        throwable.printStackTrace();
    }

    public static void logList(String message, List list) {
        Logger2.log(new StringBuilder(message).append(list).toString());
    }
}
