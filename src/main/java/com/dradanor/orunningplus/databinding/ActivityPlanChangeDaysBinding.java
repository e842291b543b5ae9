/*
 * Holds typed references to the views of a plan screen: a toolbar with back icon and title, two
 * linear containers, a label named tvAddRcpcat and seven day labels, so screen code reads fields
 * instead of looking views up. The generated subclass calls the protected constructor once with
 * every view already found, and each field is then fixed for the life of the binding. No included
 * layout or observable variable is held here, which is why the parent is told to track zero local
 * fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_plan_change_days.xml; ActivityPlanChangeDaysBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityPlanChangeDaysBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final LinearLayout llPlanCreated;
    public final LinearLayout llWeekDay;
    public final RelativeLayout rootLayout;
    public final RelativeLayout toolbar;
    public final ToolbarTextView toolbarTitle;
    public final ThemeTextView tvAddRcpcat;
    /**
     * The seven day views are declared and passed in the order sixth, second, seventh, first,
     * fifth, third, fourth rather than in day order. Because all of them are ThemeTextView, a call
     * that lists them first to seventh still compiles but attaches each label to the wrong field.
     */
    public final ThemeTextView sixthDayView;
    public final ThemeTextView secondDayView;
    public final ThemeTextView seventhDayView;
    public final ThemeTextView firstDayView;
    public final ThemeTextView fifthDayView;
    public final ThemeTextView thirdDayView;
    public final ThemeTextView fourthDayView;

    protected ActivityPlanChangeDaysBinding(Object _bindingComponent, View _root, ImageView ivBack,
            LinearLayout llPlanCreated, LinearLayout llWeekDay, RelativeLayout rootLayout,
            RelativeLayout toolbar, ToolbarTextView toolbarTitle, ThemeTextView tvAddRcpcat,
            ThemeTextView sixthDayView, ThemeTextView secondDayView, ThemeTextView seventhDayView,
            ThemeTextView firstDayView, ThemeTextView fifthDayView, ThemeTextView thirdDayView,
            ThemeTextView fourthDayView) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.llPlanCreated = llPlanCreated;
        this.llWeekDay = llWeekDay;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvAddRcpcat = tvAddRcpcat;
        this.sixthDayView = sixthDayView;
        this.secondDayView = secondDayView;
        this.seventhDayView = seventhDayView;
        this.firstDayView = firstDayView;
        this.fifthDayView = fifthDayView;
        this.thirdDayView = thirdDayView;
        this.fourthDayView = fourthDayView;
    }
}
