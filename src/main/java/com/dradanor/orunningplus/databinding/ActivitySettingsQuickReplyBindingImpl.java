/*
 * Binds the quick-reply settings screen's views to typed fields and keeps its included toolbar
 * binding in step. mapBindings fills 11 slots: slot 0 is the tagged root, slot 1 is the toolbar
 * include, and slots 2 to 10 come from ids. The constructor passes those slots to the base class,
 * adopts the toolbar and requests a rebind. mDirtyFlags is guarded by this object's lock and
 * shared by every override, and a bind pass only resets it and runs the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivitySettingsQuickReplyBindingImpl extends ActivitySettingsQuickReplyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar_common include sits inside the root at slot 0 and takes slot 1 of the 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // Slots 2 to 10 come from these ids. Slots 2 and 6 are collected here but not passed to
        // the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.quick_reply_rl, 2);
        sViewsWithIds.put(ViewIds.tv_title_quick_reply, 3);
        sViewsWithIds.put(ViewIds.sb_quick_reply, 4);
        sViewsWithIds.put(ViewIds.ll_quick_reply, 5);
        sViewsWithIds.put(ViewIds.ring_rl, 6);
        sViewsWithIds.put(ViewIds.tv_title_quick_reply_add, 7);
        sViewsWithIds.put(ViewIds.tv_title__quick_reply_add2, 8);
        sViewsWithIds.put(ViewIds.iv_settings_quick_reply_add, 9);
        sViewsWithIds.put(ViewIds.rv_settings_quick_reply, 10);
    }

    /**
     * 0x1 means the toolbar changed and 0x2 means a full invalidate. The -1L start becomes 0x2 in
     * the constructor.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingsQuickReplyBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The returned array has one entry per slot, 0 to 10, and the private constructor casts
        // each chosen entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsQuickReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.suke.widget.SwitchButton) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            );
        // The toolbar is registered as a child, so its rebind requests pass through this binding.
        setContainedBinding(includeToolbar);
        // Clears the tag that marked the root for mapBindings.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Leaves flags at 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2.
                mDirtyFlags = 0x2L;
        }
        // The toolbar must be invalidated as well, because this binding has no views of its own to
        // bind.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work makes this binding pending too.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for every id, and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar's observers follow the same owner as this screen.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Field id 0 is the whole-object change. Flags of 0 become 0x1 and the caller is told to
        // rebind, while any other field id leaves the flags unchanged.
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
            // Flags are cleared before the toolbar runs, so a change it reports while binding is
            // not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }

}
