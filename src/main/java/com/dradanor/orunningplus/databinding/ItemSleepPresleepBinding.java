/*
 * Holds nineteen numbered text views from the pre-sleep item, each in its own final field, set
 * once by the constructor from the views the generated subclass finds. The views are separate
 * fields rather than an array, so code that fills them in a loop has to list them itself. Adding
 * or removing a label means changing the fields, the constructor parameters and the assignments
 * together.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/item_sleep_presleep.xml; ItemSleepPresleepBindingImpl finds them and hands them to the constructor.
 */
public abstract class ItemSleepPresleepBinding extends ViewDataBinding {

    /**
     * The labels run from 1 to 19 with no gap in the numbering.
     */
    public final ThemeTextView tvScaleLabel1;
    public final ThemeTextView tvScaleLabel2;
    public final ThemeTextView tvScaleLabel3;
    public final ThemeTextView tvScaleLabel4;
    public final ThemeTextView tvScaleLabel5;
    public final ThemeTextView tvScaleLabel6;
    public final ThemeTextView tvScaleLabel7;
    public final ThemeTextView tvScaleLabel8;
    public final ThemeTextView tvScaleLabel9;
    public final ThemeTextView tvScaleLabel10;
    public final ThemeTextView tvScaleLabel11;
    public final ThemeTextView tvScaleLabel12;
    public final ThemeTextView tvScaleLabel13;
    public final ThemeTextView tvScaleLabel14;
    public final ThemeTextView tvScaleLabel15;
    public final ThemeTextView tvScaleLabel16;
    public final ThemeTextView tvScaleLabel17;
    public final ThemeTextView tvScaleLabel18;
    public final ThemeTextView tvScaleLabel19;

    /**
     * All nineteen arguments share one type, so the compiler cannot catch a misordered call.
     * Position N must carry tvScaleLabelN; dropping label 3, for example, would move labels 4 to
     * 19 down by one and leave the last field holding the wrong view.
     */
    protected ItemSleepPresleepBinding(Object _bindingComponent, View _root,
            ThemeTextView tvScaleLabel1, ThemeTextView tvScaleLabel2, ThemeTextView tvScaleLabel3,
            ThemeTextView tvScaleLabel4, ThemeTextView tvScaleLabel5, ThemeTextView tvScaleLabel6,
            ThemeTextView tvScaleLabel7, ThemeTextView tvScaleLabel8, ThemeTextView tvScaleLabel9,
            ThemeTextView tvScaleLabel10, ThemeTextView tvScaleLabel11,
            ThemeTextView tvScaleLabel12, ThemeTextView tvScaleLabel13,
            ThemeTextView tvScaleLabel14, ThemeTextView tvScaleLabel15,
            ThemeTextView tvScaleLabel16, ThemeTextView tvScaleLabel17,
            ThemeTextView tvScaleLabel18, ThemeTextView tvScaleLabel19) {
        // Zero observable fields, so ViewDataBinding keeps no listeners for this item.
        super(_bindingComponent, _root, 0);
        this.tvScaleLabel1 = tvScaleLabel1;
        this.tvScaleLabel2 = tvScaleLabel2;
        this.tvScaleLabel3 = tvScaleLabel3;
        this.tvScaleLabel4 = tvScaleLabel4;
        this.tvScaleLabel5 = tvScaleLabel5;
        this.tvScaleLabel6 = tvScaleLabel6;
        this.tvScaleLabel7 = tvScaleLabel7;
        this.tvScaleLabel8 = tvScaleLabel8;
        this.tvScaleLabel9 = tvScaleLabel9;
        this.tvScaleLabel10 = tvScaleLabel10;
        this.tvScaleLabel11 = tvScaleLabel11;
        this.tvScaleLabel12 = tvScaleLabel12;
        this.tvScaleLabel13 = tvScaleLabel13;
        this.tvScaleLabel14 = tvScaleLabel14;
        this.tvScaleLabel15 = tvScaleLabel15;
        this.tvScaleLabel16 = tvScaleLabel16;
        this.tvScaleLabel17 = tvScaleLabel17;
        this.tvScaleLabel18 = tvScaleLabel18;
        this.tvScaleLabel19 = tvScaleLabel19;
    }
}
