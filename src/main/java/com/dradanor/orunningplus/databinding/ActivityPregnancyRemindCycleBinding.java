/*
 * Collects the views of a reminder cycle screen: an included toolbar binding, four numbered
 * ivSelect images each paired with an ivSelectNo image, four labels and a root layout. The
 * generated subclass hands all of them to the protected constructor, which stores each in a final
 * public field once. The single included binding matches the local field count of 1 given to the
 * parent.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_pregnancy_remind_cycle.xml; ActivityPregnancyRemindCycleBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityPregnancyRemindCycleBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    /**
     * For each number from 1 to 4, ivSelectN and ivSelectNNo form a pair. The constructor takes
     * them interleaved, as 1, 1No, 2, 2No and so on, so a caller must follow that pattern.
     * Grouping all plain images first would compile but cross every pair.
     */
    public final ImageView ivSelect1;
    public final ImageView ivSelect1No;
    public final ImageView ivSelect2;
    public final ImageView ivSelect2No;
    public final ImageView ivSelect3;
    public final ImageView ivSelect3No;
    public final ImageView ivSelect4;
    public final ImageView ivSelect4No;
    public final LinearLayout rootLayout;
    /**
     * The four labels are ThemeTextView and arrive last as tvDayBefore, tvDaysBefore, tvNone,
     * tvWeeksBefore. Nothing in this class ties a label to a numbered image pair.
     */
    public final ThemeTextView tvDayBefore;
    public final ThemeTextView tvDaysBefore;
    public final ThemeTextView tvNone;
    public final ThemeTextView tvWeeksBefore;

    protected ActivityPregnancyRemindCycleBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, ImageView ivSelect1, ImageView ivSelect1No,
            ImageView ivSelect2, ImageView ivSelect2No, ImageView ivSelect3, ImageView ivSelect3No,
            ImageView ivSelect4, ImageView ivSelect4No, LinearLayout rootLayout,
            ThemeTextView tvDayBefore, ThemeTextView tvDaysBefore, ThemeTextView tvNone,
            ThemeTextView tvWeeksBefore) {
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.ivSelect1 = ivSelect1;
        this.ivSelect1No = ivSelect1No;
        this.ivSelect2 = ivSelect2;
        this.ivSelect2No = ivSelect2No;
        this.ivSelect3 = ivSelect3;
        this.ivSelect3No = ivSelect3No;
        this.ivSelect4 = ivSelect4;
        this.ivSelect4No = ivSelect4No;
        this.rootLayout = rootLayout;
        this.tvDayBefore = tvDayBefore;
        this.tvDaysBefore = tvDaysBefore;
        this.tvNone = tvNone;
        this.tvWeeksBefore = tvWeeksBefore;
    }
}
