package com.dradanor.orunningplus.function.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import app.resources.StringResources;
import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.listener.CRPCameraOperationListener;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.manager.CRPManager;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

/** The camera screen opened from the phone puts the watch into its shutter view and takes it out on leaving. */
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

  /** The shutter button takes the photo, the switch button turns to the next of the phone's cameras. */
  @Test
  public void shutterTakesThePhotoAndSwitchTurnsToTheOtherCamera() throws InterruptedException {
    ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
    ShadowCamera.addCameraInfo(1, new Camera.CameraInfo());
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class).putExtra("isPhoneOPen", true);
    CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    camera.getMBind().ivTakePhoto.performClick();
    assertFalse(camera.getCanCapture()); // the capture is under way
    assertEquals(0, camera.cameraId);
    camera.getMBind().ivSwitch.performClick();
    assertEquals(1, camera.cameraId);
    // The photo is stored on its own thread, which then sends the screen's handler message 0; waited
    // for here, so that the message does not reach the next test's main looper
    long deadline = System.currentTimeMillis() + 10_000;
    while (!camera.getCanCapture() && System.currentTimeMillis() < deadline) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(camera.getCanCapture());
    assertEquals(camera.getString(StringResources.picture_save_success), ShadowToast.getTextOfLatestToast());
  }

  /** The watch's camera key with no camera screen open starts it (WatchDeviceController.remotelyPhotographed). */
  @Test
  public void watchCameraKeyOpensTheCameraScreen() throws Exception {
    CRPManager manager = CrpWatchLink.connect();
    Field listener = CRPBleConnection.class.getDeclaredField("cameraOperationListener");
    listener.setAccessible(true);
    ((CRPCameraOperationListener) listener.get(manager.bleConnection)).onTakePhoto();

    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(CameraActivity.class.getName(), started.getComponent().getClassName());
    assertFalse(started.getBooleanExtra("isPhoneOPen", true));
  }
}
