/*
 * Holds the dial custom layout's views: eight ThemeTextView labels named first through eighth,
 * three LinearLayout entries, a background LinearLayout, a RecyclerView and a nested
 * ToolbarCommonBinding. The fields are declared, and the constructor parameters ordered, in a
 * sequence that does not follow the ordinals in their names, so arguments have to be matched by
 * name and not by counting. The protected constructor forwards the root to ViewDataBinding and
 * assigns each argument to the field of the same name.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_dial_custom.xml; ActivityDialCustomBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityDialCustomBinding extends ViewDataBinding {

    public final LinearLayout layoutBackground;
    public final ThemeTextView fourthLabel;
    public final ThemeTextView thirdLabel;
    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout firstEntry;
    public final LinearLayout secondEntry;
    public final LinearLayout aiEntry;
    public final ThemeTextView seventhLabel;
    public final ThemeTextView secondLabel;
    public final ThemeTextView firstLabel;
    public final ThemeTextView sixthLabel;
    public final ThemeTextView fifthLabel;
    public final RecyclerView dialRecyclerView;
    public final ThemeTextView eighthLabel;

    /**
     * The parameter order is the only contract with the subclass: swapping two ThemeTextView
     * arguments still compiles but binds the wrong labels.
     */
    protected ActivityDialCustomBinding(Object _bindingComponent, View _root,
            LinearLayout layoutBackground, ThemeTextView fourthLabel, ThemeTextView thirdLabel,
            ToolbarCommonBinding includeToolbar, LinearLayout firstEntry, LinearLayout secondEntry,
            LinearLayout aiEntry, ThemeTextView seventhLabel, ThemeTextView secondLabel,
            ThemeTextView firstLabel, ThemeTextView sixthLabel, ThemeTextView fifthLabel,
            RecyclerView dialRecyclerView, ThemeTextView eighthLabel) {
        // 1 local field, matching the nested binding.
        super(_bindingComponent, _root, 1);
        this.layoutBackground = layoutBackground;
        this.fourthLabel = fourthLabel;
        this.thirdLabel = thirdLabel;
        this.includeToolbar = includeToolbar;
        this.firstEntry = firstEntry;
        this.secondEntry = secondEntry;
        this.aiEntry = aiEntry;
        this.seventhLabel = seventhLabel;
        this.secondLabel = secondLabel;
        this.firstLabel = firstLabel;
        this.sixthLabel = sixthLabel;
        this.fifthLabel = fifthLabel;
        this.dialRecyclerView = dialRecyclerView;
        this.eighthLabel = eighthLabel;
    }
}
