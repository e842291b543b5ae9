/*
 * Finds the views of the ECG measurement screen and hands them to the base binding's fields.
 * mapBindings fills a 25-slot array from the root view in slot 0 and the 24 ids in sViewsWithIds,
 * and the private constructor casts chosen slots into the base constructor. The layout has no
 * includes and no variables, so mDirtyFlags tracks only the invalidate-all bit. invalidateAll sets
 * that bit, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class ActivityEcgMeasurBindingImpl extends ActivityEcgMeasurBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The ids use slots 1 to 24, and slot 0 is the root, giving the 25 passed to mapBindings.
        // Adding an id means raising that count as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_heakth_report_bgk, 1);
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.tv_top_title, 3);
        sViewsWithIds.put(ViewIds.tv_top, 4);
        sViewsWithIds.put(ViewIds.ll_unit, 5);
        sViewsWithIds.put(ViewIds.tv_hr, 6);
        sViewsWithIds.put(ViewIds.tv_bpm, 7);
        sViewsWithIds.put(ViewIds.tv_unit, 8);
        sViewsWithIds.put(ViewIds.tv_qt, 9);
        sViewsWithIds.put(ViewIds.tv_millisecond_unit, 10);
        sViewsWithIds.put(ViewIds.tv_qt_time_interval, 11);
        sViewsWithIds.put(ViewIds.tv_millisecond_hrv, 12);
        sViewsWithIds.put(ViewIds.tv_millisecond_unit_hrv, 13);
        sViewsWithIds.put(ViewIds.tv_hrv, 14);
        sViewsWithIds.put(ViewIds.tv_count_down, 15);
        sViewsWithIds.put(ViewIds.ecg_view, 16);
        sViewsWithIds.put(ViewIds.wv_ecg, 17);
        sViewsWithIds.put(ViewIds.tv_ecg_title, 18);
        sViewsWithIds.put(ViewIds.tv_guide, 19);
        sViewsWithIds.put(ViewIds.ppg_view, 20);
        sViewsWithIds.put(ViewIds.tv_tuoluo, 21);
        sViewsWithIds.put(ViewIds.btn_measuring, 22);
        sViewsWithIds.put(ViewIds.tv_cutdowm, 23);
        sViewsWithIds.put(ViewIds.ttv_count_down, 24);
    }

    public ActivityEcgMeasurBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes null for the includes, since this layout has none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    /**
     * The casts must match the layout's view types. Order follows the base constructor:
     * btnMeasuring comes from slot 22, and the root RelativeLayout comes from slot 0.
     */
    private ActivityEcgMeasurBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[22]
            , (com.dradanor.orunningplus.view.ecg.EcgShowView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            );
        // Clears the tag that mapBindings read on the root layout, then tags root with this
        // binding so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the all-ones starting value of mDirtyFlags becomes 0x1
        // here.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only while mDirtyFlags is non-zero, that is, after invalidateAll and before
     * executeBindings. The check is taken under the same lock that writes the flags.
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
     * Ignores both arguments and returns true for any id; nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false because no local fields are registered.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock. No view is written, so the views keep whatever their
     * owner sets on them.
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
