/*
 * Binds the quick-reply edit screen's views to typed fields, without includes or variables.
 * mapBindings fills 7 slots: slots 0 and 1 come from layout tags and slots 2 to 6 from ids.
 * Afterwards only mDirtyFlags changes, set by invalidateAll and cleared by executeBindings under
 * this object's lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class ActivitySettingsQuickReplyEditBindingImpl extends ActivitySettingsQuickReplyEditBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 2 to 6. The root and toolbarLayout take slots 0 and 1 through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_title, 3);
        sViewsWithIds.put(ViewIds.tv_title_quick_reply_save, 4);
        sViewsWithIds.put(ViewIds.ll_message, 5);
        sViewsWithIds.put(ViewIds.ev_title_quick_reply, 6);
    }

    /**
     * Bit 0x1 is the only flag, a full invalidate. -1L lasts until the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingsQuickReplyEditBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // null is passed because this layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySettingsQuickReplyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            );
        // Clears the tags on the two tag-found views once they have been mapped.
        this.rootLayout.setTag(null);
        this.toolbarLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With no child binding there is one bit, so flags become 0x1.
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
        boolean variableSet = true;
            // Accepts any id and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, because there is nothing here to bind.
            mDirtyFlags = 0;
        }
    }

}
