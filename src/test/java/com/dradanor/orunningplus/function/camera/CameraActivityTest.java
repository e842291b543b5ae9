package com.dradanor.orunningplus.function.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import com.dradanor.orunningplus.CrpWatchLink;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 70: the camera screen opened from the phone puts the watch into its shutter view and takes it out on leaving. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

  @Test
  public void watchShowsTheShutterWhileTheCameraIsOpen() {
    CrpWatchLink.connect();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class).putExtra("isPhoneOPen", true);
    ActivityController<CameraActivity> camera = Robolectric.buildActivity(CameraActivity.class, intent).setup();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(true, CrpWatchLink.kept("cameraView"));

    camera.pause().stop();
    assertEquals(false, CrpWatchLink.kept("cameraView"));
  }
}
