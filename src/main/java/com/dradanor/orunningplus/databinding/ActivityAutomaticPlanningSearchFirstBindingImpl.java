/*
 * Binds the views of the automatic planning search screen, a layout with no data variables. A
 * static table gives each view ID a slot. mapBindings walks the inflated tree and fills a 66-slot
 * array from that table, and the private constructor casts each slot into the matching parent
 * field. After that, the only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each while locked on this instance. A rebind pass writes
 * to no view; it only resets that flag.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAutomaticPlanningSearchFirstBindingImpl extends ActivityAutomaticPlanningSearchFirstBinding {

    /**
     * Maps a view's resource ID to its index in the array that mapBindings returns. Slots 0 and 1
     * are not listed, so those two views are found through their binding tags rather than by ID.
     */
    public static final android.util.SparseIntArray viewIdIndexes;
    static {
        // Entries run from slot 2 to slot 65 with no gaps, one ID each. The last fifteen IDs come
        // from R.id and the rest from ViewIds, and mapBindings treats both the same way. Example:
        // the view with ID tv_navigate is stored at index 65 and becomes the last argument the
        // private constructor passes up.
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.iv_back_automatic_pianning_toolbar_common, 2);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.sv_city_automatic_pianning_toolbar_common, 3);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.cv_icon_ditu_automatic_planning_route, 4);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.ll_automatic_pianning_toolbar_common_search, 5);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.iv_back_automatic_pianning_toolbar_common_search, 6);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.cv_icon_ditu_automatic_planning_route_qidian, 7);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.ll_route_punctuation, 8);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.ll_route_qidian, 9);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.iv_route_qidian, 10);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.et_start_addresss, 11);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.view_line, 12);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.ll_route_zhongdian, 13);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.iv_route_zhongdian, 14);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.et_end_addresss, 15);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.ll_automatic_pianning_convert, 16);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.iv_back_automatic_pianning_toolba, 17);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_btn_xiazai, 18);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_btn_map_riding, 19);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_btn_map_walk, 20);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_btn_map_drive, 21);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.map_automatic_planning_measurement_search, 22);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.cv_icon_ceju_automatic, 23);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.cv_icon_zhongxin_automatic, 24);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.cv_icon_ditu_automatic_planning_measurement, 25);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.cv_lanlng_automatic_planning_measurement_bottom, 26);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_map_measurement_back, 27);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_map_measurement_add, 28);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_map_measurement_clear, 29);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.iv_sport_manual_planning_automatic, 30);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.inputlist_automatic_pianning, 31);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.cv_lanlng_automatic_planning_measurement_bottom_first, 32);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.ll_lanlng_automatic_planning_measurement_bottom_first, 33);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_map_measurement_value, 34);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_map_measurement_km, 35);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_sport_manual_planning_automatic_first, 36);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.rl_sport_manual_planning_automatic_label_point, 37);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.iv_sport_manual_planning_biaozhu, 38);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.cv_lanlng_trajectory_search, 39);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.ll_lanlng_trajectory_search, 40);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.ll_interpunction, 41);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_latlng_trajectory_mi, 42);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_latlng_trajectory_lat, 43);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_latlng_lat_trajectory_unit, 44);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_latln_trajectoryg_lng, 45);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_latlng_lng_unit, 46);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_latlng_next, 47);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.sb_interpunction_detailed_trajectory, 48);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.iv_sport_manual_planning_enit_trajectory, 49);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.iv_sport_manual_planning_automatic_trajectory, 50);
        viewIdIndexes.put(com.dradanor.orunningplus.R.id.tv_collect, 51);
        viewIdIndexes.put(com.dradanor.orunningplus.R.id.tv_home, 52);
        viewIdIndexes.put(com.dradanor.orunningplus.R.id.tv_company, 53);
        viewIdIndexes.put(com.dradanor.orunningplus.R.id.iv_favorite, 54);
        viewIdIndexes.put(com.dradanor.orunningplus.R.id.ll_common, 55);
        viewIdIndexes.put(com.dradanor.orunningplus.R.id.ll_type, 56);
        viewIdIndexes.put(com.dradanor.orunningplus.R.id.tv_start_label, 57);
        viewIdIndexes.put(com.dradanor.orunningplus.R.id.tv_end_label, 58);
        viewIdIndexes.put(com.dradanor.orunningplus.R.id.tv_time_value, 59);
        viewIdIndexes.put(com.dradanor.orunningplus.R.id.tv_time_label, 60);
        viewIdIndexes.put(com.dradanor.orunningplus.R.id.tv_confirm, 61);
        viewIdIndexes.put(com.dradanor.orunningplus.R.id.ll_route, 62);
        viewIdIndexes.put(com.dradanor.orunningplus.R.id.ll_result, 63);
        viewIdIndexes.put(com.dradanor.orunningplus.R.id.iv_route, 64);
        viewIdIndexes.put(com.dradanor.orunningplus.R.id.tv_navigate, 65);
    }

    /**
     * mapBindings builds the slot array from the root before the private constructor runs. The
     * null argument means no other layout is included here.
     */
    public ActivityAutomaticPlanningSearchFirstBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size of 66 must be one more than the highest index in viewIdIndexes, which is 65. A
        // smaller array would fail on the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, null, viewIdIndexes));
    }
    /**
     * An ID missing from the inflated tree leaves its slot null, so the matching field gets null.
     * A view of another class than the cast expects throws ClassCastException during construction.
     */
    private ActivityAutomaticPlanningSearchFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first is
        // slot 23 (cv_icon_ceju_automatic) and the last is slot 65. Changing an index in
        // viewIdIndexes without changing it here too hands a view to the wrong field.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[50]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[49]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.SeekBar) bindings[48]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[45]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[44]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[46]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[43]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[35]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[36], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[51], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[52], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[53], (android.widget.ImageView) bindings[54], (android.widget.LinearLayout) bindings[55], (android.widget.LinearLayout) bindings[56], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[57], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[58], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[59], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[60], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[61], (android.widget.LinearLayout) bindings[62], (android.widget.LinearLayout) bindings[63], (android.widget.ImageView) bindings[64], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[65]
            );
        // Clears the tags on the two views that were mapped through tags instead of IDs, once
        // their slots are filled.
        this.linearLayout2.setTag(null);
        this.headerBackground.setTag(null);
        // Stores this binding as the root view's tag so the data binding library can find the
        // binding again from the root.
        setRootTag(root);
        // Runs after every field is assigned. It marks the binding dirty and schedules the first
        // pass, so hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    /**
     * Overwrites every flag with the single bit 0x1, which here stands for "everything invalid",
     * and then asks for a rebind.
     */
    @Override
    public final void invalidateAll() {
        // Locking on this keeps the write from interleaving with the check in hasPendingBindings
        // or the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later pass that calls executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set, for example right after construction when the
     * flag is 0x1. It returns false once executeBindings has reset the flag to 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores neither the ID nor the value, and returns true for every call.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so a change notification never marks anything dirty and never leads
     * to a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass only resets the flags under the lock; no view is written.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
