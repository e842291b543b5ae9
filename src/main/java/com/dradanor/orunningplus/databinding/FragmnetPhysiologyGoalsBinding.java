/*
 * Gives the physiology goals screen typed access to two image views, two relative layouts, a
 * toolbar text view and a theme text view. The generated subclass sets each one once through the
 * constructor, and none of them is reassigned afterwards.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/fragmnet_physiology_goals.xml; FragmnetPhysiologyGoalsBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmnetPhysiologyGoalsBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView btnStart;
    public final RelativeLayout layoutBackground;
    public final RelativeLayout titleBar;
    public final ToolbarTextView tvTitle;
    public final ThemeTextView tvGoals;

    /**
     * ivBack and btnStart are both ImageView, so their order here must stay the same as in the
     * subclass call, or each field would hold the other view.
     */
    protected FragmnetPhysiologyGoalsBinding(Object _bindingComponent, View _root,
            ImageView ivBack, ImageView btnStart, RelativeLayout layoutBackground,
            RelativeLayout titleBar, ToolbarTextView tvTitle, ThemeTextView tvGoals) {
        // Zero observable fields, so ViewDataBinding creates no change listeners for this layout.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.btnStart = btnStart;
        this.layoutBackground = layoutBackground;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.tvGoals = tvGoals;
    }
}
