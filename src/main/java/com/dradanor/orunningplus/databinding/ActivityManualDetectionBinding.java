/*
 * Holds the manual measurement screen's views. These include its own title bar views instead of an
 * included toolbar binding; back, play, type-icon, navigation and radar-line images; and a
 * ManualHeartRateView slider inside its own layout. There are also a LevelProgressBar, a
 * ProgressCircle, value, status, tip and start texts, and a body-info layout with gender, height,
 * weight and BMI texts. The protected constructor stores each view once in a public final field,
 * matching them to parameters only by position.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.ManualHeartRateView;
import com.dradanor.orunningplus.view.progress.LevelProgressBar;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_manual_detection.xml; ActivityManualDetectionBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityManualDetectionBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView ivPlay;
    public final ImageView ivTypeIcon;
    public final ImageView ivNavRight;
    public final LinearLayout viewTypeColor;
    public final LinearLayout layoutColorSlider;
    public final LevelProgressBar levelIndicator;
    /**
     * colorSlider is a ManualHeartRateView while layoutColorSlider is a LinearLayout; the similar
     * names do not mean the same type.
     */
    public final ManualHeartRateView colorSlider;
    public final ProgressCircle progressCircle;
    public final ImageView radarLineIv;
    public final RelativeLayout layoutBackground;
    public final LinearLayout layoutBodyInfo;
    public final RelativeLayout titleBar;
    public final ToolbarTextView tvTitle;
    public final ThemeTextView tvValueLabel;
    public final ThemeTextView tvValue;
    public final ThemeTextView tvTip;
    public final ThemeTextView tvStatus;
    public final ThemeTextView tvStart;
    public final ThemeTextView tvTypeTitle;
    public final ThemeTextView tvGender;
    public final ThemeTextView tvHeight;
    public final ThemeTextView tvWeight;
    public final ThemeTextView tvBmi;

    /**
     * Five ImageView parameters appear, and radarLineIv sits after progressCircle rather than
     * beside the other four. Ten more are ThemeTextView. Any two of the same type can be swapped
     * in the subclass call without a compile error; for example, exchanging tvHeight and tvWeight
     * shows each measurement under the other's label.
     */
    protected ActivityManualDetectionBinding(Object _bindingComponent, View _root,
            ImageView ivBack, ImageView ivPlay, ImageView ivTypeIcon, ImageView ivNavRight,
            LinearLayout viewTypeColor, LinearLayout layoutColorSlider,
            LevelProgressBar levelIndicator, ManualHeartRateView colorSlider,
            ProgressCircle progressCircle, ImageView radarLineIv, RelativeLayout layoutBackground,
            LinearLayout layoutBodyInfo, RelativeLayout titleBar, ToolbarTextView tvTitle,
            ThemeTextView tvValueLabel, ThemeTextView tvValue, ThemeTextView tvTip,
            ThemeTextView tvStatus, ThemeTextView tvStart, ThemeTextView tvTypeTitle,
            ThemeTextView tvGender, ThemeTextView tvHeight, ThemeTextView tvWeight,
            ThemeTextView tvBmi) {
        // Local field count 0, since this class, like the others here without an included
        // ToolbarCommonBinding, declares no included binding.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.ivTypeIcon = ivTypeIcon;
        this.ivNavRight = ivNavRight;
        this.viewTypeColor = viewTypeColor;
        this.layoutColorSlider = layoutColorSlider;
        this.levelIndicator = levelIndicator;
        this.colorSlider = colorSlider;
        this.progressCircle = progressCircle;
        this.radarLineIv = radarLineIv;
        this.layoutBackground = layoutBackground;
        this.layoutBodyInfo = layoutBodyInfo;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.tvValueLabel = tvValueLabel;
        this.tvValue = tvValue;
        this.tvTip = tvTip;
        this.tvStatus = tvStatus;
        this.tvStart = tvStart;
        this.tvTypeTitle = tvTypeTitle;
        this.tvGender = tvGender;
        this.tvHeight = tvHeight;
        this.tvWeight = tvWeight;
        this.tvBmi = tvBmi;
    }
}
