/*
 * Holds a frame layout, a themed text view, a MyWheelView and two nested bindings. The constructor
 * passes a local field count of 2 to ViewDataBinding, unlike the other bindings here, which pass
 * 0.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Views of layout/fragment_calorices.xml; FragmentCaloricesBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentCaloricesBinding extends ViewDataBinding {

    public final FrameLayout layoutBg;
    /**
     * Holds another binding object rather than a view; that layout's views are reached through its
     * own fields.
     */
    public final LayoutWelcomeNextBinding layoutButtons;
    public final ThemeTextView tvTitle;
    public final WelcomeProgressBinding layoutProgress;
    public final MyWheelView wheelCalories;

    protected FragmentCaloricesBinding(Object _bindingComponent, View _root, FrameLayout layoutBg,
            LayoutWelcomeNextBinding layoutButtons, ThemeTextView tvTitle,
            WelcomeProgressBinding layoutProgress, MyWheelView wheelCalories) {
        super(_bindingComponent, _root, 2);
        this.layoutBg = layoutBg;
        this.layoutButtons = layoutButtons;
        this.tvTitle = tvTitle;
        this.layoutProgress = layoutProgress;
        this.wheelCalories = wheelCalories;
    }
}
