/*
 * Holds seven view references: a back ImageView, two LinearLayouts, a RelativeLayout title bar, a
 * ToolbarTextView title, a ThemeTextView named as the confirm button and one EditText, with a zero
 * local field count passed to ViewDataBinding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_automatic_planning_save_track_name.xml; ActivityAutomaticPlanningSaveTrackNameBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityAutomaticPlanningSaveTrackNameBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final LinearLayout backgroundView;
    public final LinearLayout statusBarView;
    public final RelativeLayout titleBar;
    public final ToolbarTextView titleText;
    /**
     * A ThemeTextView, not a Button, so any click listener is attached to it by the caller.
     */
    public final ThemeTextView confirmButton;
    /**
     * The sole input view of this binding.
     */
    public final EditText trackNameEdit;

    protected ActivityAutomaticPlanningSaveTrackNameBinding(Object _bindingComponent, View _root,
            ImageView backImage, LinearLayout backgroundView, LinearLayout statusBarView,
            RelativeLayout titleBar, ToolbarTextView titleText, ThemeTextView confirmButton,
            EditText trackNameEdit) {
        // Zero local fields, since the constructor receives no nested binding.
        super(_bindingComponent, _root, 0);
        this.backImage = backImage;
        this.backgroundView = backgroundView;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.trackNameEdit = trackNameEdit;
    }
}
