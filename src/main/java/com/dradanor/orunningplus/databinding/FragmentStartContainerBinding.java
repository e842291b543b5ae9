/*
 * Abstract holder for a layout with a LinearLayout, container, and a FrameLayout, fragmentFrame,
 * both set once in the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStartContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout fragmentFrame;

  public FragmentStartContainerBinding(Object _bindingComponent, View _root,
      LinearLayout container, FrameLayout fragmentFrame) {
    // The 0 tells ViewDataBinding that this layout observes no local fields.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.fragmentFrame = fragmentFrame;
  }
}
