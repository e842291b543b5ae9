package com.dradanor.orunningplus.function.appNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import androidx.startup.AppInitializer;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.db.DatabaseHolder;
import com.dradanor.db.model.AppNotificationModel;
import com.dradanor.orunningplus.function.WorkerRunner;
import com.dradanor.orunningplus.init.OtherInitializer;
import io.realm.kotlin.UpdatePolicy;
import java.util.ArrayList;
import kotlin.jvm.JvmClassMappingKt;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Job 62: the "come back" notifications. The user sets the daily time; when the app goes to the
 * background one reminder per stored message is queued, and a due reminder posts its message.
 */
@RunWith(RobolectricTestRunner.class)
public class AppNotificationActivityTest {

  /** Android runs the manifest's androidx.startup provider before any screen (WorkManager, foreground tracker); Robolectric does not. */
  @Before
  public void startAsTheStartupProviderDoes() {
    Context app = RuntimeEnvironment.getApplication();
    WorkerRunner.startWorkManager(app);
    AppInitializer.getInstance(app).initializeComponent(OtherInitializer.class);
  }

  /** The reminder texts as the resources sync stores them for the bound watch. */
  private static void storeSyncedMessages() {
    DatabaseHolder.db.writeBlocking(realm -> {
      AppNotificationModel model = new AppNotificationModel();
      model.setMac("C0:FF:EE:00:00:01");
      model.getMessageList().add(message(3600, "Your watch misses you"));
      model.getMessageList().add(message(3 * 86400, "Three days without a sync"));
      return realm.copyToRealm(model, UpdatePolicy.ALL);
    });
  }

  private static AppNotificationModel.AppNotificationMessage message(int seconds, String text) {
    AppNotificationModel.AppNotificationMessage m = new AppNotificationModel.AppNotificationMessage();
    m.setTimeInterval(seconds);
    m.setMessage(text);
    return m;
  }

  private static List<NumberPicker> pickers(View v, List<NumberPicker> out) {
    if (v instanceof NumberPicker) out.add((NumberPicker) v);
    else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pickers(((ViewGroup) v).getChildAt(i), out);
    return out;
  }

  @Test
  public void leavingTheAppQueuesOneReminderPerMessageAndADueOnePostsIt() throws Exception {
    storeSyncedMessages();
    ActivityController<AppNotificationActivity> c = Robolectric.buildActivity(AppNotificationActivity.class).setup();
    AppNotificationActivity a = c.get();
    assertTrue(a.getMBind().tbTimeSettingSwitch.isChecked());

    a.getMBind().tvTime.performClick();
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    List<NumberPicker> wheels = pickers(dialog.getWindow().getDecorView(), new ArrayList<>());
    wheels.get(0).setValue(20);
    wheels.get(1).setValue(15);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("20:15", a.getMBind().tvTime.getText().toString());
    AppNotificationModel stored = (AppNotificationModel) DatabaseHolder.db
        .query(JvmClassMappingKt.getKotlinClass(AppNotificationModel.class), "mac != $0", "").first().find();
    assertEquals(20, stored.getNotificationHour());
    assertEquals(15, stored.getNotificationMinute());

    c.pause().stop(); // the user leaves the app
    shadowOf(Looper.getMainLooper()).idle();
    Context app = RuntimeEnvironment.getApplication();
    List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosByTag(AppSyncHelper.WORK_TAG).get();
    assertEquals(2, queued.size());

    assertEquals(ListenableWorker.Result.success(), WorkerRunner.run(app, AppNotificationTaskWork.class, AppSyncHelper.WORK_TAG));
    List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    assertEquals(1, posted.size());
    assertEquals("Your watch misses you", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
  }
}
