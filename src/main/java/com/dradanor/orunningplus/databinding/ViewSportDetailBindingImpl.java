/*
 * Binds the running-detail layout: idToIndex gives 25 view ids slots 1 to 25, mapBindings fills a
 * 26-slot array, and the private constructor casts the slots into the 21 base fields and several
 * locals. Slots 10 and 18 are each read twice, once for a field and once for a local. The
 * constructor then clears rootLayout's tag, registers the binding on the root view and calls
 * invalidateAll. Later, executeBindings only resets dirtyFlags, because nothing is bound.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ViewSportDetailBindingImpl extends ViewSportDetailBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(ViewIds.sv_motion_setting, 1);
        idToIndex.put(ViewIds.ttv_gps, 2);
        idToIndex.put(ViewIds.ttv_model, 3);
        idToIndex.put(ViewIds.iv_settings, 4);
        idToIndex.put(ViewIds.ttv_center_text, 5);
        idToIndex.put(ViewIds.ttv_center_belw_text, 6);
        idToIndex.put(ViewIds.ll_sport_time, 7);
        idToIndex.put(ViewIds.ttv_sport_time, 8);
        idToIndex.put(ViewIds.tv_str_time, 9);
        idToIndex.put(ViewIds.ll_heart, 10);
        idToIndex.put(ViewIds.ttv_heart, 11);
        idToIndex.put(ViewIds.tv_str_hr, 12);
        idToIndex.put(ViewIds.ttv_step, 13);
        idToIndex.put(ViewIds.ll_sport_detail_calories, 14);
        idToIndex.put(ViewIds.tv_movement_calories, 15);
        idToIndex.put(ViewIds.rl_simple, 16);
        // rl_Long_press_end (slot 17) becomes longPressEndLayout, and tv_Long_press_end (slot 18)
        // becomes progressHint.
        idToIndex.put(ViewIds.rl_Long_press_end, 17);
        idToIndex.put(ViewIds.tv_Long_press_end, 18);
        idToIndex.put(ViewIds.iv_map, 19);
        idToIndex.put(ViewIds.iv_pause, 20);
        idToIndex.put(ViewIds.iv_restart, 21);
        idToIndex.put(ViewIds.lpv_long_click_end, 22);
        idToIndex.put(ViewIds.iv_lock, 23);
        idToIndex.put(ViewIds.rl_lock, 24);
        idToIndex.put(ViewIds.iv_unlock, 25);
    }

    public long dirtyFlags = -1L;

    public ViewSportDetailBindingImpl(View rootView, DataBindingComponent idComponent) {
        // 26 is the highest slot (25, iv_unlock) plus one for the root in slot 0.
        this(idComponent, rootView, ViewDataBinding.mapBindings(idComponent, rootView, 26, null, idToIndex));
    }

    private ViewSportDetailBindingImpl(DataBindingComponent idComponent, View rootView, Object[] bindings) {
        // Argument order follows the base constructor. For example, slot 19 (iv_map) becomes
        // mapIcon, slot 0, the root RelativeLayout, becomes rootLayout, and slot 10 (ll_heart)
        // becomes llHeartRate. A slot whose view has a different type throws ClassCastException
        // here.
        super(idComponent, rootView, (ImageView) bindings[19], (ImageView) bindings[20], (ImageView) bindings[21],
                (ImageView) bindings[4], (LinearLayout) bindings[14], (LongClickProgressView) bindings[22],
                (RelativeLayout) bindings[24], (RelativeLayout) bindings[17], (RelativeLayout) bindings[16],
                (RelativeLayout) bindings[0], (ThemeTextView) bindings[6], (ThemeTextView) bindings[5],
                (ThemeTextView) bindings[2], (ThemeTextView) bindings[11], (ThemeTextView) bindings[3],
                (ThemeTextView) bindings[8], (ThemeTextView) bindings[13], (ThemeTextView) bindings[15],
                (ThemeTextView) bindings[9], (LinearLayout) bindings[10], (ThemeTextView) bindings[18]);
        // Views without a field are still type-checked.
        ImageView lockIcon = (ImageView) bindings[23];
        ImageView unlockIcon = (ImageView) bindings[25];
        // This is the same slot as llHeartRate, so this local and that field refer to one view.
        LinearLayout heartLayout = (LinearLayout) bindings[10];
        LinearLayout sportTimeLayout = (LinearLayout) bindings[7];
        ScrollView scrollView = (ScrollView) bindings[1];
        // Slot 18 is the layout's ThemeTextView, the same type the field cast above uses; another
        // type makes the cast fail when the binding is built.
        ThemeTextView longPressEndText = (ThemeTextView) bindings[18];
        ThemeTextView strHrText = (ThemeTextView) bindings[12];
        // rootLayout is slot 0, so this clears the root view's own tag once mapBindings has read
        // it.
        rootLayout.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under the instance lock, so hasPendingBindings and executeBindings
        // on other threads see the new value.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
