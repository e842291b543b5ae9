/*
 * Maps the sport statistics screen's views into typed fields. It has no observed fields and no
 * included layouts, so its bind cycle only sets and clears a single dirty bit. mapBindings fills
 * slot 0 with the root LinearLayout and slots 1 to 8 with the id-mapped views. The private
 * constructor casts these slots into the base class fields.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ActivitySportStatisticsBindingImpl extends ActivitySportStatisticsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide which cast in the private constructor receives each view; e.g.
        // iv_back is slot 2 and becomes the first ImageView argument.
        sViewsWithIds.put(ViewIds.rv_toolbar, 1);
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.tv_sport_mode, 3);
        sViewsWithIds.put(ViewIds.iv_open, 4);
        sViewsWithIds.put(ViewIds.iv_share, 5);
        // Slot 6 is located but passed to no constructor parameter.
        sViewsWithIds.put(ViewIds.view_line, 6);
        sViewsWithIds.put(ViewIds.sb_date, 7);
        sViewsWithIds.put(ViewIds.nvp_detail, 8);
    }

    public ActivitySportStatisticsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nine slots means the root plus the eight ids above. Null includes means no child binding
        // is created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivitySportStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.NoScrollViewPager) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.SelectBar) bindings[7]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            );
        this.regularRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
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
        // No observed fields exist, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
