/*
 * Builds the binding for a 12-slot layout that contains a shared toolbar include, an image and
 * several text views. mapBindings fills slot 0 with the root content container, slot 1 with the
 * toolbar's binding, and slots 2 to 11 by view id. The private constructor hands eight of those
 * slots to the base class. After that the class keeps two dirty bits, 0x2 for a full invalidation
 * and 0x1 for a toolbar change, and forwards each binding step and the lifecycle owner to the
 * toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWechatBusinessCardBindingImpl extends ActivityWechatBusinessCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, matching the count given to mapBindings. The include puts the
        // toolbar_common binding at slot 1, beneath the view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_wechat_business_card_wechat, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_wechat_business_card_bg, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_business_card, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_wechat_business_card_wechat_text, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_businesscard_binding_steps_title, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_name_business_card_wechat, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_businesscard_binding_steps_desc2, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_businesscard_binding_steps_desc3, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_businesscard_tutorial, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_businesscard_binding, 11);
    }

    public ActivityWechatBusinessCardBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWechatBusinessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read slots 1, 4, 0, 11, 8, 6, 10 and 7, in the base constructor's argument
        // order. Slots 2, 3, 5 and 9 are filled by mapBindings but not passed to it.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            );
        // After the toolbar is linked, contentContainer at slot 0 has its lookup tag cleared and
        // the root is tagged with this binding.
        setContainedBinding(this.includeToolbar);
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears the flags first, then lets the toolbar apply its own pending bindings.
        executeBindingsOn(includeToolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. The toolbar is invalidated as well, and a rebind
                // is requested.
                mDirtyFlags = 0x2L;
        }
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
        // This binding's own flags are checked first. If they are 0, the toolbar's pending state
        // decides the result.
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
        // The toolbar observes with the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Reports from slot 0 go to the toolbar handler, and any other slot returns false.
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        switch (fieldId) {
            // Field id 0 turns flags of 0 into 0x1 and returns true, and other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
