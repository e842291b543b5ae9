/*
 * Finds the sport-manager screen's views once at construction, mapping ids to slots in a
 * nine-element array, and passes them to the superclass in its parameter order. The only state is
 * a dirty bit that invalidateAll sets and executeBindings clears, since no variables or observed
 * fields exist.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ActivityManagerSportBindingImpl extends ActivityManagerSportBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 2 to 8; slots 0 and 1 are not listed, so the root LinearLayout and the
        // RelativeLayout in slot 1 are found by their tags.
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_title, 3);
        sViewsWithIds.put(ViewIds.toolbar_save, 4);
        sViewsWithIds.put(ViewIds.tv_manager, 5);
        sViewsWithIds.put(ViewIds.rv_enable_motion, 6);
        sViewsWithIds.put(ViewIds.tv_manager2, 7);
        sViewsWithIds.put(ViewIds.rv_option_motion, 8);
    }

    public ActivityManagerSportBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityManagerSportBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 4 (toolbar_save) precedes slot
        // 3 (toolbar_title), and slot 0 comes last.
        super(bindingComponent, root, (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the lookup tags of the two views found by tag in slots 0 and 1.
        this.contentLayout.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marking 0x1 and requesting a rebind schedules a pass that only clears the flag.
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
        // No variables exist here, so every id is accepted and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change events are never handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole binding pass; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
