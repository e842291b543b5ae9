/*
 * Binds the goal screen's 15 slots, among them an included toolbar binding, to typed fields, and
 * ties the toolbar's binding passes to this one. mapBindings builds the slot array from the
 * include table and the id table, and the private constructor casts each slot into the superclass.
 * Dirty flags, guarded by the instance lock, are set by invalidateAll and by toolbar changes, read
 * by hasPendingBindings, and cleared by executeBindings, which then runs the toolbar's bindings.
 * No expressions are bound here.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityGoalBindingImpl extends ActivityGoalBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // 0x1: included toolbar changed, 0x2: full rebind pending
  public long mDirtyFlags = -1L;

  static {
    // Fifteen slots match the count given to mapBindings; the toolbar include is under root slot 0
    // and fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, new String[]{"toolbar_common"},
            new int[]{1},
            new int[]{LayoutIds.toolbar_common});
    // Slots 2 to 14 come from ids; for example, rl_goal_set_calories in slot 8 becomes the only
    // RelativeLayout argument, and tv_goal_set_steps_value in slot 4 becomes the last argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.ll_goal_set_steps, 2);
    sViewsWithIds.put(ViewIds.tv_goal, 3);
    sViewsWithIds.put(ViewIds.tv_goal_set_steps_value, 4);
    sViewsWithIds.put(ViewIds.ll_goal_set_distance, 5);
    sViewsWithIds.put(ViewIds.tv_goal2, 6);
    sViewsWithIds.put(ViewIds.tv_goal_set_distance_value, 7);
    sViewsWithIds.put(ViewIds.rl_goal_set_calories, 8);
    sViewsWithIds.put(ViewIds.ll_goal_set_calories, 9);
    sViewsWithIds.put(ViewIds.tv_goal3, 10);
    sViewsWithIds.put(ViewIds.tv_goal_set_calories_value, 11);
    sViewsWithIds.put(ViewIds.ll_goal_set_sleep, 12);
    sViewsWithIds.put(ViewIds.tv_goal4, 13);
    sViewsWithIds.put(ViewIds.tv_goal_set_sleep_value, 14);
  }

  public ActivityGoalBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 15 is one more than the highest slot index, 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityGoalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass parameters: five LinearLayouts from slots 0, 9, 5, 12
    // and 2, then eight ThemeTextViews; a wrong index among same-typed slots would bind the wrong
    // view without any error.
    super(bindingComponent, root
        , (ToolbarCommonBinding) bindings[1]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[8]
        , (ThemeTextView) bindings[3]
        , (ThemeTextView) bindings[6]
        , (ThemeTextView) bindings[10]
        , (ThemeTextView) bindings[13]
        , (ThemeTextView) bindings[11]
        , (ThemeTextView) bindings[7]
        , (ThemeTextView) bindings[14]
        , (ThemeTextView) bindings[4]
        );
    // Links the toolbar binding to this one so its rebind requests reach this binding.
    setContainedBinding(includeToolbar);
    // Clears goalBackground's view tag before setRootTag stores this binding on the root.
    goalBackground.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, so a pending toolbar bit 0x1 becomes the full-rebind bit 0x2.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the toolbar too keeps it pending until this binding's next pass runs its
    // bindings.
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
    // Pending toolbar bindings keep this binding pending even when its own flags are 0.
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
    // Forwarded so the toolbar binding uses the same lifecycle owner.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Only local field 0, the toolbar binding, is handled; other ids return false and
            // schedule nothing.
            return onChangeToolbarCommon((ToolbarCommonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarCommon(ToolbarCommonBinding ToolbarCommon, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          // Flags at 0x2 become 0x3; returning true has the base class request a rebind.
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
    // Runs once the flags are cleared, so the toolbar's pass happens within this one.
    executeBindingsOn(includeToolbar);
  }
}
