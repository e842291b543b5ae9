/*
 * Exposes the single FragmentContainerView of its layout as a final field, set by the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityClockFaceBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ActivityClockFaceBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull FragmentContainerView fragmentContainer) {
    // Zero local observed fields: this binding watches nothing for changes.
    super(_bindingComponent, _root, 0);
    this.fragmentContainer = fragmentContainer;
  }

}
