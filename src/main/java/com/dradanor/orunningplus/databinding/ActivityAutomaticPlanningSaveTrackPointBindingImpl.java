/*
 * Binds the saved-track-point list layout, which includes a RecyclerView, to typed view fields,
 * with no data variables. mapBindings returns a 9-slot array, with slots 0 and 1 found by tags and
 * slots 2 to 8 by the IDs in sViewsWithIds. That array is cast slot by slot into the base
 * constructor. invalidateAll, hasPendingBindings and executeBindings only set, read and clear
 * mDirtyFlags under the object's monitor.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityAutomaticPlanningSaveTrackPointBindingImpl extends ActivityAutomaticPlanningSaveTrackPointBinding{

    /**
     * Each ID maps to one slot from 2 to 8; the RecyclerView is placed in slot 8.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back_track_point_name_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_title_track_point_name_save, 3);
        sViewsWithIds.put(ViewIds.tv_please_enter_track_point_eqit, 4);
        sViewsWithIds.put(ViewIds.tv_please_enter_track_point_delete, 5);
        sViewsWithIds.put(ViewIds.tv_please_enter_track_point_name_save, 6);
        sViewsWithIds.put(ViewIds.ll_save_track_point, 7);
        sViewsWithIds.put(ViewIds.rv_exit_planning, 8);
    }
    
    
    public long mDirtyFlags = -1L;

    
    public ActivityAutomaticPlanningSaveTrackPointBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 9 is one past the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    
    
    private ActivityAutomaticPlanningSaveTrackPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4 and 6 are passed in that order, matching the base constructor's three
        // trailing text-view parameters.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[8]
            , (ToolbarTextView) bindings[3]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[6]
            );
        // Clears the binding tags on the views in slots 0 and 1.
        this.backgroundLayout.setTag(null);
        this.titleLayout.setTag(null);
        setRootTag(root);
        // Leaves 0x1 pending so the first scheduled pass runs.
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
        synchronized(this) {
            // Non-zero means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing here is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
}
