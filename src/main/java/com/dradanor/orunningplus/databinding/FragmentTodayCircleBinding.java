/*
 * Holds typed references to the views of the circle-based today screen, so callers use fields
 * instead of looking views up by id. A subclass finds each view and passes it in through one long
 * positional constructor, which stores it in a public final field. The base class is told to track
 * no observable fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so a concrete subclass supplies the view lookup and the binding logic that
 * ViewDataBinding requires.
 */
public abstract class FragmentTodayCircleBinding extends ViewDataBinding {
    public final CardView bannerLayout;
    public final DateSelectView dsvDay;
    public final ImageView imgTodayPermission;
    public final LinearLayout indicatorLy;
    public final ImageView ivConn;
    public final ImageView ivShare;
    public final ImageView ivWeeklys;
    public final ProgressCircle pcBloodGlucose;
    public final ProgressCircle pcBo;
    public final ProgressCircle pcBodyComposition;
    public final ProgressCircle pcBp;
    public final ProgressCircle pcCalories;
    public final ProgressCircle pcDistance;
    public final ProgressCircle pcEcg;
    public final ProgressCircle pcFemaleCycle;
    /**
     * Unlike its pc-prefixed neighbours, this field gets the view mapped from pc_heart in the
     * subclass; sleepCircle likewise gets pc_sleep.
     */
    public final ProgressCircle heartCircle;
    public final ProgressCircle pcPressure;
    public final ProgressCircle sleepCircle;
    /**
     * This is a RelativeLayout despite its pc prefix, and so is pcTrajectory.
     */
    public final RelativeLayout pcSport;
    public final ImageView pcSportImg;
    public final ProgressCircle pcSportP;
    public final ProgressCircle pcStep;
    public final ProgressCircle pcTemp;
    public final ProgressCircle pcTodayQuote;
    public final RelativeLayout pcTrajectory;
    public final ProgressCircle pcWeight;
    public final RelativeLayout rlWeeklys;
    public final RelativeLayout toolbarLayout;
    public final SuperBanner sbBanner;
    public final ClassicsHeader srlHeaderToday;
    public final SmartRefreshLayout srlMain;
    public final ScrollView svBg;
    public final ToolbarTextView tvBattery;
    public final ToolbarTextView tvConn;
    public final ToolbarTextView tvMoreCircle;

    /**
     * Arguments are matched only by position. There are sixteen ProgressCircle, five ImageView,
     * four RelativeLayout and three ToolbarTextView parameters, so swapping two arguments of the
     * same type still compiles but wires the wrong view to a field.
     */
    public FragmentTodayCircleBinding(Object obj, View view, CardView cardView, DateSelectView dateSelectView, ImageView imageView, LinearLayout linearLayout, ImageView imageView2, ImageView imageView3, ImageView imageView4, ProgressCircle progressCircle, ProgressCircle progressCircle2, ProgressCircle progressCircle3, ProgressCircle progressCircle4, ProgressCircle progressCircle5, ProgressCircle progressCircle6, ProgressCircle progressCircle7, ProgressCircle progressCircle8, ProgressCircle progressCircle9, ProgressCircle progressCircle10, ProgressCircle progressCircle11, RelativeLayout relativeLayout, ImageView imageView5, ProgressCircle progressCircle12, ProgressCircle progressCircle13, ProgressCircle progressCircle14, ProgressCircle progressCircle15, RelativeLayout relativeLayout2, ProgressCircle progressCircle16, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, SuperBanner superBanner, ClassicsHeader classicsHeader, SmartRefreshLayout smartRefreshLayout, ScrollView scrollView, ToolbarTextView toolbarTextView, ToolbarTextView toolbarTextView2, ToolbarTextView toolbarTextView3) {
        // The 0 is the number of observable local fields the base class tracks; none are
        // registered for this layout.
        super(obj, view, 0);
        // Each field is assigned once, with no null check, so a view absent from the inflated
        // layout leaves its field null.
        this.bannerLayout = cardView;
        this.dsvDay = dateSelectView;
        this.imgTodayPermission = imageView;
        this.indicatorLy = linearLayout;
        this.ivConn = imageView2;
        this.ivShare = imageView3;
        this.ivWeeklys = imageView4;
        this.pcBloodGlucose = progressCircle;
        this.pcBo = progressCircle2;
        this.pcBodyComposition = progressCircle3;
        this.pcBp = progressCircle4;
        this.pcCalories = progressCircle5;
        this.pcDistance = progressCircle6;
        this.pcEcg = progressCircle7;
        this.pcFemaleCycle = progressCircle8;
        this.heartCircle = progressCircle9;
        this.pcPressure = progressCircle10;
        this.sleepCircle = progressCircle11;
        this.pcSport = relativeLayout;
        this.pcSportImg = imageView5;
        this.pcSportP = progressCircle12;
        this.pcStep = progressCircle13;
        this.pcTemp = progressCircle14;
        this.pcTodayQuote = progressCircle15;
        this.pcTrajectory = relativeLayout2;
        this.pcWeight = progressCircle16;
        this.rlWeeklys = relativeLayout3;
        this.toolbarLayout = relativeLayout4;
        this.sbBanner = superBanner;
        this.srlHeaderToday = classicsHeader;
        this.srlMain = smartRefreshLayout;
        this.svBg = scrollView;
        this.tvBattery = toolbarTextView;
        this.tvConn = toolbarTextView2;
        this.tvMoreCircle = toolbarTextView3;
    }
}
