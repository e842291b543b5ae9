package com.dradanor.orunningplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: runs the program as Android starts it (the Application of the manifest, then its
 * MAIN/LAUNCHER activity), lets each screen settle, saves a screenshot of it, and follows the activity it
 * starts next, for up to launcher.screens screens. Not a test class by name, so plain `mvn test` skips it;
 * build/run-app.sh runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppLauncher {

  @Test
  public void launch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (intent == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
    System.out.println("[launcher] application " + app.getClass().getName());
    long settle = Long.getLong("launcher.settleMs", 1500);
    int screens = Integer.getInteger("launcher.screens", 4);
    for (int i = 1; i <= screens && intent != null; i++) {
      String name = intent.getComponent().getClassName();
      Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
      Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(settle));
      Bitmap bitmap = Screenshots.capture(activity.getWindow().getDecorView());
      File out = new File(Screenshots.dir(), String.format("screen-%d-%s.png", i, cls.getSimpleName()));
      Screenshots.save(bitmap, out);
      System.out.println("[launcher] " + name + ": screenshot " + out.getAbsolutePath() + " (" + bitmap.getWidth()
          + "x" + bitmap.getHeight() + ", " + Screenshots.distinctColors(bitmap) + " colours)");
      intent = shadowOf(activity).getNextStartedActivity();
    }
  }
}
