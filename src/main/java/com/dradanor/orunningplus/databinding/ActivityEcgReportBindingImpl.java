/*
 * Binds the ECG report screen layout to typed view fields. mapBindings fills nine slots from the
 * root and the ids listed in sViewsWithIds, the constructor casts them into the base class, and
 * mDirtyFlags only records whether a rebind is pending. The layout has no includes, variables or
 * observed fields.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class ActivityEcgReportBindingImpl extends ActivityEcgReportBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 1 to 8; with the root in slot 0, that gives the 9 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_heakth_report_bgk, 1);
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.tv_top_title, 3);
        sViewsWithIds.put(ViewIds.tv_top, 4);
        sViewsWithIds.put(ViewIds.iv_share, 5);
        sViewsWithIds.put(ViewIds.ecg_peport_view, 6);
        sViewsWithIds.put(ViewIds.btn_shareinpdf, 7);
        sViewsWithIds.put(ViewIds.tv_bottom, 8);
    }

    public ActivityEcgReportBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * The root LinearLayout from slot 0 is stored as layoutChart, which is why its tag is cleared
     * below. Slot 7 (btn_shareinpdf) is cast to ThemeTextView, so the layout must use that type
     * there.
     */
    private ActivityEcgReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.ecg.EcgShowView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            );
        this.layoutChart.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so mDirtyFlags changes from all ones to 0x1.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false because nothing here is observed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; no view values are written.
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
