/*
 * Binds the suggestion screen's seven slots, including an included toolbar binding, to typed
 * fields, and keeps the toolbar's binding passes tied to this one. mapBindings fills the slots
 * from the include table and the id table, and the private constructor casts them into the
 * superclass. Dirty flags, guarded by the instance lock, mark a full rebind or a toolbar change.
 * executeBindings clears them and runs the toolbar's bindings, because no expressions are bound
 * here.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityGiveSuggestionBindingImpl extends ActivityGiveSuggestionBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // 0x1: included toolbar changed, 0x2: full rebind pending
  public long mDirtyFlags = -1L;

  static {
    // Size 7 must equal the mapBindings count; toolbar is in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[]{"toolbar_common"},
            new int[]{1},
            new int[]{LayoutIds.toolbar_common});
    // Slots 2 to 6 come from ids; tv_hint's id is read from R.id, while the rest come from
    // ViewIds.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_give_suggestion, 2);
    sViewsWithIds.put(ViewIds.ll_give_messages, 3);
    sViewsWithIds.put(ViewIds.et_give_message, 4);
    sViewsWithIds.put(ViewIds.cd_submit, 5);
    sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_hint, 6);
  }

  public ActivityGiveSuggestionBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Slots 0 through 6; the casts below depend on these positions.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityGiveSuggestionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 is the CardView, slot 1 the toolbar binding and slot 0 the root LinearLayout; slots 2
    // and 6 are both ThemeTextView, so swapping them would still compile but would bind the wrong
    // views.
    super(bindingComponent, root
        , (CardView) bindings[5]
        , (EditText) bindings[4]
        , (ToolbarCommonBinding) bindings[1]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[0]
        , (ThemeTextView) bindings[2], (ThemeTextView) bindings[6]
        );
    // Makes this binding the toolbar's container, so the toolbar's rebind requests are routed
    // here.
    setContainedBinding(includeToolbar);
    // Clears clRoot's view tag before setRootTag stores this binding on the root.
    clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigned, so any pending toolbar bit 0x1 is replaced by the full-rebind bit 0x2.
        mDirtyFlags = 0x2L;
    }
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
    // Pending toolbar bindings count as pending here, even when this binding's own flags are 0.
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
    // Forwarded so the toolbar binding observes with the same lifecycle owner.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Only local field 0, the toolbar, is routed; any other id returns false.
            return onChangeToolbarCommon((ToolbarCommonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarCommon(ToolbarCommonBinding ToolbarCommon, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          // Flags at 0x2 become 0x3; returning true makes the base class request a rebind.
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
    // Called after the flags are reset, so the toolbar's bindings run within this pass.
    executeBindingsOn(includeToolbar);
  }
}
