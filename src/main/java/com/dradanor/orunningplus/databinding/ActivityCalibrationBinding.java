/*
 * Keeps typed references to the calibration layout's two Buttons, six ThemeTextView labels, root
 * LinearLayout and a nested ToolbarCommonBinding, all fixed once built. A subclass supplies every
 * view through the protected constructor, which hands the root to ViewDataBinding and then copies
 * each argument into the public final field of the same name.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_calibration.xml; ActivityCalibrationBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityCalibrationBinding extends ViewDataBinding {

    public final Button par1Button;
    public final Button par2Button;
    /**
     * A child binding rather than a View, so the toolbar's own views are reached through its
     * fields.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout rootLayout;
    public final ThemeTextView hintText;
    public final ThemeTextView descText;
    public final ThemeTextView par1Text;
    public final ThemeTextView par2Text;
    public final ThemeTextView tipText;
    public final ThemeTextView noteText;

    protected ActivityCalibrationBinding(Object _bindingComponent, View _root, Button par1Button,
            Button par2Button, ToolbarCommonBinding includeToolbar, LinearLayout rootLayout,
            ThemeTextView hintText, ThemeTextView descText, ThemeTextView par1Text,
            ThemeTextView par2Text, ThemeTextView tipText, ThemeTextView noteText) {
        // Passes 1 as the local field count, one observed slot, matching the single nested binding
        // held here; the bindings in this package that hold none pass 0.
        super(_bindingComponent, _root, 1);
        this.par1Button = par1Button;
        this.par2Button = par2Button;
        this.includeToolbar = includeToolbar;
        this.rootLayout = rootLayout;
        this.hintText = hintText;
        this.descText = descText;
        this.par1Text = par1Text;
        this.par2Text = par2Text;
        this.tipText = tipText;
        this.noteText = noteText;
    }
}
