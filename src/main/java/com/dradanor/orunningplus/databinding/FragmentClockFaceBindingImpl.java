/*
 * Binds the clock-face fragment's layout to typed view references and keeps a dirty flag for
 * pending binding passes. mapBindings fills an 11-slot array from sViewsWithIds plus the binding
 * tags in the layout. The private constructor casts the loading indicator, button, images, list,
 * refresh views, title bar and toolbar text for the base constructor. It then clears the tags on
 * the root and the title bar, registers the binding on the root and schedules a pass. With no
 * layout variables, a pass only resets the flag.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class FragmentClockFaceBindingImpl  extends FragmentClockFaceBinding {

    /**
     * Ids start at index 2. Index 0 is the root, and index 1 (the RelativeLayout later read as
     * titleBar) has no entry here, so mapBindings can only fill it from a binding tag on that
     * view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_file, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_clock, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.avi_loading, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.srl_dial, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.srl_header_clock_face, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_dial, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_custom, 10);
    }

    public FragmentClockFaceBindingImpl(View view, DataBindingComponent component) {
        // 11 is one more than the highest index, btn_custom at 10.
        this(view, component, ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private FragmentClockFaceBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // The root at bindings[0] is not passed on, so it is cast inline below just to clear its
        // tag.
        super(component, view, (AVLoadingIndicatorView) bindings[6], (Button) bindings[10],
                (ImageView) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[5],
                (RecyclerView) bindings[9], (SmartRefreshLayout) bindings[7], (ClassicsHeader) bindings[8],
                (RelativeLayout) bindings[1], (ToolbarTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the binding tag that let mapBindings place this view at index 1.
        titleBar.setTag(null);
        setRootTag(view);
        // Replaces the initializer's -1 in mDirtyFlags with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Nonzero means a pass is pending; executeBindings sets it back to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
