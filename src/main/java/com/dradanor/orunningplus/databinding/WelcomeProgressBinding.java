/*
 * Holds typed references to the four views of a welcome-progress layout, a progress image and
 * three text views, which a subclass supplies after mapping them from the root view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class WelcomeProgressBinding extends ViewDataBinding {
  public final ImageView ivProgress;

  public final ThemeTextView tvWelcomeDevice;

  public final ThemeTextView tvWelcomeGoals;

  public final ThemeTextView tvWelcomePersonal;

  public WelcomeProgressBinding(Object _bindingComponent, View _root,
      ImageView ivProgress, ThemeTextView tvWelcomeDevice, ThemeTextView tvWelcomeGoals,
      ThemeTextView tvWelcomePersonal) {
    // The 0 tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.ivProgress = ivProgress;
    this.tvWelcomeDevice = tvWelcomeDevice;
    this.tvWelcomeGoals = tvWelcomeGoals;
    this.tvWelcomePersonal = tvWelcomePersonal;
  }
}
