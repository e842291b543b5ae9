/*
 * Holds the stride setup screen's views: a FrameLayout, three ImageViews, two RelativeLayouts, a
 * themed text view, three MyWheelView pickers, and the binding of an included progress layout. The
 * generated subclass looks each one up and passes it to the protected constructor. The constructor
 * stores the references in public final fields once, after handing the root to ViewDataBinding.
 * The single included binding is the reason the observed field count is one.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Views of layout/fragment_stride.xml; FragmentStrideBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentStrideBinding extends ViewDataBinding {

    public final FrameLayout strideFragmentBg;
    public final ImageView imgStrideIcon;
    public final ImageView modeNext;
    public final ImageView modeBack;
    public final RelativeLayout headerView;
    public final RelativeLayout footerView;
    public final ThemeTextView strideSetTv;
    /**
     * userprogress is a WelcomeProgressBinding, the same child binding type that the user photo
     * and weight bindings also hold. Its views are reached through its own fields.
     */
    public final WelcomeProgressBinding userprogress;
    public final MyWheelView heightUnit;
    public final MyWheelView itemOptions31;
    public final MyWheelView decimal;

    /**
     * heightUnit, itemOptions31 and decimal are three MyWheelView parameters in a row, matched to
     * fields by position only. Swapping them compiles but connects each field to another wheel.
     */
    protected FragmentStrideBinding(Object _bindingComponent, View _root,
            FrameLayout strideFragmentBg, ImageView imgStrideIcon, ImageView modeNext,
            ImageView modeBack, RelativeLayout headerView, RelativeLayout footerView,
            ThemeTextView strideSetTv, WelcomeProgressBinding userprogress, MyWheelView heightUnit,
            MyWheelView itemOptions31, MyWheelView decimal) {
        // The count of one matches the single included binding, userprogress, that ViewDataBinding
        // tracks as an observed local field.
        super(_bindingComponent, _root, 1);
        this.strideFragmentBg = strideFragmentBg;
        this.imgStrideIcon = imgStrideIcon;
        this.modeNext = modeNext;
        this.modeBack = modeBack;
        this.headerView = headerView;
        this.footerView = footerView;
        this.strideSetTv = strideSetTv;
        this.userprogress = userprogress;
        this.heightUnit = heightUnit;
        this.itemOptions31 = itemOptions31;
        this.decimal = decimal;
    }
}
