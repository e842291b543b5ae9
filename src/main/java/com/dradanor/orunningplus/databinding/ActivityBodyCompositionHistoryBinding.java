/*
 * Declares the fields through which callers reach the body composition history screen's list, its
 * included toolbar binding and its root layout. The constructor only stores the three references
 * it is given.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBodyCompositionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final RelativeLayout rootLayout;

  public ActivityBodyCompositionHistoryBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, ToolbarCommonBinding includeToolbar,
      RelativeLayout rootLayout) {
    // The 1 reserves one observed local field. ActivityBodyCompositionHistoryBindingImpl uses it
    // for the included toolbar binding.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.includeToolbar = includeToolbar;
    this.rootLayout = rootLayout;
  }
}
