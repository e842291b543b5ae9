/*
 * Holds the heart-details root LinearLayout; passing 0 to ViewDataBinding means no observable
 * fields are tracked.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHeartDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public FragmentHeartDetailsBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
