/*
 * Binds the inflated key entry layout, which nests a separately generated toolbar binding through
 * an include. mapBindings uses sIncludes to build the toolbar's own binding into slot 1 and uses
 * the id table for slots 2 to 12. The parent then registers that child and forwards invalidation,
 * pending checks, lifecycle owner and execution to it. A change reported by the child sets bit 0
 * of mDirtyFlags through onFieldChange. A full invalidation sets bit 1.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class ActivityOpenaiKeyBindingImpl extends ActivityOpenaiKeyBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root, the included toolbar at 1, and ids 2 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Declares that the root at index 0 contains one include of toolbar_common. The include
        // goes to slot 1 and is inflated from that layout id, so slot 1 holds a
        // ToolbarCommonBinding rather than a View.
        sIncludes.setIncludes(0
            , new String[] {"toolbar_common"}
            , new int[] {1}
            , new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.chat_gpt_logo_img, 2);
        sViewsWithIds.put(ViewIds.system_key_title_tv, 3);
        sViewsWithIds.put(ViewIds.add_key_title_tv, 4);
        sViewsWithIds.put(ViewIds.key_et, 5);
        sViewsWithIds.put(ViewIds.delete_edit_img, 6);
        sViewsWithIds.put(ViewIds.tip_tv, 7);
        sViewsWithIds.put(ViewIds.tip_line_tv, 8);
        sViewsWithIds.put(ViewIds.chat_gpt_power_tv, 9);
        sViewsWithIds.put(ViewIds.bt_save_key, 10);
        sViewsWithIds.put(ViewIds.delete_tip_tv, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_key_hint, 12);
    }

    public ActivityOpenaiKeyBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passing sIncludes here makes mapBindings create the nested toolbar binding. Passing
        // null, as the other layouts do, would leave slot 1 without it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOpenaiKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[12]
            );
        // Links the toolbar binding to this one as its container, so the two do not rebind
        // independently.
        setContainedBinding(this.includeToolbar);
        this.bgView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set. Bit 0 is left for onChangeToolbar to raise when the child
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind of the parent also refreshes the
        // toolbar.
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
        // The parent is pending if either its own flags are set or the included toolbar still has
        // work.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on to the toolbar keeps any lifecycle-aware observers in the
        // child tied to this screen.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot handled here. Any other id returns false, which means the
        // change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework that this change requires a rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The parent's flags are cleared first, and then the child's pending bindings are run
        // synchronously. A toolbar change is therefore applied in the same pass as the parent's.
        executeBindingsOn(includeToolbar);
    }
    // bit 0: included toolbar changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
