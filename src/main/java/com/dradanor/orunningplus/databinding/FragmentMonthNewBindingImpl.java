/*
 * Binds an inflated layout whose four mapped views and root are all passed to the superclass as
 * typed fields. mapBindings fills a 5-slot array: the root goes in slot 0 and four ids fill slots
 * 1 to 4. The dirty flag cycle is that invalidateAll sets 1 and executeBindings clears it to 0,
 * both under the instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class FragmentMonthNewBindingImpl extends FragmentMonthNewBinding {

    /**
     * Maps four ids to slots 1 to 4; the size 5 in the constructor adds the root slot.
     */
    public static final SparseIntArray viewIdToIndex;

    public long mDirtyFlags = -1;


    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.recyclerView_calendar, 1);
        viewIdToIndex.put(ViewIds.iv_sport_step, 2);
        viewIdToIndex.put(ViewIds.iv_sport_rest, 3);
        viewIdToIndex.put(ViewIds.tv_plan_training_desc, 4);
    }


    public FragmentMonthNewBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }
    private FragmentMonthNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: iv_sport_rest at slot 3 is passed before
        // iv_sport_step at slot 2. Each position must therefore match the superclass parameter it
        // fills.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
                );
        // rootLayout is the superclass field set from bindings[0], so this clears the root's plain
        // tag before setRootTag records the binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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

    /**
     * Ignores the argument and returns true for every variableId.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, so hasPendingBindings turns false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
