/*
 * Builds the binding for a layout with a container of nine RelativeLayout rows, their icons, names
 * and arrows, and an included toolbar. The public constructor has mapBindings fill a 38-slot
 * array. The private constructor hands the toolbar, the nine rows, the container and nine
 * ThemeTextViews to the superclass. No view takes a value from an expression, so the remaining
 * methods only track an invalidate-all bit and a toolbar-change bit. Invalidation, lifecycle and
 * execution are passed on to the toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBusinessCardBindingImpl extends ActivityBusinessCardBinding  {

    /**
     * Slot 0, the container, includes toolbar_common, and its binding is placed in slot 10. The
     * size 38 matches the slot count given to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {10},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 11 to 37. Slots 1 to 9 have no entry here, so mapBindings fills
        // those nine rows from their binding tags instead of their ids.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_business_card_wechat, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_name_business_card_wechat, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_arrow_business_card_wechat, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_icon_business_card_qq, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_name_business_card_qq, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_arrow_business_card_qq, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_icon_business_card_facebook, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_name_business_card_facebook, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_arrow_business_card_facebook, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_icon_business_card_x, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_name_business_card_x, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_arrow_business_card_x, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_icon_business_card_skype, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_name_business_card_skype, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_arrow_business_card_skype, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_icon_business_card_whatsapp, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_name_business_card_whatsapp, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_arrow_business_card_whatsapp, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_icon_business_card_instagram, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_name_business_card_instagram, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_arrow_business_card_instagram, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_icon_business_card_line, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_name_business_card_line, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_arrow_business_card_linkedin, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_icon_business_card_other, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_name_business_card_other, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_arrow_business_card_other, 37);
    }

    public ActivityBusinessCardBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // row is taken from slot 3 and the container from slot 0. All nine rows share the
        // RelativeLayout type, so a wrong index would not fail the cast; it would quietly wire the
        // wrong row to a field.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[36]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds are
        // routed through it.
        setContainedBinding(this.includeToolbar);
        // Clears the tags on the nine rows and the container, which were how mapBindings found
        // them, once each view is held in a field.
        this.facebookCard.setTag(null);
        this.instagramCard.setTag(null);
        this.lineCard.setTag(null);
        this.otherCard.setTag(null);
        this.qqCard.setTag(null);
        this.skypeCard.setTag(null);
        this.wechatCard.setTag(null);
        this.whatsappCard.setTag(null);
        this.xCard.setTag(null);
        this.contentContainer.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The field initializer has just set mDirtyFlags to all ones; this call narrows it to the
        // invalidate-all bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for invalidate-all, and flag 0 (0x1) is reserved for toolbar
                // changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidating only this binding would leave the toolbar's views stale, so the toolbar is
        // invalidated as well.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either bit is set or the toolbar binding has unexecuted
            // changes of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout binds no variables: every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is a separate binding, so it is given the same owner explicitly.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the toolbar binding; any other local id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Only field id 0 counts; it sets bit 0x1 and asks for a rebind by returning true.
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
            // Flags are cleared under the lock before any work is done. A change that arrives
            // during execution therefore sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, the only work this binding has.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
