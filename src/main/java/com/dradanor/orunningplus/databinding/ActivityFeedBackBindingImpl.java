/*
 * Wires the feedback screen's inflated view tree to typed fields and keeps the included toolbar
 * binding in step with it. The public constructor has mapBindings collect 20 views into a slot
 * array, and the private constructor casts each slot into the superclass. The static tables fix
 * which view lands in which slot. Dirty flags, read and written under the instance lock, record
 * pending work: invalidateAll and toolbar changes set them, hasPendingBindings reads them, and
 * executeBindings clears them before running the toolbar's bindings. No expressions are bound, so
 * a pass only services the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // 0x1: included toolbar changed, 0x2: full rebind pending
  public long mDirtyFlags = -1L;

  static {
    // Sized 20 to match the slot count passed to mapBindings; the single include lives under the
    // root view in slot 0, and its toolbar_common binding is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0, new String[]{"toolbar_common"},
            new int[]{1},
            new int[]{LayoutIds.toolbar_common});
    // Views found by id, mapped to slots 2 to 19; for example, the view with id cd_submit goes to
    // slot 18, which the private constructor casts to CardView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.ll_brand, 2);
    sViewsWithIds.put(ViewIds.ttv_text, 3);
    sViewsWithIds.put(ViewIds.tv_brand, 4);
    sViewsWithIds.put(ViewIds.ll_brands, 5);
    sViewsWithIds.put(ViewIds.et_brand, 6);
    sViewsWithIds.put(ViewIds.ll_model, 7);
    sViewsWithIds.put(ViewIds.tv_feedback_devicetype, 8);
    sViewsWithIds.put(ViewIds.ll_models, 9);
    sViewsWithIds.put(ViewIds.et_model, 10);
    sViewsWithIds.put(ViewIds.rv_iamges, 11);
    sViewsWithIds.put(ViewIds.iv_addpic, 12);
    sViewsWithIds.put(ViewIds.ll_message, 13);
    sViewsWithIds.put(ViewIds.et_message, 14);
    sViewsWithIds.put(ViewIds.tv_feed_feedback_gratitude, 15);
    sViewsWithIds.put(ViewIds.tv_feed_score, 16);
    sViewsWithIds.put(ViewIds.srb_feed_score, 17);
    sViewsWithIds.put(ViewIds.cd_submit, 18);
    sViewsWithIds.put(ViewIds.tv_feed_submit, 19);
  }

  public ActivityFeedBackBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order: slot 18 comes first, slot
    // 1 supplies the included ToolbarCommonBinding and slot 0 the root LinearLayout.
    super(bindingComponent, root
        , (CardView) bindings[18]
        , (EditText) bindings[6]
        , (EditText) bindings[14]
        , (EditText) bindings[10]
        , (ToolbarCommonBinding) bindings[1]
        , (ImageView) bindings[12]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[9]
        , (RecyclerView) bindings[11]
        , (ThemeTextView) bindings[3]
        , (ThemeTextView) bindings[4]
        , (ThemeTextView) bindings[15]
        , (ThemeTextView) bindings[16]
        , (ThemeTextView) bindings[19]
        , (ThemeTextView) bindings[8]
        );
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests
    // are routed here; this is done before invalidateAll below.
    setContainedBinding(includeToolbar);
    // Clears login's view tag before setRootTag stores this binding on the root view.
    login.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 flags with 0x2 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 toolbar bit is folded into the full rebind.
        mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated too, so hasPendingBindings stays true until its own pass has also
    // run.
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
    // Checked after the lock is released; a toolbar with pending bindings makes this binding
    // pending even when its own flags are 0.
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      // No variables are declared here; the id and value are ignored and true is returned for any
      // input.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar binding uses the same lifecycle owner as this one.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar binding, is handled; any other id returns false and
    // schedules nothing.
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
          // ORs in the toolbar bit, so flags already at 0x2 become 0x3; returning true lets the
          // base class request a rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Flags are cleared first; executeBindingsOn then runs the toolbar's pending bindings
        // within the same pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
  }
}
