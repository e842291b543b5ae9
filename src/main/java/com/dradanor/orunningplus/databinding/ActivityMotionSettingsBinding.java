/*
 * Declares the motion-settings screen's view fields: the root LinearLayout plus three included
 * bindings for the toolbar, goal and voice layouts. Each is marked @NonNull and assigned once in
 * the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMotionSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ViewMotionSettingsGoalBinding goal;

  @NonNull
  public final ViewMotionSettingsVoiceBinding voice;

  public ActivityMotionSettingsBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar, LinearLayout root, ViewMotionSettingsGoalBinding goal,
      ViewMotionSettingsVoiceBinding voice) {
    // The 3 reserves three observed local fields, matching the ids 0 to 2 that the subclass's
    // onFieldChange handles.
    super(_bindingComponent, _root, 3);
    this.includeToolbar = includeToolbar;
    this.root = root;
    this.goal = goal;
    this.voice = voice;
  }
}
