package com.dradanor.orunningplus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/** Renders a view into a PNG. Needs @GraphicsMode(NATIVE) for real pixels. */
public final class Screenshots {
  private Screenshots() {}

  public static Bitmap capture(View view) {
    if (view.getWidth() == 0 || view.getHeight() == 0) {
      int w = view.getResources().getDisplayMetrics().widthPixels;
      int h = view.getResources().getDisplayMetrics().heightPixels;
      view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
      view.layout(0, 0, w, h);
    }
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  public static File save(Bitmap bitmap, File file) throws IOException {
    file.getAbsoluteFile().getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("compress failed");
    }
    return file;
  }

  public static File dir() {
    return new File(System.getProperty("screenshotDir", "target/screenshots"));
  }

  /** Number of distinct colours (capped): 1 means a blank image. */
  static int distinctColors(Bitmap b) {
    Set<Integer> colors = new HashSet<>();
    for (int y = 0; y < b.getHeight(); y += 2)
      for (int x = 0; x < b.getWidth(); x += 2) {
        colors.add(b.getPixel(x, y));
        if (colors.size() > 1000) return colors.size();
      }
    return colors.size();
  }
}
