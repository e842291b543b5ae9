/*
 * Collects the views of a health settings menu screen. It holds a ToolbarCommonBinding named
 * toolbar, twelve RelativeLayout fields including the root, a LinearLayout divider and eleven
 * ThemeTextView labels. The generated subclass passes all 25 to the protected constructor, which
 * assigns them by name to final public fields. The included toolbar binding matches the local
 * field count of 1 given to the parent.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_settings_health.xml; ActivitySettingsHealthBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivitySettingsHealthBinding extends ViewDataBinding {

    public final RelativeLayout llAntiLostAntiLost;
    /**
     * Here toolbar is a child binding, unlike other classes in this package where a field named
     * toolbar is a RelativeLayout. Its views are reached through this object.
     */
    public final ToolbarCommonBinding toolbar;
    public final RelativeLayout body;
    public final RelativeLayout llFullContent;
    public final RelativeLayout llSPO;
    public final RelativeLayout llFwarning;
    public final RelativeLayout llPressure;
    /**
     * By name, rows pair with labels, as llDial with tvDial and llSPO with tvSpo. llAlarmClock has
     * no label of the same stem, and tvHealthy has no row of its own.
     */
    public final RelativeLayout llAlarmClock;
    public final LinearLayout divider;
    public final RelativeLayout llDial;
    public final RelativeLayout llHeart;
    public final RelativeLayout llHeartrate;
    public final RelativeLayout rootLayout;
    public final RelativeLayout llBreastselfexam;
    /**
     * The constructor takes the last labels as tvSpo, tvHealthy, tvPressure, tvFullContent,
     * tvAntiLost, tvFwarning, tvHeart, while the fields declare tvFwarning right after tvSpo and
     * tvHealthy near the end. Assignments go by name, so callers must follow the parameter order.
     * A slip among these same-typed labels compiles and binds the wrong view.
     */
    public final ThemeTextView tvBreast;
    public final ThemeTextView tvDial;
    public final ThemeTextView tvBody;
    public final ThemeTextView tvHeartrate;
    public final ThemeTextView tvSpo;
    public final ThemeTextView tvFwarning;
    public final ThemeTextView tvPressure;
    public final ThemeTextView tvFullContent;
    public final ThemeTextView tvAntiLost;
    public final ThemeTextView tvHealthy;
    public final ThemeTextView tvHeart;

    protected ActivitySettingsHealthBinding(Object _bindingComponent, View _root,
            RelativeLayout llAntiLostAntiLost, ToolbarCommonBinding toolbar, RelativeLayout body,
            RelativeLayout llFullContent, RelativeLayout llSPO, RelativeLayout llFwarning,
            RelativeLayout llPressure, RelativeLayout llAlarmClock, LinearLayout divider,
            RelativeLayout llDial, RelativeLayout llHeart, RelativeLayout llHeartrate,
            RelativeLayout rootLayout, RelativeLayout llBreastselfexam, ThemeTextView tvBreast,
            ThemeTextView tvDial, ThemeTextView tvBody, ThemeTextView tvHeartrate,
            ThemeTextView tvSpo, ThemeTextView tvHealthy, ThemeTextView tvPressure,
            ThemeTextView tvFullContent, ThemeTextView tvAntiLost, ThemeTextView tvFwarning,
            ThemeTextView tvHeart) {
        super(_bindingComponent, _root, 1);
        this.llAntiLostAntiLost = llAntiLostAntiLost;
        this.toolbar = toolbar;
        this.body = body;
        this.llFullContent = llFullContent;
        this.llSPO = llSPO;
        this.llFwarning = llFwarning;
        this.llPressure = llPressure;
        this.llAlarmClock = llAlarmClock;
        this.divider = divider;
        this.llDial = llDial;
        this.llHeart = llHeart;
        this.llHeartrate = llHeartrate;
        this.rootLayout = rootLayout;
        this.llBreastselfexam = llBreastselfexam;
        this.tvBreast = tvBreast;
        this.tvDial = tvDial;
        this.tvBody = tvBody;
        this.tvHeartrate = tvHeartrate;
        this.tvSpo = tvSpo;
        this.tvFwarning = tvFwarning;
        this.tvPressure = tvPressure;
        this.tvFullContent = tvFullContent;
        this.tvAntiLost = tvAntiLost;
        this.tvHealthy = tvHealthy;
        this.tvHeart = tvHeart;
    }
}
