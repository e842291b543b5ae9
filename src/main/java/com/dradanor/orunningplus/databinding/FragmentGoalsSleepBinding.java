/*
 * Holds a title, two MyWheelView pickers for hours and minutes, and two included bindings: a
 * progress layout and selectBar of type LayoutWelcomeNextBinding. The protected constructor stores
 * all of them once.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Views of layout/fragment_goals_sleep.xml; FragmentGoalsSleepBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentGoalsSleepBinding extends ViewDataBinding {

    public final FrameLayout layout;
    /**
     * A child binding; its views are reached through its own fields, not through this class.
     */
    public final LayoutWelcomeNextBinding selectBar;
    public final ThemeTextView title;
    public final WelcomeProgressBinding info;
    public final MyWheelView timeViewHour;
    public final MyWheelView timeViewMin;

    protected FragmentGoalsSleepBinding(Object _bindingComponent, View _root, FrameLayout layout,
            LayoutWelcomeNextBinding selectBar, ThemeTextView title, WelcomeProgressBinding info,
            MyWheelView timeViewHour, MyWheelView timeViewMin) {
        // The local field count is 2 here, one per included binding, where the bindings with a
        // single include pass 1.
        super(_bindingComponent, _root, 2);
        this.layout = layout;
        this.selectBar = selectBar;
        this.title = title;
        this.info = info;
        this.timeViewHour = timeViewHour;
        this.timeViewMin = timeViewMin;
    }
}
