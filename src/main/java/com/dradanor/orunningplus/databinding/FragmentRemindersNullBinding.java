/*
 * Holds the four references that fragment_reminders_null exposes: its root RelativeLayout and
 * three ThemeTextViews, each set once in the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class FragmentRemindersNullBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ThemeTextView tvRemindersStr1;

  @NonNull
  public final ThemeTextView tvRemindersStr2;

  @NonNull
  public final ThemeTextView tvRemindersStr3;

  public FragmentRemindersNullBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout, ThemeTextView tvRemindersStr1, ThemeTextView tvRemindersStr2,
      ThemeTextView tvRemindersStr3) {
    // 0 tells ViewDataBinding that this binding observes no objects.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tvRemindersStr1 = tvRemindersStr1;
    this.tvRemindersStr2 = tvRemindersStr2;
    this.tvRemindersStr3 = tvRemindersStr3;
  }
}
