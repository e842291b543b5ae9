package com.dradanor.orunningplus;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the views of a screen that its code binds and leaves VISIBLE but that a user cannot see or tap.
 *
 * <p>A view counts when its id is one that the app's layouts give (android:id in src/main/res/layout*;
 * the AARs' ids share the app's resource package in this build, so the package alone does not tell them
 * apart) or a field of a layout binding on the screen holds it (tagged views without an id), it and its
 * ancestors are VISIBLE, and it is clickable, a list or pager, a TextView with text or an ImageView with
 * a drawable. Such a view is reported when it is 0 px wide or high, when it lies outside
 * the window or outside an ancestor that clips it (inside a scrolling container any position counts as
 * inside; the container itself is checked instead), or when a later-drawn bound clickable view that is
 * neither its ancestor nor its descendant covers its centre. Each problem names the id's entry name.
 */
public final class BoundViews {
  private BoundViews() {}

  private static final Pattern LAYOUT_ID = Pattern.compile("android:id=\"@\\+?id/([A-Za-z0-9_]+)\"");
  private static Set<String> layoutIds;

  /** The problems of the activity's window (empty: every bound view can be seen and tapped). */
  public static List<String> problems(Activity activity) {
    View root = activity.getWindow().getDecorView();
    if (root.getWidth() == 0 || root.getHeight() == 0 || root.isLayoutRequested()) {
      int w = root.getResources().getDisplayMetrics().widthPixels;
      int h = root.getResources().getDisplayMetrics().heightPixels;
      root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, w, h);
    }
    Map<View, String> fields = new IdentityHashMap<>();
    bindingFields(root, fields);
    List<View> bound = new ArrayList<>();
    collect(root, bound, fields);
    Map<String, String> problems = new LinkedHashMap<>(); // one line per id and kind of fault
    for (View v : bound) {
      String name = name(v, fields);
      if (v.getWidth() == 0 || v.getHeight() == 0) {
        problems.putIfAbsent(name + "|size", name + " is " + v.getWidth() + "x" + v.getHeight() + " px");
        continue;
      }
      String outside = outside(v, root, fields);
      if (outside != null) problems.putIfAbsent(name + "|outside", name + " " + outside);
      View cover = coveredBy(v, bound);
      if (cover != null) problems.putIfAbsent(name + "|under", name + " lies under the clickable " + name(cover, fields));
    }
    return new ArrayList<>(problems.values());
  }

  /** The views under root that the code binds and that a user should see: shown, with an id of the layouts. */
  private static void collect(View v, List<View> out, Map<View, String> fields) {
    if (v.getVisibility() != View.VISIBLE) return;
    if ((isBound(v) || fields.containsKey(v)) && (v.isClickable() || isList(v)
        || (v instanceof TextView && ((TextView) v).getText() != null && ((TextView) v).getText().length() > 0)
        || (v instanceof ImageView && ((ImageView) v).getDrawable() != null))) {
      out.add(v);
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out, fields);
    }
  }

  /** The views that the fields of the layout bindings under root hold, named "Binding.field". */
  private static void bindingFields(View v, Map<View, String> out) {
    ViewDataBinding binding = DataBindingUtil.getBinding(v);
    if (binding != null) fieldsOf(binding, out);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) bindingFields(g.getChildAt(i), out);
    }
  }

  private static void fieldsOf(ViewDataBinding binding, Map<View, String> out) {
    for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
      for (Field f : c.getDeclaredFields()) {
        if (Modifier.isStatic(f.getModifiers())) continue;
        try {
          f.setAccessible(true);
          Object value = f.get(binding);
          if (value instanceof View) out.putIfAbsent((View) value, c.getSimpleName() + "." + f.getName());
          else if (value instanceof ViewDataBinding && value != binding) fieldsOf((ViewDataBinding) value, out);
        } catch (ReflectiveOperationException | RuntimeException e) {
          // a field that cannot be read is left out
        }
      }
    }
  }

  private static boolean isBound(View v) {
    if (v.getId() == View.NO_ID || (v.getId() >>> 24) != 0x7f) return false;
    try {
      return layoutIds().contains(v.getResources().getResourceEntryName(v.getId()));
    } catch (RuntimeException e) {
      return false;
    }
  }

  private static boolean isList(View v) {
    return v instanceof AdapterView || v instanceof RecyclerView || v instanceof ViewPager || v instanceof ViewPager2;
  }

  private static boolean isScroller(View v) {
    return isList(v) || v instanceof ScrollView || v instanceof HorizontalScrollView || v instanceof NestedScrollView;
  }

  /**
   * Where v (or, inside a scrolling container, the outermost such container) leaves the window or an
   * ancestor that clips it; null when it lies inside.
   */
  private static String outside(View v, View root, Map<View, String> fields) {
    Rect r = rect(v);
    for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
      View a = (View) p;
      Rect ar = rect(a);
      if (isScroller(a)) {
        if (a.getWidth() == 0 || a.getHeight() == 0) return "lies in " + name(a, fields) + ", which is " + a.getWidth() + "x" + a.getHeight() + " px";
        r = ar; // a position inside a scrolling container counts as inside; the container stands for v from here
      } else if (a == root && !ar.contains(r)) {
        return "lies outside the window: " + r.toShortString() + " of " + ar.toShortString();
      } else if (((ViewGroup) a).getClipChildren() && !ar.contains(r)) {
        return "is cut off by " + name(a, fields) + ": " + r.toShortString() + " of " + ar.toShortString();
      }
    }
    return null;
  }

  /** The bound clickable view drawn after v (not its ancestor or descendant) that covers v's centre, or null. */
  private static View coveredBy(View v, List<View> bound) {
    Rect r = rect(v);
    int cx = r.centerX(), cy = r.centerY();
    if (!insideScrollers(v, cx, cy)) return null; // scrolled out of sight: it comes into view elsewhere
    View found = null;
    for (View c : bound) {
      if (c == v || !c.isClickable() || c.getWidth() == 0 || c.getHeight() == 0) continue;
      if (isAncestor(c, v) || isAncestor(v, c)) continue;
      if (rect(c).contains(cx, cy) && drawnAfter(c, v)) found = c;
    }
    return found;
  }

  private static boolean insideScrollers(View v, int x, int y) {
    for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
      if (isScroller((View) p) && !rect((View) p).contains(x, y)) return false;
    }
    return true;
  }

  /** Whether c is drawn after (over) v: compared where their ancestor chains part, by Z, then by child order. */
  private static boolean drawnAfter(View c, View v) {
    List<View> cs = chain(c), vs = chain(v);
    int i = 0;
    while (i < cs.size() && i < vs.size() && cs.get(i) == vs.get(i)) i++;
    if (i == 0 || i >= cs.size() || i >= vs.size()) return false;
    View ca = cs.get(i), va = vs.get(i);
    if (ca.getZ() != va.getZ()) return ca.getZ() > va.getZ();
    ViewGroup parent = (ViewGroup) cs.get(i - 1);
    return parent.indexOfChild(ca) > parent.indexOfChild(va);
  }

  /** v's ancestors from the root down to v itself. */
  private static List<View> chain(View v) {
    List<View> out = new ArrayList<>();
    for (Object p = v; p instanceof View; p = ((View) p).getParent()) out.add(0, (View) p);
    return out;
  }

  private static boolean isAncestor(View a, View v) {
    for (ViewParent p = v.getParent(); p != null; p = p.getParent()) if (p == a) return true;
    return false;
  }

  private static Rect rect(View v) {
    int[] at = new int[2];
    v.getLocationInWindow(at);
    return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
  }

  private static String name(View v, Map<View, String> fields) {
    String cls = v.getClass().getSimpleName();
    if (v.getId() == View.NO_ID) return fields.containsKey(v) ? fields.get(v) + " (" + cls + ")" : cls;
    try {
      return v.getResources().getResourceEntryName(v.getId()) + " (" + cls + ")";
    } catch (RuntimeException e) {
      return cls;
    }
  }

  /** Every id that the app's layouts give or name (src/main/res/layout*). */
  private static synchronized Set<String> layoutIds() {
    if (layoutIds != null) return layoutIds;
    Set<String> ids = new HashSet<>();
    File[] dirs = new File("src/main/res").listFiles((d, n) -> n.startsWith("layout"));
    if (dirs == null) throw new IllegalStateException("src/main/res not found from " + new File("").getAbsolutePath());
    for (File dir : dirs) {
      File[] files = dir.listFiles((d, n) -> n.endsWith(".xml"));
      if (files == null) continue;
      for (File f : files) {
        try {
          Matcher m = LAYOUT_ID.matcher(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
          while (m.find()) ids.add(m.group(1));
        } catch (IOException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    return layoutIds = ids;
  }
}
