package com.dradanor.orunningplus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import app.db.DatabaseHolder;
import com.caltenex.ble.conn.bean.CRPMessageInfo;
import com.dradanor.db.model.NotificationModel;
import com.dradanor.orunningplus.CrpWatchLink;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Notification forwarding: a posted app notification reaches the watch only while that app's switch is on. */
@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverServiceTest {

  /**
   * Builds the notification as the posting app would, with a content title and text on a channel
   * named "c".
   */
  private static StatusBarNotification posted(String pkg, String title, String text) {
    Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
        .setContentTitle(title).setContentText(text).build();
    // The package is given as both the package and the op package, with a null tag, zero uid, pid
    // and score, and a zero post time.
    return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, n, Process.myUserHandle(), 0L);
  }

  @Test
  public void whatsAppMessageIsForwardedOnlyWhileItsSwitchIsOn() {
    CrpWatchLink.connect();
    // The listener forwards through the running BleService, so the service has to exist before any
    // notification is posted.
    Robolectric.buildService(BleService.class).create(); // the service the Application binds
    NotificationReceiverService receiver = Robolectric.buildService(NotificationReceiverService.class).create().get();

    // switch off (as NotifiManagerActivity stores it): nothing reaches the watch
    NotificationModel whatsApp = DatabaseHolder.getDb()
        .query(JvmClassMappingKt.getKotlinClass(NotificationModel.class), "pkg == $0", "com.whatsapp").find().get(0);
    // findLatest fetches the live copy of the queried row inside the write transaction, and
    // setOpen must change that copy to take effect.
    DatabaseHolder.getDb().writeBlocking(r -> { r.findLatest(whatsApp).setOpen(false); return null; });
    receiver.onNotificationPosted(posted("com.whatsapp", "Ann", "hello"));
    // Runs the work queued on the main looper, so any forwarding posted there finishes before the
    // check.
    shadowOf(Looper.getMainLooper()).idle();
    // A null result means the link was never given a message while the switch was off.
    assertNull(CrpWatchLink.kept("lastMessage"));

    DatabaseHolder.getDb().writeBlocking(r -> { r.findLatest(whatsApp).setOpen(true); return null; });
    receiver.onNotificationPosted(posted("com.whatsapp", "Ann", "hello"));
    shadowOf(Looper.getMainLooper()).idle();
    CRPMessageInfo msg = (CRPMessageInfo) CrpWatchLink.kept("lastMessage");
    // The forwarded text joins the notification title and text with " : ", so "Ann" and "hello"
    // give "Ann : hello".
    assertEquals("Ann : hello", msg.getMessage());
    assertEquals(4, msg.getType());
  }
}
