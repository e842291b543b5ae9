/*
 * Binds the element-direction editing layout, which holds 25 view slots resolved once from the
 * root. One slot holds an included page layout that is registered as a child binding. There are no
 * variables or expressions, so the dirty mask has just two bits: 0x2 from invalidateAll and 0x1
 * when the child reports a whole change. executeBindings clears both and then runs the child's
 * pending bindings. Invalidation, the lifecycle owner and pending checks are also passed to that
 * child.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class FragmentMiroRixElementDirectionBindingImpl extends FragmentMiroRixElementDirectionBinding  {

    /**
     * Static include table read by mapBindings on each inflation; the slot it names must agree
     * with the LayoutMiroRixPageBinding cast in the private constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps 22 id-only views to slots 2, 3 and 5 through 24; slots 0, 1 and 4 are resolved by tag
     * or include instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 slots: 0 is the root, 1 a tagged LinearLayout, 4 the include, and the rest are
        // id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The include sits under the root (slot 0) with layout_dial_design_page, and its binding
        // goes to slot 4, cast to LayoutMiroRixPageBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_dial_design_page"},
            new int[] {4},
            new int[] {com.dradanor.orunningplus.LayoutIds.layout_dial_design_page});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are filled by mapBindings but are not passed to the parent constructor, so
        // no field holds them.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line1, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line2, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.describe_tv, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.edit_text_layout, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.edit_text_et, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_orientation, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.orientation_tv, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.battery_vertical_img, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.battery_horizontal_img, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_battery_percent, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.battery_percentage_tv, 13);
        // Slot 14 is cast to com.suke.widget.SwitchButton in the constructor.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sb_percent, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_direction, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.direction_tv, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.vertical_img, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.horizontal_img, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_scale, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.scale_tv, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.minus_img, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.plus_img, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.color_tv, 23);
        // Slot 24, the last one, is why the array size is 25.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_dial_design_color, 24);
    }

    public FragmentMiroRixElementDirectionBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills a 25-slot array in one tree walk; each index must match a cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMiroRixElementDirectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order is not slot order: the first argument is slot 11
        // (battery_horizontal_img), and the root LinearLayout, slot 0, is sixth.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (com.dradanor.orunningplus.databinding.LayoutMiroRixPageBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.suke.widget.SwitchButton) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            );
        // Clears the mapping tag on the layout held in layoutContent; the slot 1 LinearLayout is
        // cleared through a cast below because the parent keeps no field for it.
        this.layoutContent.setTag(null);
        // titleBar is registered as the child whose change notices reach onFieldChange with local
        // id 0.
        setContainedBinding(titleBar);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this call narrows the mask to 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit, 0x2, is set; bit 0x1 is reserved for change notices
                // from the child.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags and must be invalidated on its own.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in titleBar counts as pending here, since executeBindings is what runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so any id is accepted and reported as set, and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to titleBar so both observe it.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 is registered; it is cast to LayoutMiroRixPageBinding before the
                // flag check.
                return onChangePageLayout((com.dradanor.orunningplus.databinding.LayoutMiroRixPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageLayout(com.dradanor.orunningplus.databinding.LayoutMiroRixPageBinding PageLayout, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: from flags 0, a field-0 notice gives 0x1 and a true result, so a
                    // rebind follows; a notice with field id 5 returns false and leaves the flags
                    // at 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The reset happens under the lock before the child runs, so a notice that arrives
            // mid-pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        // The only binding work is running titleBar's pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page_layout
        flag 1 (0x2L): null
    flag mapping end*/
}
