/*
 * Holds the weight setup screen's background FrameLayout, two ImageViews, a themed title, three
 * MyWheelView pickers and the binding of an included progress layout. The generated subclass finds
 * them and passes them once to the protected constructor. The constructor stores them in public
 * final fields after giving the root to ViewDataBinding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Views of layout/fragment_weight.xml; FragmentWeightBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentWeightBinding extends ViewDataBinding {

    public final FrameLayout layoutBackground;
    public final ImageView btnNext;
    public final ImageView btnBack;
    public final ThemeTextView tvTitle;
    /**
     * layoutProgress is a WelcomeProgressBinding child, the same type that the stride and user
     * photo bindings hold.
     */
    public final WelcomeProgressBinding layoutProgress;
    public final MyWheelView wheelWeight;
    public final MyWheelView wheelUnit;
    public final MyWheelView wheelDecimal;

    /**
     * wheelWeight, wheelUnit and wheelDecimal share a type and are bound by position. Swapping
     * them compiles but connects each field to another wheel.
     */
    protected FragmentWeightBinding(Object _bindingComponent, View _root,
            FrameLayout layoutBackground, ImageView btnNext, ImageView btnBack,
            ThemeTextView tvTitle, WelcomeProgressBinding layoutProgress, MyWheelView wheelWeight,
            MyWheelView wheelUnit, MyWheelView wheelDecimal) {
        // One observed local field, matching the single included binding layoutProgress.
        super(_bindingComponent, _root, 1);
        this.layoutBackground = layoutBackground;
        this.btnNext = btnNext;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.layoutProgress = layoutProgress;
        this.wheelWeight = wheelWeight;
        this.wheelUnit = wheelUnit;
        this.wheelDecimal = wheelDecimal;
    }
}
