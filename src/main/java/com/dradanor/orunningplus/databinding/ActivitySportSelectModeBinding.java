/*
 * Declares typed view references for the sport mode selection screen: a RecyclerView, the included
 * toolbar binding, the root RelativeLayout and two themed text views, each assigned once in the
 * constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivitySportSelectModeBinding extends ViewDataBinding {
  public final RecyclerView sportTypeRv;

  public final ToolbarCommonBinding includeToolbar;

  public final RelativeLayout modeSelectLayout;

  public final ThemeTextView tvSportTypeAll;

  public final ThemeTextView tvSportTypePlease;

  public ActivitySportSelectModeBinding(Object _bindingComponent, View _root,
      RecyclerView sportTypeRv, ToolbarCommonBinding includeToolbar,
      RelativeLayout modeSelectLayout, ThemeTextView tvSportTypeAll,
      ThemeTextView tvSportTypePlease) {
    // The 1 reserves one observed local field, which the Impl subclass uses for the toolbar as
    // localFieldId 0.
    super(_bindingComponent, _root, 1);
    this.sportTypeRv = sportTypeRv;
    this.includeToolbar = includeToolbar;
    this.modeSelectLayout = modeSelectLayout;
    this.tvSportTypeAll = tvSportTypeAll;
    this.tvSportTypePlease = tvSportTypePlease;
  }
}
