/*
 * Holds typed, final references to the views of the ECG measurement screen, so callers reach them
 * without looking each one up. A concrete subclass finds the views and passes them to the
 * constructor, which stores each one in the field of the same name. No observable fields or
 * variables are declared.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityEcgMeasurBinding extends ViewDataBinding {

    public final Button btnMeasuring;

    public final EcgShowView ecgView;

    public final ImageView ivBack;

    /**
     * Root view of the layout; the subclass passes slot 0 of its bindings array here.
     */
    public final RelativeLayout rootLayout;

    /**
     * View with the id rl_heakth_report_bgk, which the subclass places in slot 1.
     */
    public final RelativeLayout healthReportBgkLayout;

    public final ThemeTextView tvBpm;

    public final ThemeTextView tvCountDown;

    public final TextView tvEcgTitle;

    public final TextView tvGuide;

    public final ThemeTextView tvHr;

    public final ThemeTextView tvHrv;

    public final ThemeTextView tvMillisecondHrv;

    public final ThemeTextView tvMillisecondUnit;

    public final ThemeTextView tvQt;

    public final ThemeTextView tvQtTimeInterval;

    public final ThemeTextView tvTop;

    public final TextView tvTuoluo;

    public final ThemeTextView tvUnit;

    /**
     * Stores each argument exactly as passed, with no null checks, so a missing view shows up only
     * when a caller uses its field.
     */
    public ActivityEcgMeasurBinding(Object _bindingComponent, View _root, Button btnMeasuring,
                                       EcgShowView ecgView, ImageView ivBack, RelativeLayout rootLayout, RelativeLayout healthReportBgkLayout,
                                       ThemeTextView tvBpm, ThemeTextView tvCountDown, TextView tvEcgTitle, TextView tvGuide, ThemeTextView tvHr,
                                       ThemeTextView tvHrv, ThemeTextView tvMillisecondHrv, ThemeTextView tvMillisecondUnit, ThemeTextView tvQt,
                                       ThemeTextView tvQtTimeInterval, ThemeTextView tvTop, TextView tvTuoluo, ThemeTextView tvUnit) {
        // Passes zero local field ids, so there is no observed object whose change could reach
        // onFieldChange.
        super(_bindingComponent, _root, 0);
        this.btnMeasuring = btnMeasuring;
        this.ecgView = ecgView;
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.healthReportBgkLayout = healthReportBgkLayout;
        this.tvBpm = tvBpm;
        this.tvCountDown = tvCountDown;
        this.tvEcgTitle = tvEcgTitle;
        this.tvGuide = tvGuide;
        this.tvHr = tvHr;
        this.tvHrv = tvHrv;
        this.tvMillisecondHrv = tvMillisecondHrv;
        this.tvMillisecondUnit = tvMillisecondUnit;
        this.tvQt = tvQt;
        this.tvQtTimeInterval = tvQtTimeInterval;
        this.tvTop = tvTop;
        this.tvTuoluo = tvTuoluo;
        this.tvUnit = tvUnit;
    }
}
