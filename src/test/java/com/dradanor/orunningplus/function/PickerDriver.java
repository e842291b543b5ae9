package com.dradanor.orunningplus.function;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import java.util.ArrayList;
import java.util.List;

/** Test helper: what a user does on the app's bottom pickers (turn a wheel, press the confirm text). */
public final class PickerDriver {
  private PickerDriver() {}

  /** The wheels of the picker shown on activity, in order. */
  public static List<MyWheelView> wheels(Activity activity) {
    List<MyWheelView> out = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), out);
    return out;
  }

  private static void collect(View v, List<MyWheelView> out) {
    if (v instanceof MyWheelView) out.add((MyWheelView) v);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
  }

  /** Presses the picker's confirm text. */
  public static void submit(Activity activity) {
    View submit = activity.getWindow().getDecorView().findViewWithTag("submit");
    if (submit == null) throw new AssertionError("no picker shown");
    submit.performClick();
  }
}
