/*
 * Binds a page layout made of a title, a close image and its root LinearLayout, and keeps all
 * three in the base class fields; there are no data variables. The constructor maps the views,
 * clears the root's tag and marks the binding dirty. executeBindings clears the flag without
 * touching any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class LayoutMiroRixPageBindingImpl extends LayoutMiroRixPageBinding {

  /**
   * Only the title (slot 1) and the close image (slot 2) are looked up by id; the root reaches
   * slot 0 without an entry.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_dial_design_page_title, 1);
    sViewsWithIds.put(ViewIds.img_dial_design_page_close, 2);
  }

  /**
   * The array size of 3 covers the root and the two mapped views.
   */
  public LayoutMiroRixPageBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LayoutMiroRixPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // rootLayout receives slot 0, which is the root itself, so the line below clears the root's
    // tag through that field.
    super(bindingComponent, root
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (ThemeTextView) bindings[1]
    );
    this.rootLayout.setTag(null);
    // Stores this binding as the root's tag once its old tag is gone.
    setRootTag(root);
    // Sets the flags to 1 and queues the first rebind.
    invalidateAll();
  }

  /**
   * Marks the binding dirty with 1 under the lock and requests a rebind.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true until executeBindings has run.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts any variable and ignores it.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Returns false; no field is watched.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the flags to 0 without writing to any view.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
