/*
 * Typed access to the views of the screen for adding a point to an automatically planned route. It
 * includes an address input, a switch, coordinate and label read-outs, time rows and a count. The
 * Impl subclass passes all twenty-four views into the constructor once. Screen code then reads and
 * writes them through the final fields for as long as the binding lives.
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
import com.suke.widget.SwitchButton;

/**
 * Views of layout/activity_automatic_planning_add_points.xml; ActivityAutomaticPlanningAddPointsBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityAutomaticPlanningAddPointsBinding extends ViewDataBinding {

    /**
     * This is the only EditText here, so an end address the user types can be read only from this
     * field.
     */
    public final EditText etEndAddress;
    public final ImageView ivBackTrackPointAddPoints;
    public final ImageView ivPleasePoint;
    public final LinearLayout llClosingTime;
    /**
     * The triple s in llEtEndAddresss is part of the name. Field names follow view ids, so
     * correcting it means changing the layout too.
     */
    public final LinearLayout llEtEndAddresss;
    public final LinearLayout llMapCorporationLabelPoint;
    public final LinearLayout llPleasePoint;
    /**
     * The container that groups the coordinate read-outs declared further down.
     */
    public final LinearLayout llSportMapRoutePunctuationCoordinates;
    public final LinearLayout rootLayout;
    public final RelativeLayout rlPunctuationTimeset;
    public final RelativeLayout toolbarLayout;
    /**
     * Also a com.suke.widget SwitchButton, so its state is read and set through that library's API
     * rather than a platform Switch's.
     */
    public final SwitchButton sbPlanningAddPoints;
    public final ToolbarTextView toolbarTitleTrackPointAddPoints;
    public final ThemeTextView tvMapCorporationLabelPoint;
    public final ThemeTextView tvMapCorporationLabelPointValue;
    /**
     * Latitude and longitude show in two separate views, lat and lng, so code that shows a point
     * must update both or they drift apart.
     */
    public final ThemeTextView tvMapCorporationPunctuationCoordinateslat;
    public final ThemeTextView tvMapCorporationPunctuationCoordinateslng;
    public final ThemeTextView tvPleaseEnterTrackPointAddPointsSave;
    /**
     * tvCount sits outside the alphabetical tv run by name, but the constructor still takes it
     * right after tvPleaseEnterTrackPointAddPointsSave.
     */
    public final ThemeTextView tvCount;
    public final ThemeTextView tvPleasePoint;
    public final ThemeTextView tvSportMapRoutePunctuationClosingTime;
    public final ThemeTextView tvSportMapRoutePunctuationCoordinates;
    public final ThemeTextView tvSportMapRoutePunctuationTimeset;
    public final ThemeTextView tvTimeEndAddPoints;

    /**
     * The parameter order is the contract with the Impl subclass. Reordering same-type parameters
     * still compiles but swaps the views that the fields hold.
     */
    protected ActivityAutomaticPlanningAddPointsBinding(Object _bindingComponent, View _root,
            EditText etEndAddress, ImageView ivBackTrackPointAddPoints, ImageView ivPleasePoint,
            LinearLayout llClosingTime, LinearLayout llEtEndAddresss,
            LinearLayout llMapCorporationLabelPoint, LinearLayout llPleasePoint,
            LinearLayout llSportMapRoutePunctuationCoordinates, LinearLayout rootLayout,
            RelativeLayout rlPunctuationTimeset, RelativeLayout toolbarLayout,
            SwitchButton sbPlanningAddPoints, ToolbarTextView toolbarTitleTrackPointAddPoints,
            ThemeTextView tvMapCorporationLabelPoint,
            ThemeTextView tvMapCorporationLabelPointValue,
            ThemeTextView tvMapCorporationPunctuationCoordinateslat,
            ThemeTextView tvMapCorporationPunctuationCoordinateslng,
            ThemeTextView tvPleaseEnterTrackPointAddPointsSave, ThemeTextView tvCount,
            ThemeTextView tvPleasePoint, ThemeTextView tvSportMapRoutePunctuationClosingTime,
            ThemeTextView tvSportMapRoutePunctuationCoordinates,
            ThemeTextView tvSportMapRoutePunctuationTimeset, ThemeTextView tvTimeEndAddPoints) {
        // Passes 0 local fields, so no observable data object is tracked by this binding.
        super(_bindingComponent, _root, 0);
        // Each assignment mirrors a parameter of the same name. A field added above needs a
        // parameter and an assignment here, or a final field is left unassigned and the class no
        // longer compiles.
        this.etEndAddress = etEndAddress;
        this.ivBackTrackPointAddPoints = ivBackTrackPointAddPoints;
        this.ivPleasePoint = ivPleasePoint;
        this.llClosingTime = llClosingTime;
        this.llEtEndAddresss = llEtEndAddresss;
        this.llMapCorporationLabelPoint = llMapCorporationLabelPoint;
        this.llPleasePoint = llPleasePoint;
        this.llSportMapRoutePunctuationCoordinates = llSportMapRoutePunctuationCoordinates;
        this.rootLayout = rootLayout;
        this.rlPunctuationTimeset = rlPunctuationTimeset;
        this.toolbarLayout = toolbarLayout;
        this.sbPlanningAddPoints = sbPlanningAddPoints;
        this.toolbarTitleTrackPointAddPoints = toolbarTitleTrackPointAddPoints;
        this.tvMapCorporationLabelPoint = tvMapCorporationLabelPoint;
        this.tvMapCorporationLabelPointValue = tvMapCorporationLabelPointValue;
        this.tvMapCorporationPunctuationCoordinateslat = tvMapCorporationPunctuationCoordinateslat;
        this.tvMapCorporationPunctuationCoordinateslng = tvMapCorporationPunctuationCoordinateslng;
        this.tvPleaseEnterTrackPointAddPointsSave = tvPleaseEnterTrackPointAddPointsSave;
        this.tvCount = tvCount;
        this.tvPleasePoint = tvPleasePoint;
        this.tvSportMapRoutePunctuationClosingTime = tvSportMapRoutePunctuationClosingTime;
        this.tvSportMapRoutePunctuationCoordinates = tvSportMapRoutePunctuationCoordinates;
        this.tvSportMapRoutePunctuationTimeset = tvSportMapRoutePunctuationTimeset;
        this.tvTimeEndAddPoints = tvTimeEndAddPoints;
    }
}
