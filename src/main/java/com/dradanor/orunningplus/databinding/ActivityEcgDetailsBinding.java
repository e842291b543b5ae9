/*
 * References the ECG details layout's twenty-six views: a Button, an EcgShowView, a nested
 * ToolbarCommonBinding, an ImageView, a root LinearLayout, a LevelProgressBar and twenty
 * ThemeTextViews. The protected constructor takes all of them in one long parameter list, gives
 * the root to ViewDataBinding and assigns each view to the public final field of the same name.
 * Adding or removing a view means changing the field, the parameter, the assignment and the
 * subclass call together.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.progress.LevelProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_ecg_details.xml; ActivityEcgDetailsBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityEcgDetailsBinding extends ViewDataBinding {

    public final Button btnReport;
    /**
     * A custom view class; this binding only holds the reference and passes it no data.
     */
    public final EcgShowView esvDetail;
    public final ToolbarCommonBinding includeToolbar;
    public final ImageView ivHelp;
    public final LinearLayout rootLayout;
    public final LevelProgressBar lpbHrv;
    public final ThemeTextView tvBpm;
    public final ThemeTextView tvEcgDetailsGrayADateTextColor;
    public final ThemeTextView tvEcgDetailsHrvHealthIndex;
    public final ThemeTextView tvEcgDetailsHrvHelpFatigueTitle;
    public final ThemeTextView tvEcgDetailsHrvHelpLoadTitle;
    public final ThemeTextView tvEcgDetailsHrvHelpQualityTitle;
    public final ThemeTextView tvEcgDetailsManageHr;
    public final ThemeTextView tvEcgDetailsStrEcgMeasureHrvPar0;
    public final ThemeTextView tvEcgDetailsStrMainBp;
    public final ThemeTextView tvHr;
    /**
     * tvHrv2 through tvHrv6 are five separate fields with no array or list grouping them, so code
     * that updates all of them has to touch each one.
     */
    public final ThemeTextView tvHrv2;
    public final ThemeTextView tvHrv3;
    public final ThemeTextView tvHrv4;
    public final ThemeTextView tvHrv5;
    public final ThemeTextView tvHrv6;
    public final ThemeTextView tvHrvIndex;
    /**
     * tvMillisecondUnit and tvUnit are separate views, so each unit label is set on its own.
     */
    public final ThemeTextView tvMillisecondUnit;
    public final ThemeTextView tvQt;
    public final ThemeTextView tvQtTimeInterval;
    public final ThemeTextView tvUnit;

    /**
     * Most parameters share the ThemeTextView type, so an argument out of order still compiles and
     * binds the wrong text view; the order must match the subclass call exactly.
     */
    protected ActivityEcgDetailsBinding(Object _bindingComponent, View _root, Button btnReport,
            EcgShowView esvDetail, ToolbarCommonBinding includeToolbar, ImageView ivHelp,
            LinearLayout rootLayout, LevelProgressBar lpbHrv, ThemeTextView tvBpm,
            ThemeTextView tvEcgDetailsGrayADateTextColor, ThemeTextView tvEcgDetailsHrvHealthIndex,
            ThemeTextView tvEcgDetailsHrvHelpFatigueTitle,
            ThemeTextView tvEcgDetailsHrvHelpLoadTitle,
            ThemeTextView tvEcgDetailsHrvHelpQualityTitle, ThemeTextView tvEcgDetailsManageHr,
            ThemeTextView tvEcgDetailsStrEcgMeasureHrvPar0, ThemeTextView tvEcgDetailsStrMainBp,
            ThemeTextView tvHr, ThemeTextView tvHrv2, ThemeTextView tvHrv3, ThemeTextView tvHrv4,
            ThemeTextView tvHrv5, ThemeTextView tvHrv6, ThemeTextView tvHrvIndex,
            ThemeTextView tvMillisecondUnit, ThemeTextView tvQt, ThemeTextView tvQtTimeInterval,
            ThemeTextView tvUnit) {
        // 1 local field, matching the single nested binding among the twenty-six views.
        super(_bindingComponent, _root, 1);
        this.btnReport = btnReport;
        this.esvDetail = esvDetail;
        this.includeToolbar = includeToolbar;
        this.ivHelp = ivHelp;
        this.rootLayout = rootLayout;
        this.lpbHrv = lpbHrv;
        this.tvBpm = tvBpm;
        this.tvEcgDetailsGrayADateTextColor = tvEcgDetailsGrayADateTextColor;
        this.tvEcgDetailsHrvHealthIndex = tvEcgDetailsHrvHealthIndex;
        this.tvEcgDetailsHrvHelpFatigueTitle = tvEcgDetailsHrvHelpFatigueTitle;
        this.tvEcgDetailsHrvHelpLoadTitle = tvEcgDetailsHrvHelpLoadTitle;
        this.tvEcgDetailsHrvHelpQualityTitle = tvEcgDetailsHrvHelpQualityTitle;
        this.tvEcgDetailsManageHr = tvEcgDetailsManageHr;
        this.tvEcgDetailsStrEcgMeasureHrvPar0 = tvEcgDetailsStrEcgMeasureHrvPar0;
        this.tvEcgDetailsStrMainBp = tvEcgDetailsStrMainBp;
        this.tvHr = tvHr;
        this.tvHrv2 = tvHrv2;
        this.tvHrv3 = tvHrv3;
        this.tvHrv4 = tvHrv4;
        this.tvHrv5 = tvHrv5;
        this.tvHrv6 = tvHrv6;
        this.tvHrvIndex = tvHrvIndex;
        this.tvMillisecondUnit = tvMillisecondUnit;
        this.tvQt = tvQt;
        this.tvQtTimeInterval = tvQtTimeInterval;
        this.tvUnit = tvUnit;
    }
}
