/*
 * Holds two ImageViews, next and previous, as public final fields set once;
 * LayoutWelcomeNextBindingImpl finds the views and passes them in.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutWelcomeNextBinding extends ViewDataBinding {
  public final ImageView nextImage;
  public final ImageView previousImage;

  public LayoutWelcomeNextBinding(Object _bindingComponent, View _root, ImageView nextImage,
      ImageView previousImage) {
    // The 0 means no observable local fields, so no field listeners are created.
    super(_bindingComponent, _root, 0);
    this.nextImage = nextImage;
    this.previousImage = previousImage;
  }
}
