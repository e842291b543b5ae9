/*
 * Holds the sync loading screen's one typed view, its root LinearLayout; passing 0 to the base
 * constructor means no fields are observed.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySyncLoadingBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public ActivitySyncLoadingBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
