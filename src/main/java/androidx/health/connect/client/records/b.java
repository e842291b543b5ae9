package androidx.health.connect.client.records;

import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import com.dradanor.orunningplus.base.BaseFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.dradanor.orunningplus.manager.UserManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

/**
 * Shared helpers of the app under this obfuscated name: the current device's address, log lines
 * built from a prefix and values, string joins, hash steps of the data classes, and
 * two realm helpers: r deletes what a query matches, g finds its first object.
 */
public final class b {
    private b() {
    }

    /** The Bluetooth address of the current device. */
    public static String h() {
        return UserManager.loadDeviceInfo().getBleAddress();
    }

    public static void w(String message, Object value) {
        Logger2.log(message + value);
    }

    public static void t(String message, Object value) {
        Logger2.log(message + value);
    }

    public static void x(String message, Object value) {
        Logger2.log(message + value);
    }

    public static void v(String message, Object first, String separator, Object second) {
        Logger2.log(message + first + separator + second);
    }

    public static void y(StringBuilder builder, Object value) {
        Logger2.log(builder.append(value).toString());
    }

    /** Logs message and value under the given tag. */
    public static void u(String message, Object value, String tag) {
        Log.d(tag, message + value);
    }

    public static StringBuilder z(StringBuilder builder, Object first, String separator, Object second, String tail) {
        return builder.append(first).append(separator).append(second).append(tail);
    }

    public static StringBuilder B(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }

    public static String i(Object first, String second, String third) {
        return first + second + third;
    }

    public static String j(Object first, String separator, Object second) {
        return "" + first + separator + second;
    }

    public static String m(String first, String second, char last) {
        return first + second + last;
    }

    public static String n(StringBuilder builder, long value, char last) {
        return builder.append(value).append(last).toString();
    }

    /** Adds value to list and returns index advanced by step. */
    public static int a(int value, List list, int index, int step) {
        list.add(Integer.valueOf(value));
        return index + step;
    }

    /** One hash step of a data class: (hash + text.hashCode()) * factor. */
    public static int b(String text, int hash, int factor) {
        return (hash + text.hashCode()) * factor;
    }

    /** One hash step of a data class: (hash + value.hashCode()) * factor. */
    public static int c(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** Gives the view the fragment's global text colour and returns the fragment's binding. */
    public static Object d(BaseFragment<?> fragment, TextView view) {
        view.setTextColor(Color.parseColor(fragment.getglobalTextColor1()));
        return fragment.getMBind();
    }

    /** The common set-up of a bar chart; returns its x axis. */
    public static XAxis e(BarChart chart, int maxVisibleValueCount, boolean pinchZoom, boolean drawGridBackground,
                          String expression) {
        chart.setMaxVisibleValueCount(maxVisibleValueCount);
        chart.setPinchZoom(pinchZoom);
        chart.setDrawGridBackground(drawGridBackground);
        XAxis xAxis = chart.getXAxis();
        Intrinsics.checkNotNullExpressionValue(xAxis, expression);
        return xAxis;
    }

    /** The bar data of the data sets. */
    public static BarData f(List<? extends IBarDataSet> dataSets) {
        return new BarData(dataSets);
    }

    /** Deletes, in the write transaction, the objects of the class that match the query. */
    public static void r(io.realm.kotlin.MutableRealm realm, kotlin.reflect.KClass clazz, String query, Object... args) {
        realm.delete(realm.query(clazz, query, args).find());
    }

    /** The first object of the class that matches the query, or null. */
    public static Object g(io.realm.kotlin.TypedRealm realm, kotlin.reflect.KClass clazz, String query, Object... args) {
        return realm.query(clazz, query, args).first().find();
    }
}
