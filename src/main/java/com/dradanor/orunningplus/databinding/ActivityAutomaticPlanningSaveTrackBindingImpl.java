/*
 * Binds the save-track layout to typed view fields, with no data variables. mapBindings fills 16
 * slots: slots 0 and 1 are found by binding tags, and slots 2 to 15 by the view IDs in
 * sViewsWithIds. The private constructor casts each slot and hands it to the base binding. After
 * construction, mDirtyFlags holds 0x1 until executeBindings clears it, and only invalidateAll sets
 * it again.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityAutomaticPlanningSaveTrackBindingImpl extends ActivityAutomaticPlanningSaveTrackBinding{

    /**
     * Keys are view IDs and values are slots; the last entry takes its ID from R.id directly and
     * maps to slot 15, the top of the 16-slot range.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back_track_point_name_save, 2);
        sViewsWithIds.put(ViewIds.toolbar_title_track_point_name_save, 3);
        sViewsWithIds.put(ViewIds.tv_please_enter_track_point_name_save, 4);
        sViewsWithIds.put(ViewIds.ll_please_enter_track_point_name, 5);
        sViewsWithIds.put(ViewIds.tv_please_enter_track_point_name, 6);
        sViewsWithIds.put(ViewIds.et_please_enter_track_point_name_value, 7);
        sViewsWithIds.put(ViewIds.tv_please_enter_track_point_name_lenght, 8);
        sViewsWithIds.put(ViewIds.ll_map_corporation_label_point_type, 9);
        sViewsWithIds.put(ViewIds.tv_map_corporation_label_point_type, 10);
        sViewsWithIds.put(ViewIds.tv_map_corporation_label_point_value_type, 11);
        sViewsWithIds.put(ViewIds.ll_map_corporation_label_point, 12);
        sViewsWithIds.put(ViewIds.tv_map_corporation_label_point, 13);
        sViewsWithIds.put(ViewIds.tv_map_corporation_label_point_value, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sport_distance, 15);
    }
    
    
    /**
     * Overwritten with 0x1 by invalidateAll at the end of construction.
     */
    public long mDirtyFlags = -1L;

    
    public ActivityAutomaticPlanningSaveTrackBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The slot count of 16 must exceed the highest index in sViewsWithIds (15); null means
        // there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    
    
    /**
     * Each cast must match the real view class in the layout or it throws; slot 15 is passed last,
     * right after slot 4, to match the base constructor's final two parameters.
     */
    private ActivityAutomaticPlanningSaveTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[7]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (ToolbarTextView) bindings[3]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[4], (ThemeTextView) bindings[15]
            );
        // Clears the binding tags on the two tag-mapped views (slots 0 and 1) once they have been
        // found.
        this.viewBg.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        // Last step, so all view fields are set before the first rebind is scheduled.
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
            // True from construction until the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored; every variableId yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flags, since there are no expressions to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
