/*
 * Binds a square watch-face preview layout with no data variables. Only three LinearLayouts are
 * kept, through the base class fields; the twenty-six views found by id are cast once and not
 * kept. The constructor also clears the tags of slots 0 to 7, tags the root and marks the binding
 * dirty. executeBindings then only moves the flag from 1 to 0.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class LayoutMiroRixPreviewSquare172320BindingImpl extends
    LayoutMiroRixPreviewSquare172320Binding {

  /**
   * Entries start at slot 8. Slots 1 to 7 have no id entry, so mapBindings fills them from tags on
   * the views, and the constructor clears those tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id gets one slot from 8 to 33, in an order that groups the pointer, square, element and
    // number views.
    sViewsWithIds.put(ViewIds.view_dial_layout_element_t_pointer, 8);
    sViewsWithIds.put(ViewIds.view_dial_layout_element_b_pointer, 9);
    sViewsWithIds.put(ViewIds.view_dial_layout_element_l_pointer, 10);
    sViewsWithIds.put(ViewIds.view_dial_layout_element_r_pointer, 11);
    sViewsWithIds.put(ViewIds.rl_dial_layout_preview_square_pointer, 12);
    sViewsWithIds.put(ViewIds.img_dial_layout_preview_square_bg, 13);
    sViewsWithIds.put(ViewIds.img_dial_layout_preview_square_scale, 14);
    sViewsWithIds.put(ViewIds.ll_dial_layout_element_t_pointer, 15);
    sViewsWithIds.put(ViewIds.top_item_bg, 16);
    sViewsWithIds.put(ViewIds.ll_dial_layout_element_b_pointer, 17);
    sViewsWithIds.put(ViewIds.ll_dial_layout_element_l_pointer, 18);
    sViewsWithIds.put(ViewIds.ll_dial_layout_element_r_pointer, 19);
    sViewsWithIds.put(ViewIds.rl_dial_layout_element_pointer, 20);
    sViewsWithIds.put(ViewIds.img_dial_layout_element_pointer1, 21);
    sViewsWithIds.put(ViewIds.img_dial_layout_element_pointer2, 22);
    sViewsWithIds.put(ViewIds.rl_dial_layout_preview_square_num, 23);
    sViewsWithIds.put(ViewIds.img_dial_layout_preview_square_num_bg, 24);
    sViewsWithIds.put(ViewIds.ll_dial_layout_element_time, 25);
    sViewsWithIds.put(ViewIds.img_dial_layout_element_hour, 26);
    sViewsWithIds.put(ViewIds.img_dial_layout_element_minute, 27);
    sViewsWithIds.put(ViewIds.element_bg_l, 28);
    sViewsWithIds.put(ViewIds.element_bg_c, 29);
    sViewsWithIds.put(ViewIds.element_bg_r, 30);
    sViewsWithIds.put(ViewIds.ll_dial_layout_element_top_left_num, 31);
    sViewsWithIds.put(ViewIds.tv_dial_layout_element_top_left_num, 32);
    sViewsWithIds.put(ViewIds.img_dial_layout_element_top_right, 33);
  }

  /**
   * The array size of 34 covers slots 0 to 33; 33 is the highest value in the table.
   */
  public LayoutMiroRixPreviewSquare172320BindingImpl(View root,
      DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
  }

  private LayoutMiroRixPreviewSquare172320BindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 6 becomes firstLayout, slot 5 secondLayout and slot 7 thirdLayout, in the base
    // constructor's parameter order. All three are LinearLayouts, so a swap would still compile.
    super(bindingComponent, root
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[7]
    );
    // the other bound views are only type-checked, the base class keeps no references
    ImageView elementBgCenter = (ImageView) bindings[29];
    ImageView elementBgLeft = (ImageView) bindings[28];
    ImageView elementBgRight = (ImageView) bindings[30];
    ImageView hourImage = (ImageView) bindings[26];
    ImageView minuteImage = (ImageView) bindings[27];
    ImageView pointerImage1 = (ImageView) bindings[21];
    ImageView pointerImage2 = (ImageView) bindings[22];
    ImageView topRightImage = (ImageView) bindings[33];
    ImageView squareBgImage = (ImageView) bindings[13];
    ImageView squareNumBgImage = (ImageView) bindings[24];
    ImageView squareScaleImage = (ImageView) bindings[14];
    // Slots 15, 17, 18 and 19 are cast to RelativeLayout, so the views at those ids must have that
    // type or construction throws a ClassCastException.
    RelativeLayout bottomPointerLayout = (RelativeLayout) bindings[17];
    RelativeLayout leftPointerLayout = (RelativeLayout) bindings[18];
    RelativeLayout rightPointerLayout = (RelativeLayout) bindings[19];
    RelativeLayout topPointerLayout = (RelativeLayout) bindings[15];
    LinearLayout timeLayout = (LinearLayout) bindings[25];
    LinearLayout topLeftNumLayout = (LinearLayout) bindings[31];
    RelativeLayout pointerLayout = (RelativeLayout) bindings[20];
    FrameLayout squareNumLayout = (FrameLayout) bindings[23];
    RelativeLayout squarePointerLayout = (RelativeLayout) bindings[12];
    ImageView topItemBg = (ImageView) bindings[16];
    TextView topLeftNumText = (TextView) bindings[32];
    // Slots 8 to 11 are cast to plain View, which any view satisfies.
    View bottomPointerView = (View) bindings[9];
    View leftPointerView = (View) bindings[10];
    View rightPointerView = (View) bindings[11];
    View topPointerView = (View) bindings[8];
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    ((LinearLayout) bindings[3]).setTag(null);
    ((LinearLayout) bindings[4]).setTag(null);
    // Clears the tags of slots 5 to 7 through the fields; together with the lines above, this
    // covers every tag-found slot from 0 to 7.
    this.firstLayout.setTag(null);
    this.secondLayout.setTag(null);
    this.thirdLayout.setTag(null);
    // Stores this binding as the root's tag after the clearing above.
    setRootTag(root);
    // Overwrites the all-ones initial flags with 1 and queues the first rebind.
    invalidateAll();
  }

  /**
   * Sets the flags to 1 under the lock, then requests a rebind.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true until executeBindings has reset the flags.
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
   * Returns true for any variable id and keeps nothing.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Returns false; no field change triggers a rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Resets the flags to 0; none of the preview views are written to.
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
