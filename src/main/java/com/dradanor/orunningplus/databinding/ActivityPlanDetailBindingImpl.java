/*
 * Binds the plan-detail screen, whose layout embeds the toolbar_common layout, to the fields of
 * ActivityPlanDetailBinding. sIncludes tells mapBindings to bind that embedded layout into slot 1,
 * while viewIndexMap places the four week cards, their lists and labels. The toolbar binding is
 * attached as a child, so invalidation, pending checks, lifecycle owner and binding execution are
 * each forwarded to it after this binding's own flags are handled. Two flag bits exist: 0x1 for a
 * change reported by the toolbar binding, and 0x2 for a full rebind.
 */
package com.dradanor.orunningplus.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

@SuppressLint("RestrictedApi")
public class ActivityPlanDetailBindingImpl extends ActivityPlanDetailBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray viewIndexMap;
    // dirty flag
    public long dirtyFlags = -1;

    static {
        // 14 matches the slot count passed to mapBindings.
        sIncludes = new IncludedLayouts(14);
        // The include sits inside the view at slot 0. Its layout toolbar_common is bound into slot
        // 1 as a ToolbarCommonBinding, which the constructor casts bindings[1] to.
        sIncludes.setIncludes(0
                , new String[]{"toolbar_common"}
                , new int[]{1}
                , new int[]{LayoutIds.toolbar_common});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ViewIds.tv_bg_string_1, 2);
        viewIndexMap.put(ViewIds.cv_week_plan_1, 3);
        viewIndexMap.put(ViewIds.rv_week_plan_1, 4);
        viewIndexMap.put(ViewIds.tv_bg_string_2, 5);
        viewIndexMap.put(ViewIds.cv_week_plan_2, 6);
        viewIndexMap.put(ViewIds.rv_week_plan_2, 7);
        viewIndexMap.put(ViewIds.tv_bg_string_3, 8);
        viewIndexMap.put(ViewIds.cv_week_plan_3, 9);
        viewIndexMap.put(ViewIds.rv_week_plan_3, 10);
        viewIndexMap.put(ViewIds.tv_bg_string_4, 11);
        viewIndexMap.put(ViewIds.cv_week_plan_4, 12);
        viewIndexMap.put(ViewIds.rv_week_plan_4, 13);
    }

    public ActivityPlanDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 14 slots: the highest mapped index, 13, plus one. Passing sIncludes lets mapBindings
        // build the embedded toolbar binding.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14
                , sIncludes, viewIndexMap));
    }

    private ActivityPlanDetailBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[3], (CardView) bindings[6], (CardView) bindings[9],
                (CardView) bindings[12], (ToolbarCommonBinding) bindings[1], (LinearLayout) bindings[0],
                (RecyclerView) bindings[4], (RecyclerView) bindings[7], (RecyclerView) bindings[10],
                (RecyclerView) bindings[13], (ThemeTextView) bindings[2], (ThemeTextView) bindings[5],
                (ThemeTextView) bindings[8], (ThemeTextView) bindings[11]);
        // Links the toolbar binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.includeToolbar);
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first; if they are clear, the answer falls back
            // to the toolbar's.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, distinct from 0x1, which the toolbar change sets.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so one rebind refreshes both.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarCommon((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarCommon(ToolbarCommonBinding binding, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Records the toolbar change as bit 0x1. Returning true tells the caller to
                // schedule a rebind.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner, so both bindings observe under one lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; every id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the child runs, so the whole pass counts as done even
            // though only the toolbar has work.
            this.dirtyFlags = 0;
        }
        // Runs the toolbar binding's pending bindings, if it has any.
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
