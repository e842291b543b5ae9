/*
 * Keeps the display settings layout's views: a nested ToolbarCommonBinding, two RelativeLayout
 * items, two LinearLayouts, a SwitchButton and three ThemeTextViews. The protected constructor
 * forwards the root to ViewDataBinding and stores each argument in a public final field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of layout/activity_display_set.xml; ActivityDisplaySetBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityDisplaySetBinding extends ViewDataBinding {

    public final ThemeTextView displayText;
    public final ToolbarCommonBinding includeToolbar;
    public final RelativeLayout themeItem;
    public final LinearLayout rootLayout;
    public final RelativeLayout displayItem;
    /**
     * A LinearLayout, while themeItem and displayItem are RelativeLayouts, so the three items
     * share no field type narrower than ViewGroup.
     */
    public final LinearLayout styleItem;
    /**
     * From the com.suke.widget library, not the framework Switch, so its checked-state API is that
     * library's.
     */
    public final SwitchButton dayNightSwitch;
    public final ThemeTextView dayNightText;
    public final ThemeTextView themeText;

    protected ActivityDisplaySetBinding(Object _bindingComponent, View _root,
            ThemeTextView displayText, ToolbarCommonBinding includeToolbar,
            RelativeLayout themeItem, LinearLayout rootLayout, RelativeLayout displayItem,
            LinearLayout styleItem, SwitchButton dayNightSwitch, ThemeTextView dayNightText,
            ThemeTextView themeText) {
        super(_bindingComponent, _root, 1);
        this.displayText = displayText;
        this.includeToolbar = includeToolbar;
        this.themeItem = themeItem;
        this.rootLayout = rootLayout;
        this.displayItem = displayItem;
        this.styleItem = styleItem;
        this.dayNightSwitch = dayNightSwitch;
        this.dayNightText = dayNightText;
        this.themeText = themeText;
    }
}
