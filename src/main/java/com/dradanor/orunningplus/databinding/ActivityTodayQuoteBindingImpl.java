/*
 * Binds a 16-slot layout holding a CardView, six ImageViews, four ThemeTextViews, the root
 * RelativeLayout at slot 0 and the included toolbar_common binding at slot 1, held in the field
 * toolbar. mapBindings fills the array and the private constructor passes the slots to the parent.
 * mDirtyFlags, locked on this, marks a toolbar change with 0x1 and a full rebind with 0x2. Each
 * invalidation, pending check, lifecycle change and execution is forwarded to the toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityTodayQuoteBindingImpl extends ActivityTodayQuoteBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 16 matches the slot count; the root's single include puts toolbar_common's binding
        // in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // Ids take slots 2 to 15. For example, iv_today_quote_download maps to 10, so bindings[10]
        // is the third ImageView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.cv_today_quote, 2);
        sViewsWithIds.put(ViewIds.rl_today_quote_change_bg2, 3);
        sViewsWithIds.put(ViewIds.iv_today_quote_change_bg2, 4);
        sViewsWithIds.put(ViewIds.tv_today_quote_time, 5);
        sViewsWithIds.put(ViewIds.tv_today_quote_time2, 6);
        sViewsWithIds.put(ViewIds.tv_today_quote_time3, 7);
        sViewsWithIds.put(ViewIds.tv_today_quote_time4, 8);
        sViewsWithIds.put(ViewIds.ll_today_quote_img, 9);
        sViewsWithIds.put(ViewIds.iv_today_quote_download, 10);
        sViewsWithIds.put(ViewIds.iv_today_quote_share, 11);
        sViewsWithIds.put(ViewIds.iv_today_quote_changebg, 12);
        sViewsWithIds.put(ViewIds.iv_today_quote_text_size, 13);
        sViewsWithIds.put(ViewIds.iv_today_quote_settings, 14);
        sViewsWithIds.put(ViewIds.lv_view, 15);
    }

    public ActivityTodayQuoteBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Fills the 16-slot array from the view tree under root and passes it on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTodayQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's constructor: the CardView from slot 2, the toolbar
        // binding from slot 1, and later the root from slot 0 as layoutContent.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            );
        // Clears layoutContent's tag, which marked it as slot 0, then links the toolbar binding
        // and tags root with this binding.
        this.layoutContent.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x2, invalidates the toolbar, and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while this binding's flags are nonzero or the toolbar has unexecuted bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id, returning true and storing nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included toolbar shares the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId 0 change from local field 0 ORs in 0x1 and returns true. Example: flags at 0
     * become 0x1.
     */
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resets the flags first, then runs the toolbar's bindings, so bits set during that run
     * survive.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
