package com.dradanor.orunningplus.function.main.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.resources.StringResources;
import com.caltenex.ble.conn.bean.CRPAlarmInfo;
import app.db.DatabaseHolder;
import com.dradanor.db.model.RemindModel;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.Screenshots;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.function.PickerDriver;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.function.settings.SystemSetActivityTest;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.RemindSettingsActivity;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Alarms, the branch without a watch: the add button asks the user to connect instead of
 * opening the alarm editor. (Saving an alarm only hands it to the connected watch's controller.)
 */
@RunWith(RobolectricTestRunner.class)
public class RemindFragmentTest {

  @Test
  public void addingAnAlarmWithoutAWatchAsksToConnect() {
    // The managers are process-wide: a watch linked by an earlier test in this JVM is let go, as the user's disconnect does.
    UserManager.getInstance().disconnect();
    RemindSettingsActivity a = Robolectric.buildActivity(RemindSettingsActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    RemindFragment remind = null;
    for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof RemindFragment) remind = (RemindFragment) f;

    remind.getMBind().tvAddRemind.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(a.getString(StringResources.device_state_not_conn), ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(a).getNextStartedActivity());
  }

  /**
   * Alarms with a watch: alarms saved on the alarm editor come back as rows of the alarm list, with the days picked, and reach
   * the watch with those days; in edit mode (the word Edit) the rows' delete icons remove them.
   */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // the list in edit mode is drawn
  public void savedAlarmsAreRowsOfTheList() throws Exception {
    CrpWatchLink.connect();
    ActivityController<RemindSettingsActivity> screen = Robolectric.buildActivity(RemindSettingsActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    RemindFragment remind = null;
    for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) if (f instanceof RemindFragment) remind = (RemindFragment) f;

    int[][] times = {{6, 45}, {7, 30}};
    for (int[] time : times) {
      remind.getMBind().tvAddRemind.performClick();
      Intent editor = shadowOf(screen.get()).getNextStartedActivity();
      screen.pause();
      AddRemindActivity a = Robolectric.buildActivity(AddRemindActivity.class, editor).setup().get();
      a.getMBind().imageWakeup.performClick();
      // 06:45 on Monday and Friday, 07:30 on Sunday and Saturday
      for (View day : time[0] == 6 ? new View[] {a.getMBind().ivReminderMonday, a.getMBind().ivReminderFriday}
          : new View[] {a.getMBind().ivReminderSunday, a.getMBind().ivReminderSaturday}) {
        TodaySpecificFragmentTest.tap(a, day);
      }
      a.getMBind().tvCancel.performClick(); // the row the program wires to the time picker
      PickerDriver.wheels(a).get(0).setCurrentItem(time[0]);
      PickerDriver.wheels(a).get(1).setCurrentItem(time[1]);
      PickerDriver.submit(a);
      a.getMBind().tvSure.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      screen.resume();
      shadowOf(Looper.getMainLooper()).idle();
    }

    RecyclerView list = remind.getMBind().rvRemind;
    java.util.Set<String> shown = new java.util.TreeSet<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
      shown.add(((TextView) row.itemView.findViewById(ViewIds.tv_list_reminder_time)).getText() + " "
          + ((TextView) row.itemView.findViewById(ViewIds.tv_list_reminder_repeat)).getText());
    }
    android.content.Context c = screen.get();
    assertEquals(new java.util.TreeSet<>(java.util.Arrays.asList(
        "06:45 " + c.getString(StringResources.reminders_repeat_mon) + " " + c.getString(StringResources.reminders_repeat_fri) + " ",
        "07:30 " + c.getString(StringResources.reminders_repeat_sun) + " " + c.getString(StringResources.reminders_repeat_sat) + " ")), shown);
    // the watch's repeat bits: Sunday 1, Monday 2, ... Saturday 64
    java.util.Map<Integer, Integer> days = new java.util.TreeMap<>();
    @SuppressWarnings("unchecked")
    java.util.Map<Integer, CRPAlarmInfo> alarms = (java.util.Map<Integer, CRPAlarmInfo>) CrpWatchLink.kept("alarms");
    for (CRPAlarmInfo alarm : alarms.values()) days.put(alarm.getHour(), alarm.getRepeatMode());
    assertEquals(java.util.Map.of(6, 2 | 32, 7, 1 | 64), days);

    // the word Edit puts the rows in edit mode; each row's delete icon removes its alarm
    TodaySpecificFragmentTest.tap(screen.get(), SystemSetActivityTest.reading(screen.get(), R.string.reminders_edit));
    assertEquals(c.getString(StringResources.reminders_save), remind.getMBind().tvEdit.getText().toString());
    Screenshots.save(Screenshots.capture(screen.get().getWindow().getDecorView()), new java.io.File(Screenshots.dir(), "remind-edit.png"));
    for (int left = 1; left >= 0; left--) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      android.widget.ImageView delete = list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.img_list_reminder_dele);
      assertNotNull(delete.getDrawable()); // the icon shows its art
      TodaySpecificFragmentTest.tap(screen.get(), delete);
      assertEquals(left, list.getAdapter().getItemCount());
    }
    assertEquals(0, DatabaseHolder.db.query(JvmClassMappingKt.getKotlinClass(RemindModel.class), "bleMac == $0 AND remind == $1", CrpWatchLink.MAC, false).find().size()); // the alarms
  }
}
