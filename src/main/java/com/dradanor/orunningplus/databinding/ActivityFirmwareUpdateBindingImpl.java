/*
 * Binds the firmware update screen's 18 views to typed fields through a slot array built by
 * mapBindings, with no included layouts and no bound expressions. The static id table places most
 * views, and the private constructor casts each slot into the superclass. A one-bit dirty flag,
 * guarded by the instance lock, marks a pending pass: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings only clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.progress.ProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityFirmwareUpdateBindingImpl extends ActivityFirmwareUpdateBinding {

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x1; executeBindings resets
   * it to 0.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slots 2 to 17 come from view ids; slots 0 and 1 are absent here and are filled by
    // mapBindings from the views' binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_back_firm, 2);
    sViewsWithIds.put(ViewIds.toolbar_title, 3);
    sViewsWithIds.put(ViewIds.iv_select_file, 4);
    sViewsWithIds.put(ViewIds.tv_firmware_curent, 5);
    sViewsWithIds.put(ViewIds.tv_firmware_version, 6);
    sViewsWithIds.put(ViewIds.ll_last, 7);
    sViewsWithIds.put(ViewIds.tv_last_versions, 8);
    sViewsWithIds.put(ViewIds.tv_last_version, 9);
    sViewsWithIds.put(ViewIds.tv_firmware_mac, 10);
    sViewsWithIds.put(ViewIds.tv_firmware_address, 11);
    sViewsWithIds.put(ViewIds.tv_firmware_log_title, 12);
    sViewsWithIds.put(ViewIds.tv_firmware_log_content, 13);
    sViewsWithIds.put(ViewIds.bt_firmware_check, 14);
    sViewsWithIds.put(ViewIds.tv_firmware_progress, 15);
    sViewsWithIds.put(ViewIds.progress_firmware_data, 16);
    sViewsWithIds.put(ViewIds.tv_tip, 17);
  }

  public ActivityFirmwareUpdateBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Null for includes because this layout has none; 18 is the slot count, one more than the
    // highest index, 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ActivityFirmwareUpdateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root LinearLayout and slot 1 the RelativeLayout; for example, slot 16
    // (progress_firmware_data) becomes the ProgressBar argument.
    super(bindingComponent, root
        , (Button) bindings[14]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[7]
        , (ProgressBar) bindings[16]
        , (RelativeLayout) bindings[1]
        , (ToolbarTextView) bindings[3]
        , (ThemeTextView) bindings[11]
        , (ThemeTextView) bindings[5]
        , (ThemeTextView) bindings[10]
        , (ThemeTextView) bindings[15]
        , (ThemeTextView) bindings[6]
        , (ThemeTextView) bindings[9]
        , (ThemeTextView) bindings[8]
        , (ThemeTextView) bindings[17]
        );
    // Clears the view tags of layoutHeader and toolbar before setRootTag stores this binding on
    // the root view.
    layoutHeader.setTag(null);
    toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The only flag bit used; any nonzero value counts as pending.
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
    // Nothing is observed, so no local field id matches and every change returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // With no expressions to evaluate, a pass only clears the flag, which turns hasPendingBindings
    // false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
