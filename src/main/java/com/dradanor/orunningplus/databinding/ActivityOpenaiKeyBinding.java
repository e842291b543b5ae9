/*
 * Holds one screen's views as final fields: an EditText named keyInput, a ThemeTextView named
 * saveButton, an AppCompatImageView, an ImageView and TextView pair named deleteEditImg and
 * deleteText, several plain TextViews, a LinearLayout and an included toolbar binding. The
 * protected constructor stores each argument unchanged.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_openai_key.xml; ActivityOpenaiKeyBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityOpenaiKeyBinding extends ViewDataBinding {

    public final TextView labelText;
    public final ThemeTextView saveButton;
    /**
     * The only AppCompatImageView field in these classes; the other image fields are plain
     * ImageView or RoundCornerImageView.
     */
    public final AppCompatImageView iconView;
    public final TextView infoText;
    public final ImageView deleteEditImg;
    public final TextView deleteText;
    public final ToolbarCommonBinding includeToolbar;
    /**
     * keyInput is the one EditText; its current text must be read from this view, because the
     * binding keeps no copy of it.
     */
    public final EditText keyInput;
    public final LinearLayout bgView;
    public final TextView descText;
    public final TextView tutorialText;
    public final TextView tipText;
    public final TextView hintText;

    protected ActivityOpenaiKeyBinding(Object _bindingComponent, View _root, TextView labelText,
            ThemeTextView saveButton, AppCompatImageView iconView, TextView infoText,
            ImageView deleteEditImg, TextView deleteText, ToolbarCommonBinding includeToolbar,
            EditText keyInput, LinearLayout bgView, TextView descText, TextView tutorialText,
            TextView tipText, TextView hintText) {
        // One observer slot, matching the included ToolbarCommonBinding held in includeToolbar.
        super(_bindingComponent, _root, 1);
        this.labelText = labelText;
        this.saveButton = saveButton;
        this.iconView = iconView;
        this.infoText = infoText;
        this.deleteEditImg = deleteEditImg;
        this.deleteText = deleteText;
        this.includeToolbar = includeToolbar;
        this.keyInput = keyInput;
        this.bgView = bgView;
        this.descText = descText;
        this.tutorialText = tutorialText;
        this.tipText = tipText;
        this.hintText = hintText;
    }
}
