/*
 * Collects the views of a sleep mood item: five indicator images, five mood layouts, a text view
 * with the matching name for each mood, and a title text. The constructor stores each view once in
 * a final field from what the generated subclass passes in. Nothing here reacts to taps or changes
 * which view is visible; the code that reads these fields does that.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/item_select_sleep_state_mood.xml; ItemSelectSleepStateMoodBindingImpl finds them and hands them to the constructor.
 */
public abstract class ItemSelectSleepStateMoodBinding extends ViewDataBinding {

    /**
     * The five indicator names do not match the five mood names, so no field name here says which
     * indicator goes with which mood.
     */
    public final ImageView shallowIndicator;
    public final ImageView awakeIndicator;
    public final ImageView deepIndicator;
    public final ImageView napIndicator;
    public final ImageView eyeIndicator;
    public final LinearLayout layoutMoodGood;
    public final LinearLayout layoutMoodBad;
    public final LinearLayout layoutMoodGreat;
    public final LinearLayout layoutMoodTerrible;
    public final LinearLayout layoutMoodOkay;
    public final ThemeTextView tvMoodTitle;
    public final ThemeTextView tvMoodGood;
    public final ThemeTextView tvMoodBad;
    public final ThemeTextView tvMoodGreat;
    public final ThemeTextView tvMoodTerrible;
    public final ThemeTextView tvMoodOkay;

    /**
     * The same-typed arguments come in runs of five or six, so the subclass must pass them in
     * exactly this order. Otherwise a view is stored in the wrong field and the compiler gives no
     * error.
     */
    protected ItemSelectSleepStateMoodBinding(Object _bindingComponent, View _root,
            ImageView shallowIndicator, ImageView awakeIndicator, ImageView deepIndicator,
            ImageView napIndicator, ImageView eyeIndicator, LinearLayout layoutMoodGood,
            LinearLayout layoutMoodBad, LinearLayout layoutMoodGreat,
            LinearLayout layoutMoodTerrible, LinearLayout layoutMoodOkay,
            ThemeTextView tvMoodTitle, ThemeTextView tvMoodGood, ThemeTextView tvMoodBad,
            ThemeTextView tvMoodGreat, ThemeTextView tvMoodTerrible, ThemeTextView tvMoodOkay) {
        // Zero observable fields, so ViewDataBinding registers no listeners for this item.
        super(_bindingComponent, _root, 0);
        this.shallowIndicator = shallowIndicator;
        this.awakeIndicator = awakeIndicator;
        this.deepIndicator = deepIndicator;
        this.napIndicator = napIndicator;
        this.eyeIndicator = eyeIndicator;
        this.layoutMoodGood = layoutMoodGood;
        this.layoutMoodBad = layoutMoodBad;
        this.layoutMoodGreat = layoutMoodGreat;
        this.layoutMoodTerrible = layoutMoodTerrible;
        this.layoutMoodOkay = layoutMoodOkay;
        this.tvMoodTitle = tvMoodTitle;
        this.tvMoodGood = tvMoodGood;
        this.tvMoodBad = tvMoodBad;
        this.tvMoodGreat = tvMoodGreat;
        this.tvMoodTerrible = tvMoodTerrible;
        this.tvMoodOkay = tvMoodOkay;
    }
}
