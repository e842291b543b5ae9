/*
 * Exposes the health menu screen's views: the included toolbar binding, a background LinearLayout,
 * four RelativeLayout rows and two themed text views. Each is stored once in a public final field
 * by the protected constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_health.xml; ActivityHealthBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityHealthBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    /**
     * llDrank, llEat, leSpCare and llHrv are RelativeLayout even though llBackgroundSys, with the
     * same prefix, is a LinearLayout. Layout parameters for their children must therefore use the
     * RelativeLayout kind.
     */
    public final RelativeLayout llDrank;
    public final LinearLayout llBackgroundSys;
    public final RelativeLayout llEat;
    public final RelativeLayout leSpCare;
    public final RelativeLayout llHrv;
    public final ThemeTextView textG;
    public final ThemeTextView textH;

    protected ActivityHealthBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, RelativeLayout llDrank,
            LinearLayout llBackgroundSys, RelativeLayout llEat, RelativeLayout leSpCare,
            RelativeLayout llHrv, ThemeTextView textG, ThemeTextView textH) {
        // Local field count 1, matching the other classes in this package that hold an included
        // toolbar binding.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.llDrank = llDrank;
        this.llBackgroundSys = llBackgroundSys;
        this.llEat = llEat;
        this.leSpCare = leSpCare;
        this.llHrv = llHrv;
        this.textG = textG;
        this.textH = textH;
    }
}
