/*
 * Holds the single NoScrollViewPager reference for its layout; the 0 passed to the base class
 * means no local fields are watched.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.NoScrollViewPager;

public abstract class ActivityInitUserInfoBinding extends ViewDataBinding {
  public final NoScrollViewPager viewPager;

  public ActivityInitUserInfoBinding(Object _bindingComponent, View _root,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
  }

}
