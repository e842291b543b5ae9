/*
 * Finds the main screen's views once, mapping ids to slots in a five-element array, and passes
 * four of them to the superclass. With no variables and no observed fields, dirty state is a
 * single bit that invalidateAll sets and executeBindings clears without updating any view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_bgk in slot 1 becomes viewBottomBg, nsv_main in slot 2 becomes vpMain and bnv_main in
        // slot 4 becomes bnvMain; slot 0 is the root.
        sViewsWithIds.put(ViewIds.cl_bgk, 1);
        sViewsWithIds.put(ViewIds.nsv_main, 2);
        sViewsWithIds.put(ViewIds.tv_main_tip, 3);
        sViewsWithIds.put(ViewIds.bnv_main, 4);
    }

    public ActivityMainBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Cast order follows the superclass constructor's parameters, so slot 4 comes first.
        super(bindingComponent, root, (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.NoScrollViewPager) bindings[2], (View) bindings[1]
            );
        // The root's lookup tag is cleared once the view is captured.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change event is reported as unhandled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
