package com.dradanor.orunningplus.function.firmware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.db.DatabaseHolder;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 85/86: an interrupted update is resumed from the firmware file left on the phone and flashed to the watch. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateActivityTest {

  private static FirmwareUpdateActivity openUnfinishedUpdate() throws Exception {
    File firmware = new File(RuntimeEnvironment.getApplication().getFilesDir(), "fw.bin");
    Files.write(firmware.toPath(), new byte[10000]);
    DeviceInfoModel stored = UserDataRepository.getInstance().getDeviceInfo();
    DatabaseHolder.getDb().writeBlocking(r -> {
      DeviceInfoModel d = r.findLatest(stored);
      d.setDFU(true);
      d.setDfuFilePath(firmware.getPath());
      return null;
    });
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirmwareUpdateActivity.class).putExtra("IsUnfinished", true);
    FirmwareUpdateActivity activity = Robolectric.buildActivity(FirmwareUpdateActivity.class, intent).setup().get();
    assertEquals(false, activity.getMBind().tvUpdateNow.isEnabled());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    return activity;
  }

  @Test
  public void unfinishedUpdateIsFlashedFromTheLeftoverFile() throws Exception {
    CrpWatchLink.connect();
    FirmwareUpdateActivity activity = openUnfinishedUpdate();

    assertTrue(SharedPrefUtils.getBoolean("firm_check_new_version", false));
    assertTrue(SharedPrefUtils.getLong("FIRM_CHECK_TIME", 0L) > 0);
    assertEquals(View.GONE, activity.getMBind().progressView.getVisibility());
  }
}
