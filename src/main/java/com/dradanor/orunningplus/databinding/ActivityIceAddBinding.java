/*
 * Collects the views of the emergency-contact edit screen: name and phone EditTexts, back and save
 * images, a top bar, a content layout, title and label texts, and a delete text with its own
 * LinearLayout. The protected constructor stores each view once in a public final field, and the
 * class declares no included binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_ice_add.xml; ActivityIceAddBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityIceAddBinding extends ViewDataBinding {

    /**
     * name and phone hold EditText views, not strings; the entered text is read through getText on
     * them.
     */
    public final EditText name;
    public final EditText phone;
    public final ImageView ivBack;
    public final ImageView ivSave;
    public final LinearLayout layout;
    public final RelativeLayout top;
    public final ThemeTextView delete;
    public final ThemeTextView tvName;
    public final ThemeTextView tvPhone;
    public final ThemeTextView tvTopTitle;
    public final LinearLayout layoutDelete;

    protected ActivityIceAddBinding(Object _bindingComponent, View _root, EditText name,
            EditText phone, ImageView ivBack, ImageView ivSave, LinearLayout layout,
            RelativeLayout top, ThemeTextView delete, ThemeTextView tvName, ThemeTextView tvPhone,
            ThemeTextView tvTopTitle, LinearLayout layoutDelete) {
        // Local field count 0, as in the other classes here that declare no included
        // ToolbarCommonBinding.
        super(_bindingComponent, _root, 0);
        this.name = name;
        this.phone = phone;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.layout = layout;
        this.top = top;
        this.delete = delete;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvTopTitle = tvTopTitle;
        this.layoutDelete = layoutDelete;
    }
}
