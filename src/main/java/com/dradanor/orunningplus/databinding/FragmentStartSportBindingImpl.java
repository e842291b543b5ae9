/*
 * Creates the start-sport binding from an inflated layout. The viewIds table gives each of 62
 * layout ids a slot from 1 to 62, and mapBindings fills a 63-entry array with slot 0 as the root.
 * The private constructor then casts fifty of those slots, in the superclass's parameter order,
 * into its fields. After that the only state is mDirtyFlags: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class FragmentStartSportBindingImpl extends FragmentStartSportBinding  {

    /**
     * Each slot from 1 to 62 appears exactly once; slot 0 has no id here because mapBindings
     * stores the root there.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // This view lands in slot 1, which the constructor casts to RelativeLayout, so the layout
        // must hold a RelativeLayout with this id or construction fails with ClassCastException.
        viewIds.put(ViewIds.rv_sport_models, 1);
        viewIds.put(ViewIds.rv_sport_model, 2);
        viewIds.put(ViewIds.iv_add_sport, 3);
        viewIds.put(ViewIds.iv_add_sport_old, 4);
        viewIds.put(ViewIds.cv_sport_banner, 5);
        viewIds.put(ViewIds.sb_banner, 6);
        viewIds.put(ViewIds.indicator_ly, 7);
        viewIds.put(ViewIds.rl_gps, 8);
        viewIds.put(ViewIds.iv_bgks, 9);
        viewIds.put(ViewIds.cv_start_sport_gps, 10);
        viewIds.put(ViewIds.ttv_gps_count, 11);
        viewIds.put(ViewIds.iv_gps_port_faq, 12);
        viewIds.put(ViewIds.tv_center_last_time, 13);
        viewIds.put(ViewIds.ttv_center_text, 14);
        viewIds.put(ViewIds.ttv_total, 15);
        // Slot 16 is passed on as the CardView field sportHistory.
        viewIds.put(ViewIds.cardview, 16);
        viewIds.put(ViewIds.ttv_bpm, 17);
        viewIds.put(ViewIds.ttv_conn, 18);
        viewIds.put(ViewIds.iv_goal, 19);
        viewIds.put(ViewIds.cd_go, 20);
        viewIds.put(ViewIds.iv_settings, 21);
        viewIds.put(ViewIds.rl_rl_plan, 22);
        viewIds.put(ViewIds.rl_plan, 23);
        viewIds.put(ViewIds.rl_beginner_title, 24);
        viewIds.put(ViewIds.tv_plan_beginner_title, 25);
        viewIds.put(ViewIds.rl_beginner_title_1km, 26);
        viewIds.put(ViewIds.tv_beginner_content1, 27);
        viewIds.put(ViewIds.rl_beginner_title_3km, 28);
        viewIds.put(ViewIds.tv_beginner_content3, 29);
        viewIds.put(ViewIds.rl_beginner_title_5km, 30);
        viewIds.put(ViewIds.tv_plan_competitive_title, 31);
        viewIds.put(ViewIds.rl_beginner_title_5km2, 32);
        viewIds.put(ViewIds.tv_beginner_content5, 33);
        viewIds.put(ViewIds.rl_plan_beginner, 34);
        viewIds.put(ViewIds.rl_dialog_running, 35);
        viewIds.put(ViewIds.iv_dialog_running, 36);
        viewIds.put(ViewIds.tv_plan_sync_calendar_content, 37);
        viewIds.put(ViewIds.tv_plan_sync_now, 38);
        viewIds.put(ViewIds.tv_plan_sync_later, 39);
        viewIds.put(ViewIds.cv_plan_beginner_content2, 40);
        viewIds.put(ViewIds.rl_plan_beginner_km, 41);
        viewIds.put(ViewIds.rl_plan_beginner_content2, 42);
        viewIds.put(ViewIds.tv_plan_beginner_content2, 43);
        viewIds.put(ViewIds.iv_plan_beginner_all_data, 44);
        viewIds.put(ViewIds.rl_plan_pb, 45);
        viewIds.put(ViewIds.tv_plan_completed_day, 46);
        viewIds.put(ViewIds.ver_wrap_content, 47);
        viewIds.put(ViewIds.tv_manage_distance_plan, 48);
        viewIds.put(ViewIds.tv_weight_max_plan, 49);
        viewIds.put(ViewIds.tv_weight_kg1_plan, 50);
        viewIds.put(ViewIds.tv_total_time_plan, 51);
        viewIds.put(ViewIds.tv_weight_value_plan, 52);
        viewIds.put(ViewIds.tv_weight_kg2_plan, 53);
        viewIds.put(ViewIds.tv_detail_calories_plan, 54);
        viewIds.put(ViewIds.tv_caloriesunit_value_plan, 55);
        viewIds.put(ViewIds.tv_caloriesunit_plan, 56);
        viewIds.put(ViewIds.cv_plan_beginner_content3, 57);
        viewIds.put(ViewIds.cv_plan_beginner_content33, 58);
        viewIds.put(ViewIds.ocv_calendar, 59);
        viewIds.put(ViewIds.cv_plan2, 60);
        viewIds.put(ViewIds.rl_plan2, 61);
        // bnv_plan takes the highest slot, 62, which fixes the array size of 63 in the public
        // constructor.
        viewIds.put(ViewIds.bnv_plan, 62);
    }

    /**
     * -1 sets all bits, so a freshly built binding already reports pending work; from
     * invalidateAll on it holds either 0x1 or 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentStartSportBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 63 is the highest slot (62) plus one; a view added to viewIds at slot 63 would need this
        // count raised to 64.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, null, viewIds));
    }
    private FragmentStartSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by index and must follow the superclass parameter order. A wrong
        // index between two views of one type compiles and binds the wrong view. One between
        // different types throws ClassCastException when the binding is built.
        super(bindingComponent, root
            , (com.google.android.material.navigation.NavigationView) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (android.widget.RelativeLayout) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView) bindings[59]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.superbanner.SuperBanner) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[56]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[55]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[54]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[48]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[43]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[51]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[50]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[53]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[49]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[52]
            , (android.widget.ProgressBar) bindings[47]
            );
        // Clears the tag on the root LinearLayout from slot 0 after mapping.
        this.main.setTag(null);
        // Registers this binding as the root view's tag, so the library can return the existing
        // binding for this view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind runs later, so hasPendingBindings keeps returning true until executeBindings
        // clears the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locks on this instance, as every method touching mDirtyFlags does, so this read sees the
        // latest write from invalidateAll or executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all a rebind does here; no view values are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
