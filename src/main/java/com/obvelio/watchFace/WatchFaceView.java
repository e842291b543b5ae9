/*
 * Custom Android View that keeps a raw widget map and a DfuMessageHandler created with this view
 * and 0 in each constructor. onMeasure and onDraw only defer to View. The setter methods have
 * empty bodies, so the values passed to them are not stored. setWatchFace completes only when the
 * widget map is empty, in which case it clears the map and requests a new layout.
 */
package com.obvelio.watchFace;

import app.dispatch.StringBuilderHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.obvelio.fundo.dfu.DfuMessageHandler;

import app.codec.WatchFace;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WatchFaceView extends View {
    /**
     * Raw map of saved widgets; setWatchFace hands the first entry's value to
     * StringBuilderHelper.checkCast.
     */
    public final HashMap widgets;

    public final DfuMessageHandler handler;

    public WatchFaceView(Context context) {
        super(context);
        new Matrix();
        widgets = new HashMap<>();
        // All three constructors repeat the same field setup, so a change here must be made in
        // each of them.
        handler = new DfuMessageHandler(this, 0);
    }

    public WatchFaceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new Matrix();
        widgets = new HashMap<>();
        handler = new DfuMessageHandler(this, 0);
    }

    public WatchFaceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Matrix();
        widgets = new HashMap<>();
        handler = new DfuMessageHandler(this, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Like the other setters below, this accepts a value and discards it.
     */
    public void setBtConnected(boolean isConnected) {}
    public void setBatteryPercent(int percent) {}
    public void setUseMetric(boolean useMetric) {}
    public void setLanguageMode(int lang) {}
    public void setHourModeIs12(boolean is12) {}
    public void setWeatherPhenomenon(int code) {}
    public void setWeatherTemperatureCurrent(int current) {}
    public void setWeatherTemperatureLow(int low) {}
    public void setWeatherTemperatureHigh(int high) {}


    // text value
    public void setSteps(long step) {}
    public void setCalories(double calories) {}
    public void setDistance(double distance) {}
    public void setStepsGoal(long stepGoal) {}
    public void setCaloriesGoal(double caloriesGoal) {}
    public void setDistanceGoal(double distanceGoal) {}
    public void setHeartRate(int heartRate) {}

    public void setScreenTurnedOffOnce(boolean screenTurnedOffOnce) {}

    /**
     * 设置表盘，先清除已保存的组件再重新布局
     * @param watchFace 表盘数据
     */
    public void setWatchFace(WatchFace watchFace) {
        // Only the first entry is looked at, and throw null raises a NullPointerException, so
        // clear and requestLayout run only when the map is empty.
        final Iterator iterator = widgets.entrySet().iterator();
        if (iterator.hasNext()) {
            StringBuilderHelper.checkCast(((Map.Entry) iterator.next()).getValue());
            // 存在已保存的组件时以空指针异常结束
            throw null;
        }
        widgets.clear();

        // Asks the framework to measure and lay out the view again.
        requestLayout();
    }

}
