/*
 * Binds the details screen's header, tab strip and pager to typed fields, with no variables or
 * includes. mapBindings fills 6 slots, and the root LinearLayout at slot 0 becomes
 * headerBackground. A single dirty bit tracks pending work, and executeBindings just clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        // rl_details takes slot 1 as a RelativeLayout, nts_date slot 3 as a NavigationTabStrip,
        // and nvp_detail slot 5 as a NoScrollViewPager.
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_details, 1);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_back, 2);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.nts_date, 3);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_share, 4);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.nvp_detail, 5);
    }

    /**
     * Every bit starts set until invalidateAll leaves only 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityDetailsBindingImpl(@androidx.annotation.NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip) bindings[3]
                , (com.dradanor.orunningplus.view.NoScrollViewPager) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
        );
        // Clears the root tag read by mapBindings before this binding is stored on it.
        this.headerBackground.setTag(null);

        setRootTag(headerBackground);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id; nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; no views are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
