/*
 * Holds three MyWheelView pickers, next and back image views, a title and an included progress
 * binding. All are public final fields stored once by the protected constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Views of layout/fragment_height.xml; FragmentHeightBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentHeightBinding extends ViewDataBinding {

    /**
     * Root container, named heightLayout here where sibling bindings use layoutBg or rootLayout.
     */
    public final FrameLayout heightLayout;
    public final ImageView btnNext;
    public final ImageView btnBack;
    public final ThemeTextView tvTitle;
    public final WelcomeProgressBinding progressLayout;
    /**
     * The value, unit and decimal wheels are separate views, and nothing here combines their
     * selections into one value.
     */
    public final MyWheelView wheelHeight;
    public final MyWheelView wheelUnit;
    public final MyWheelView wheelDecimal;

    protected FragmentHeightBinding(Object _bindingComponent, View _root, FrameLayout heightLayout,
            ImageView btnNext, ImageView btnBack, ThemeTextView tvTitle,
            WelcomeProgressBinding progressLayout, MyWheelView wheelHeight, MyWheelView wheelUnit,
            MyWheelView wheelDecimal) {
        // The local field count is 1, matching the included progressLayout binding.
        super(_bindingComponent, _root, 1);
        this.heightLayout = heightLayout;
        this.btnNext = btnNext;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.progressLayout = progressLayout;
        this.wheelHeight = wheelHeight;
        this.wheelUnit = wheelUnit;
        this.wheelDecimal = wheelDecimal;
    }
}
