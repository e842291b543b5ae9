/*
 * Holds typed references for the Strava response screen: a check button, the included toolbar
 * binding, an image, the root LinearLayout and a TyperTextView from the htextview library, all
 * assigned once in the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.hanks.htextview.typer.TyperTextView;

public abstract class ActivityStravaResponeBinding extends ViewDataBinding {
  public final Button btnCheck;

  public final ToolbarCommonBinding includeToolbar;

  public final ImageView ivRespone;

  public final LinearLayout rootLayout;

  public final TyperTextView tvResponeMessage;

  public ActivityStravaResponeBinding(Object _bindingComponent, View _root,
      Button btnCheck, ToolbarCommonBinding includeToolbar,
      ImageView ivRespone, LinearLayout rootLayout, TyperTextView tvResponeMessage) {
    // One observed local field slot, which the subclass uses for the toolbar binding.
    super(_bindingComponent, _root, 1);
    this.btnCheck = btnCheck;
    this.includeToolbar = includeToolbar;
    this.ivRespone = ivRespone;
    this.rootLayout = rootLayout;
    this.tvResponeMessage = tvResponeMessage;
  }
}
