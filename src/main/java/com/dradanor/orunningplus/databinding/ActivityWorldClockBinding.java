/*
 * Holds the views of the world clock layout: the toolbar as a nested binding, a RecyclerView, an
 * add button layout, a background layout, two ThemeTextViews and a TextClock. All are set once by
 * the protected constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_world_clock.xml; ActivityWorldClockBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityWorldClockBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    public final RecyclerView recyclerView;
    public final RelativeLayout addButton;
    public final RelativeLayout worldClockBackground;
    public final ThemeTextView maxTipText;
    public final ThemeTextView emptyTip;
    /**
     * A TextClock updates the time it shows from the system clock by itself, so no code needs to
     * refresh it.
     */
    public final TextClock currentClock;

    protected ActivityWorldClockBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, RecyclerView recyclerView,
            RelativeLayout addButton, RelativeLayout worldClockBackground,
            ThemeTextView maxTipText, ThemeTextView emptyTip, TextClock currentClock) {
        // A local field count of 1 matches the nested includeToolbar binding.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
        this.worldClockBackground = worldClockBackground;
        this.maxTipText = maxTipText;
        this.emptyTip = emptyTip;
        this.currentClock = currentClock;
    }
}
