/*
 * Connects the plan-share screen's views, including a nested toolbar binding, to the fields of
 * ActivityPlanShareBinding. mapBindings fills a 19-slot array from view tags, the id map and the
 * include table, and the include table makes it inflate the toolbar layout's binding into slot 1.
 * mDirtyFlags uses two bits: 0x2 marks a full invalidate and 0x1 is set when the toolbar reports
 * that all of its properties changed. executeBindings clears both bits and then runs the toolbar's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the
 * toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPlanShareBindingImpl extends ActivityPlanShareBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The table is sized 19, like the bindings array. setIncludes declares that the view in
        // slot 0 contains one include, named toolbar_common, whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[]{"toolbar_common"}, new int[]{1}, new int[]{com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Slots 2 to 18 are resolved by view id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.share_layout, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.share_bg_iv, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sport_user_image, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.user_name_tv, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_plan_content, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_plan_share_date, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_plan_share_date_string, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.distance_tv, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.distance_num_tv, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.calorie_tv, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.calorie_num_tv, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.total_time_tv, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.total_time_num_tv, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bg_string, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_share_bg_select, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_data_color_string, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_data_color_select, 18);
    }

    public ActivityPlanShareBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The same sIncludes and sViewsWithIds tables are passed for every instance, and 19 is one
        // more than the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPlanShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. For example, slot 12 (calorie_num_tv) fills
        // calorieNumText first, and slot 1 is cast to ToolbarCommonBinding rather than to a view.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            );
        // Registers this as the container of the toolbar binding, so the toolbar's rebind requests
        // and changes are routed through this binding.
        setContainedBinding(this.includeToolbar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Bit 0x1 is left for toolbar changes from
                // onChangeToolbar.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so a full pass also refreshes the toolbar's views.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts here even when this binding's own flags are 0.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and object without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down to the included toolbar binding.
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the single slot reserved by the superclass constructor, and it
        // stands for the toolbar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the toolbar bit. For example, flags of 0x0 become 0x1, so
                    // hasPendingBindings reports true until the next executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one named property of the toolbar is not tracked and returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the toolbar's bindings apply in the same pass as
        // this one.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
