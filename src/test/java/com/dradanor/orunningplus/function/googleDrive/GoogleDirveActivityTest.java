/*
 * Walks the Drive backup screen under Robolectric and checks what the backup restore writes to the
 * shared database. The first test starts signed out, feeds a faked Google sign-in result, then
 * picks a backup interval, flips automatic backup and signs out, reading the newest stored sync
 * row after each change. The other tests store readings, export them into JSON arrays or build
 * arrays by hand, and pass the arrays to the restore methods of the GoogleDriveSync instance. They
 * then compare row counts or fields. Row counts go through the count helper, which asks the
 * database for every row of a class with the TRUEPREDICATE filter.
 */
package com.dradanor.orunningplus.function.googleDrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.Screenshots;
import com.dradanor.orunningplus.ViewIds;
import app.db.DatabaseHolder;
import com.dradanor.db.model.GoogleDirveSynModel;
import com.dradanor.orunningplus.databinding.ActivityGoogleDirveBinding;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.gson.JsonArray;
import java.io.File;
import java.util.Date;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The Drive screen asks Google sign-in for drive.file and stores the chosen backup interval. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class GoogleDirveActivityTest {

  /**
   * One test covers the whole session because each step depends on the state the step before it
   * leaves behind: the account, then the sync row, then the switch.
   */
  @Test
  public void signInAsksForDriveScopeAndIntervalIsStored() throws Exception {
    // setup() runs the activity through create, start and resume, so its views are laid out and
    // the presenter is attached before anything is asserted.
    GoogleDirveActivity activity = Robolectric.buildActivity(GoogleDirveActivity.class).setup().get();
    ActivityGoogleDirveBinding bind = (ActivityGoogleDirveBinding) activity.getMBind();

    // Signed out: only the sign-in entry; the account, backup and sign-out controls wait for an account.
    assertTrue(bind.rltSignIn.isShown());
    // isShown() is false when the view or any of its parents is hidden, so each of these controls
    // must be out of sight until an account arrives.
    for (View signedIn : new View[] {bind.accountText, bind.rltAuto, bind.rltSyncNow, bind.rltDrive, bind.rltEnable}) {
      assertFalse(signedIn + " before sign-in", signedIn.isShown());
    }
    // Writes a capture of the whole window into the Screenshots directory so the signed-out layout
    // can be looked at after the run.
    Screenshots.save(Screenshots.capture(activity.getWindow().getDecorView()),
        new File(Screenshots.dir(), "drive-signed-out.png"));

    // Tapping sign-in does not start Google sign-in at once: a confirmation dialog comes first,
    // and only its positive button leads on.
    TodaySpecificFragmentTest.tap(activity, bind.rltSignIn);
    Dialog confirm = ShadowDialog.getLatestDialog();
    TodaySpecificFragmentTest.tap(confirm, confirm.findViewById(ViewIds.positive));
    // This is null when nothing was started for a result, which is why it is checked for null
    // before its request code is read.
    ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
    assertNotNull("Google sign-in started", signIn);
    assertEquals(GoogleDirveActivity.REQUEST_SIGN_IN, signIn.requestCode);

    // Google's sign-in screen answers with an account that granted drive.file.
    GoogleSignInAccount account = GoogleSignInAccount.fromAccountAndScopes(
        new Account("runner@example.com", "com.google"), new Scope("https://www.googleapis.com/auth/drive.file"));
    // Delivers RESULT_OK to the activity's result handler with the account under the
    // "googleSignInAccount" extra, the way the sign-in screen would answer.
    shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
        new Intent().putExtra("googleSignInAccount", account));
    // Runs the work the result posted to the main looper, so the account name is on screen before
    // it is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("runner@example.com", bind.accountText.getText().toString());
    Screenshots.save(Screenshots.capture(activity.getWindow().getDecorView()),
        new File(Screenshots.dir(), "drive-signed-in.png"));
    assertFalse("authorize button after sign-in", bind.rltSignIn.isShown());

    // The interval entry opens a list dialog, and clickOnItem(1) picks its second option.
    TodaySpecificFragmentTest.tap(activity, bind.rltAuto);
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    shadowOf(Looper.getMainLooper()).idle();
    // The newest row is the one read because earlier rows may still be in the shared database.
    List<GoogleDirveSynModel> rows = DatabaseHolder.getDb()
        .j(JvmClassMappingKt.getKotlinClass(GoogleDirveSynModel.class), "TRUEPREDICATE").find();
    // The stored sync day type equals the index of the picked item, which is 1 here.
    assertEquals(1, rows.get(rows.size() - 1).getSyncDayType());
    // The label shows the text of the same option in the presenter's syncFrequencyOptions list, so
    // the label and the stored index have to stay in step.
    assertEquals(((GoogleDrivePresenterImpl) activity.presenter).syncFrequencyOptions.get(1).toString(),
        bind.tvLastSyncTime.getText().toString());

    // The automatic-backup entry flips the daily switch and stores it.
    assertEquals(activity.getString(R.string.drive_automatic_title), bind.rltEnable.getText().toString());
    // The switch is read first so the check holds whichever state an earlier row leaves it in.
    boolean wasOn = bind.switchEnable.isChecked();
    TodaySpecificFragmentTest.tap(activity, bind.rltEnable);
    assertEquals(!wasOn, bind.switchEnable.isChecked());
    rows = DatabaseHolder.getDb()
        .j(JvmClassMappingKt.getKotlinClass(GoogleDirveSynModel.class), "TRUEPREDICATE").find();
    // The newest stored row carries the flipped value, not just the switch on screen.
    assertEquals(!wasOn, rows.get(rows.size() - 1).getSyncEnable());

    // The sign-out entry asks first, then puts the screen back to signed out.
    assertEquals(activity.getString(R.string.drive_signout), bind.rltDrive.getText().toString());
    // Sign-out asks first, and its dialog message must be the drive_logout_reminder text.
    TodaySpecificFragmentTest.tap(activity, bind.rltDrive);
    Dialog signOut = ShadowDialog.getLatestDialog();
    assertEquals(activity.getString(R.string.drive_logout_reminder),
        ((TextView) signOut.findViewById(ViewIds.message)).getText().toString());
    TodaySpecificFragmentTest.tap(signOut, signOut.findViewById(ViewIds.positive));
    // Runs the posted sign-out work before the visibility of the entries is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(bind.rltSignIn.isShown());
    assertFalse(bind.accountText.isShown());
  }

  /** A backup read back in finds each reading it holds stored already, at the same second, and adds none. */
  @Test
  public void backupReadBackAddsNoReadingTwice() {
    // All four readings share one watch address and one instant, so the exports and the restore
    // see the same watch and second.
    String mac = "C1:22:33:44:55:D0";
    Date at = new Date(1700000000000L);
    // Stores one reading of each kind: a heart rate, a blood pressure, a blood oxygen and a
    // temperature.
    com.dradanor.orunningplus.manager.DataManager.saveIfChanged(71, at);
    com.dradanor.orunningplus.manager.DataManager.saveHistoryBloodPressure(121, 81, mac, at);
    DatabaseHolder.db.writeBlocking(new com.dradanor.orunningplus.manager.SaveBloodOxygenRecordAction(96, 2, mac, at));
    DatabaseHolder.db.writeBlocking(new com.dradanor.orunningplus.manager.TempSaveAction(36.6f, 2, mac, at));
    // Each builder runs inside a blocking write and fills its JSON array from the stored rows, the
    // same way a backup would be produced.
    JsonArray hr = new JsonArray(), bp = new JsonArray(), bo = new JsonArray(), temp = new JsonArray();
    DatabaseHolder.db.writeBlocking(new HeartRateJsonBuilder(hr));
    DatabaseHolder.db.writeBlocking(new BpJsonBuilder(bp));
    DatabaseHolder.db.writeBlocking(new BoArrayWriter(bo));
    DatabaseHolder.db.writeBlocking(new TempExporter(temp));
    Class<?>[] kinds = {com.dradanor.db.model.HeartRateModel.class, com.dradanor.db.model.BPModel.class,
        com.dradanor.db.model.BOModel.class, com.dradanor.db.model.TempModel.class};
    // Row counts are taken before the restore, so readings left behind by other tests do not
    // matter.
    int[] before = new int[kinds.length];
    for (int i = 0; i < kinds.length; i++) before[i] = count(kinds[i]);
    GoogleDriveSync sync = GoogleDriveSync.Companion.getInstance();
    // Each array goes to a restore method: the blood-pressure array to saveHeartRateSummary, the
    // blood-oxygen array to saveHeartRateData and the temperature array to saveTemperatureData.
    sync.saveHeartRateDetail(hr);
    sync.saveHeartRateSummary(bp);
    sync.saveHeartRateData(bo);
    sync.saveTemperatureData(temp);
    // Each count must be unchanged, and the class's simple name in the failure message tells which
    // kind gained rows.
    for (int i = 0; i < kinds.length; i++) assertEquals(kinds[i].getSimpleName(), before[i], count(kinds[i]));
  }

  /** A day's steps in the backup are restored though heart rates of that watch and day are stored. */
  @Test
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void backupStepsOfADayWithHeartRatesAreRestored() {
    Date at = new Date(1700000000000L);
    com.dradanor.orunningplus.manager.UserDataRepository.Companion.getUserInfo(); // the profile that onboarding stores
    // Stores one heart rate so that a heart-rate row exists for this watch and moment.
    com.dradanor.orunningplus.manager.DataManager.saveIfChanged(71, at);
    // The watch address is read back from the first heart-rate row, so the step entry names the
    // same watch as that heart rate.
    String mac = ((List<com.dradanor.db.model.HeartRateModel>) (List<?>) DatabaseHolder.getDb()
        .j((KClass) JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.HeartRateModel.class), "TRUEPREDICATE").find()).get(0).getMac();
    // The backup's fields are all strings except subStepsLists, which holds a single 500 that
    // matches the day's total.
    JsonArray steps = new com.google.gson.JsonParser().parse("[{\"date\":\"" + at.getTime() + "\",\"macString\":\"" + mac
        + "\",\"steps\":\"500\",\"distance\":\"0.3\",\"calories\":\"20\",\"subStepsLists\":[500]}]").getAsJsonArray();
    GoogleDriveSync.Companion.getInstance().saveStepSummary(steps);
    // The count covers every StepModel row in the database, not only this watch's rows.
    assertEquals(2, count(com.dradanor.db.model.StepModel.class));
  }

  /** A restored sleep segment keeps the week of the year in its week field, as the watch's sleep sync stores it. */
  @Test
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void backupSleepIsRestoredWithItsWeekOfYear() {
    Date at = new Date(1700000000000L);
    // One inner array holding one segment of 90 × 60000 = 5,400,000 ms, on a watch address no
    // other test uses, so the mac filter below finds only this row.
    JsonArray sleep = new com.google.gson.JsonParser().parse("[[{\"sleepStartTime\":\"" + at.getTime()
        + "\",\"sleepEndTime\":\"" + (at.getTime() + 90 * 60000L) + "\",\"sleepType\":\"2\",\"macString\":\"C1:22:33:44:55:D1\"}]]")
        .getAsJsonArray();
    // The sleep array is restored through saveStepData.
    GoogleDriveSync.Companion.getInstance().saveStepData(sleep);
    List<com.dradanor.db.model.SleepModel> rows = (List<com.dradanor.db.model.SleepModel>) (List<?>) DatabaseHolder.getDb()
        .j((KClass) JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.SleepModel.class), "mac == $0", "C1:22:33:44:55:D1").find();
    assertEquals(1, rows.size());
    // The week field is compared with TimeUtils.getWeek on the segment's start instant.
    assertEquals(com.dradanor.orunningplus.utils.TimeUtils.getWeek(at), rows.get(0).getWeek());
  }

  /**
   * Counts every row of the given model class across the whole database; the raw KClass cast is
   * what the suppressed warnings are about.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static int count(Class<?> kind) {
    return ((List<?>) DatabaseHolder.getDb().j((KClass) JvmClassMappingKt.getKotlinClass(kind), "TRUEPREDICATE").find()).size();
  }
}
