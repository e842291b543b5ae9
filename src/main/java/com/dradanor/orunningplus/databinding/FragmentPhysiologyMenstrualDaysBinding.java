/*
 * Stores the views of a single inflated layout in final fields so screen code can read and update
 * them directly. The constructor first runs the base ViewDataBinding constructor, then copies each
 * argument into its matching field. The shape is four ImageViews, two RelativeLayouts, one
 * ToolbarTextView and five ThemeTextViews. It matches FragmentPhysiologyMenstrualLongBinding type
 * for type, though the field names differ, so code shared between the two screens cannot use the
 * same names.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/fragment_physiology_menstrual_days.xml; FragmentPhysiologyMenstrualDaysBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentPhysiologyMenstrualDaysBinding extends ViewDataBinding {

    public final ImageView ivMenstrualCycleBack;
    public final ImageView ivMenstrualCyclePrevious;
    public final ImageView ivMenstrualDays;
    public final ImageView ivMenstrualDaysOpen;
    public final RelativeLayout layoutBackground;
    public final RelativeLayout titleBar;
    /**
     * tvTitle is the only ToolbarTextView here; the other text views are ThemeTextView.
     */
    public final ToolbarTextView tvTitle;
    public final ThemeTextView tvCycleTitle;
    public final ThemeTextView tvMenstrualCycleKnow;
    public final ThemeTextView tvCycleHint;
    public final ThemeTextView tvCycleUnit;
    public final ThemeTextView tvCycleDays;

    /**
     * Arguments arrive by position. Five of them are ThemeTextView, so a reordered call still
     * compiles yet wires tvCycleHint, tvCycleUnit or tvCycleDays to the wrong view. Keep this
     * order in step with the caller.
     */
    protected FragmentPhysiologyMenstrualDaysBinding(Object _bindingComponent, View _root,
            ImageView ivMenstrualCycleBack, ImageView ivMenstrualCyclePrevious,
            ImageView ivMenstrualDays, ImageView ivMenstrualDaysOpen,
            RelativeLayout layoutBackground, RelativeLayout titleBar, ToolbarTextView tvTitle,
            ThemeTextView tvCycleTitle, ThemeTextView tvMenstrualCycleKnow,
            ThemeTextView tvCycleHint, ThemeTextView tvCycleUnit, ThemeTextView tvCycleDays) {
        // A local field count of 0 means the base class tracks no nested bindings or observable
        // fields for this layout.
        super(_bindingComponent, _root, 0);
        this.ivMenstrualCycleBack = ivMenstrualCycleBack;
        this.ivMenstrualCyclePrevious = ivMenstrualCyclePrevious;
        this.ivMenstrualDays = ivMenstrualDays;
        this.ivMenstrualDaysOpen = ivMenstrualDaysOpen;
        this.layoutBackground = layoutBackground;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.tvCycleTitle = tvCycleTitle;
        this.tvMenstrualCycleKnow = tvMenstrualCycleKnow;
        this.tvCycleHint = tvCycleHint;
        this.tvCycleUnit = tvCycleUnit;
        this.tvCycleDays = tvCycleDays;
    }
}
