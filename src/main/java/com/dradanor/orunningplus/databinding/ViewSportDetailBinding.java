/*
 * Holds final references to the widgets of the running-detail screen, so callers use fields
 * instead of view lookups. ViewSportDetailBindingImpl fills them once from its mapBindings array:
 * rootLayout is slot 0, the root, and each other field is the slot of one view id. No field is
 * observed, and none changes after construction.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ViewSportDetailBinding extends ViewDataBinding {
    public final ImageView mapIcon;
    public final ImageView pauseIcon;
    public final ImageView restartIcon;
    public final ImageView settingsIcon;
    public final LinearLayout calorieLayout;
    /**
     * Filled from lpv_long_click_end, which is slot 22.
     */
    public final LongClickProgressView longClickEndView;
    /**
     * Filled from rl_lock (slot 24); the iv_lock and iv_unlock icons get no field here.
     */
    public final RelativeLayout lockLayout;
    public final RelativeLayout longPressEndLayout;
    public final RelativeLayout simpleLayout;
    public final RelativeLayout rootLayout;
    public final ThemeTextView centerBelowText;
    public final ThemeTextView centerText;
    public final ThemeTextView gpsText;
    public final ThemeTextView heartText;
    public final ThemeTextView modelText;
    public final ThemeTextView sportTimeText;
    public final ThemeTextView stepText;
    public final ThemeTextView movementCaloriesText;
    public final ThemeTextView strTimeText;
    /**
     * Taken from ll_heart (slot 10); the subclass also reads that slot into a local.
     */
    public final android.widget.LinearLayout llHeartRate;
    /**
     * Taken from tv_Long_press_end (slot 18), the same view that the subclass reads as
     * longPressEndText.
     */
    public final com.dradanor.orunningplus.view.them.ThemeTextView progressHint;

    /**
     * Arguments bind by position, and ten of them are ThemeTextView. Swapping two of these still
     * compiles but cross-wires the fields, so keep this order in step with the subclass call.
     */
    public ViewSportDetailBinding(Object _bindingComponent, View _root
            , ImageView mapIcon
            , ImageView pauseIcon
            , ImageView restartIcon
            , ImageView settingsIcon
            , LinearLayout calorieLayout
            , LongClickProgressView longClickEndView
            , RelativeLayout lockLayout
            , RelativeLayout longPressEndLayout
            , RelativeLayout simpleLayout
            , RelativeLayout rootLayout
            , ThemeTextView centerBelowText
            , ThemeTextView centerText
            , ThemeTextView gpsText
            , ThemeTextView heartText
            , ThemeTextView modelText
            , ThemeTextView sportTimeText
            , ThemeTextView stepText
            , ThemeTextView movementCaloriesText
            , ThemeTextView strTimeText, android.widget.LinearLayout llHeartRate, com.dradanor.orunningplus.view.them.ThemeTextView progressHint) {
        // The 0 means no observed fields, which matches the subclass, whose onFieldChange always
        // returns false.
        super(_bindingComponent, _root, 0);
        this.mapIcon = mapIcon;
        this.pauseIcon = pauseIcon;
        this.restartIcon = restartIcon;
        this.settingsIcon = settingsIcon;
        this.calorieLayout = calorieLayout;
        this.longClickEndView = longClickEndView;
        this.lockLayout = lockLayout;
        this.longPressEndLayout = longPressEndLayout;
        this.simpleLayout = simpleLayout;
        this.rootLayout = rootLayout;
        this.centerBelowText = centerBelowText;
        this.centerText = centerText;
        this.gpsText = gpsText;
        this.heartText = heartText;
        this.modelText = modelText;
        this.sportTimeText = sportTimeText;
        this.stepText = stepText;
        this.movementCaloriesText = movementCaloriesText;
        this.strTimeText = strTimeText;
        this.llHeartRate = llHeartRate;
        this.progressHint = progressHint;
    }
}
