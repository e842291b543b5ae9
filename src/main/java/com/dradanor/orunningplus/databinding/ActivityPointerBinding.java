/*
 * Holds the views of a screen built around two PointerView widgets. The screen also has add and
 * reduction icons, clockwise and anticlockwise buttons, a description label, a save label, and a
 * toolbar layout with back and title views. The generated subclass passes the views to the
 * protected constructor, which stores each once in a final public field. The parent is given zero
 * local fields because no included binding is held.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.PointerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_pointer.xml; ActivityPointerBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityPointerBinding extends ViewDataBinding {

    public final ImageView ivPointerAdd;
    public final ImageView ivPointerReduction;
    public final LinearLayout rootLayout;
    /**
     * mvPvView and mvPvView2 have the same type and are adjacent parameters, so swapping them in a
     * call compiles and exchanges which widget each field refers to.
     */
    public final PointerView mvPvView;
    public final PointerView mvPvView2;
    public final RelativeLayout toolbarLayout;
    public final ThemeTextView toolbarBack;
    public final ToolbarTextView toolbarTitle;
    /**
     * Both direction choices are plain android.widget.Button objects. Unlike the other text views
     * here, they are not ThemeTextView or ToolbarTextView, so code written for those types does
     * not apply to them.
     */
    public final Button clockwiseOption;
    public final Button anticlockwiseOption;
    public final ThemeTextView tvPointerDescribe;
    public final ThemeTextView tvPointerSave;

    protected ActivityPointerBinding(Object _bindingComponent, View _root, ImageView ivPointerAdd,
            ImageView ivPointerReduction, LinearLayout rootLayout, PointerView mvPvView,
            PointerView mvPvView2, RelativeLayout toolbarLayout, ThemeTextView toolbarBack,
            ToolbarTextView toolbarTitle, Button clockwiseOption, Button anticlockwiseOption,
            ThemeTextView tvPointerDescribe, ThemeTextView tvPointerSave) {
        super(_bindingComponent, _root, 0);
        this.ivPointerAdd = ivPointerAdd;
        this.ivPointerReduction = ivPointerReduction;
        this.rootLayout = rootLayout;
        this.mvPvView = mvPvView;
        this.mvPvView2 = mvPvView2;
        this.toolbarLayout = toolbarLayout;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.clockwiseOption = clockwiseOption;
        this.anticlockwiseOption = anticlockwiseOption;
        this.tvPointerDescribe = tvPointerDescribe;
        this.tvPointerSave = tvPointerSave;
    }
}
