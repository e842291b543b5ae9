/*
 * Binds the detailed-history planning screen's inflated layout to typed view fields, with no data
 * variables or expressions. The public constructor runs mapBindings over the root to fill a
 * 35-slot array. Slots 0 and 1 come from the layout's binding tags, and slots 2 to 34 come from
 * views whose IDs appear in sViewsWithIds. The private constructor casts each slot and passes it
 * up, then clears the tags and schedules a first rebind. mDirtyFlags is the only mutable state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityAutomaticPlanningDetailedHistoryBindingImpl extends ActivityAutomaticPlanningDetailedHistoryBinding{

    /**
     * Maps a view ID to its slot in the bindings array; mapBindings looks up each view it walks
     * past here, and an ID that no inflated view carries leaves its slot null.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back_track_point_name_detailed, 2);
        sViewsWithIds.put(ViewIds.toolbar_title_track_point_name_detailed, 3);
        sViewsWithIds.put(ViewIds.tv_please_enter_track_point_name_save, 4);
        sViewsWithIds.put(ViewIds.fl_map_automatic_planning_interpunction, 5);
        sViewsWithIds.put(ViewIds.cv_icon_detailed_history, 6);
        sViewsWithIds.put(ViewIds.cv_icon_ditu_automatic, 7);
        sViewsWithIds.put(ViewIds.cv_lanlng_detailed, 8);
        sViewsWithIds.put(ViewIds.ll_lanlng_detailed, 9);
        sViewsWithIds.put(ViewIds.tv_sport_name_detailed_custom, 10);
        sViewsWithIds.put(ViewIds.ll_interpunction_detailed, 11);
        sViewsWithIds.put(ViewIds.tv_sport_name_detailed, 12);
        sViewsWithIds.put(ViewIds.tv_sport_time_exit_detailed, 13);
        sViewsWithIds.put(ViewIds.tv_please_enter_track_point_name, 14);
        sViewsWithIds.put(ViewIds.tv_please_enter_track_point_name_detailed, 15);
        sViewsWithIds.put(ViewIds.tv_please_enter_track_point_km_detailed, 16);
        sViewsWithIds.put(ViewIds.ll_map_corporation_label_point_type, 17);
        sViewsWithIds.put(ViewIds.tv_map_corporation_label_point_type, 18);
        sViewsWithIds.put(ViewIds.tv_map_corporatio_detailed_new_points, 19);
        sViewsWithIds.put(ViewIds.ll_map_corporation_label_point, 20);
        sViewsWithIds.put(ViewIds.tv_map_corporation_label_point, 21);
        sViewsWithIds.put(ViewIds.tv_map_corporation_label_point_value_detailed, 22);
        sViewsWithIds.put(ViewIds.cv_lanlng, 23);
        sViewsWithIds.put(ViewIds.ll_lanlng_automatic_planning_detailed_point, 24);
        sViewsWithIds.put(ViewIds.ll_interpunction, 25);
        sViewsWithIds.put(ViewIds.tv_latlng_mi, 26);
        sViewsWithIds.put(ViewIds.tv_latlng_lat, 27);
        sViewsWithIds.put(ViewIds.tv_latlng_lat_unit, 28);
        sViewsWithIds.put(ViewIds.tv_latlng_lng, 29);
        sViewsWithIds.put(ViewIds.tv_latlng_lng_unit, 30);
        sViewsWithIds.put(ViewIds.tv_latlng_next, 31);
        sViewsWithIds.put(ViewIds.sb_interpunction_detailed, 32);
        sViewsWithIds.put(ViewIds.iv_sport_manual_planning_enit_detailed, 33);
        sViewsWithIds.put(ViewIds.iv_sport_manual_planning_automatic_detailed, 34);
    }
    
    
    /**
     * Starts at -1 (every bit set), but the constructor's invalidateAll replaces it with 0x1
     * before the object is used; zero means nothing is waiting to bind.
     */
    public long mDirtyFlags = -1L;

    
    /**
     * 35 is the slot count, one above the highest index (34) in sViewsWithIds; null means no
     * included layouts are bound.
     */
    public ActivityAutomaticPlanningDetailedHistoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    
    
    /**
     * Argument order must match the base constructor's parameters exactly, and a view whose real
     * class differs from its cast throws ClassCastException here.
     */
    private ActivityAutomaticPlanningDetailedHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (CardView) bindings[23]
            , (CardView) bindings[8]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[2]
            , (ThemeTextView) bindings[34]
            , (ThemeTextView) bindings[33]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (SeekBar) bindings[32]
            , (ToolbarTextView) bindings[3]
            , (ThemeTextView) bindings[27]
            , (ThemeTextView) bindings[28]
            , (ThemeTextView) bindings[29]
            , (ThemeTextView) bindings[30]
            , (ThemeTextView) bindings[19]
            , (ThemeTextView) bindings[21]
            , (ThemeTextView) bindings[18]
            , (ThemeTextView) bindings[22]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ImageView) bindings[4]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find these two views, leaving their
        // plain tags free for other code.
        this.rootLayout.setTag(null);
        this.rootLayoutFoot.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Runs last, so every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Flag writes and reads are guarded by this object's monitor, so a set here and the clear
        // in executeBindings cannot interleave.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, since the constructor
        // leaves 0x1 set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for every variableId and value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, a binding pass only clears the pending flag;
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
