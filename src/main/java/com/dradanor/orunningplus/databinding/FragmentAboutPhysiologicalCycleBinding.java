/*
 * Keeps the views of fragment_about_physiological_cycle: two ImageViews, two RelativeLayouts, a
 * ToolbarTextView title and two ThemeTextViews. Each is stored once by the protected constructor
 * in a public final field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/fragment_about_physiological_cycle.xml; FragmentAboutPhysiologicalCycleBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentAboutPhysiologicalCycleBinding extends ViewDataBinding {

    /**
     * Both images share the ImageView type, and the constructor takes ivMenstrualCycleBack before
     * ivMenstrualCyclePrevious. Swapping them at the call site would still compile.
     */
    public final ImageView ivMenstrualCycleBack;
    public final ImageView ivMenstrualCyclePrevious;
    public final RelativeLayout layoutBackground;
    public final RelativeLayout titleBar;
    public final ToolbarTextView tvTitle;
    public final ThemeTextView tvContent;
    public final ThemeTextView tvHint;

    protected FragmentAboutPhysiologicalCycleBinding(Object _bindingComponent, View _root,
            ImageView ivMenstrualCycleBack, ImageView ivMenstrualCyclePrevious,
            RelativeLayout layoutBackground, RelativeLayout titleBar, ToolbarTextView tvTitle,
            ThemeTextView tvContent, ThemeTextView tvHint) {
        // Passes 0 local fields, as no nested binding is held.
        super(_bindingComponent, _root, 0);
        this.ivMenstrualCycleBack = ivMenstrualCycleBack;
        this.ivMenstrualCyclePrevious = ivMenstrualCyclePrevious;
        this.layoutBackground = layoutBackground;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvHint = tvHint;
    }
}
