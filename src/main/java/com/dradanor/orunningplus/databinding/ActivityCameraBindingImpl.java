/*
 * Binds an eleven-slot layout: a FrameLayout root in slot 0 and ten views found by id, among them
 * a SurfaceView, two ImageButtons, a Button and a ThemeTextView. The private constructor casts the
 * id-mapped slots it needs into superclass fields and clears the root's tag. With no includes,
 * variables or observed fields, the binding logic reduces to a single invalidate-all bit that
 * executeBindings clears.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCameraBindingImpl extends ActivityCameraBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 are filled from these ids. The root in slot 0 has no entry and is found by
        // its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.my_surfaceView, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_number, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.topRly, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.openLight, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cameraSwitch, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bootomRly, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.back, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.takePhoto, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lookPictureIv, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.focus_index, 10);
    }

    public ActivityCameraBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // null is passed for the includes because this layout has none. The 11 covers the root
        // plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot in the order the superclass takes them. For example,
        // the SurfaceView comes from slot 1 and the ThemeTextView from slot 2.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single invalidate-all bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists here, and it is the invalidate-all bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, the one flag is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables: every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the entire pass; there are no expressions or child bindings to run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
