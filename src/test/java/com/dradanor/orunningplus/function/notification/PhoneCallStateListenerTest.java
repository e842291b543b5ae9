/*
 * Checks that once BleService has been created with the phone-state permission granted and a CRP
 * watch link connected, a ringing call reported by the shadow TelephonyManager reaches the watch
 * as a message whose text ends with the caller's number.
 */
package com.dradanor.orunningplus.function.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import com.caltenex.ble.conn.bean.CRPMessageInfo;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.service.BleService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With the phone permission, BleService forwards a ringing call to the watch as a message. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCallStateListenerTest {

  @Test
  public void ringingCallIsSentToTheWatch() {
    Context app = RuntimeEnvironment.getApplication();
    // The permission is granted before the service is built, so whatever the service sets up on
    // create already finds it held.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    CrpWatchLink.connect();
    Robolectric.buildService(BleService.class).create(); // the service the Application binds
    TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

    shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING, "+49301234567");
    // Idling the main looper runs any callbacks queued by the call-state change, so the message is
    // in place before the link is read.
    shadowOf(Looper.getMainLooper()).idle();
    CRPMessageInfo msg = (CRPMessageInfo) CrpWatchLink.kept("lastMessage");
    assertNotNull(msg);
    assertEquals(128, msg.getType());
    // Only the suffix is compared, so the test leaves open whatever the message puts before the
    // number.
    assertEquals(true, msg.getMessage().endsWith(": +49301234567"));
  }
}
