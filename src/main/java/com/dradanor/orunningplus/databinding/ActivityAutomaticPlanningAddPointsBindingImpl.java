/*
 * Binds the views of the add-points planning screen. mapBindings fills 25 slots: the root
 * LinearLayout at 0, a RelativeLayout at 1 and 23 views found by id at 2 to 24. The constructor
 * passes them to the base class in its parameter order. Slots 0 and 1 have no id entry, so
 * mapBindings locates them by the tags on those views, and the constructor clears those tags
 * afterwards. With no includes, observed fields or expressions, the dirty-flag word only marks a
 * pending pass, which executeBindings clears.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ActivityAutomaticPlanningAddPointsBindingImpl extends ActivityAutomaticPlanningAddPointsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot. Slots 0 and 1 are left out because those views are found
        // by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back_track_point_add_points, 2);
        sViewsWithIds.put(ViewIds.toolbar_title_track_point_add_points, 3);
        sViewsWithIds.put(ViewIds.tv_please_enter_track_point_add_points_save, 4);
        sViewsWithIds.put(ViewIds.ll_et_end_addresss, 5);
        sViewsWithIds.put(ViewIds.et_end_addresss, 6);
        sViewsWithIds.put(ViewIds.tv_please_enter_track_point_name_lenght, 7);
        sViewsWithIds.put(ViewIds.ll_please_point, 8);
        sViewsWithIds.put(ViewIds.iv_please_point, 9);
        sViewsWithIds.put(ViewIds.tv_please_point, 10);
        sViewsWithIds.put(ViewIds.ll_sport_map_route_punctuation_coordinates, 11);
        sViewsWithIds.put(ViewIds.tv_sport_map_route_punctuation_coordinates, 12);
        sViewsWithIds.put(ViewIds.tv_map_corporation_punctuation_coordinateslat, 13);
        sViewsWithIds.put(ViewIds.tv_map_corporation_punctuation_coordinateslng, 14);
        sViewsWithIds.put(ViewIds.ll_map_corporation_label_point, 15);
        sViewsWithIds.put(ViewIds.tv_map_corporation_label_point, 16);
        sViewsWithIds.put(ViewIds.tv_map_corporation_label_point_value, 17);
        sViewsWithIds.put(ViewIds.ll_closing_time, 18);
        sViewsWithIds.put(ViewIds.rl_closing_time, 19);
        sViewsWithIds.put(ViewIds.tv_sport_map_route_punctuation_closing_time, 20);
        sViewsWithIds.put(ViewIds.sb_planning_add_points, 21);
        sViewsWithIds.put(ViewIds.rl_punctuation_timeset, 22);
        sViewsWithIds.put(ViewIds.tv_sport_map_route_punctuation_timeset, 23);
        sViewsWithIds.put(ViewIds.tv_time_end_add_points, 24);
    }

    public ActivityAutomaticPlanningAddPointsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 25 covers slots 0 to 24. The null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ActivityAutomaticPlanningAddPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor fixes the argument order, and most arguments are ThemeTextView, so
        // a misplaced index compiles and binds the wrong view. For example, slot 6
        // (et_end_addresss) is the EditText, slot 21 (sb_planning_add_points) the SwitchButton,
        // slot 1 the toolbarLayout and slot 0 the rootLayout.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.suke.widget.SwitchButton) bindings[21]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            );
        // Both tag-located views, slots 0 and 1, have their binding tags removed here once they
        // are found.
        this.rootLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial value with 0x1 and schedules the first pass via
        // requestRebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Nothing is contained, so a pending pass shows only in this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Both arguments are ignored and true is returned for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags under the same lock as invalidateAll is the entire pass, since
        // nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
