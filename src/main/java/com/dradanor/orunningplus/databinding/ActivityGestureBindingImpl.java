/*
 * Binds the gesture screen's six slots, including the included toolbar binding, to the fields of
 * ActivityGestureBinding, and ties the toolbar's binding passes to this one. mapBindings fills the
 * slot array using the include table and the id table, and the private constructor casts each
 * slot. Dirty flags, guarded by the instance lock, record a full rebind or a toolbar change.
 * executeBindings clears them and runs the toolbar's bindings, since this binding has no
 * expressions of its own.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public class ActivityGestureBindingImpl extends ActivityGestureBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // 0x1: included toolbar changed, 0x2: full rebind pending
  public long mDirtyFlags = -1L;

  static {
    // Six slots match the count passed to mapBindings; the toolbar include sits under root slot 0
    // and takes slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[]{"toolbar_common"},
            new int[]{1},
            new int[]{LayoutIds.toolbar_common});
    // Slots 2 to 5: sb_advanced_gesture_wrist in slot 5 becomes the SwitchButton, and tv_wrist in
    // slot 4 becomes the wrist text view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.ll_wrist, 2);
    sViewsWithIds.put(ViewIds.rl_wrist, 3);
    sViewsWithIds.put(ViewIds.tv_wrist, 4);
    sViewsWithIds.put(ViewIds.sb_advanced_gesture_wrist, 5);
  }

  public ActivityGestureBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityGestureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ToolbarCommonBinding) bindings[1]
        , (LinearLayout) bindings[0]
        , (SwitchButton) bindings[5]
        , (ThemeTextView) bindings[4]
        );
    // Links the toolbar binding to this one so its rebind requests are routed here.
    setContainedBinding(includeToolbar);
    contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed, so a pending toolbar bit 0x1 is replaced by the full-rebind bit.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the toolbar as well keeps both bindings pending until the next pass.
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
    // A toolbar with pending bindings keeps this binding pending even when its own flags are 0.
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar binding shares this lifecycle owner.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is handled; other ids return false.
    switch (localFieldId) {
        case 0 :
            return onChangeToolbarCommon((ToolbarCommonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarCommon(ToolbarCommonBinding ToolbarCommon, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          // Sets the toolbar bit, so 0x2 becomes 0x3; returning true makes the base class request
          // a rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs after the flags are cleared, so the toolbar's pass happens inside this one.
    executeBindingsOn(includeToolbar);
  }
}
