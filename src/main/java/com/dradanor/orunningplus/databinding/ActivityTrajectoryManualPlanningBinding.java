/*
 * Holds the views of a trajectory planning screen. These are a FrameLayout named for the map, a
 * SeekBar next to a CardView, longitude and latitude value texts with unit texts, and
 * ThemeTextView controls for add, back, redo and point measurement actions. ImageViews named for
 * straight line and curve sit alongside two icon ImageViews, and the toolbar is nested as
 * includeToolbar. Several names don't match their types, so the declared type is the guide.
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

/**
 * Views of layout/activity_trajectory_manual_planning.xml; ActivityTrajectoryManualPlanningBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityTrajectoryManualPlanningBinding extends ViewDataBinding {

    /**
     * cvIconDitu and cvIconZhongxin are ImageViews, not CardViews, despite the cv prefix; the
     * CardView fields here are cvLanlngAutomaticPlanningMeasurementBottom and seekBarLayout.
     */
    public final ImageView cvIconDitu;
    public final ImageView cvIconZhongxin;
    public final CardView cvLanlngAutomaticPlanningMeasurementBottom;
    /**
     * seekBarLayout is the CardView, while the SeekBar itself is
     * sbInterpunctionDetailedTrajectory.
     */
    public final CardView seekBarLayout;
    /**
     * flMapTrajectory is exposed only as a FrameLayout, and this binding gives no typed field for
     * anything inside it.
     */
    public final FrameLayout flMapTrajectory;
    public final ToolbarCommonBinding includeToolbar;
    public final ImageView ivCejuStraightLine;
    /**
     * ivCejuStraightLine and ivCurve are the only iv-prefixed fields that really are ImageViews.
     */
    public final ImageView ivCurve;
    /**
     * The five ivSportManual fields are ThemeTextViews despite the iv prefix, so they take text
     * calls, and because they share one type a swapped constructor argument compiles.
     */
    public final ThemeTextView ivSportManualBtnXiazai;
    public final ThemeTextView ivSportManualMeasurementMi;
    public final ThemeTextView ivSportManualPlanning;
    public final ThemeTextView ivSportManualPlanningAutomaticTrajectory;
    public final ThemeTextView ivSportManualPlanningEnitTrajectory;
    /**
     * Two fields share the LanlngAutomaticPlanningMeasurementBottom stem but differ in type: the
     * cv one is a CardView and this one is a LinearLayout.
     */
    public final LinearLayout llLanlngAutomaticPlanningMeasurementBottom;
    public final LinearLayout llLanlngTrajectory;
    public final RelativeLayout rlRoot;
    public final SeekBar sbInterpunctionDetailedTrajectory;
    /**
     * Longitude and latitude each have a value text and a unit text, but the field order doesn't
     * keep each pair together: it runs tvLongitude, the latitude unit, the longitude unit, then
     * tvLatitude.
     */
    public final ThemeTextView tvLongitude;
    public final ThemeTextView tvLatlngLatTrajectoryUnit;
    public final ThemeTextView tvLatlngLngUnit;
    public final ThemeTextView tvLatitude;
    /**
     * The four tvMapMeasurement ThemeTextViews, for add, back, back redo and point, come in a row,
     * and since they share one type their constructor order is the only guard.
     */
    public final ThemeTextView tvMapMeasurementAddTrajectory;
    public final ThemeTextView tvMapMeasurementBackTrajectory;
    public final ThemeTextView tvMapMeasurementBackTrajectoryRedo;
    public final ThemeTextView tvMapMeasurementPointTrajectory;

    /**
     * There are twenty-five view parameters after the root, thirteen of them ThemeTextViews, and
     * they must arrive in exactly this order.
     */
    protected ActivityTrajectoryManualPlanningBinding(Object _bindingComponent, View _root,
            ImageView cvIconDitu, ImageView cvIconZhongxin,
            CardView cvLanlngAutomaticPlanningMeasurementBottom, CardView seekBarLayout,
            FrameLayout flMapTrajectory, ToolbarCommonBinding includeToolbar,
            ImageView ivCejuStraightLine, ImageView ivCurve, ThemeTextView ivSportManualBtnXiazai,
            ThemeTextView ivSportManualMeasurementMi, ThemeTextView ivSportManualPlanning,
            ThemeTextView ivSportManualPlanningAutomaticTrajectory,
            ThemeTextView ivSportManualPlanningEnitTrajectory,
            LinearLayout llLanlngAutomaticPlanningMeasurementBottom,
            LinearLayout llLanlngTrajectory, RelativeLayout rlRoot,
            SeekBar sbInterpunctionDetailedTrajectory, ThemeTextView tvLongitude,
            ThemeTextView tvLatlngLatTrajectoryUnit, ThemeTextView tvLatlngLngUnit,
            ThemeTextView tvLatitude, ThemeTextView tvMapMeasurementAddTrajectory,
            ThemeTextView tvMapMeasurementBackTrajectory,
            ThemeTextView tvMapMeasurementBackTrajectoryRedo,
            ThemeTextView tvMapMeasurementPointTrajectory) {
        // localFieldCount 1, matching the nested includeToolbar binding.
        super(_bindingComponent, _root, 1);
        this.cvIconDitu = cvIconDitu;
        this.cvIconZhongxin = cvIconZhongxin;
        this.cvLanlngAutomaticPlanningMeasurementBottom = cvLanlngAutomaticPlanningMeasurementBottom;
        this.seekBarLayout = seekBarLayout;
        this.flMapTrajectory = flMapTrajectory;
        this.includeToolbar = includeToolbar;
        this.ivCejuStraightLine = ivCejuStraightLine;
        this.ivCurve = ivCurve;
        this.ivSportManualBtnXiazai = ivSportManualBtnXiazai;
        this.ivSportManualMeasurementMi = ivSportManualMeasurementMi;
        this.ivSportManualPlanning = ivSportManualPlanning;
        this.ivSportManualPlanningAutomaticTrajectory = ivSportManualPlanningAutomaticTrajectory;
        this.ivSportManualPlanningEnitTrajectory = ivSportManualPlanningEnitTrajectory;
        this.llLanlngAutomaticPlanningMeasurementBottom = llLanlngAutomaticPlanningMeasurementBottom;
        this.llLanlngTrajectory = llLanlngTrajectory;
        this.rlRoot = rlRoot;
        this.sbInterpunctionDetailedTrajectory = sbInterpunctionDetailedTrajectory;
        this.tvLongitude = tvLongitude;
        this.tvLatlngLatTrajectoryUnit = tvLatlngLatTrajectoryUnit;
        this.tvLatlngLngUnit = tvLatlngLngUnit;
        this.tvLatitude = tvLatitude;
        this.tvMapMeasurementAddTrajectory = tvMapMeasurementAddTrajectory;
        this.tvMapMeasurementBackTrajectory = tvMapMeasurementBackTrajectory;
        this.tvMapMeasurementBackTrajectoryRedo = tvMapMeasurementBackTrajectoryRedo;
        this.tvMapMeasurementPointTrajectory = tvMapMeasurementPointTrajectory;
    }
}
