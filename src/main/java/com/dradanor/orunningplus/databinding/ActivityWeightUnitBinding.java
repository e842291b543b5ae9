/*
 * Holds the views of the weight unit layout: three rows for kg, lb and st, each made of a
 * RelativeLayout, a label and two ImageViews, plus back, title and save controls. The protected
 * constructor stores each view once in a public final field for callers to read. This class holds
 * both images of every pair but decides nothing about which one is visible.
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
 * Views of layout/activity_weight_unit.xml; ActivityWeightUnitBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityWeightUnitBinding extends ViewDataBinding {

    public final ImageView ivBack;
    /**
     * Each unit has a pair of images, one of them with the No suffix: ivSelectKg with
     * ivSelectKgNo, ivSelectLb with ivSelectLbNo, and ivSelectSt with ivSelectStNo.
     */
    public final ImageView ivSelectKg;
    public final ImageView ivSelectKgNo;
    public final ImageView ivSelectLb;
    public final ImageView ivSelectLbNo;
    public final ImageView ivSelectSt;
    public final ImageView ivSelectStNo;
    public final LinearLayout llRoot;
    public final RelativeLayout rlRoot;
    public final RelativeLayout rlUnitKg;
    public final RelativeLayout rlUnitLb;
    public final RelativeLayout rlUnitSt;
    public final ToolbarTextView toolbarTitle;
    public final ThemeTextView tvRecordSave;
    public final ThemeTextView tvUnitKg;
    public final ThemeTextView tvUnitLb;
    public final ThemeTextView tvUnitSt;

    /**
     * Seven ImageView arguments lead the list, followed by four RelativeLayouts. A misplaced
     * argument of the same type still compiles, so the order must match the caller's.
     */
    protected ActivityWeightUnitBinding(Object _bindingComponent, View _root, ImageView ivBack,
            ImageView ivSelectKg, ImageView ivSelectKgNo, ImageView ivSelectLb,
            ImageView ivSelectLbNo, ImageView ivSelectSt, ImageView ivSelectStNo,
            LinearLayout llRoot, RelativeLayout rlRoot, RelativeLayout rlUnitKg,
            RelativeLayout rlUnitLb, RelativeLayout rlUnitSt, ToolbarTextView toolbarTitle,
            ThemeTextView tvRecordSave, ThemeTextView tvUnitKg, ThemeTextView tvUnitLb,
            ThemeTextView tvUnitSt) {
        // The local field count is 0, since there is no nested binding.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivSelectKg = ivSelectKg;
        this.ivSelectKgNo = ivSelectKgNo;
        this.ivSelectLb = ivSelectLb;
        this.ivSelectLbNo = ivSelectLbNo;
        this.ivSelectSt = ivSelectSt;
        this.ivSelectStNo = ivSelectStNo;
        this.llRoot = llRoot;
        this.rlRoot = rlRoot;
        this.rlUnitKg = rlUnitKg;
        this.rlUnitLb = rlUnitLb;
        this.rlUnitSt = rlUnitSt;
        this.toolbarTitle = toolbarTitle;
        this.tvRecordSave = tvRecordSave;
        this.tvUnitKg = tvUnitKg;
        this.tvUnitLb = tvUnitLb;
        this.tvUnitSt = tvUnitSt;
    }
}
