package com.dradanor.orunningplus.function.main.profile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import app.db.DatabaseHolder;
import app.resources.StringResources;
import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.function.PickerDriver;
import com.dradanor.orunningplus.manager.UserDataRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 8: the profile screen (opened from the settings row) edits the stored user. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    private Dialog renameTo(UserInfoActivity activity, String name) {
        activity.findViewById(ViewIds.tv_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds.et_text)).setText(name);
        dialog.findViewById(ViewIds.positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void renamingStoresAndShowsTheNewName() {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Dialog dialog = renameTo(activity, "Bob");
        assertEquals("Bob", UserDataRepository.getInstance().getUserInfo().getName());
        assertEquals("Bob", ((TextView) activity.findViewById(ViewIds.tv_name)).getText().toString());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aNameOverTwentyCharactersIsRefused() {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        String before = UserDataRepository.getInstance().getUserInfo().getName();
        Dialog dialog = renameTo(activity, "ABCDEFGHIJKLMNOPQRSTU"); // 21
        assertEquals(before, UserDataRepository.getInstance().getUserInfo().getName());
        assertTrue(dialog.isShowing());
    }

    /** Gender as onboarding stores it and the watch is sent it (male 1, female 0): shown and picked the same way. */
    @Test
    public void genderIsShownAndPickedAsOnboardingStoresIt() {
        UserInfoModel user = UserDataRepository.getInstance().getUserInfo();
        DatabaseHolder.getDb().writeBlocking(r -> { r.findLatest(user).setGender(0); return null; }); // female, from onboarding
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView shown = activity.findViewById(ViewIds.tv_gender);
        assertEquals(activity.getString(StringResources.profile_female), shown.getText().toString());

        activity.findViewById(ViewIds.rl_gender).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PickerDriver.wheels(activity).get(0).setCurrentItem(0); // the first word, male
        PickerDriver.submit(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, UserDataRepository.getInstance().getUserInfo().getGender());
        assertEquals(activity.getString(StringResources.profile_male), shown.getText().toString());
    }
}
