/*
 * Binds the round dial picker item layout: four element containers, their background images, the
 * scale, hour, minute and pointer images, a colon text view and five linear layouts. One walk of
 * the root view fills a 22-slot array, and the private constructor casts 17 of those slots into
 * the superclass. The root and four numbered linear layouts then have their tags cleared, and a
 * rebind is requested that only clears the dirty flag.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class ItemScrollPickerRoundMiroRixBindingImpl extends ItemScrollPickerRoundMiroRixBinding {

    /**
     * Ids start at slot 5. Slots 1 to 4 hold the linear layouts, which mapBindings fills from
     * their own binding tags, so they need no entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.item_scroll_picker_round_dial_bg, 5);
        sViewsWithIds.put(ViewIds.round_dial_design_item, 6);
        sViewsWithIds.put(ViewIds.round_dial_design_itme_bg, 7);
        sViewsWithIds.put(ViewIds.dial_design_round_dial_element1, 8);
        sViewsWithIds.put(ViewIds.round_dial_element_bg_1, 9);
        sViewsWithIds.put(ViewIds.dial_design_round_dial_element2, 10);
        sViewsWithIds.put(ViewIds.round_dial_element_bg_2, 11);
        sViewsWithIds.put(ViewIds.dial_design_round_dial_element3, 12);
        sViewsWithIds.put(ViewIds.round_dial_element_bg_3, 13);
        sViewsWithIds.put(ViewIds.dial_design_round_dial_element4, 14);
        sViewsWithIds.put(ViewIds.round_dial_element_bg_4, 15);
        sViewsWithIds.put(ViewIds.round_dial_scale_img, 16);
        sViewsWithIds.put(ViewIds.round_dial_hour_img, 17);
        sViewsWithIds.put(ViewIds.round_dial_minute_img, 18);
        sViewsWithIds.put(ViewIds.round_dial_pointer_hour_img, 19);
        sViewsWithIds.put(ViewIds.round_dial_pointer_second_img, 20);
        sViewsWithIds.put(ViewIds.round_dial_colon_tv, 21);
    }

    /**
     * Starts with all bits set; it is 1 after construction and 0 after bindings run, and is always
     * changed under the lock on this.
     */
    public long mDirtyFlags = -1L;

    public ItemScrollPickerRoundMiroRixBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 22 slots cover indices 0 to 21, the highest being the colon text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ItemScrollPickerRoundMiroRixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come from slots in this order: the four element containers at 8, 10, 12 and
        // 14, the colon TextView at 21, and the RoundImageView at 7. Next are the images at 11,
        // 17, 18, 19, 20 and 16, then the LinearLayouts at 0 to 4. A view of another type at any
        // of these ids makes its cast throw.
        super(bindingComponent, root, (android.widget.RelativeLayout) bindings[8], (android.widget.RelativeLayout) bindings[10], (android.widget.RelativeLayout) bindings[12], (android.widget.RelativeLayout) bindings[14], (android.widget.TextView) bindings[21], (com.dradanor.orunningplus.view.RoundImageView) bindings[7], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[20], (android.widget.ImageView) bindings[16], (android.widget.LinearLayout) bindings[0], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[4]);
        // The root and slots 1 to 4 were found by their tags, so every one of them is cleared here
        // before setRootTag stores the binding on root.
        this.rootLayout.setTag(null);
        this.linearLayout1.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayout3.setTag(null);
        this.linearLayout4.setTag(null);
        setRootTag(root);
        // Leaves one pending bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Non-zero, including before construction completes, means a rebind is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no observable is registered.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and keeps no value.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so this only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
