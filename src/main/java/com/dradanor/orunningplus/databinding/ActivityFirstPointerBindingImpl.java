/*
 * Binds the first-pointer screen's nine views to typed fields via mapBindings, with no includes
 * and no expressions. A dirty flag, guarded by the instance lock, tracks whether a pass is
 * pending: invalidateAll sets it to 0x1 and executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityFirstPointerBindingImpl extends ActivityFirstPointerBinding {

  public static final SparseIntArray sViewsWithIds;

  /**
   * Overwritten with 0x1 by invalidateAll in the constructor; hasPendingBindings reports true
   * while it is nonzero.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slots 2 to 8 come from ids; slots 0 and 1 are filled from binding tags by mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_back, 2);
    sViewsWithIds.put(ViewIds.toolbar_title, 3);
    sViewsWithIds.put(ViewIds.tv_pointer_save, 4);
    sViewsWithIds.put(ViewIds.tv_pointer_describe, 5);
    sViewsWithIds.put(ViewIds.iv_pointer_reduction, 6);
    sViewsWithIds.put(ViewIds.pointer_first_align, 7);
    sViewsWithIds.put(ViewIds.bt_dial_design_push, 8);
  }

  public ActivityFirstPointerBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Nine slots, indexes 0 to 8, with no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ActivityFirstPointerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order: slot 8, the bt_dial_design_push view, comes
    // first as a ThemeTextView, and slot 1 is the RelativeLayout.
    super(bindingComponent, root
        , (ThemeTextView) bindings[8]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (ThemeTextView) bindings[7]
        , (RelativeLayout) bindings[1]
        , (ToolbarTextView) bindings[3]
        , (ThemeTextView) bindings[5]
        , (ThemeTextView) bindings[4]
        );
    // Clears the view tags of contentLayout and rootLayout before setRootTag stores this binding
    // on the root.
    contentLayout.setTag(null);
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // The switch is empty because no fields are observed, so every change returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // No expressions to apply; clearing the flag is the whole pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
