/*
 * Binds a banner layout made of a ViewPager, a title text and an indicator container inside a
 * FrameLayout root, with no data variables. The constructor casts the three mapped views only to
 * check their types, clears the root's tag, tags the root with this binding and marks the binding
 * dirty. executeBindings later resets the flag without writing to any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.ViewIds;

public class LayoutBannerBindingImpl extends LayoutBannerBinding {

    /**
     * The pager is in slot 1, the title in slot 2 and the indicator in slot 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.banner_view_pager, 1);
        sViewsWithIds.put(ViewIds.banner_title, 2);
        sViewsWithIds.put(ViewIds.banner_indicator, 3);
    }

    /**
     * The array size of 4 covers the root slot and the three mapped slots.
     */
    public LayoutBannerBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * If the pager slot does not hold a ViewPager, or the other slots hold the wrong types,
     * construction throws a ClassCastException here.
     */
    private LayoutBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // the bound views are only type-checked, the base class keeps no references
        LinearLayout bannerIndicator = (LinearLayout) bindings[3];
        TextView bannerTitle = (TextView) bindings[2];
        ViewPager bannerViewPager = (ViewPager) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, once the root's own tag has been cleared.
        setRootTag(root);
        // Replaces the all-ones starting flags with 1 and queues the first rebind.
        invalidateAll();
    }

    /**
     * Sets the flags to 1 under the lock, then asks for a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings clears the flags.
     */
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
     * Returns true for any id without storing the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false; nothing is observed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags to 0 and binds no data.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
