/*
 * Abstract binding base for a page layout. Its close image, its root LinearLayout and its title
 * text are kept as final fields, and it declares zero observable fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class LayoutMiroRixPageBinding extends ViewDataBinding {
  public final ImageView closeButton;

  public final LinearLayout rootLayout;

  public final ThemeTextView titleView;

  /**
   * Stores the three views as passed; the subclass decides which mapped slot feeds each field.
   */
  public LayoutMiroRixPageBinding(Object _bindingComponent, View _root,
      ImageView closeButton, LinearLayout rootLayout, ThemeTextView titleView) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }
}
