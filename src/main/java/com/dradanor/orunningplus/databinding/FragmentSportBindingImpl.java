/*
 * Holds the views of the sport fragment layout once it is inflated. The static viewIds table gives
 * each layout id a slot, mapBindings fills a 23-entry array, and the private constructor casts
 * those slots into the superclass fields. The only state after that is mDirtyFlags: invalidateAll
 * sets it, hasPendingBindings reports it and executeBindings clears it without writing to any
 * view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class FragmentSportBindingImpl extends FragmentSportBinding  {

    /**
     * Slots run from 2 to 22. Slots 0 and 1 are not found through this table, and the constructor
     * reads them as a LinearLayout and a RelativeLayout.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.tv_sport_mode, 2);
        viewIds.put(ViewIds.iv_open, 3);
        viewIds.put(ViewIds.iv_statistics, 4);
        viewIds.put(ViewIds.ll_totals, 5);
        viewIds.put(ViewIds.tv_str_total, 6);
        viewIds.put(ViewIds.tv_total_distance, 7);
        viewIds.put(ViewIds.tv_str_km, 8);
        viewIds.put(ViewIds.tv_sport_times, 9);
        viewIds.put(ViewIds.tv_times, 10);
        viewIds.put(ViewIds.tv_totals, 11);
        viewIds.put(ViewIds.tv_sport_days, 12);
        viewIds.put(ViewIds.ll_sport_calories, 13);
        viewIds.put(ViewIds.tv_caloriess, 14);
        viewIds.put(ViewIds.tv_total_calories, 15);
        viewIds.put(ViewIds.ll_items, 16);
        viewIds.put(ViewIds.dsv_sport_date, 17);
        viewIds.put(ViewIds.tv_date_str, 18);
        viewIds.put(ViewIds.tv_sport_total_distance, 19);
        viewIds.put(ViewIds.tv_imgs, 20);
        viewIds.put(ViewIds.iv_notsport, 21);
        viewIds.put(ViewIds.rv_sport, 22);
    }

    /**
     * Starts with every bit set, so a new binding counts as pending; after invalidateAll it only
     * ever holds 0x1 or 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentSportBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 23 is the highest slot in viewIds (22) plus one, so every listed view has an entry; a
        // view given slot 23 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIds));
    }
    private FragmentSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            );
        // Clears the tags on the views from slots 0 and 1 after mapping.
        this.rootLayout.setTag(null);
        this.topLayout.setTag(null);
        // Stores this binding as the root view's tag, so the data binding library can find it from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind runs later, so hasPendingBindings stays true until executeBindings clears the
        // flag.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
