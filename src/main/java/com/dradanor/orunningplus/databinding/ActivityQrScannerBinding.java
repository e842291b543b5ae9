/*
 * Holds the QR-scanner screen's root and scan layouts as final non-null fields, set once by the
 * constructor. It passes 0 to the superclass because it observes no local fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQrScannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout scanLayout;

  public ActivityQrScannerBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, RelativeLayout scanLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.scanLayout = scanLayout;
  }
}
