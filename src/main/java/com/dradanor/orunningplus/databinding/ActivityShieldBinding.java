/*
 * Holds the typed views of a screen with a toolbar, a message text and a single button, all
 * assigned once by the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityShieldBinding extends ViewDataBinding {
  public final Button okButton;
  public final ToolbarCommonBinding includeToolbar;
  public final LinearLayout contentLayout;
  public final ThemeTextView messageText;
  public ActivityShieldBinding(Object _bindingComponent, View _root
    , Button okButton
    , ToolbarCommonBinding includeToolbar
    , LinearLayout contentLayout
    , ThemeTextView messageText
  ) {
    // One observable local field, local field 0, is reserved for the toolbar binding.
    super(_bindingComponent, _root, 1);
    this.okButton = okButton;
    this.includeToolbar = includeToolbar;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }
}
