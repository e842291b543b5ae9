/*
 * Connects the weekly summary screen's view tree to typed fields and keeps it rebound along with
 * an included toolbar binding. The static tables give each view with an id a slot, and mark slot 1
 * as the included toolbar_common layout. The public constructor has mapBindings fill 45 slots from
 * the root, and the private one casts those slots into the base class's fields. mDirtyFlags holds
 * two bits: bit 1 asks for a full rebind and bit 0 records a toolbar change. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each pass the call on to the toolbar
 * binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityWeeklyNewspaperBindingImpl extends ActivityWeeklyNewspaperBinding  {

    /**
     * Tells mapBindings that the view in slot 0 holds an include, so it keeps that include's
     * binding rather than a plain view.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 45 is the highest slot, 44, plus one. It must equal the count passed to
        // mapBindings in the constructor, and it must rise if a slot is added.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // The three arrays line up by position: the layout name toolbar_common goes to slot 1 and
        // uses the toolbar_common layout id. The leading 0 is the slot of the parent view that
        // holds the include.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Holds slots 2 to 44 only. Slot 0 is the root and slot 1 is the include, and mapBindings
        // finds both through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sv_share, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_weekly_bgk2, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_head_bgk, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_image, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_weekly_bgk3, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_head_bgk2, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_weeks_time, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_head_bgk3, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_distance, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_weekly_distance, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_km, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_weekly_calories_up, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_weekly_distance_up, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_km2, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.calorie, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_weekly_calories, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_kcal, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_weekly_distance_up, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_weekly_calories_up, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_kcal2, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.step, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_weekly_step, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_steps, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_weekly_step_up, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_weekly_step_up, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_steps2, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tl_tab, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.in_viewpager, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sleep, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_weekly_pedometer, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_weekly_sleep_sum_up, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sleep1, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_weekly_sleep, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_weekly_avg_sleep_percent, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sleep2, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_week_slepp_percentage, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_weekly_sleep, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_weekly_avg_bedtime, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sleep3, 40);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_weekly_average_sleep, 41);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_weekly_avg_waketime, 42);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sleep4, 43);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sleeply_wake_up, 44);
    }

    public ActivityWeeklyNewspaperBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the tree once from root and returns an Object[45]. Slot 1 holds a
        // ToolbarCommonBinding, and each other filled slot holds a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityWeeklyNewspaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of ActivityWeeklyNewspaperBinding's
        // constructor. If a slot holds a view of another type, for example slot 5 is not a
        // CircleImageView, construction fails with ClassCastException.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[33]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[36]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[40]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[43]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[44]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[37]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[41]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[34]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[8]
            );
        // Sets this binding as the toolbar binding's container, so a rebind request from the
        // toolbar goes through this binding.
        setContainedBinding(this.includeToolbar);
        // llRoot is slot 0. Its binding tag is no longer needed once the view is captured, so it
        // is cleared.
        this.llRoot.setTag(null);
        // Stores this binding as the root's tag, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // The field initializer runs after super returns and sets all 64 bits. This call then
        // replaces that value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Bit 1 (0x2) marks a full rebind. The toolbar is also invalidated, so both bindings refresh
     * on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock first, then asks the toolbar binding. Either
     * one having pending work gives true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables. Every id is accepted, nothing is stored, and the result is
     * always true.
     */
    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Hands the same owner to the toolbar binding, so both observe one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding. Any other id returns false, meaning the change leaves
     * this binding clean.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0. For example, flags of 0x2 become 0x3. Any other fieldId returns
     * false and leaves the flags as they were.
     */
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared under the lock before any work. A change that arrives during the pass
     * then sets bits again rather than being lost. This binding sets no values of its own;
     * executeBindingsOn runs only the toolbar's pending bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
