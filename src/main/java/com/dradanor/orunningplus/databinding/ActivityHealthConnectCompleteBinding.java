/*
 * Holds typed, non-null references set once in the constructor: three ThemeTextView views, the
 * included toolbar binding and the background LinearLayout; subclasses supply them from the
 * inflated layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

abstract public class ActivityHealthConnectCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView btnDone;

  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final ThemeTextView tvCompleteDescription;

  @NonNull
  public final ThemeTextView tvCompleteTip;

  /**
   * Parameter order fixes which field each argument fills; it does not follow the subclass's slot
   * numbers.
   */
  public ActivityHealthConnectCompleteBinding(Object _bindingComponent, View _root,
      ThemeTextView btnDone, ToolbarCommonBinding includeToolbar,
      LinearLayout layoutBackground, ThemeTextView tvCompleteDescription, ThemeTextView tvCompleteTip) {
    // The 1 gives one observed local field, used for the toolbar binding.
    super(_bindingComponent, _root, 1);
    this.btnDone = btnDone;
    this.includeToolbar = includeToolbar;
    this.layoutBackground = layoutBackground;
    this.tvCompleteDescription = tvCompleteDescription;
    this.tvCompleteTip = tvCompleteTip;
  }
}
