package com.dradanor.orunningplus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The numbers the *Ids classes hold name the same resources as R, and the app theme resolves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // OSportApplication is not in the build yet
public class ResourceIdsTest {

  @Test
  public void idsOfTheCodeEqualR() {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    assertEquals(R.id.tv_about_version, ViewIds.tv_about_version);
    assertEquals(R.id.iv_back, ViewIds.iv_back);
    assertEquals(R.layout.activity_about, LayoutIds.activity_about);
    assertEquals(R.string.app_name, StringResIds.app_name);
    assertEquals("layout/activity_about", res.getResourceTypeName(LayoutIds.activity_about) + "/"
        + res.getResourceEntryName(LayoutIds.activity_about));
    assertEquals("tv_about_version", res.getResourceEntryName(ViewIds.tv_about_version));

    // attrs keep their numbers (type 0x04); the styleable arrays and index fields agree with R
    assertEquals(2130969720, R.attr.radius);
    assertEquals("com.dradanor.orunningplus:attr/radius", res.getResourceName(2130969720));
    assertArrayEquals(R.styleable.ArcProgress, StyleableResIds.ArcProgress);
    assertArrayEquals(R.styleable.ThemeTextView, StyleableResIds.ThemeTextView);
    assertEquals(R.styleable.ArcProgress_radius, StyleableResIds.ArcProgress_radius);
    assertEquals(R.attr.radius, StyleableResIds.ArcProgress[StyleableResIds.ArcProgress_radius]);
    assertArrayEquals(R.styleable.MapAttrs, mapdelegate.MapAttributes.MapAttrs);
    assertArrayEquals(R.styleable.RecyclerView, androidx.recyclerview.R.styleable.RecyclerView);
    assertEquals(R.attr.layoutManager, androidx.recyclerview.R.attr.layoutManager);
  }

  @Test
  public void appThemeResolves() {
    Application app = RuntimeEnvironment.getApplication();
    app.setTheme(R.style.AppTheme);
    TypedArray a = app.obtainStyledAttributes(
        new int[] {android.R.attr.windowBackground, R.attr.windowActionBar, R.attr.colorPrimary, R.attr.colorAccent});
    try {
      TypedValue bg = new TypedValue();
      assertTrue(a.getValue(0, bg));
      assertEquals(app.getColor(R.color.white_bg_color), a.getColor(0, 0));
      assertFalse(a.getBoolean(1, true));
      assertEquals(app.getColor(R.color.colorPrimary), a.getColor(2, 0));
      assertEquals(app.getColor(R.color.colorAccent), a.getColor(3, 0));
    } finally {
      a.recycle();
    }

    // a view's attributes as a layout gives them, read through a StyleableResIds array
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.progressColor, "@color/colorAccent")
        .addAttribute(R.attr.radius, "40px")
        .build();
    TypedArray t = app.obtainStyledAttributes(attrs, StyleableResIds.ArcProgress);
    try {
      assertEquals(app.getColor(R.color.colorAccent), t.getColor(StyleableResIds.ArcProgress_progressColor, 0));
      assertEquals(40, t.getDimensionPixelSize(StyleableResIds.ArcProgress_radius, 0));
      assertFalse(t.hasValue(StyleableResIds.ArcProgress_degree));
    } finally {
      t.recycle();
    }
  }
}
