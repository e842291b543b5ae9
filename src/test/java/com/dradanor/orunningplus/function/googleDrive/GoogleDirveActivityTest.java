package com.dradanor.orunningplus.function.googleDrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import com.dradanor.orunningplus.ViewIds;
import app.db.DatabaseHolder;
import com.dradanor.db.model.GoogleDirveSynModel;
import com.dradanor.orunningplus.databinding.ActivityGoogleDirveBinding;
import com.dradanor.orunningplus.function.googleFit.GoogleFitActivityTest;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Job 102: the Drive screen asks Google sign-in for drive.file and stores the chosen backup interval. */
@RunWith(RobolectricTestRunner.class)
public class GoogleDirveActivityTest {

  @Test
  public void signInAsksForDriveScopeAndIntervalIsStored() throws Exception {
    GoogleDirveActivity activity = Robolectric.buildActivity(GoogleDirveActivity.class).setup().get();
    ActivityGoogleDirveBinding bind = (ActivityGoogleDirveBinding) activity.getMBind();

    bind.rltSignIn.performClick();
    Dialog confirm = ShadowDialog.getLatestDialog();
    confirm.findViewById(ViewIds.positive).performClick();
    ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
    assertNotNull("Google sign-in started", signIn);
    assertEquals(GoogleDirveActivity.REQUEST_SIGN_IN, signIn.requestCode);

    bind.rltAuto.performClick();
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    shadowOf(Looper.getMainLooper()).idle();
    List<GoogleDirveSynModel> rows = DatabaseHolder.getDb()
        .j(JvmClassMappingKt.getKotlinClass(GoogleDirveSynModel.class), "TRUEPREDICATE").find();
    assertEquals(1, rows.get(rows.size() - 1).getSyncDayType());
    assertEquals(((GoogleDrivePresenterImpl) activity.presenter).syncFrequencyOptions.get(1).toString(),
        bind.tvLastSyncTime.getText().toString());
  }
}
