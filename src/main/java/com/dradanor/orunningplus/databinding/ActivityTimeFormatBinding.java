/*
 * Holds references for two option groups: time formats numbered 0 to 3 and week formats numbered 0
 * to 2. Each option has a ThemeTextView label plus separate selected and unselected ImageViews,
 * and each group also has a title text and a RelativeLayout divider. The shared toolbar is reached
 * through the nested actionBar binding. The index in a field name is what links an option's label
 * to its two images.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_time_format.xml; ActivityTimeFormatBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityTimeFormatBinding extends ViewDataBinding {

    /**
     * Named actionBar but typed as ToolbarCommonBinding, a nested binding; its views are reached
     * as fields of actionBar.
     */
    public final ToolbarCommonBinding actionBar;
    /**
     * Each time-format index from 0 to 3 has two distinct ImageViews, Selected and Unselected,
     * rather than one view with two states.
     */
    public final ImageView timeFormat0Selected;
    public final ImageView timeFormat0Unselected;
    public final ImageView timeFormat1Selected;
    public final ImageView timeFormat1Unselected;
    public final ImageView timeFormat2Selected;
    public final ImageView timeFormat2Unselected;
    public final ImageView timeFormat3Selected;
    public final ImageView timeFormat3Unselected;
    /**
     * Week formats stop at index 2, giving three week options against four time options, so a loop
     * shared by both groups must use each group's own count.
     */
    public final ImageView weekFormat0Selected;
    public final ImageView weekFormat0Unselected;
    public final ImageView weekFormat1Selected;
    public final ImageView weekFormat1Unselected;
    public final ImageView weekFormat2Selected;
    public final ImageView weekFormat2Unselected;
    /**
     * rootLayout is a LinearLayout field, distinct from the View that ViewDataBinding returns from
     * getRoot().
     */
    public final LinearLayout rootLayout;
    public final RelativeLayout timeFormatDivider;
    public final RelativeLayout weekFormatDivider;
    /**
     * The labels follow the same indices as the images; for example, tvTimeFormat2 goes with
     * timeFormat2Selected and timeFormat2Unselected.
     */
    public final ThemeTextView tvTimeFormat0;
    public final ThemeTextView tvTimeFormat1;
    public final ThemeTextView tvTimeFormat2;
    public final ThemeTextView tvTimeFormat3;
    /**
     * The week labels run from 0 to 2, matching the three pairs of week images.
     */
    public final ThemeTextView tvWeekFormat0;
    public final ThemeTextView tvWeekFormat1;
    public final ThemeTextView tvWeekFormat2;
    /**
     * There are two group titles, one per group, kept apart from the numbered option labels.
     */
    public final ThemeTextView tvTimeFormatLabel;
    public final ThemeTextView tvWeekFormatLabel;

    /**
     * There are twenty-seven view parameters after the root, in field order. Fourteen of them are
     * consecutive ImageViews, so a shifted argument compiles yet pairs a label with the wrong
     * images.
     */
    protected ActivityTimeFormatBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding actionBar, ImageView timeFormat0Selected,
            ImageView timeFormat0Unselected, ImageView timeFormat1Selected,
            ImageView timeFormat1Unselected, ImageView timeFormat2Selected,
            ImageView timeFormat2Unselected, ImageView timeFormat3Selected,
            ImageView timeFormat3Unselected, ImageView weekFormat0Selected,
            ImageView weekFormat0Unselected, ImageView weekFormat1Selected,
            ImageView weekFormat1Unselected, ImageView weekFormat2Selected,
            ImageView weekFormat2Unselected, LinearLayout rootLayout,
            RelativeLayout timeFormatDivider, RelativeLayout weekFormatDivider,
            ThemeTextView tvTimeFormat0, ThemeTextView tvTimeFormat1, ThemeTextView tvTimeFormat2,
            ThemeTextView tvTimeFormat3, ThemeTextView tvWeekFormat0, ThemeTextView tvWeekFormat1,
            ThemeTextView tvWeekFormat2, ThemeTextView tvTimeFormatLabel,
            ThemeTextView tvWeekFormatLabel) {
        // localFieldCount 1, for the one nested binding, actionBar.
        super(_bindingComponent, _root, 1);
        this.actionBar = actionBar;
        this.timeFormat0Selected = timeFormat0Selected;
        this.timeFormat0Unselected = timeFormat0Unselected;
        this.timeFormat1Selected = timeFormat1Selected;
        this.timeFormat1Unselected = timeFormat1Unselected;
        this.timeFormat2Selected = timeFormat2Selected;
        this.timeFormat2Unselected = timeFormat2Unselected;
        this.timeFormat3Selected = timeFormat3Selected;
        this.timeFormat3Unselected = timeFormat3Unselected;
        this.weekFormat0Selected = weekFormat0Selected;
        this.weekFormat0Unselected = weekFormat0Unselected;
        this.weekFormat1Selected = weekFormat1Selected;
        this.weekFormat1Unselected = weekFormat1Unselected;
        this.weekFormat2Selected = weekFormat2Selected;
        this.weekFormat2Unselected = weekFormat2Unselected;
        this.rootLayout = rootLayout;
        this.timeFormatDivider = timeFormatDivider;
        this.weekFormatDivider = weekFormatDivider;
        this.tvTimeFormat0 = tvTimeFormat0;
        this.tvTimeFormat1 = tvTimeFormat1;
        this.tvTimeFormat2 = tvTimeFormat2;
        this.tvTimeFormat3 = tvTimeFormat3;
        this.tvWeekFormat0 = tvWeekFormat0;
        this.tvWeekFormat1 = tvWeekFormat1;
        this.tvWeekFormat2 = tvWeekFormat2;
        this.tvTimeFormatLabel = tvTimeFormatLabel;
        this.tvWeekFormatLabel = tvWeekFormatLabel;
    }
}
