package com.dradanor.orunningplus.function.main.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.StandInWatchRadio;
import com.dradanor.orunningplus.bean.SettingItem;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Test helper: the settings tab of MainActivity with the stand-in watch connected. */
final class ConnectedSettingsTab {
  private ConnectedSettingsTab() {}

  static SettingsFragment open() throws Exception {
    StandInWatchRadio.bindBleService();
    StandInWatchRadio.connect();
    StandInWatchRadio.publishRemoteConfig("privacypolicy_version", "20240328");
    SharedPrefUtils.putValue(20240328f, "PP_VERSION");
    // the phone already lets the app run in the background (no battery-optimization prompt)
    android.app.Application app = RuntimeEnvironment.getApplication();
    Shadows.shadowOf(app.getSystemService(android.os.PowerManager.class))
        .setIgnoringBatteryOptimizations(app.getPackageName(), true);
    // resumed, the tab refreshes its rows (disconnect row, reset row) as it does on screen
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    StandInWatchRadio.settle(500);
    ((com.dradanor.orunningplus.databinding.ActivityMainBinding) main.getMBind()).bnvMain.setSelectedItemId(R.id.tab_settings);
    StandInWatchRadio.settle(300);
    return main.getSettingsFragment();
  }

  /** Taps the row titled with the string res, then the confirm button of the dialog it opens. */
  static void tapRowAndConfirm(SettingsFragment fragment, int res) throws Exception {
    String text = fragment.getString(res);
    RecyclerView list = fragment.getMBind().recyclerView;
    list.measure(1080, 20000);
    list.layout(0, 0, 1080, 20000);
    List<?> data = fragment.settingsAdapter.getData();
    int position = -1;
    for (int i = 0; i < data.size(); i++) if (text.equals(((SettingItem) data.get(i)).getItemText())) position = i;
    assertTrue("row " + text + " in " + data.size(), position >= 0);
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    dialog.findViewById(R.id.positive).performClick();
    StandInWatchRadio.settle(300);
  }
}
