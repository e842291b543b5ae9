/*
 * Robolectric tests that drive the onboarding pager of InitUserInfoActivity page by page, then
 * read the UserInfoModel held by UserDataRepository to check what the pages stored. Each test
 * builds the activity, either walks the pages from the first one or jumps the pager straight to a
 * page, and presses that page's own next control. The public static helpers page() and pick() are
 * also used by the goal and connect tests. The imperial height test changes a shared preference
 * first and puts it back in a finally block.
 */
package com.dradanor.orunningplus.function.welcome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.databinding.ActivityInitUserInfoBinding;
import com.dradanor.orunningplus.databinding.FragmentBirthdayBinding;
import com.dradanor.orunningplus.databinding.FragmentGenderBinding;
import com.dradanor.orunningplus.databinding.FragmentHeightBinding;
import com.dradanor.orunningplus.databinding.FragmentStrideBinding;
import com.dradanor.orunningplus.databinding.FragmentUsernameBinding;
import com.dradanor.orunningplus.databinding.FragmentUserphotoBinding;
import com.dradanor.orunningplus.databinding.FragmentWeightBinding;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import java.text.SimpleDateFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The profile pages of the onboarding pager store what the user enters in UserInfoModel. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseInstallationsStandIn.class, instrumentedPackages = "com.google.firebase.installations")
public class InitUserInfoActivityTest {

    /**
     * Only fragments the FragmentManager already holds are searched, so the pager must have
     * created the page before it is asked for. The first instance of the class wins.
     */
    public static <T extends Fragment> T page(InitUserInfoActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // A missing page fails the test with the page's class name, not with a null binding
        // further on.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** What a finger on the wheel does: it comes to rest on an item and the wheel reports it. */
    public static void pick(MyWheelView wheel, int index) {
        // Moving the wheel alone does not reach the page; the listener call below is what the page
        // reacts to. It reports the item the wheel holds after the move, not the index that was
        // asked for.
        wheel.setCurrentItem(index);
        wheel.getOnItemSelectedListener().onItemSelected(wheel.getCurrentItem());
    }

    @Test
    public void profilePagesStoreNameGenderBirthdayAndWeight() throws Exception {
        InitUserInfoActivity activity = Robolectric.buildActivity(InitUserInfoActivity.class).setup().get();
        // Runs the work that setup() posted to the main looper, so the pages exist before they are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = ((ActivityInitUserInfoBinding) activity.getMBind()).viewPager;

        FragmentUsernameBinding name = page(activity, UserNameFragment.class).getMBind();
        // the empty name field shows what goes in it (unfocused, its line alone does not stand out)
        assertEquals(activity.getString(app.resources.StringResources.welcome_username_hint), String.valueOf(name.usernameEdit.getHint()));
        name.usernameEdit.setText("Ana");
        // The icon acts as "next" on the name page: with a name entered, the pager moves from item
        // 0 to item 1.
        name.saveUserIcon.performClick();
        assertEquals(1, pager.getCurrentItem());

        ((FragmentUserphotoBinding) page(activity, UserPhotoFragment.class).getMBind()).userphotoNextbtn.performClick();
        assertEquals(2, pager.getCurrentItem()); // no photo picked
        FragmentGenderBinding gender = page(activity, GenderFragment.class).getMBind();
        // The male choice is later read back as gender 1.
        gender.maleImage.performClick();
        gender.ivNext.performClick();
        assertEquals(3, pager.getCurrentItem());

        FragmentBirthdayBinding birthday = page(activity, BirthdayFragment.class).getMBind();
        pick(birthday.dayWheel, 60); // the year wheel: 1930 + 60
        pick(birthday.wvTwo, 2);     // March
        // The birthday page is left unchecked here; the weight page's next must then land on item
        // 5, so birthday passed to item 4.
        birthday.ivNext.performClick();

        FragmentWeightBinding weight = page(activity, WeightFragment.class).getMBind();
        // 15 + 55 = 70 whole kilograms, and the decimal wheel adds .5, so 70.5 is expected.
        pick(weight.wheelWeight, 55);  // 15 + 55 kg
        pick(weight.wheelDecimal, 5);  // .5
        weight.btnNext.performClick();
        assertEquals(5, pager.getCurrentItem());

        // UserDataRepository is a singleton, so it holds the model that every page wrote to.
        UserInfoModel stored = UserDataRepository.getInstance().getUserInfo();
        assertEquals("Ana", stored.getName());
        assertEquals(1, stored.getGender());
        // The day wheel is left alone and gives the 1st. Midnight of 1990-03-01 in the default
        // time zone, in milliseconds divided by 1000, is the stored value in seconds.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("1990-03-01").getTime() / 1000, stored.getBirthday());
        assertEquals(70.5f, stored.getWeight(), 0.001f);
    }

    /** The running-stride page (metric): the two wheels give whole centimetres and the tenth. */
    @Test
    public void runningStrideWheelsStoreThePickedStride() {
        InitUserInfoActivity activity = Robolectric.buildActivity(InitUserInfoActivity.class).setup().get();
        ViewPager pager = ((ActivityInitUserInfoBinding) activity.getMBind()).viewPager;
        // Jumps to the stride page without passing the earlier pages; the idle lets the pager
        // create it.
        pager.setCurrentItem(7);
        shadowOf(Looper.getMainLooper()).idle();

        FragmentStrideBinding stride = page(activity, RunStrideFragment.class).getMBind();
        // 30 + 45 = 75 cm plus .5 from the decimal wheel gives 75.5; next moves the pager to item
        // 8.
        pick(stride.heightUnit, 45); // 30 + 45 cm
        pick(stride.decimal, 5);     // .5
        stride.modeNext.performClick();
        assertEquals(8, pager.getCurrentItem());
        assertEquals(75.5f, UserDataRepository.getInstance().getUserInfo().getRunningStride(), 0.001f);
    }

    /** The height page in feet and inches: "next" with the wheels untouched saves the 7' 0" they show. */
    @Test
    public void imperialHeightUntouchedStoresTheShownSevenFeet() {
        // Set before the activity is built, so the height page is created in this unit.
        SharedPrefUtils.putValue(1, "CURR_UNIT_HEIGHT");
        try {
            InitUserInfoActivity activity = Robolectric.buildActivity(InitUserInfoActivity.class).setup().get();
            ViewPager pager = ((ActivityInitUserInfoBinding) activity.getMBind()).viewPager;
            pager.setCurrentItem(5);
            shadowOf(Looper.getMainLooper()).idle();

            FragmentHeightBinding height = page(activity, HeightFragment.class).getMBind();
            TodaySpecificFragmentTest.tap(activity, height.btnNext);
            assertEquals(6, pager.getCurrentItem());
            // 7 ft is 84 in, and 7 × 30.48 = 213.36 cm, checked to within 0.01.
            assertEquals(7 * 30.48f, UserDataRepository.getInstance().getUserInfo().getHeight(), 0.01f);
        } finally {
            // Put back to 0 even when an assertion fails, so no other test that reads this
            // preference runs with it.
            SharedPrefUtils.putValue(0, "CURR_UNIT_HEIGHT");
        }
    }
}
