/*
 * Tracks whether any of the app's activities is in the foreground by counting resumed activities
 * in shared static fields. The count rises in onActivityResumed and falls in onActivityPaused.
 * inForeground turns on when the count leaves zero and off when it reaches zero. Across a
 * configuration change it is left alone, because changingConfig carries the change from the pause
 * to the next resume.
 */
package com.dradanor.orunningplus.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityForegroundTracker implements Application.ActivityLifecycleCallbacks {
  public static boolean changingConfig;
  public static final com.dradanor.orunningplus.utils.ActivityForegroundTracker instance =
          new ActivityForegroundTracker();
  public static boolean inForeground;
  public static int startedActivityCount;


  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
    startedActivityCount = startedActivityCount-1;
    boolean hasChangingConfig = activity.isChangingConfigurations();
    if (startedActivityCount == 0 && !hasChangingConfig) {
      inForeground = false;
    }

    // A pause for a configuration change leaves inForeground unchanged, and this flag stops the
    // following resume from treating the zero count as a fresh return to the foreground.
    changingConfig = hasChangingConfig;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    if (startedActivityCount == 0 && !changingConfig) {
      inForeground = true;
    }

    startedActivityCount = startedActivityCount+1;
    changingConfig = false;
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }
}
