/*
 * Base binding that exposes no views or variables, and the 0 passed to super reserves no
 * observed-field slots.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAlarmBinding extends ViewDataBinding {

  public ActivityAlarmBinding(Object _bindingComponent, View _root ) {
    super(_bindingComponent, _root, 0);
  }

}
