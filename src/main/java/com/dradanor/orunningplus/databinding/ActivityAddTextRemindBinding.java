/*
 * Gives the text-reminder screen typed access to its views: an EditText for custom text, seven
 * kind icons, seven kind labels, weekday views, a time view and toolbar text items. The Impl
 * subclass hands each view in once, and it stays in a final field. After inflation, code reads the
 * fields directly instead of searching the view tree.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_add_text_remind.xml; ActivityAddTextRemindBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityAddTextRemindBinding extends ViewDataBinding {

    /**
     * This is the only EditText in the binding, so typed reminder text can be read only from here.
     */
    public final EditText customizedText;
    /**
     * The seven icons pair by name with seven labels below. The exceptions are the meeting label,
     * whose field is meeding, and the custom label, whose field is customize.
     */
    public final ImageView customizeImg;
    public final ImageView eatImg;
    public final ImageView medicineImg;
    public final ImageView meetingImg;
    public final ImageView sleepImg;
    public final ImageView sportImg;
    public final ImageView wakeupImg;
    public final LinearLayout gradientBar;
    public final LinearLayout customizedLayout;
    public final RelativeLayout ivBlackLine;
    public final ThemeTextView sportText;
    public final ThemeTextView sleepText;
    public final ThemeTextView eatText;
    public final ThemeTextView medicineText;
    public final ThemeTextView wakeupText;
    /**
     * Spelled meeding, unlike meetingImg. The field name follows the view id, so renaming it means
     * changing the layout id too.
     */
    public final ThemeTextView meeding;
    public final ThemeTextView customize;
    public final ThemeTextView remindType;
    public final ThemeTextView remindPeriod;
    /**
     * done and tvDone are two separate ToolbarTextView fields, so a listener set on one does not
     * reach the other.
     */
    public final ToolbarTextView done;
    public final ThemeTextView cancelTxt;
    /**
     * mon is a separate view from llMon. The llFri to llWed group that follows is in alphabetical
     * order, not week order.
     */
    public final ThemeTextView mon;
    public final ThemeTextView llFri;
    public final ThemeTextView llMon;
    public final ThemeTextView llSat;
    public final ThemeTextView llSun;
    public final ThemeTextView llThu;
    public final ThemeTextView llTue;
    public final ThemeTextView llWed;
    public final ThemeTextView tvTime;
    public final ToolbarTextView tvDone;

    protected ActivityAddTextRemindBinding(Object _bindingComponent, View _root,
            EditText customizedText, ImageView customizeImg, ImageView eatImg,
            ImageView medicineImg, ImageView meetingImg, ImageView sleepImg, ImageView sportImg,
            ImageView wakeupImg, LinearLayout gradientBar, LinearLayout customizedLayout,
            RelativeLayout ivBlackLine, ThemeTextView sportText, ThemeTextView sleepText,
            ThemeTextView eatText, ThemeTextView medicineText, ThemeTextView wakeupText,
            ThemeTextView meeding, ThemeTextView customize, ThemeTextView remindType,
            ThemeTextView remindPeriod, ToolbarTextView done, ThemeTextView cancelTxt,
            ThemeTextView mon, ThemeTextView llFri, ThemeTextView llMon, ThemeTextView llSat,
            ThemeTextView llSun, ThemeTextView llThu, ThemeTextView llTue, ThemeTextView llWed,
            ThemeTextView tvTime, ToolbarTextView tvDone) {
        // Passes 0 local fields, so no observable data object is watched by this binding.
        super(_bindingComponent, _root, 0);
        // Same-type parameters are matched only by position, so the long run of ThemeTextView
        // arguments must keep this exact order.
        this.customizedText = customizedText;
        this.customizeImg = customizeImg;
        this.eatImg = eatImg;
        this.medicineImg = medicineImg;
        this.meetingImg = meetingImg;
        this.sleepImg = sleepImg;
        this.sportImg = sportImg;
        this.wakeupImg = wakeupImg;
        this.gradientBar = gradientBar;
        this.customizedLayout = customizedLayout;
        this.ivBlackLine = ivBlackLine;
        this.sportText = sportText;
        this.sleepText = sleepText;
        this.eatText = eatText;
        this.medicineText = medicineText;
        this.wakeupText = wakeupText;
        this.meeding = meeding;
        this.customize = customize;
        this.remindType = remindType;
        this.remindPeriod = remindPeriod;
        this.done = done;
        this.cancelTxt = cancelTxt;
        this.mon = mon;
        this.llFri = llFri;
        this.llMon = llMon;
        this.llSat = llSat;
        this.llSun = llSun;
        this.llThu = llThu;
        this.llTue = llTue;
        this.llWed = llWed;
        this.tvTime = tvTime;
        this.tvDone = tvDone;
    }
}
