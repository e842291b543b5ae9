/*
 * Gathers the views of the pre-sleep waking-state item. There are six state suffixes (Calm,
 * Droopy, Excellent, Sad, Sleepy and Unrecorded), each with a LinearLayout and a ProgressBar.
 * There are also text views for four numbered slots, each with a name, hint and value, and name,
 * days and value texts for the Sleepy and Unrecorded states. One more text is named for the week
 * state. The generated subclass passes in all thirty-one views, and the constructor only stores
 * them in final fields. Setting progress and text is done by whoever reads this binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/item_sleep_presleep_state_waking.xml; ItemSleepPresleepStateWakingBindingImpl finds them and hands them to the constructor.
 */
public abstract class ItemSleepPresleepStateWakingBinding extends ViewDataBinding {

    /**
     * The six suffixes used here come back on the ProgressBar fields below; the shared suffix is
     * the only link between a row and its bar.
     */
    public final LinearLayout llSleepPresleepStateWakingCalm;
    public final LinearLayout llSleepPresleepStateWakingDroopy;
    public final LinearLayout llSleepPresleepStateWakingExcellent;
    public final LinearLayout llSleepPresleepStateWakingSad;
    public final LinearLayout llSleepPresleepStateWakingSleepy;
    public final LinearLayout llSleepPresleepStateWakingUnrecorded;
    /**
     * Nothing here sets the range or current value of these progress bars; they keep what the
     * layout or the caller gives them.
     */
    public final ProgressBar prvSleepPresleepStateCalm;
    public final ProgressBar prvSleepPresleepStateDroopy;
    public final ProgressBar prvSleepPresleepStateExcellent;
    public final ProgressBar prvSleepPresleepStateSad;
    public final ProgressBar prvSleepPresleepStateSleepy;
    public final ProgressBar prvSleepPresleepStateUnrecorded;
    /**
     * The four numbered slots carry no state name, unlike the Sleepy and Unrecorded texts below.
     * Nothing in this binding maps a slot to a particular state.
     */
    public final ThemeTextView tvFirstStateName;
    public final ThemeTextView tvFirstStateHint;
    public final ThemeTextView tvFirstStateValue;
    public final ThemeTextView tvSecondStateName;
    public final ThemeTextView tvSecondStateHint;
    public final ThemeTextView tvSecondStateValue;
    public final ThemeTextView tvThirdStateName;
    public final ThemeTextView tvThirdStateHint;
    public final ThemeTextView tvThirdStateValue;
    public final ThemeTextView tvFourthStateName;
    public final ThemeTextView tvFourthStateHint;
    public final ThemeTextView tvFourthStateValue;
    /**
     * Only the Sleepy and Unrecorded states have their own named text fields. The other four
     * states are shown through the numbered slots or through their rows and bars.
     */
    public final ThemeTextView tvSleepPresleepStateSleepy;
    public final ThemeTextView tvSleepPresleepStateSleepyDays;
    public final ThemeTextView tvSleepPresleepStateSleepyValue;
    public final ThemeTextView tvSleepPresleepStateUnrecorded;
    public final ThemeTextView tvSleepPresleepStateUnrecordedDays;
    public final ThemeTextView tvSleepPresleepStateUnrecordedValue;
    /**
     * This text has neither a slot number nor a state suffix.
     */
    public final ThemeTextView tvSleepWeekPresleepState;

