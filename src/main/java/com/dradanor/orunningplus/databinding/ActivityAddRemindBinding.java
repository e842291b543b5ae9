/*
 * Lets the add-reminder screen use its views without lookups: six image views, six numbered tvAdd
 * text views, seven weekday views, a time view and the title bar's text items. The Impl subclass
 * supplies every view once through the constructor, and the final fields keep those references for
 * the binding's whole life.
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
 * Views of layout/activity_add_remind.xml; ActivityAddRemindBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityAddRemindBinding extends ViewDataBinding {

    /**
     * Each icon has its own field rather than a list entry, so code that loops over reminder kinds
     * must name every field. Adding a kind means a new field, a new constructor parameter and a
     * matching assignment.
     */
    public final ImageView imageEat;
    public final ImageView imageMedicine;
    public final ImageView imageMeeting;
    public final ImageView imageSleep;
    public final ImageView imageSport;
    public final ImageView imageWakeup;
    public final LinearLayout llReminderRoot;
    public final RelativeLayout vTitle;
    /**
     * tvAdd1 to tvAdd6 are numbered, not named by kind; which icon each one sits beside is set by
     * the layout, not by this class.
     */
    public final ThemeTextView tvAdd1;
    public final ThemeTextView tvAdd2;
    public final ThemeTextView tvAdd3;
    public final ThemeTextView tvAdd4;
    public final ThemeTextView tvAdd5;
    public final ThemeTextView tvAdd6;
    public final ThemeTextView tvReminderRepeat;
    /**
     * tvTitle and tvSure are ToolbarTextView while the other text views are ThemeTextView. Each
     * field type must match the view class the layout declares for that id.
     */
    public final ToolbarTextView tvTitle;
    public final ThemeTextView tvCancel;
    public final ThemeTextView tvReminderTimeTitle;
    /**
     * The weekday fields run alphabetically, Friday to Wednesday, and the constructor parameters
     * follow the same order. It is not Monday-first, so pass the views by matching name.
     */
    public final ThemeTextView ivReminderFriday;
    public final ThemeTextView ivReminderMonday;
    public final ThemeTextView ivReminderSaturday;
    public final ThemeTextView ivReminderSunday;
    public final ThemeTextView ivReminderThursday;
    public final ThemeTextView ivReminderTuesday;
    public final ThemeTextView ivReminderWednesday;
    public final ThemeTextView tvTime;
    public final ToolbarTextView tvSure;

    protected ActivityAddRemindBinding(Object _bindingComponent, View _root, ImageView imageEat,
            ImageView imageMedicine, ImageView imageMeeting, ImageView imageSleep,
            ImageView imageSport, ImageView imageWakeup, LinearLayout llReminderRoot,
            RelativeLayout vTitle, ThemeTextView tvAdd1, ThemeTextView tvAdd2,
            ThemeTextView tvAdd3, ThemeTextView tvAdd4, ThemeTextView tvAdd5, ThemeTextView tvAdd6,
            ThemeTextView tvReminderRepeat, ToolbarTextView tvTitle, ThemeTextView tvCancel,
            ThemeTextView tvReminderTimeTitle, ThemeTextView ivReminderFriday,
            ThemeTextView ivReminderMonday, ThemeTextView ivReminderSaturday,
            ThemeTextView ivReminderSunday, ThemeTextView ivReminderThursday,
            ThemeTextView ivReminderTuesday, ThemeTextView ivReminderWednesday,
            ThemeTextView tvTime, ToolbarTextView tvSure) {
        // Passes 0 local fields, so this binding registers no listeners on observable data
        // objects.
        super(_bindingComponent, _root, 0);
        // Each assignment copies the parameter of the same name. Because many parameters share a
        // type, swapping two arguments at the call still compiles but wires the wrong view.
        this.imageEat = imageEat;
        this.imageMedicine = imageMedicine;
        this.imageMeeting = imageMeeting;
        this.imageSleep = imageSleep;
        this.imageSport = imageSport;
        this.imageWakeup = imageWakeup;
        this.llReminderRoot = llReminderRoot;
        this.vTitle = vTitle;
        this.tvAdd1 = tvAdd1;
        this.tvAdd2 = tvAdd2;
        this.tvAdd3 = tvAdd3;
        this.tvAdd4 = tvAdd4;
        this.tvAdd5 = tvAdd5;
        this.tvAdd6 = tvAdd6;
        this.tvReminderRepeat = tvReminderRepeat;
        this.tvTitle = tvTitle;
        this.tvCancel = tvCancel;
        this.tvReminderTimeTitle = tvReminderTimeTitle;
        this.ivReminderFriday = ivReminderFriday;
        this.ivReminderMonday = ivReminderMonday;
        this.ivReminderSaturday = ivReminderSaturday;
        this.ivReminderSunday = ivReminderSunday;
        this.ivReminderThursday = ivReminderThursday;
        this.ivReminderTuesday = ivReminderTuesday;
        this.ivReminderWednesday = ivReminderWednesday;
        this.tvTime = tvTime;
        this.tvSure = tvSure;
    }
}
