/*
 * Holds the HRV screen's views: an HvrCustomBgView, the included toolbar binding, a back
 * ImageView, a container LinearLayout, a LevelProgressBar and eighteen themed text views. Each
 * view is handed once to the protected constructor and kept in a public final field. The text
 * views are matched to fields purely by position.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.HvrCustomBgView;
import com.dradanor.orunningplus.view.progress.LevelProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_hrv.xml; ActivityHrvBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityHrvBinding extends ViewDataBinding {

    public final HvrCustomBgView rayView;
    public final ToolbarCommonBinding includeToolbar;
    public final ImageView backImage;
    public final LinearLayout layoutContainer;
    public final LevelProgressBar levelProgressBar1;
    public final ThemeTextView T16;
    public final ThemeTextView tv4;
    public final ThemeTextView tv2;
    public final ThemeTextView tv6;
    public final ThemeTextView tv3;
    public final ThemeTextView tv7;
    public final ThemeTextView tv5;
    public final ThemeTextView tv1;
    public final ThemeTextView T4;
    public final ThemeTextView T5;
    public final ThemeTextView T6;
    public final ThemeTextView T7;
    public final ThemeTextView T13;
    public final ThemeTextView T8;
    public final ThemeTextView T9;
    public final ThemeTextView T10;
    public final ThemeTextView T11;
    public final ThemeTextView T12;

    /**
     * The eighteen ThemeTextView parameters are not in numeric order. They run T16, tv4, tv2, tv6,
     * tv3, tv7, tv5, tv1, then T4 to T7, T13, and T8 to T12. A call that lists them numerically
     * still compiles but puts, say, the T16 view into tv4. Compare each position with this
     * signature rather than with the names.
     */
    protected ActivityHrvBinding(Object _bindingComponent, View _root, HvrCustomBgView rayView,
            ToolbarCommonBinding includeToolbar, ImageView backImage, LinearLayout layoutContainer,
            LevelProgressBar levelProgressBar1, ThemeTextView T16, ThemeTextView tv4,
            ThemeTextView tv2, ThemeTextView tv6, ThemeTextView tv3, ThemeTextView tv7,
            ThemeTextView tv5, ThemeTextView tv1, ThemeTextView T4, ThemeTextView T5,
            ThemeTextView T6, ThemeTextView T7, ThemeTextView T13, ThemeTextView T8,
            ThemeTextView T9, ThemeTextView T10, ThemeTextView T11, ThemeTextView T12) {
        // Local field count 1, like the other classes here that hold an included
        // ToolbarCommonBinding.
        super(_bindingComponent, _root, 1);
        this.rayView = rayView;
        this.includeToolbar = includeToolbar;
        this.backImage = backImage;
        this.layoutContainer = layoutContainer;
        this.levelProgressBar1 = levelProgressBar1;
        // Assignments follow the parameter order, not numeric order, so a new text view can go
        // anywhere in the list as long as the signature and the subclass call agree.
        this.T16 = T16;
        this.tv4 = tv4;
        this.tv2 = tv2;
        this.tv6 = tv6;
        this.tv3 = tv3;
        this.tv7 = tv7;
        this.tv5 = tv5;
        this.tv1 = tv1;
        this.T4 = T4;
        this.T5 = T5;
        this.T6 = T6;
        this.T7 = T7;
        this.T13 = T13;
        this.T8 = T8;
        this.T9 = T9;
        this.T10 = T10;
        this.T11 = T11;
        this.T12 = T12;
    }
}
