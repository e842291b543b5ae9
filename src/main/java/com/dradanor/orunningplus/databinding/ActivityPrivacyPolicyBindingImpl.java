/*
 * Connects the privacy-policy screen's text views, checkbox, buttons and layouts to the fields of
 * ActivityPrivacyPolicyBinding. mapBindings fills a 9-slot array, and the private constructor
 * casts the slots into superclass fields. mDirtyFlags, guarded by a lock on this, only marks
 * whether a pass is pending. That pass clears it and binds nothing else.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 come from ids, and only slot 0, the root, is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_privacy_policy_txt, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_settings_privacy_policy, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pp, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_privacypolicy, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cb_privacy_agree, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_privacy_policy_text, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bt_disagree, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bt_agree, 8);
    }

    public ActivityPrivacyPolicyBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 9 is one more than the highest slot, 8. No included layouts are inflated.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. The bt_agree and bt_disagree slots, 8 and
        // 7, are cast to ThemeTextView, and slot 5 to CheckBox.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            );
        // Clears the tag that identified slot 0, the only tag this layout is mapped by.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Any nonzero value means a pass is pending.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and object without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
