/*
 * Binds the new-contact screen's views, including a search view, a list and a slide bar, to typed
 * fields without variables or includes. mapBindings fills a 10-slot array from viewIdMap, and the
 * constructor hands the slots to the parent. One dirty bit tracks pending rebinds, and
 * executeBindings simply clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityContactNewBindingImpl extends ActivityContactNewBinding {

    public static final android.util.SparseIntArray viewIdMap;

    static {
        // sv_contact fills slot 6 and is cast to SearchView, and slide_bar fills slot 9. view_line
        // takes slot 5 but is not passed on, and slot 0 is the root LinearLayout.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.toolbar, 1);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_back, 2);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.toolbar_title, 3);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.ttv_save, 4);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.view_line, 5);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.sv_contact, 6);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.sticky_layout, 7);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.contacts_rv, 8);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.slide_bar, 9);
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor narrows this to 0x1, its only
     * used bit.
     */
    public long mDirtyFlags = -1L;

    public ActivityContactNewBindingImpl(@androidx.annotation.NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size 10 covers the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private ActivityContactNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (com.dradanor.orunningplus.function.contact.SlideBar) bindings[9]
                , (android.widget.SearchView) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
                , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[4]
        );
        // Clears the root's tag so setRootTag can store this binding there.
        this.root.setTag(null);

        setRootTag(root);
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
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
