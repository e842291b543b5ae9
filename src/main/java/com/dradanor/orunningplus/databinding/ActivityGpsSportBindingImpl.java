/*
 * Binds a screen made of a root RelativeLayout and four included layouts, with no id'd views of
 * its own. The constructor maps five slots, casts each include into the superclass, links all four
 * and calls invalidateAll, which sets this binding's flag and invalidates every include. Each
 * include has its own dirty bit, set through onFieldChange. hasPendingBindings checks the flags
 * and then each include, and executeBindings clears the flags and rebinds the four includes in
 * turn.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.LayoutIds;

public class ActivityGpsSportBindingImpl extends ActivityGpsSportBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Five slots: the root at 0, then count-down 1, detail 2, map 3 and edit 4, taken from the
        // parallel arrays below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[] {"view_sport_count_down", "view_sport_detail", "view_sport_map", "view_sport_edit"},
            new int[] {1, 2, 3, 4}, new int[] {LayoutIds.view_sport_count_down, LayoutIds.view_sport_detail, LayoutIds.view_sport_map, LayoutIds.view_sport_edit});
    }

    public ActivityGpsSportBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No id table is passed; the array holds just the root and the four includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private ActivityGpsSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order puts edit (slot 4) before map (slot 3), so the indexes here are not
        // ascending.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ViewSportCountDownBinding) bindings[1]
            , (com.dradanor.orunningplus.databinding.ViewSportDetailBinding) bindings[2]
            , (com.dradanor.orunningplus.databinding.ViewSportEditBinding) bindings[4]
            , (com.dradanor.orunningplus.databinding.ViewSportMapBinding) bindings[3]
            );
        // All four includes are registered with this binding as their container before
        // invalidateAll runs.
        setContainedBinding(countDownBinding);
        setContainedBinding(includeSportDetail);
        setContainedBinding(includeSportData);
        setContainedBinding(includeSportMap);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the field-less flag; this assignment clears the four include bits.
                mDirtyFlags = 0x10L;
        }
        // Each include keeps its own flags, so each is invalidated here as well.
        countDownBinding.invalidateAll();
        includeSportDetail.invalidateAll();
        includeSportMap.invalidateAll();
        includeSportData.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any include bit or 0x10 is enough; the includes are asked only when this word is
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first include with pending work, in the order count-down, detail, map,
        // edit.
        if (countDownBinding.hasPendingBindings()) {
            return true;
        }
        if (includeSportDetail.hasPendingBindings()) {
            return true;
        }
        if (includeSportMap.hasPendingBindings()) {
            return true;
        }
        if (includeSportData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        countDownBinding.setLifecycleOwner(lifecycleOwner);
        includeSportDetail.setLifecycleOwner(lifecycleOwner);
        includeSportMap.setLifecycleOwner(lifecycleOwner);
        includeSportData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are count-down, map, detail and edit; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCountDownBinding((com.dradanor.orunningplus.databinding.ViewSportCountDownBinding) object, fieldId);
            case 1 :
                return onChangeMapBinding((com.dradanor.orunningplus.databinding.ViewSportMapBinding) object, fieldId);
            case 2 :
                return onChangeDetailBinding((com.dradanor.orunningplus.databinding.ViewSportDetailBinding) object, fieldId);
            case 3 :
                return onChangeEditBinding((com.dradanor.orunningplus.databinding.ViewSportEditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountDownBinding(com.dradanor.orunningplus.databinding.ViewSportCountDownBinding CountDownBinding, int fieldId) {
        // Each handler below sets its own bit only for fieldId 0: count-down 0x1, map 0x2, detail
        // 0x4, edit 0x8. For example, a map change followed by a detail change leaves 0x6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapBinding(com.dradanor.orunningplus.databinding.ViewSportMapBinding MapBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailBinding(com.dradanor.orunningplus.databinding.ViewSportDetailBinding DetailBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditBinding(com.dradanor.orunningplus.databinding.ViewSportEditBinding EditBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the includes rebind, so a change reported during one of them keeps
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(countDownBinding);
        executeBindingsOn(includeSportDetail);
        executeBindingsOn(includeSportMap);
        executeBindingsOn(includeSportData);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countDownBinding
        flag 1 (0x2L): mapBinding
        flag 2 (0x4L): detailBinding
        flag 3 (0x8L): editBinding
        flag 4 (0x10L): null
    flag mapping end*/
}
