/*
 * Holds one MyWheelView, left and right image views, a title and an included progress binding.
 * Each is a public final field stored once by the protected constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Views of layout/fragment_goals_step.xml; FragmentGoalsStepBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentGoalsStepBinding extends ViewDataBinding {

    public final FrameLayout layout;
    /**
     * Right is declared before left, and the constructor takes them in that same order, so a
     * subclass passing left first would swap them without any compile error.
     */
    public final ImageView icSelectRight;
    public final ImageView icSelectLeft;
    public final ThemeTextView title;
    public final WelcomeProgressBinding info;
    public final MyWheelView stepGoal;

    protected FragmentGoalsStepBinding(Object _bindingComponent, View _root, FrameLayout layout,
            ImageView icSelectRight, ImageView icSelectLeft, ThemeTextView title,
            WelcomeProgressBinding info, MyWheelView stepGoal) {
        // One local field, matching the included binding in info.
        super(_bindingComponent, _root, 1);
        this.layout = layout;
        this.icSelectRight = icSelectRight;
        this.icSelectLeft = icSelectLeft;
        this.title = title;
        this.info = info;
        this.stepGoal = stepGoal;
    }
}
