/*
 * Binds the track-name entry layout to seven typed view fields, with no variables or expressions.
 * mapBindings fills an 8-slot array, with tags supplying slots 0 and 1 and sViewsWithIds supplying
 * slots 2 to 7. The private constructor casts and forwards each slot. After that, mDirtyFlags only
 * tracks whether a rebind is still pending.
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

public class ActivityAutomaticPlanningSaveTrackNameBindingImpl extends ActivityAutomaticPlanningSaveTrackNameBinding{

    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back_track_point_name_save, 2);
        sViewsWithIds.put(ViewIds.toolbar_title_track_point_name_save, 3);
        sViewsWithIds.put(ViewIds.tv_please_enter_track_point_name_save, 4);
        sViewsWithIds.put(ViewIds.cv_map_zoom_automatic_name, 5);
        sViewsWithIds.put(ViewIds.ll_map_zoom_automatic_name, 6);
        sViewsWithIds.put(ViewIds.tv_please_enter_track_point_name_value, 7);
    }
    
    
    public long mDirtyFlags = -1L;

    
    public ActivityAutomaticPlanningSaveTrackNameBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 8 slots cover indexes 0 to 7; an index of 8 or more in sViewsWithIds would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    
    
    private ActivityAutomaticPlanningSaveTrackNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is cast to EditText and passed last; a layout view of another class there throws
        // ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (ToolbarTextView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (EditText) bindings[7]
            );
        // Drops the binding tags from the two tag-mapped views once lookup is done.
        this.backgroundView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the single pending bit under the monitor, then schedules the pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has run once after construction.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // A pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
