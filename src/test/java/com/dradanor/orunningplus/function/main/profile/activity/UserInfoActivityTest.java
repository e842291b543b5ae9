/*
 * Drives UserInfoActivity through its own widgets (the name dialog, the picker wheels, the stride
 * rows and the export row) and then checks the stored user through the process-wide
 * UserDataRepository and the database. That state outlives a single test, so most tests first
 * write the fields they read, inside DatabaseHolder's blocking write, before building the
 * activity. The screen reads those values only when it is built. After each tap, the main looper
 * is idled so posted UI updates and dialog dismissals run before the assertions.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.db.DatabaseHolder;
import app.resources.StringResources;
import com.dradanor.db.model.LogModel;
import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.databinding.ActivityAppDateExportBinding;
import com.dradanor.orunningplus.function.PickerDriver;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.function.settings.AppDateExportActivity;
import com.dradanor.orunningplus.manager.UserDataRepository;
import androidx.recyclerview.widget.RecyclerView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The profile screen (opened from the settings row) edits the stored user. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    /**
     * Opens the name dialog from the name label, types the given text and presses the positive
     * button. The dialog is returned so the caller can see whether it closed (the name was
     * accepted) or stayed open (the name was refused).
     */
    private Dialog renameTo(UserInfoActivity activity, String name) {
        activity.findViewById(ViewIds.tv_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds.et_text)).setText(name);
        dialog.findViewById(ViewIds.positive).performClick();
        // Without idling, the label update and the dismissal posted by the confirm would not have
        // run yet.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void renamingStoresAndShowsTheNewName() {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Dialog dialog = renameTo(activity, "Bob");
        // The new name must reach both the stored user and the on-screen label.
        assertEquals("Bob", UserDataRepository.getInstance().getUserInfo().getName());
        assertEquals("Bob", ((TextView) activity.findViewById(ViewIds.tv_name)).getText().toString());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aNameOverTwentyCharactersIsRefused() {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The stored name depends on earlier tests, so it is captured here and compared unchanged
        // afterwards.
        String before = UserDataRepository.getInstance().getUserInfo().getName();
        Dialog dialog = renameTo(activity, "ABCDEFGHIJKLMNOPQRSTU"); // 21
        assertEquals(before, UserDataRepository.getInstance().getUserInfo().getName());
        // A refused name leaves the dialog open for another try.
        assertTrue(dialog.isShowing());
    }

    /** Gender as onboarding stores it and the watch is sent it (male 1, female 0): shown and picked the same way. */
    @Test
    public void genderIsShownAndPickedAsOnboardingStoresIt() {
        UserInfoModel user = UserDataRepository.getInstance().getUserInfo();
        // findLatest yields the writable copy inside the transaction. Gender is set before the
        // activity is built so the label shows it from the start.
        DatabaseHolder.getDb().writeBlocking(r -> { r.findLatest(user).setGender(0); return null; }); // female, from onboarding
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView shown = activity.findViewById(ViewIds.tv_gender);
        assertEquals(activity.getString(StringResources.profile_female), shown.getText().toString());

        activity.findViewById(ViewIds.rl_gender).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Wheel position 0 is male, yet the stored value checked below is 1, so wheel positions
        // and stored codes are not the same numbers.
        PickerDriver.wheels(activity).get(0).setCurrentItem(0); // the first word, male
        PickerDriver.submit(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, UserDataRepository.getInstance().getUserInfo().getGender());
        assertEquals(activity.getString(StringResources.profile_male), shown.getText().toString());
    }

    /** Height and walking stride picked on the profile: the change log (the profile's export row) lists each with today's date and the value before. */
    @Test
    public void theChangeLogListsEachChangeWithItsDateAndOldValue() throws Exception {
        DatabaseHolder.getDb().writeBlocking(r -> {
            // Clearing every LogModel first leaves only this test's two changes in the log;
            // getKotlinClass turns the Java class into the KClass the database API takes.
            r.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(LogModel.class));
            UserInfoModel u = r.findLatest(UserDataRepository.getInstance().getUserInfo());
            // Fixed starting values make the "before" values in the log 170.0 and 60.0.
            u.setHeight(170f);
            u.setWalkingStride(60f);
            return null;
        });
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TodaySpecificFragmentTest.tap(activity, activity.findViewById(ViewIds.rl_height));
        PickerDriver.wheels(activity).get(0).setCurrentItem(13);   // "18"
        PickerDriver.wheels(activity).get(1).setCurrentItem(2);    // "2": 182 cm
        // The picker's confirm button is found by its "submit" tag on the window's decor view.
        TodaySpecificFragmentTest.tap(activity, activity.getWindow().getDecorView().findViewWithTag("submit"));
        // Letting a second of looper time pass runs the picker's delayed close before the stride
        // row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TodaySpecificFragmentTest.tap(activity, activity.findViewById(ViewIds.rl_user_walk_stride));
        PickerDriver.wheels(activity).get(0).setCurrentItem(2);    // "7"
        PickerDriver.wheels(activity).get(1).setCurrentItem(4);    // "4": 74 cm
        TodaySpecificFragmentTest.tap(activity, activity.getWindow().getDecorView().findViewWithTag("submit"));

        // The export row starts the log page. Its intent is built into a fresh
        // AppDateExportActivity so the list reads the changes just logged.
        TodaySpecificFragmentTest.tap(activity, activity.getMBind().llDataExport);
        Intent next = shadowOf(activity).getNextStartedActivity();
        AppDateExportActivity log = Robolectric.buildActivity(AppDateExportActivity.class, next).setup().get();
        RecyclerView list = ((ActivityAppDateExportBinding) log.getMBind()).recyclerView;
        // This waits for at least two rows: up to 100 rounds of a 20 ms sleep plus a looper idle,
        // about 2 s at most.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(20);   // the page reads the log off the main thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The log rows carry the date in this yyyy-MM-dd pattern, so the expected text is built
        // from today's date the same way.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            rows.add(((TextView) row.findViewById(ViewIds.tv_app_export_date_time)).getText() + " "
                    + ((TextView) row.findViewById(ViewIds.tv_app_export_value)).getText());
        }
        String cm = activity.getString(StringResources.sport_unit_cm);
        // The rows run in the order the changes were made, height then stride. Each value is the
        // float's text plus the centimetre unit string, for example 182f shown as "182.0".
        assertEquals(java.util.Arrays.asList(
                today + " Change height form \"170.0" + cm + "\" to \"182.0" + cm + "\"",
                today + " Change walkStride form \"60.0" + cm + "\" to \"74.0" + cm + "\""), rows);
    }

    /** The two stride rows read walking and running stride: the one reading running stride changes the running stride only. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void theRowReadingRunningStrideChangesTheRunningStride() {
        // Distinct values, 60 walking and 100 running, make a change to the wrong stride visible
        // in the checks below.
        DatabaseHolder.getDb().writeBlocking(r -> {
            UserInfoModel u = r.findLatest(UserDataRepository.getInstance().getUserInfo());
            u.setWalkingStride(60f);
            u.setRunningStride(100f);
            return null;
        });
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The row is located by the running-stride text it shows, not by an id, so the test
        // follows the label the user sees.
        TodaySpecificFragmentTest.tap(activity,
                com.dradanor.orunningplus.function.settings.SystemSetActivityTest.reading(activity, StringResources.running_stride));
        PickerDriver.wheels(activity).get(0).setCurrentItem(4);    // "9"
        PickerDriver.wheels(activity).get(1).setCurrentItem(2);    // "2": 92 cm
        TodaySpecificFragmentTest.tap(activity, activity.getWindow().getDecorView().findViewWithTag("submit"));

        // The running stride takes the picked 92 cm (within 0.001), while the walking stride keeps
        // 60.
        assertEquals(92f, UserDataRepository.getInstance().getUserInfo().getRunningStride(), 0.001f);
        assertEquals(60f, UserDataRepository.getInstance().getUserInfo().getWalkingStride(), 0.001f);
    }
}
