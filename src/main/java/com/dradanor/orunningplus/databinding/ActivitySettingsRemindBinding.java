/*
 * Base class for the remind-settings screen binding, holding its view pager. The 0 passed to super
 * declares no observable fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.NoScrollViewPager;

public abstract class ActivitySettingsRemindBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivitySettingsRemindBinding(Object _bindingComponent, View _root, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
  }
}
