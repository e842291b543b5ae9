/*
 * Stores the views of the weight add layout: a back image, a title bar, a content container, a
 * ToolbarTextView title and seven ThemeTextViews. The protected constructor sets each one once in
 * a public final field, and callers read the fields directly.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_weight_add.xml; ActivityWeightAddBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityWeightAddBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final RelativeLayout titleBar;
    public final LinearLayout contentBackground;
    /**
     * The title is the only ToolbarTextView here; every other text view in this class is a
     * ThemeTextView.
     */
    public final ToolbarTextView tvTitle;
    public final ThemeTextView tvUnit;
    public final ThemeTextView tvSave;
    public final ThemeTextView tvDateLabel;
    public final ThemeTextView tvTimeLabel;
    public final ThemeTextView tvWeight;
    public final ThemeTextView tvDate;
    public final ThemeTextView tvTime;

    /**
     * The last seven arguments are all ThemeTextView, so their order must match the caller's
     * exactly, because a swap would compile unnoticed.
     */
    protected ActivityWeightAddBinding(Object _bindingComponent, View _root, ImageView ivBack,
            RelativeLayout titleBar, LinearLayout contentBackground, ToolbarTextView tvTitle,
            ThemeTextView tvUnit, ThemeTextView tvSave, ThemeTextView tvDateLabel,
            ThemeTextView tvTimeLabel, ThemeTextView tvWeight, ThemeTextView tvDate,
            ThemeTextView tvTime) {
        // Passes 0 as the local field count, and this class holds no nested binding.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.titleBar = titleBar;
        this.contentBackground = contentBackground;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.tvSave = tvSave;
        this.tvDateLabel = tvDateLabel;
        this.tvTimeLabel = tvTimeLabel;
        this.tvWeight = tvWeight;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
    }
}
