/*
 * Holds the views of a screen with two RecyclerViews, homeRv and hiddenRv, under a title bar with
 * a back image and a confirming text view, plus labels for each list. The protected constructor
 * stores every view once in a public final field. The class declares no included toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_manager_specific.xml; ActivityManagerSpecificBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityManagerSpecificBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final RecyclerView homeRv;
    public final RecyclerView hiddenRv;
    public final RelativeLayout titleBar;
    public final ThemeTextView sureTv;
    public final ThemeTextView tvTitle;
    public final ThemeTextView dataManagerTv;
    public final ThemeTextView nonallocationModeTv;
    public final LinearLayout ll1;

    /**
     * homeRv and hiddenRv share a type and sit next to each other, so a swapped call compiles but
     * shows each list's rows in the other list's place.
     */
    protected ActivityManagerSpecificBinding(Object _bindingComponent, View _root,
            ImageView ivBack, RecyclerView homeRv, RecyclerView hiddenRv, RelativeLayout titleBar,
            ThemeTextView sureTv, ThemeTextView tvTitle, ThemeTextView dataManagerTv,
            ThemeTextView nonallocationModeTv, LinearLayout ll1) {
        // Local field count 0, as in the other classes here with no included binding.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.homeRv = homeRv;
        this.hiddenRv = hiddenRv;
        this.titleBar = titleBar;
        this.sureTv = sureTv;
        this.tvTitle = tvTitle;
        this.dataManagerTv = dataManagerTv;
        this.nonallocationModeTv = nonallocationModeTv;
        this.ll1 = ll1;
    }
}
