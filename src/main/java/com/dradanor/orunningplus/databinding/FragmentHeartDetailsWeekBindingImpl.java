/*
 * Turns an inflated view tree into a binding object whose views are reached through fields. A
 * static table gives each view id a slot, and the public constructor has the data binding library
 * fill a 20-slot array from the tree. The private constructor then casts those slots and passes
 * them to the superclass. executeBindings evaluates nothing, so the dirty flag only records that a
 * rebind was requested, and it is cleared when that rebind runs.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.HealthChartView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentHeartDetailsWeekBindingImpl extends FragmentHeartDetailsWeekBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots 1 through 19 are used here and
     * slot 0 is left for the root, which is why mapBindings is asked for 20 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.tv_choose_heart, 2);
        sViewsWithIds.put(ViewIds.tv_choose_bpm, 3);
        sViewsWithIds.put(ViewIds.tv_choose_time, 4);
        sViewsWithIds.put(ViewIds.rl_hr_details_title, 5);
        sViewsWithIds.put(ViewIds.img_hr_report, 6);
        sViewsWithIds.put(ViewIds.rl_hr_details_title2, 7);
        sViewsWithIds.put(ViewIds.my_chart_view, 8);
        sViewsWithIds.put(ViewIds.ll_hreat_details, 9);
        sViewsWithIds.put(ViewIds.tv_hr_max, 10);
        sViewsWithIds.put(ViewIds.tv_heart_bpm1, 11);
        sViewsWithIds.put(ViewIds.tv_heart_max, 12);
        sViewsWithIds.put(ViewIds.tv_hr_min, 13);
        sViewsWithIds.put(ViewIds.tv_heart_bpm2, 14);
        sViewsWithIds.put(ViewIds.tv_heart_min, 15);
        sViewsWithIds.put(ViewIds.tv_hr_avg, 16);
        sViewsWithIds.put(ViewIds.tv_heart_bpm3, 17);
        sViewsWithIds.put(ViewIds.tv_heart_avg, 18);
        sViewsWithIds.put(ViewIds.btn_measure_hr, 19);
    }

    public FragmentHeartDetailsWeekBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree under root and returns an Object array filled by slot,
        // which the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentHeartDetailsWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so slot
        // 19 comes first and slot 0, the root LinearLayout, comes third. A cast that does not
        // match the inflated view's class throws ClassCastException here.
        super(bindingComponent, root
            , (Button) bindings[19]
            , (DateSelectView) bindings[1]
            , (LinearLayout) bindings[0]
            , (HealthChartView) bindings[8]
            , (RelativeLayout) bindings[7]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[2]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[18]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[17]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[13]
            );
        // Clears the layout tag on the root view, then tags root with this binding so the binding
        // can be found from the view later. invalidateAll must run last, once every field is set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. requestRebind then schedules a later
                // executeBindings rather than running it now.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings hold when
            // writing it, so the result is true from an invalidateAll until the next
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change notification never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flags, which keeps
            // hasPendingBindings false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x1 before
     * the object is returned.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
