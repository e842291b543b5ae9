/*
 * Tests how the contact screen saves contacts and sends them to a watch. For the CRP watch the
 * cases use CrpWatchLink: a connect, picks handed back as activity results, a save tap, and then
 * the stored ContactModel rows and the values CrpWatchLink.kept recorded as sent. Phone numbers
 * are checked with spaces and dashes removed, so "138 0000 1111" is sent as "13800001111". The
 * emergency pick with SOS contact off is fed through the PhoneNumbers provider of
 * ContactActivitySosTest. The Evmero case calls the contact listener directly and reads the
 * database. Every case relies on the @Before block clearing stored contacts, since the count
 * assertions read every ContactModel row.
 */
package com.dradanor.orunningplus.function.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.db.DatabaseHolder;
import com.caltenex.ble.conn.bean.CRPContactConfigInfo;
import com.caltenex.ble.conn.bean.CRPContactInfo;
import com.dradanor.db.model.ContactModel;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.manager.CRPManager;
import com.dradanor.orunningplus.manager.EvmeroContactListener;
import com.dradanor.orunningplus.manager.EvmeroManager;
import com.evmero.protocol.model.datas.Contact;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Contacts picked on the select screen are saved and sent to the connected CRP watch. */
@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

  /** Each case starts with no contact stored: the database outlives one test in this JVM. */
  @Before
  public void noContactStored() {
    // writeBlocking runs the block before the test body starts, so no case sees rows another case
    // left behind.
    DatabaseHolder.getDb().writeBlocking(new SaveContactsBlock(null));
  }

  @Test
  public void pickedContactIsSavedAndSentToTheWatch() {
    // Connecting first lets the screen read the watch's contact limit when it is created; the
    // assertion below expects 20.
    CrpWatchLink.connect();
    // The contacts permission is granted before the screen opens, and the add tap is then expected
    // to start ContactSelectActivity directly.
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
    assertEquals(20, activity.getMaxContacts()); // what the watch reported on connect

    activity.getMBind().ivAdd.performClick();
    ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(ContactSelectActivity.class.getName(), picker.intent.getComponent().getClassName());

    ContactModel picked = new ContactModel();
    picked.setContactName("Ann");
    picked.setContactPhone("138 0000 1111");
    ArrayList<ContactModel> list = new ArrayList<>();
    list.add(picked);
    // The select screen's picks come back as a parcelable list under the "list" extra.
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("list", list));
    // Idling the main looper runs the work the result handler posts, so the list count is read
    // after it lands.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, activity.getContactList().size());

    activity.getMBind().ttvSave.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // TRUEPREDICATE matches every ContactModel, so a count of 1 means exactly the saved pick.
    assertEquals(1, DatabaseHolder.getDb().query(JvmClassMappingKt.getKotlinClass(ContactModel.class), "TRUEPREDICATE").find().size());
    @SuppressWarnings("unchecked")
    Map<Integer, CRPContactInfo> onWatch = (Map<Integer, CRPContactInfo>) CrpWatchLink.kept("contacts");
    assertEquals(1, onWatch.size());
    assertEquals("Ann", onWatch.get(0).getName());
    assertEquals("13800001111", onWatch.get(0).getNumber());
    assertTrue(activity.isFinishing());
  }

  /** With SOS contact off, the number picked as emergency contact still joins the list. */
  @Test
  public void emergencyPickWithSosOffJoinsTheList() {
    CrpWatchLink.connect();
    Robolectric.setupContentProvider(ContactActivitySosTest.PhoneNumbers.class, "com.android.contacts");
    ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
    // The emergency request code is passed directly, and the provider row "138 0000-1111" must
    // come out as "13800001111", with its space and dash removed.
    activity.onActivityResult(activity.getRequestEmergency(), Activity.RESULT_OK,
        new Intent().setData(android.net.Uri.parse("content://com.android.contacts/data/7")));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, activity.getContactList().size());
    assertEquals("13800001111", activity.getContactList().get(0).getContactPhone());
  }

  /** A contact's picture goes to the watch under the contact's own id, the list index, unnamed contacts counted. */
  @Test
  public void avatarGoesWithItsContactAfterAnUnnamedOne() {
    CRPManager manager = CrpWatchLink.connect();
    // The contact config goes through the manager's connection listener before the screen opens,
    // so the screen sees a watch that takes pictures.
    manager.getConnectionListener().onContactConfig(new CRPContactConfigInfo(true, 20, 60, 60)); // a watch that shows 60x60 pictures
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();

    activity.getMBind().ivAdd.performClick();
    ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
    ContactModel unnamed = new ContactModel();
    unnamed.setContactName("");
    unnamed.setContactPhone("138 0000 2222");
    ContactModel ann = new ContactModel();
    ann.setContactName("Ann");
    ann.setContactPhone("138 0000 1111");
    ArrayList<ContactModel> list = new ArrayList<>();
    // The unnamed contact goes first, so Ann sits at index 1.
    list.add(unnamed);
    list.add(ann);
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("list", list));
    shadowOf(Looper.getMainLooper()).idle();

    activity.getMBind().ttvSave.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    @SuppressWarnings("unchecked")
    Map<Integer, CRPContactInfo> onWatch = (Map<Integer, CRPContactInfo>) CrpWatchLink.kept("contacts");
    assertEquals("Ann", onWatch.get(1).getName());
    // The unnamed contact still holds index 0, so Ann's picture is sent under id 1; a count that
    // skipped unnamed contacts would give 0.
    assertEquals(Collections.singleton(1), CrpWatchLink.kept("contactAvatars"));
  }

  /** Evmero watch: the contacts the watch reads out replace the stored ones. */
  @Test
  public void evmeroWatchContactsAreStored() {
    List<Contact> onWatch = new ArrayList<>();
    onWatch.add(new Contact(0, "Ann", "13800001111", false, false));
    onWatch.add(new Contact(1, "Bob", "13900002222", false, false));
    // The listener is called as if the watch had just read out these two contacts, with no
    // connection made.
    new EvmeroContactListener(EvmeroManager.getInstance(), 0).onContactReadSuccess(onWatch);
    shadowOf(Looper.getMainLooper()).idle();

    List<ContactModel> stored = DatabaseHolder.getDb().query(JvmClassMappingKt.getKotlinClass(ContactModel.class), "TRUEPREDICATE").find();
    // Both contacts are stored in the order the watch sent them: Ann first, Bob second.
    assertEquals(2, stored.size());
    assertEquals("Ann", stored.get(0).getContactName());
    assertEquals("13900002222", stored.get(1).getContactPhone());
  }
}
