/*
 * Holds twenty views of one screen as final public fields. They mix plain TextView, ThemeTextView
 * and ToolbarTextView text fields with an EditText, a RecyclerView, three RoundCornerImageView
 * slots and several layouts. The protected constructor takes them in a fixed order and stores each
 * one; no view is created or looked up here.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.RoundCornerImageView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_openai_dial.xml; ActivityOpenaiDialBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityOpenaiDialBinding extends ViewDataBinding {

    /**
     * tipText and noteText are plain TextView, unlike the ThemeTextView fields around them, so
     * only TextView methods apply to them.
     */
    public final TextView tipText;
    /**
     * Three fixed RoundCornerImageView fields numbered 1 to 3 rather than a list; showing a fourth
     * image this way would need a new field and a new constructor parameter.
     */
    public final RoundCornerImageView aiHistory1Img;
    public final RoundCornerImageView aiHistory2Img;
    public final RoundCornerImageView aiHistory3Img;
    public final LinearLayout bgView;
    public final ThemeTextView btnNext;
    public final ThemeTextView optionText;
    public final ThemeTextView labelText;
    public final ImageView toolbarIcon;
    public final ImageView loadingIcon;
    public final LinearLayout statusView;
    public final RecyclerView imageRecycler;
    public final ThemeTextView descText;
    public final TextView noteText;
    public final ThemeTextView aiHistoryEmpty;
    /**
     * inputText is the only EditText field in this class.
     */
    public final EditText inputText;
    public final RelativeLayout toolbarBackground;
    public final ImageView toolbarAction;
    public final ToolbarTextView toolbarTitle;
    public final ThemeTextView hintText;

    /**
     * Arguments bind by position, and many share the type ThemeTextView or ImageView, so swapping
     * two same-typed parameters still compiles yet stores each view in the other's field.
     */
    protected ActivityOpenaiDialBinding(Object _bindingComponent, View _root, TextView tipText,
            RoundCornerImageView aiHistory1Img, RoundCornerImageView aiHistory2Img,
            RoundCornerImageView aiHistory3Img, LinearLayout bgView, ThemeTextView btnNext,
            ThemeTextView optionText, ThemeTextView labelText, ImageView toolbarIcon,
            ImageView loadingIcon, LinearLayout statusView, RecyclerView imageRecycler,
            ThemeTextView descText, TextView noteText, ThemeTextView aiHistoryEmpty,
            EditText inputText, RelativeLayout toolbarBackground, ImageView toolbarAction,
            ToolbarTextView toolbarTitle, ThemeTextView hintText) {
        // No nested binding is held, so 0 observer slots.
        super(_bindingComponent, _root, 0);
        this.tipText = tipText;
        this.aiHistory1Img = aiHistory1Img;
        this.aiHistory2Img = aiHistory2Img;
        this.aiHistory3Img = aiHistory3Img;
        this.bgView = bgView;
        this.btnNext = btnNext;
        this.optionText = optionText;
        this.labelText = labelText;
        this.toolbarIcon = toolbarIcon;
        this.loadingIcon = loadingIcon;
        this.statusView = statusView;
        this.imageRecycler = imageRecycler;
        this.descText = descText;
        this.noteText = noteText;
        this.aiHistoryEmpty = aiHistoryEmpty;
        this.inputText = inputText;
        this.toolbarBackground = toolbarBackground;
        this.toolbarAction = toolbarAction;
        this.toolbarTitle = toolbarTitle;
        this.hintText = hintText;
    }
}