    /**
     * There are thirty-one positional arguments, nineteen of them ThemeTextView in a row. A call
     * that swaps, for example, tvSecondStateHint and tvSecondStateValue still compiles and shows
     * each text in the other's view, so keep the order in step with the subclass.
     */
    protected ItemSleepPresleepStateWakingBinding(Object _bindingComponent, View _root,
            LinearLayout llSleepPresleepStateWakingCalm,
            LinearLayout llSleepPresleepStateWakingDroopy,
            LinearLayout llSleepPresleepStateWakingExcellent,
            LinearLayout llSleepPresleepStateWakingSad,
            LinearLayout llSleepPresleepStateWakingSleepy,
            LinearLayout llSleepPresleepStateWakingUnrecorded,
            ProgressBar prvSleepPresleepStateCalm, ProgressBar prvSleepPresleepStateDroopy,
            ProgressBar prvSleepPresleepStateExcellent, ProgressBar prvSleepPresleepStateSad,
            ProgressBar prvSleepPresleepStateSleepy, ProgressBar prvSleepPresleepStateUnrecorded,
            ThemeTextView tvFirstStateName, ThemeTextView tvFirstStateHint,
            ThemeTextView tvFirstStateValue, ThemeTextView tvSecondStateName,
            ThemeTextView tvSecondStateHint, ThemeTextView tvSecondStateValue,
            ThemeTextView tvThirdStateName, ThemeTextView tvThirdStateHint,
            ThemeTextView tvThirdStateValue, ThemeTextView tvFourthStateName,
            ThemeTextView tvFourthStateHint, ThemeTextView tvFourthStateValue,
            ThemeTextView tvSleepPresleepStateSleepy, ThemeTextView tvSleepPresleepStateSleepyDays,
            ThemeTextView tvSleepPresleepStateSleepyValue,
            ThemeTextView tvSleepPresleepStateUnrecorded,
            ThemeTextView tvSleepPresleepStateUnrecordedDays,
            ThemeTextView tvSleepPresleepStateUnrecordedValue,
            ThemeTextView tvSleepWeekPresleepState) {
        // The zero tells ViewDataBinding there are no observable fields, so it registers no change
        // listeners.
        super(_bindingComponent, _root, 0);
        this.llSleepPresleepStateWakingCalm = llSleepPresleepStateWakingCalm;
        this.llSleepPresleepStateWakingDroopy = llSleepPresleepStateWakingDroopy;
        this.llSleepPresleepStateWakingExcellent = llSleepPresleepStateWakingExcellent;
        this.llSleepPresleepStateWakingSad = llSleepPresleepStateWakingSad;
        this.llSleepPresleepStateWakingSleepy = llSleepPresleepStateWakingSleepy;
        this.llSleepPresleepStateWakingUnrecorded = llSleepPresleepStateWakingUnrecorded;
        this.prvSleepPresleepStateCalm = prvSleepPresleepStateCalm;
        this.prvSleepPresleepStateDroopy = prvSleepPresleepStateDroopy;
        this.prvSleepPresleepStateExcellent = prvSleepPresleepStateExcellent;
        this.prvSleepPresleepStateSad = prvSleepPresleepStateSad;
        this.prvSleepPresleepStateSleepy = prvSleepPresleepStateSleepy;
        this.prvSleepPresleepStateUnrecorded = prvSleepPresleepStateUnrecorded;
        this.tvFirstStateName = tvFirstStateName;
        this.tvFirstStateHint = tvFirstStateHint;
        this.tvFirstStateValue = tvFirstStateValue;
        this.tvSecondStateName = tvSecondStateName;
        this.tvSecondStateHint = tvSecondStateHint;
        this.tvSecondStateValue = tvSecondStateValue;
        this.tvThirdStateName = tvThirdStateName;
        this.tvThirdStateHint = tvThirdStateHint;
        this.tvThirdStateValue = tvThirdStateValue;
        this.tvFourthStateName = tvFourthStateName;
        this.tvFourthStateHint = tvFourthStateHint;
        this.tvFourthStateValue = tvFourthStateValue;
        this.tvSleepPresleepStateSleepy = tvSleepPresleepStateSleepy;
        this.tvSleepPresleepStateSleepyDays = tvSleepPresleepStateSleepyDays;
        this.tvSleepPresleepStateSleepyValue = tvSleepPresleepStateSleepyValue;
        this.tvSleepPresleepStateUnrecorded = tvSleepPresleepStateUnrecorded;
        this.tvSleepPresleepStateUnrecordedDays = tvSleepPresleepStateUnrecordedDays;
        this.tvSleepPresleepStateUnrecordedValue = tvSleepPresleepStateUnrecordedValue;
        this.tvSleepWeekPresleepState = tvSleepWeekPresleepState;
    }
}
