/*
 * Checks how MyFirebaseMessagingService turns pushes into notifications. A helper builds
 * RemoteMessages from a Bundle, with or without the notification keys. The test first sends a
 * data-only push and expects no notification under id 10102. It then sends a push with a title and
 * body and expects them under that same id, with a content intent that targets MainActivity.
 */
package com.dradanor.orunningplus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.google.firebase.messaging.RemoteMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push with a notification part is shown as a notification that opens the main screen; a data-only push shows nothing. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

  /**
   * Both kinds of message carry the same id and data key, so the notification keys are the only
   * difference between the two cases.
   */
  private static RemoteMessage message(boolean withNotification) {
    Bundle b = new Bundle();
    b.putString("google.message_id", "m-1");
    b.putString("campaign", "winter");
    if (withNotification) {
      b.putString("gcm.n.e", "1");
      b.putString("gcm.notification.title", "New watch faces");
      b.putString("gcm.notification.body", "Ten new faces are in the store");
    }
    // The message is built directly from the Bundle, the same key-value form the service receives.
    return new RemoteMessage(b);
  }

  @Test
  public void notificationPushIsShownAndOpensMain() {
    MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
    NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE);

    service.onMessageReceived(message(false));
    // The same id is checked before and after, so a notification from the first message would make
    // this fail.
    assertNull(shadowOf(nm).getNotification(10102));

    service.onMessageReceived(message(true));
    Notification shown = shadowOf(nm).getNotification(10102);
    assertNotNull(shown);
    assertEquals("New watch faces", shadowOf(shown).getContentTitle().toString());
    assertEquals("Ten new faces are in the store", shadowOf(shown).getContentText().toString());
    // The saved intent is the Intent wrapped by the notification's PendingIntent, which is the
    // screen that opens when the notification is tapped.
    Intent open = shadowOf(shown.contentIntent).getSavedIntent();
    assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
  }
}
