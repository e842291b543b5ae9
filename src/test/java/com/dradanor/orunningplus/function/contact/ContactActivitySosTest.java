package com.dradanor.orunningplus.function.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.net.Uri;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.widget.TextView;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.zaldevel.ble.BluetoothService;
import com.zaldevel.ble.ControlBleTools;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * With SOS contact on, the number picked as emergency contact is stored and, on save, set as the watch's SOS contact;
 * its card's replace control asks first and then opens the number picker.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactActivitySosTest {

  @Test
  public void savedContactBecomesSosContactOnWatch() throws Exception {
    CrpWatchLink.connect();
    SharedPrefUtils.putValue(true, "sos_contact"); // the watch reports SOS-contact support
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
    // the SOS SDK's command service, bound as Android binds it; its command queue stands for the link
    BluetoothService service = Robolectric.buildService(BluetoothService.class).get();
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, BluetoothService.class), service.onBind(new Intent()));
    ControlBleTools.getInstance().init(app);
    shadowOf(Looper.getMainLooper()).idle();

    // the phone's contacts (the system number picker reads them): one number row
    Robolectric.setupContentProvider(PhoneNumbers.class, "com.android.contacts");

    ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
    activity.getMBind().sosLayout.performClick();
    ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
    assertEquals("vnd.android.cursor.dir/phone_v2", picker.intent.getType());
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
        new Intent().setData(Uri.parse("content://com.android.contacts/data/7")));
    shadowOf(Looper.getMainLooper()).idle();
    // the SOS card's replace control: a tap asks to replace the contact, OK goes on to the number picker
    TodaySpecificFragmentTest.tap(activity, activity.findViewById(R.id.iv_rubbish_sos_item));
    Dialog ask = ShadowDialog.getLatestDialog();
    assertEquals(activity.getString(R.string.replace_emergency_contact_tip),
        ((TextView) ask.findViewById(R.id.message)).getText().toString());
    TodaySpecificFragmentTest.tap(ask, ask.findViewById(R.id.positive));
    Intent replace = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_PICK, replace.getAction());
    assertEquals("vnd.android.cursor.dir/phone_v2", replace.getType());
    activity.getMBind().ttvSave.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    Field f = BluetoothService.class.getDeclaredField("cmdList");
    f.setAccessible(true);
    @SuppressWarnings("unchecked")
    List<byte[]> cmds = (List<byte[]>) f.get(service);
    assertEquals(1, cmds.size());
    String cmd = new String(cmds.get(0), StandardCharsets.UTF_8);
    assertTrue(cmd, cmd.contains("buildSosContacts") && cmd.contains("\"sosSwitch\":true")
        && cmd.contains("Ann") && cmd.contains("13800001111"));
    assertTrue(activity.isFinishing());
  }

  /** Stand-in for the phone's contacts provider: one phone-number row (number, name, no photo). */
  public static class PhoneNumbers extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      MatrixCursor c = new MatrixCursor(projection);
      c.addRow(new Object[] {"138 0000-1111", "Ann", null});
      return c;
    }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
  }
}
