/*
 * Holds thirty-one view references as public final fields: ImageViews, two CardViews, a
 * FrameLayout, LinearLayouts, RelativeLayouts, one SeekBar, a ToolbarTextView and many
 * ThemeTextViews. The root view goes on to ViewDataBinding with a local field count of zero.
 * Nothing here is observed, and no view changes by itself. Callers read the fields and set view
 * state directly. Each field is written once, in the constructor, and never replaced.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_automatic_planning_detailed_history.xml; ActivityAutomaticPlanningDetailedHistoryBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityAutomaticPlanningDetailedHistoryBinding extends ViewDataBinding {

    /**
     * Typed ImageView despite the cv prefix that cvLanlng uses for a CardView, so image calls such
     * as setImageResource apply here, not card calls.
     */
    public final ImageView cvIconDetailedHistory;
    /**
     * Also a plain ImageView, not a CardView.
     */
    public final ImageView cvIconDituAutomatic;
    public final CardView cvLanlng;
    /**
     * A CardView, not a SeekBar. The SeekBar itself is sbInterpunctionDetailed.
     */
    public final CardView seekBarLayout;
    public final FrameLayout flMapAutomaticPlanningInterpunction;
    public final ImageView ivBackTrackPointNameDetailed;
    /**
     * A ThemeTextView despite its iv prefix, so setText applies here and setImageResource does not
     * exist.
     */
    public final ThemeTextView ivSportManualPlanningAutomaticDetailed;
    /**
     * Same as the field above: a text view, not an ImageView.
     */
    public final ThemeTextView ivSportManualPlanningEnitDetailed;
    public final LinearLayout llLanlngAutomaticPlanningDetailedPoint;
    public final LinearLayout llLanlngDetailed;
    /**
     * A RelativeLayout despite the ll prefix carried by the two LinearLayout fields above, so
     * children added in code need RelativeLayout.LayoutParams.
     */
    public final RelativeLayout llMapCorporationLabelPoint;
    /**
     * Also a RelativeLayout, with the same layout-params rule.
     */
    public final RelativeLayout llMapCorporationLabelPointType;
    public final RelativeLayout rootLayout;
    public final RelativeLayout rootLayoutFoot;
    /**
     * The only SeekBar in this binding. This class sets neither its range nor a change listener,
     * so the owning screen must configure both.
     */
    public final SeekBar sbInterpunctionDetailed;
    public final ToolbarTextView toolbarTitleTrackPointNameDetailed;
    public final ThemeTextView tvLatitude;
    public final ThemeTextView tvLatlngLatUnit;
    public final ThemeTextView tvLongitude;
    public final ThemeTextView tvLatlngLngUnit;
    public final ThemeTextView tvMapCorporatioDetailedNewPoints;
    public final ThemeTextView tvMapCorporationLabelPoint;
    public final ThemeTextView tvMapCorporationLabelPointType;
    public final ThemeTextView tvMapCorporationLabelPointValueDetailed;
    public final ThemeTextView tvPleaseEnterTrackPointKmDetailed;
    public final ThemeTextView tvPleaseEnterTrackPointName;
    public final ThemeTextView tvPleaseEnterTrackPointNameDetailed;
    /**
     * An ImageView despite the tv prefix shared with the text fields around it, so setText is not
     * available on it.
     */
    public final ImageView tvPleaseEnterTrackPointNameSave;
    public final ThemeTextView tvSportNameDetailed;
    public final ThemeTextView tvSportNameDetailedCustom;
    public final ThemeTextView tvSportTimeExitDetailed;

    /**
     * Being protected, this can only be called by a subclass, and each argument is stored in the
     * field of the same name. Sixteen parameters share the ThemeTextView type, so swapping two of
     * them at the call site still compiles but binds the wrong view to a field.
     */
    protected ActivityAutomaticPlanningDetailedHistoryBinding(Object _bindingComponent, View _root,
            ImageView cvIconDetailedHistory, ImageView cvIconDituAutomatic, CardView cvLanlng,
            CardView seekBarLayout, FrameLayout flMapAutomaticPlanningInterpunction,
            ImageView ivBackTrackPointNameDetailed,
            ThemeTextView ivSportManualPlanningAutomaticDetailed,
            ThemeTextView ivSportManualPlanningEnitDetailed,
            LinearLayout llLanlngAutomaticPlanningDetailedPoint, LinearLayout llLanlngDetailed,
            RelativeLayout llMapCorporationLabelPoint,
            RelativeLayout llMapCorporationLabelPointType, RelativeLayout rootLayout,
            RelativeLayout rootLayoutFoot, SeekBar sbInterpunctionDetailed,
            ToolbarTextView toolbarTitleTrackPointNameDetailed, ThemeTextView tvLatitude,
            ThemeTextView tvLatlngLatUnit, ThemeTextView tvLongitude,
            ThemeTextView tvLatlngLngUnit, ThemeTextView tvMapCorporatioDetailedNewPoints,
            ThemeTextView tvMapCorporationLabelPoint, ThemeTextView tvMapCorporationLabelPointType,
            ThemeTextView tvMapCorporationLabelPointValueDetailed,
            ThemeTextView tvPleaseEnterTrackPointKmDetailed,
            ThemeTextView tvPleaseEnterTrackPointName,
            ThemeTextView tvPleaseEnterTrackPointNameDetailed,
            ImageView tvPleaseEnterTrackPointNameSave, ThemeTextView tvSportNameDetailed,
            ThemeTextView tvSportNameDetailedCustom, ThemeTextView tvSportTimeExitDetailed) {
        // Zero is the local field count, which sizes ViewDataBinding's array of observed-field
        // listeners. This class declares no nested binding field and no variable, so it has
        // nothing to track.
        super(_bindingComponent, _root, 0);
        // Plain stores of the arguments, unchanged and unchecked. Because the fields are final
        // these are their only writes, so a null passed in stays null for the life of the binding.
        this.cvIconDetailedHistory = cvIconDetailedHistory;
        this.cvIconDituAutomatic = cvIconDituAutomatic;
        this.cvLanlng = cvLanlng;
        this.seekBarLayout = seekBarLayout;
        this.flMapAutomaticPlanningInterpunction = flMapAutomaticPlanningInterpunction;
        this.ivBackTrackPointNameDetailed = ivBackTrackPointNameDetailed;
        this.ivSportManualPlanningAutomaticDetailed = ivSportManualPlanningAutomaticDetailed;
        this.ivSportManualPlanningEnitDetailed = ivSportManualPlanningEnitDetailed;
        this.llLanlngAutomaticPlanningDetailedPoint = llLanlngAutomaticPlanningDetailedPoint;
        this.llLanlngDetailed = llLanlngDetailed;
        this.llMapCorporationLabelPoint = llMapCorporationLabelPoint;
        this.llMapCorporationLabelPointType = llMapCorporationLabelPointType;
        this.rootLayout = rootLayout;
        this.rootLayoutFoot = rootLayoutFoot;
        this.sbInterpunctionDetailed = sbInterpunctionDetailed;
        this.toolbarTitleTrackPointNameDetailed = toolbarTitleTrackPointNameDetailed;
        this.tvLatitude = tvLatitude;
        this.tvLatlngLatUnit = tvLatlngLatUnit;
        this.tvLongitude = tvLongitude;
        this.tvLatlngLngUnit = tvLatlngLngUnit;
        this.tvMapCorporatioDetailedNewPoints = tvMapCorporatioDetailedNewPoints;
        this.tvMapCorporationLabelPoint = tvMapCorporationLabelPoint;
        this.tvMapCorporationLabelPointType = tvMapCorporationLabelPointType;
        this.tvMapCorporationLabelPointValueDetailed = tvMapCorporationLabelPointValueDetailed;
        this.tvPleaseEnterTrackPointKmDetailed = tvPleaseEnterTrackPointKmDetailed;
        this.tvPleaseEnterTrackPointName = tvPleaseEnterTrackPointName;
        this.tvPleaseEnterTrackPointNameDetailed = tvPleaseEnterTrackPointNameDetailed;
        this.tvPleaseEnterTrackPointNameSave = tvPleaseEnterTrackPointNameSave;
        this.tvSportNameDetailed = tvSportNameDetailed;
        this.tvSportNameDetailedCustom = tvSportNameDetailedCustom;
        this.tvSportTimeExitDetailed = tvSportTimeExitDetailed;
    }
}
