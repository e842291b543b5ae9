/*
 * Exposes a weekly sleep mood row: seven image views and eight text views, each stored once as a
 * final field by the protected constructor. The views come from the generated subclass. The day
 * suffixes on the image fields and on the text fields are not the same set. Look up each view by
 * its exact field name; do not assume that every image has a text view with the same suffix.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/item_select_sleep_state_mood_week.xml; ItemSelectSleepStateMoodWeekBindingImpl finds them and hands them to the constructor.
 */
public abstract class ItemSelectSleepStateMoodWeekBinding extends ViewDataBinding {

    public final ImageView ivSleepStateMoodFri;
    public final ImageView ivSleepStateMoodMon;
    public final ImageView ivSleepStateMoodSat;
    public final ImageView ivSleepStateMoodSun;
    /**
     * This is the only field with the suffix The. The text fields use Tue at that place, and no
     * image field has Tue.
     */
    public final ImageView ivSleepStateMoodThe;
    public final ImageView ivSleepStateMoodThu;
    public final ImageView ivSleepStateMoodWed;
    /**
     * This is the one text field without a day suffix, separate from the seven per-day texts.
     */
    public final ThemeTextView tvSleepStateMood;
    public final ThemeTextView tvSleepStateMoodFri;
    public final ThemeTextView tvSleepStateMoodMon;
    public final ThemeTextView tvSleepStateMoodSat;
    public final ThemeTextView tvSleepStateMoodSun;
    public final ThemeTextView tvSleepStateMoodThu;
    public final ThemeTextView tvSleepStateMoodTue;
    public final ThemeTextView tvSleepStateMoodWed;

    /**
     * Seven ImageView arguments are followed by eight ThemeTextView arguments. Within each run the
     * order must match the subclass call, because swapping two of them compiles and puts a view
     * under the wrong day.
     */
    protected ItemSelectSleepStateMoodWeekBinding(Object _bindingComponent, View _root,
            ImageView ivSleepStateMoodFri, ImageView ivSleepStateMoodMon,
            ImageView ivSleepStateMoodSat, ImageView ivSleepStateMoodSun,
            ImageView ivSleepStateMoodThe, ImageView ivSleepStateMoodThu,
            ImageView ivSleepStateMoodWed, ThemeTextView tvSleepStateMood,
            ThemeTextView tvSleepStateMoodFri, ThemeTextView tvSleepStateMoodMon,
            ThemeTextView tvSleepStateMoodSat, ThemeTextView tvSleepStateMoodSun,
            ThemeTextView tvSleepStateMoodThu, ThemeTextView tvSleepStateMoodTue,
            ThemeTextView tvSleepStateMoodWed) {
        // Zero observable fields, so ViewDataBinding sets up no change listeners.
        super(_bindingComponent, _root, 0);
        this.ivSleepStateMoodFri = ivSleepStateMoodFri;
        this.ivSleepStateMoodMon = ivSleepStateMoodMon;
        this.ivSleepStateMoodSat = ivSleepStateMoodSat;
        this.ivSleepStateMoodSun = ivSleepStateMoodSun;
        this.ivSleepStateMoodThe = ivSleepStateMoodThe;
        this.ivSleepStateMoodThu = ivSleepStateMoodThu;
        this.ivSleepStateMoodWed = ivSleepStateMoodWed;
        this.tvSleepStateMood = tvSleepStateMood;
        this.tvSleepStateMoodFri = tvSleepStateMoodFri;
        this.tvSleepStateMoodMon = tvSleepStateMoodMon;
        this.tvSleepStateMoodSat = tvSleepStateMoodSat;
        this.tvSleepStateMoodSun = tvSleepStateMoodSun;
        this.tvSleepStateMoodThu = tvSleepStateMoodThu;
        this.tvSleepStateMoodTue = tvSleepStateMoodTue;
        this.tvSleepStateMoodWed = tvSleepStateMoodWed;
    }
}
