/*
 * Binds the new-custom-dial screen. mapBindings fills six slots: the root at 0, the included
 * toolbar at 1 and the id-mapped views at 2 to 5, which the constructor casts into superclass
 * fields. The toolbar is the only child binding; bit 0x1 of mDirtyFlags marks its whole-binding
 * change and 0x2 marks invalidateAll. Rebind, pending, lifecycle and execute calls update this
 * binding's flags under the instance lock and then go on to the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityNewCustomDialBindingImpl extends ActivityNewCustomDialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // toolbar_common is included by the root and bound into slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{LayoutIds.toolbar_common});
        // Slots 2 to 5 follow the root and the toolbar, so six entries are needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.custom_dial_view, 2);
        sViewsWithIds.put(ViewIds.dial_design_push_bt, 3);
        sViewsWithIds.put(ViewIds.rv_element, 4);
        sViewsWithIds.put(ViewIds.nvp_dial_design, 5);
    }

    public ActivityNewCustomDialBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityNewCustomDialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: dial view from slot 2, push button from slot 3,
        // toolbar from slot 1, root from slot 0 as backgroundView, and pager from slot 5.
        super(bindingComponent, root
                , (com.dradanor.orunningplus.function.dialNewDesign.CustomDialView2) bindings[2]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
                , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (com.dradanor.orunningplus.view.NoScrollViewPager) bindings[5]
        );
        setContainedBinding(this.includeToolbar);
        // Clears the root's lookup tag before setRootTag stores this binding on backgroundView.
        this.backgroundView.setTag(null);
        setRootTag(backgroundView);
        // The all-ones field initializer has already run; this resets the flags to 0x2 and
        // schedules binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any earlier bits are replaced; for example, 0x1 becomes 0x2.
            mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked only when this binding's own flags are zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings follow one lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 is added to any 0x2 already set, giving 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // All bits are cleared without being read; the toolbar then runs its own pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
