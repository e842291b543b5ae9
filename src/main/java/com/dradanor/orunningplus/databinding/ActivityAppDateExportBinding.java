/*
 * Holds the views of the data-export screen as final fields set once by the constructor: an
 * included toolbar binding, the root LinearLayout and a RecyclerView.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAppDateExportBinding extends ViewDataBinding {
  public final ToolbarCommonBinding includeToolbar;

  public final LinearLayout rootLayout;

  public final RecyclerView recyclerView;

  public ActivityAppDateExportBinding(View _root, LinearLayout rootLayout,
      RecyclerView recyclerView, ToolbarCommonBinding includeToolbar, Object _bindingComponent) {
    // The 1 is the number of observed local fields. The subclass reports toolbar changes under
    // local field id 0.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }
}
