/*
 * Declares the plan-share screen's views, which a concrete binding supplies through the
 * constructor, as final non-null fields. The constructor copies each argument into the field of
 * the same name. Most of these views share the ThemeTextView type, so swapping two arguments would
 * compile and silently put a view in the wrong field. includeToolbar is different from the rest:
 * it holds the nested binding of an included toolbar layout rather than a single view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPlanShareBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView calorieNumText;

  @NonNull
  public final ThemeTextView calorieText;

  @NonNull
  public final ThemeTextView distanceNumText;

  @NonNull
  public final ThemeTextView distanceText;

  /**
   * Nested binding for the included toolbar. ActivityPlanShareBindingImpl observes it through
   * local field id 0 and forwards invalidation, lifecycle and bind passes to it.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  /**
   * In ActivityPlanShareBindingImpl this is slot 0, the root of the layout, which also hosts the
   * toolbar include.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView dataColorRecycler;

  @NonNull
  public final RecyclerView shareBgRecycler;

  @NonNull
  public final ImageView shareBgImage;

  /**
   * Container for the shareable card content. ActivityPlanShareBindingImpl fills it from slot 2,
   * which it finds by the share_layout id.
   */
  @NonNull
  public final RelativeLayout shareContent;

  @NonNull
  public final CircleImageView sportUserImage;

  @NonNull
  public final ThemeTextView totalTimeNumText;

  @NonNull
  public final ThemeTextView totalTimeText;

  @NonNull
  public final ThemeTextView bgStringText;

  @NonNull
  public final ThemeTextView dataColorStringText;

  @NonNull
  public final ThemeTextView planContentText;

  @NonNull
  public final ThemeTextView planShareDateText;

  @NonNull
  public final ThemeTextView planShareDateStringText;

  @NonNull
  public final ThemeTextView userNameText;

  /**
   * Nineteen views follow _root, and their order must match the argument order used by
   * ActivityPlanShareBindingImpl.
   */
  public ActivityPlanShareBinding(Object _bindingComponent, View _root,
      ThemeTextView calorieNumText, ThemeTextView calorieText, ThemeTextView distanceNumText,
      ThemeTextView distanceText, ToolbarCommonBinding includeToolbar, LinearLayout rootLayout,
      RecyclerView dataColorRecycler, RecyclerView shareBgRecycler, ImageView shareBgImage,
      RelativeLayout shareContent, CircleImageView sportUserImage,
      ThemeTextView totalTimeNumText, ThemeTextView totalTimeText, ThemeTextView bgStringText,
      ThemeTextView dataColorStringText, ThemeTextView planContentText,
      ThemeTextView planShareDateText, ThemeTextView planShareDateStringText,
      ThemeTextView userNameText) {
    // The third argument, 1, reserves one local field slot. ActivityPlanShareBindingImpl uses it
    // as id 0 for changes in includeToolbar.
    super(_bindingComponent, _root, 1);
    this.calorieNumText = calorieNumText;
    this.calorieText = calorieText;
    this.distanceNumText = distanceNumText;
    this.distanceText = distanceText;
    this.includeToolbar = includeToolbar;
    this.rootLayout = rootLayout;
    this.dataColorRecycler = dataColorRecycler;
    this.shareBgRecycler = shareBgRecycler;
    this.shareBgImage = shareBgImage;
    this.shareContent = shareContent;
    this.sportUserImage = sportUserImage;
    this.totalTimeNumText = totalTimeNumText;
    this.totalTimeText = totalTimeText;
    this.bgStringText = bgStringText;
    this.dataColorStringText = dataColorStringText;
    this.planContentText = planContentText;
    this.planShareDateText = planShareDateText;
    this.planShareDateStringText = planShareDateStringText;
    this.userNameText = userNameText;
  }
}
