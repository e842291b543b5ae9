/*
 * Exposes two MyWheelView pickers, next and back image views, a title and an included progress
 * binding as public final fields. The protected constructor stores each one once.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Views of layout/fragment_distance.xml; FragmentDistanceBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentDistanceBinding extends ViewDataBinding {

    public final FrameLayout layoutBg;
    public final ImageView btnNext;
    public final ImageView btnBack;
    public final ThemeTextView tvTitle;
    public final WelcomeProgressBinding layoutProgress;
    /**
     * The distance value and its unit are separate wheel fields, and nothing here links their
     * selections.
     */
    public final MyWheelView wheelDistance;
    public final MyWheelView wheelUnit;

    protected FragmentDistanceBinding(Object _bindingComponent, View _root, FrameLayout layoutBg,
            ImageView btnNext, ImageView btnBack, ThemeTextView tvTitle,
            WelcomeProgressBinding layoutProgress, MyWheelView wheelDistance,
            MyWheelView wheelUnit) {
        // One local field, the same count as the included binding held in layoutProgress.
        super(_bindingComponent, _root, 1);
        this.layoutBg = layoutBg;
        this.btnNext = btnNext;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.layoutProgress = layoutProgress;
        this.wheelDistance = wheelDistance;
        this.wheelUnit = wheelUnit;
    }
}
