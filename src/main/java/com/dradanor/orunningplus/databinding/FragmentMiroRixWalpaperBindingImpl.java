/*
 * Binds the wallpaper screen by resolving four slots: the root, the included page layout binding
 * and two image views. The include is registered as a child binding. Its whole-binding change
 * notices set bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears both bits and then
 * runs the include's pending bindings. Lifecycle owner, invalidation and pending checks are also
 * forwarded to the include.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class FragmentMiroRixWalpaperBindingImpl extends FragmentMiroRixWalpaperBinding  {

    /**
     * Static include table read by mapBindings on each inflation; its slot must agree with the
     * LayoutMiroRixPageBinding cast below.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 include, 2 camera image, 3 photo image.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The layout_dial_design_page include sits under the root (slot 0), and its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_dial_design_page"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.layout_dial_design_page});
        sViewsWithIds = new android.util.SparseIntArray();
        // img_dial_design_wallpaper_camera in slot 2 becomes cameraImage, and
        // img_dial_design_wallpaper_photo in slot 3 becomes photoImage.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.img_dial_design_wallpaper_camera, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.img_dial_design_wallpaper_photo, 3);
    }

    public FragmentMiroRixWalpaperBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The slot count 4 must equal the IncludedLayouts size and cover the highest slot cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMiroRixWalpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.dradanor.orunningplus.databinding.LayoutMiroRixPageBinding) bindings[1]
            );
        // Only the root has a lookup tag to clear; the other views were found by id or as the
        // include.
        this.rootLayout.setTag(null);
        // pageLayout becomes the child whose change notices arrive in onFieldChange with local id
        // 0.
        setContainedBinding(pageLayout);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, leaving bit 0x1 for pageLayout change notices.
                mDirtyFlags = 0x2L;
        }
        // The include tracks its own flags, so it needs its own invalidation.
        pageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in pageLayout counts as pending here, because executeBindings is what runs
        // it.
        if (pageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to pageLayout.
        pageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only one registered; it is cast to LayoutMiroRixPageBinding
                // before the check.
                return onChangePageLayout((com.dradanor.orunningplus.databinding.LayoutMiroRixPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageLayout(com.dradanor.orunningplus.databinding.LayoutMiroRixPageBinding PageLayout, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags at 0 become 0x1 on a field-0 notice, and the true result lets
                    // the base class schedule a rebind; any other field id returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The reset is done under the lock before the child pass, so a later notice sets a
            // fresh bit.
            mDirtyFlags = 0;
        }
        // Runs pageLayout's pending bindings, which is the only binding work here.
        executeBindingsOn(pageLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page_layout
        flag 1 (0x2L): null
    flag mapping end*/
}
