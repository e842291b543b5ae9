/*
 * Binds the remind layout, which embeds fragment_reminders_null through its own binding. The
 * static tables give each view and the include a slot in a 9-entry array. The constructor casts
 * the slots, registers the included binding as contained and starts with a full invalidate.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on the
 * included binding as well as on this binding's own two dirty bits.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class FragmentRemindBindingImpl extends FragmentRemindBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Covers slots 0 to 8. setIncludes(1, ...) marks the view in slot 1 as the host of the
        // fragment_reminders_null include, whose binding goes into slot 3; the constructor casts
        // that slot to FragmentRemindersNullBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_reminders_null"},
            new int[] {3},
            new int[] {LayoutIds.fragment_reminders_null});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back_firm, 4);
        sViewsWithIds.put(ViewIds.toolbar_title, 5);
        sViewsWithIds.put(ViewIds.tv_edit, 6);
        sViewsWithIds.put(ViewIds.rv_remind, 7);
        sViewsWithIds.put(ViewIds.cd_add_remind, 8);
    }

    public FragmentRemindBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ThemeTextView) bindings[8]
            , (ImageView) bindings[4]
            , (FragmentRemindersNullBinding) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[7]
            , (ScrollView) bindings[0]
            , (ToolbarTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            );
        ((LinearLayout) bindings[1]).setTag(null);
        // Makes this binding the container of the included one, so a rebind requested by the
        // included binding is routed through this one.
        setContainedBinding(this.layout);
        this.emptyLay.setTag(null);
        this.fragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2L) is the full-rebind flag. The included binding is invalidated as
                // well, so both have pending work.
                mDirtyFlags = 0x2L;
        }
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here, even when this
        // binding's own flags are clear.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding, so both follow one lifecycle.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeNullRemind((FragmentRemindersNullBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNullRemind(FragmentRemindersNullBinding NullRemind, int fieldId) {
        // Only field id 0 sets bit 0 (0x1L). Other ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change it signals during
            // its own execution leaves a new bit set instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work now, as part of this pass.
        ViewDataBinding.executeBindingsOn(layout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nullRemind
        flag 1 (0x2L): null
        flag mapping end*/
}
