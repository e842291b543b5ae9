/*
 * Checks that DiagnosticsSettingActivity lists a runtime permission and asks for it when its row
 * is tapped. The test lays out the RecyclerView by hand so view holders exist. It finds
 * READ_MEDIA_IMAGES in the adapter's data and clicks that row's ll_main. Robolectric's last
 * permission request must then hold that permission and nothing else.
 */
package com.dradanor.orunningplus.function.diagnosticsSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsSettingActivityTest {

  /** The permission check lists a runtime permission not granted; tapping its row asks for it. */
  @Test
  public void missingPermissionRowRequestsIt() throws Exception {
    DiagnosticsSettingActivity activity = Robolectric.buildActivity(DiagnosticsSettingActivity.class).setup().get();
    RecyclerView list = activity.getMBind().recyclerView;
    // With explicit sizes and a very tall height, the row at the found position is laid out.
    // Without this, findViewHolderForAdapterPosition could return null.
    list.measure(1080, 6000);
    list.layout(0, 0, 1080, 6000);
    List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    int position = rows.indexOf(Manifest.permission.READ_MEDIA_IMAGES);
    // indexOf returns -1 when the permission is not listed. The failure message then prints the
    // rows.
    assertTrue(rows.toString(), position >= 0);

    list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_main).performClick();
    org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertNotNull(request);
    // The whole requested array is compared, so a request with any extra permission fails.
    assertEquals(java.util.Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES), java.util.Arrays.asList(request.requestedPermissions));
  }
}
