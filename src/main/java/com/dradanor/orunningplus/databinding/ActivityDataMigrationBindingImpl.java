/*
 * Binds the data migration layout, a root LinearLayout and one button, with no variables or
 * includes. mapBindings fills a 2-slot array, and one dirty bit marks a pending rebind.
 * executeBindings only clears that bit.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityDataMigrationBindingImpl extends ActivityDataMigrationBinding {

    public static final android.util.SparseIntArray viewIdMap;

    static {
        // btn_check fills slot 1; slot 0 is the root LinearLayout, whose tag the constructor
        // clears.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.btn_check, 1);
    }

    public long mDirtyFlags = -1L;

    public ActivityDataMigrationBindingImpl(@androidx.annotation.NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ActivityDataMigrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.Button) bindings[1]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view after its mapping tag was cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // -1L is replaced by 0x1, the only bit in use.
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
        // Any id is reported as set, but no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change applies.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
