/*
 * Binds an inflated layout whose superclass takes no view arguments. A static table maps 37 view
 * ids to slots 1 to 37, and mapBindings fills a 38-slot array from it with the root in slot 0.
 * Only the root is read back from that array. The dirty flag follows a fixed cycle: invalidateAll
 * sets it to 1, executeBindings clears it to 0, and hasPendingBindings reports it, each under the
 * instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class FragmentMenstruationBindingImpl extends FragmentMenstruationBinding {

    /**
     * Maps view ids to slots 1 to 37, each used once. The highest index, 37, is why the
     * constructor asks for 38 slots.
     */
    public static final SparseIntArray viewIdToIndex;

    /**
     * Holds -1 until the constructor's invalidateAll writes 1. Any nonzero value counts as
     * pending.
     */
    public long mDirtyFlags = -1;


    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.recyclerView_calendar, 1);
        viewIdToIndex.put(ViewIds.rl_time_calender, 2);
        viewIdToIndex.put(ViewIds.rl_month_navtitle, 3);
        viewIdToIndex.put(ViewIds.iv_navtitle, 4);
        viewIdToIndex.put(ViewIds.tv_navtitle, 5);
        viewIdToIndex.put(ViewIds.rl_month_safePeriodTitle, 6);
        viewIdToIndex.put(ViewIds.iv_safePeriodTitle, 7);
        viewIdToIndex.put(ViewIds.tv_safePeriodTitle, 8);
        viewIdToIndex.put(ViewIds.rl_month_ovulationPeriodTitle, 9);
        viewIdToIndex.put(ViewIds.iv_ovulationPeriodTitle, 10);
        viewIdToIndex.put(ViewIds.tv_ovulationPeriodTit, 11);
        viewIdToIndex.put(ViewIds.rl_month_ovulation, 12);
        viewIdToIndex.put(ViewIds.iv_ovulation, 13);
        viewIdToIndex.put(ViewIds.tv_ovulation, 14);
        viewIdToIndex.put(ViewIds.rl_first_trimester, 15);
        viewIdToIndex.put(ViewIds.rl_month_navtitle_pregnancy, 16);
        viewIdToIndex.put(ViewIds.iv_navtitle_pregnancy, 17);
        viewIdToIndex.put(ViewIds.tv_navtitle_pregnancy, 18);
        viewIdToIndex.put(ViewIds.rl_second_trimester, 19);
        viewIdToIndex.put(ViewIds.iv_second_trimester, 20);
        viewIdToIndex.put(ViewIds.tv_second_trimester, 21);
        viewIdToIndex.put(ViewIds.rl_last_trimester, 22);
        viewIdToIndex.put(ViewIds.iv_last_trimester, 23);
        viewIdToIndex.put(ViewIds.tv_last_trimester, 24);
        viewIdToIndex.put(ViewIds.rl_week_time2, 25);
        viewIdToIndex.put(ViewIds.rl_week_time, 26);
        viewIdToIndex.put(ViewIds.tv_menstrualperiod, 27);
        viewIdToIndex.put(ViewIds.tv_week_time, 28);
        viewIdToIndex.put(ViewIds.rl_physiologicalMenstrualDescribe, 29);
        viewIdToIndex.put(ViewIds.rl_mens_lasttime, 30);
        viewIdToIndex.put(ViewIds.iv_lastmenstruation, 31);
        viewIdToIndex.put(ViewIds.tv_lastmenstruation, 32);
        viewIdToIndex.put(ViewIds.tv_time_lastmenstruation, 33);
        viewIdToIndex.put(ViewIds.rl_lastmenstruation2, 34);
        viewIdToIndex.put(ViewIds.iv_lastmenstruation2, 35);
        viewIdToIndex.put(ViewIds.tv_lastmenstruation2, 36);
        viewIdToIndex.put(ViewIds.sb_time_lastmenstruation, 37);
    }


    /**
     * Size 38 covers root slot 0 plus slots 1 to 37. The null argument means no included layouts
     * are mapped.
     */
    public FragmentMenstruationBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, viewIdToIndex));
    }
    /**
     * Passes only the component and root to the superclass. bindings[0] must be a RelativeLayout,
     * or the cast on the tag-clearing line throws ClassCastException.
     */
    private FragmentMenstruationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root after the root's plain tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then requests a rebind that ends in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True for any nonzero flag, which includes the starting value -1.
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
     * Ignores the argument and returns true for every variableId.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so a change never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, because there are no expressions to evaluate.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
