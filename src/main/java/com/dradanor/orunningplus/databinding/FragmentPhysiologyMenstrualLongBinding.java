/*
 * Exposes the views of one inflated layout as final fields that the constructor fills once, in
 * parameter order, after calling the base ViewDataBinding constructor. The fields mirror
 * FragmentPhysiologyMenstrualDaysBinding type for type: four ImageViews, two RelativeLayouts, a
 * ToolbarTextView and five ThemeTextViews. Most names here add Long, as in
 * ivMenstrualCyclePreviousLong or tvLongDays, where the sibling class uses Cycle or Days.
 * layoutBackground, titleBar and tvTitle keep the same names in both classes.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/fragment_physiology_menstrual_long.xml; FragmentPhysiologyMenstrualLongBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentPhysiologyMenstrualLongBinding extends ViewDataBinding {

    public final ImageView ivMenstrualCycleLongBack;
    public final ImageView ivMenstrualCyclePreviousLong;
    public final ImageView ivMenstrualLong;
    public final ImageView ivMenstrualLongOpen;
    public final RelativeLayout layoutBackground;
    public final RelativeLayout titleBar;
    public final ToolbarTextView tvTitle;
    /**
     * The five ThemeTextView fields start here; tvMenstrualCycleKnowLong comes first even though
     * it is listed before the title text.
     */
    public final ThemeTextView tvMenstrualCycleKnowLong;
    public final ThemeTextView tvLongTitle;
    public final ThemeTextView tvLongHint;
    public final ThemeTextView tvLongUnit;
    public final ThemeTextView tvLongDays;

    /**
     * Because four parameters are ImageView and five are ThemeTextView, the compiler cannot catch
     * a swapped pair; the caller's argument order must follow this list exactly.
     */
    protected FragmentPhysiologyMenstrualLongBinding(Object _bindingComponent, View _root,
            ImageView ivMenstrualCycleLongBack, ImageView ivMenstrualCyclePreviousLong,
            ImageView ivMenstrualLong, ImageView ivMenstrualLongOpen,
            RelativeLayout layoutBackground, RelativeLayout titleBar, ToolbarTextView tvTitle,
            ThemeTextView tvMenstrualCycleKnowLong, ThemeTextView tvLongTitle,
            ThemeTextView tvLongHint, ThemeTextView tvLongUnit, ThemeTextView tvLongDays) {
        // Passing 0 gives ViewDataBinding no local field slots, as the class holds no nested
        // bindings.
        super(_bindingComponent, _root, 0);
        this.ivMenstrualCycleLongBack = ivMenstrualCycleLongBack;
        this.ivMenstrualCyclePreviousLong = ivMenstrualCyclePreviousLong;
        this.ivMenstrualLong = ivMenstrualLong;
        this.ivMenstrualLongOpen = ivMenstrualLongOpen;
        this.layoutBackground = layoutBackground;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.tvMenstrualCycleKnowLong = tvMenstrualCycleKnowLong;
        this.tvLongTitle = tvLongTitle;
        this.tvLongHint = tvLongHint;
        this.tvLongUnit = tvLongUnit;
        this.tvLongDays = tvLongDays;
    }
}
