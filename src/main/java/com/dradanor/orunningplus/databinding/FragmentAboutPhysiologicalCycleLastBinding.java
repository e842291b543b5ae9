/*
 * Holds the views of fragment_about_physiological_cycle_last: two images, two RelativeLayouts, a
 * ScrollView, a title, two ThemeTextViews and three MyWheelView pickers. Each view is set once by
 * the protected constructor and read by callers through its public final field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Views of layout/fragment_about_physiological_cycle_last.xml; FragmentAboutPhysiologicalCycleLastBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentAboutPhysiologicalCycleLastBinding extends ViewDataBinding {

    public final ImageView ivMenstrualCycleLastBack;
    public final ImageView ivMenstrualCyclePreviousLast;
    public final RelativeLayout layoutBackground;
    public final RelativeLayout titleBar;
    /**
     * A ScrollView takes only one direct child, so the views it scrolls are grouped under a single
     * container.
     */
    public final ScrollView scrollView;
    public final ToolbarTextView tvTitle;
    public final ThemeTextView tvContent;
    public final ThemeTextView tvHint;
    /**
     * The three wheels umyear, umdays and umday share the type MyWheelView and come last in the
     * constructor, in that order. The caller must keep the same order, because a swap compiles.
     */
    public final MyWheelView umyear;
    public final MyWheelView umdays;
    public final MyWheelView umday;

    protected FragmentAboutPhysiologicalCycleLastBinding(Object _bindingComponent, View _root,
            ImageView ivMenstrualCycleLastBack, ImageView ivMenstrualCyclePreviousLast,
            RelativeLayout layoutBackground, RelativeLayout titleBar, ScrollView scrollView,
            ToolbarTextView tvTitle, ThemeTextView tvContent, ThemeTextView tvHint,
            MyWheelView umyear, MyWheelView umdays, MyWheelView umday) {
        // The local field count is 0, as this class holds no nested binding.
        super(_bindingComponent, _root, 0);
        this.ivMenstrualCycleLastBack = ivMenstrualCycleLastBack;
        this.ivMenstrualCyclePreviousLast = ivMenstrualCyclePreviousLast;
        this.layoutBackground = layoutBackground;
        this.titleBar = titleBar;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvHint = tvHint;
        this.umyear = umyear;
        this.umdays = umdays;
        this.umday = umday;
    }
}
