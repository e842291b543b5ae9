/*
 * Robolectric tests of the goal pages of the onboarding pager, items 8 to 12. They open
 * InitUserInfoActivity at the goals intro (item 8), pass the steps, distance, calories and sleep
 * pages, and read the goals UserDataRepository stored. One test settles each wheel with pick() and
 * checks the values those indexes give. Another leaves the wheels alone and checks that what each
 * wheel shows at its centre is what gets stored. A third taps the intro's "Skip" text and expects
 * a jump to the connect page at 13. shown() and reading() read the screen, and reading() is also
 * used by the connect test.
 */
package com.dradanor.orunningplus.function.welcome.goal;

import static com.dradanor.orunningplus.function.welcome.InitUserInfoActivityTest.page;
import static com.dradanor.orunningplus.function.welcome.InitUserInfoActivityTest.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.viewpager.widget.ViewPager;
import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.databinding.ActivityInitUserInfoBinding;
import com.dradanor.orunningplus.databinding.FragmentCaloricesBinding;
import com.dradanor.orunningplus.databinding.FragmentDistanceBinding;
import com.dradanor.orunningplus.databinding.FragmentGoalsBinding;
import com.dradanor.orunningplus.databinding.FragmentGoalsSleepBinding;
import com.dradanor.orunningplus.databinding.FragmentGoalsStepBinding;
import com.dradanor.orunningplus.function.welcome.FirebaseInstallationsStandIn;
import com.dradanor.orunningplus.function.welcome.InitUserInfoActivity;
import com.dradanor.orunningplus.manager.UserDataRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The goal pages of the onboarding pager store the chosen goals in UserInfoModel. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseInstallationsStandIn.class, instrumentedPackages = "com.google.firebase.installations")
public class GoalsFragmentTest {

    /**
     * The idle lets the pager create its pages before the jump to item 8.
     */
    private InitUserInfoActivity openAtGoals() {
        InitUserInfoActivity activity = Robolectric.buildActivity(InitUserInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        pager(activity).setCurrentItem(8);
        return activity;
    }

    private static ViewPager pager(InitUserInfoActivity activity) {
        return ((ActivityInitUserInfoBinding) activity.getMBind()).viewPager;
    }

    @Test
    public void goalPagesStoreStepsDistanceCaloriesAndSleep() {
        InitUserInfoActivity activity = openAtGoals();
        ((FragmentGoalsBinding) page(activity, GoalsFragment.class).getMBind()).btnNext.performClick();
        // The intro's next leads to the steps page at item 9.
        assertEquals(9, pager(activity).getCurrentItem());

        FragmentGoalsStepBinding steps = page(activity, GoalsStepFragment.class).getMBind();
        pick(steps.stepGoal, 7); // 10000
        steps.icSelectRight.performClick();
        assertEquals(10, pager(activity).getCurrentItem());

        FragmentDistanceBinding distance = page(activity, GoalsDistanceFragment.class).getMBind();
        // 1.0 + 10 × 0.5 = 6.0 km, the distance goal checked below.
        pick(distance.wheelDistance, 10); // 1.0 + 10 * 0.5 km
        distance.btnNext.performClick();
        assertEquals(11, pager(activity).getCurrentItem());

        FragmentCaloricesBinding calories = page(activity, GoalsCaloricesFragment.class).getMBind();
        // 100 + 8 × 50 = 500, the calorie goal checked below.
        pick(calories.wheelCalories, 8); // 100 + 8 * 50
        calories.layoutButtons.nextImage.performClick();
        assertEquals(12, pager(activity).getCurrentItem());

        FragmentGoalsSleepBinding sleep = page(activity, GoalsSleepFragment.class).getMBind();
        // Index 6 gives 7 hours and the minute wheel gives 30, so 7 × 60 + 30 = 450 minutes are
        // stored as the sleep goal.
        pick(sleep.timeViewHour, 6); // 7 h
        pick(sleep.timeViewMin, 30);
        sleep.selectBar.nextImage.performClick();
        assertEquals(13, pager(activity).getCurrentItem());

        // Read only after the sleep page's next, once all four goal pages have written to the
        // shared model.
        UserInfoModel stored = UserDataRepository.getInstance().getUserInfo();
        assertEquals(10000, stored.getStepGoal());
        assertEquals(6.0f, stored.getDistanceGoal(), 0.001f);
        assertEquals(500f, stored.getCaloriesGoal(), 0.001f);
        assertEquals(450, stored.getSleepGoal());
    }

    /** What a wheel shows at its centre. */
    private static String shown(com.dradanor.orunningplus.view.wheelView.view.MyWheelView wheel) {
        // The adapter's item at the current index, as a string, so it can be compared with
        // String.valueOf of the stored number, for example "6.0" for a float goal.
        return String.valueOf(wheel.getAdapter().getItem(wheel.getCurrentItem()));
    }

    /** Goal pages passed with their wheels untouched store the goals the wheels show (calories 350, not 300). */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void untouchedWheelsStoreWhatTheyShow() {
        InitUserInfoActivity activity = openAtGoals();
        com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap(activity,
                ((FragmentGoalsBinding) page(activity, GoalsFragment.class).getMBind()).btnNext);
        FragmentGoalsStepBinding steps = page(activity, GoalsStepFragment.class).getMBind();
        // Read before the tap, while the wheel still shows its starting item.
        String stepsShown = shown(steps.stepGoal);
        com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap(activity, steps.icSelectRight);
        FragmentDistanceBinding distance = page(activity, GoalsDistanceFragment.class).getMBind();
        String distanceShown = shown(distance.wheelDistance);
        com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap(activity, distance.btnNext);
        FragmentCaloricesBinding calories = page(activity, GoalsCaloricesFragment.class).getMBind();
        String caloriesShown = shown(calories.wheelCalories);
        com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap(activity, calories.layoutButtons.nextImage);
        // The sleep page is not passed in this test, so the pager stops at item 12.
        assertEquals(12, pager(activity).getCurrentItem());

        UserInfoModel stored = UserDataRepository.getInstance().getUserInfo();
        assertEquals(stepsShown, String.valueOf(stored.getStepGoal()));
        assertEquals(distanceShown, String.valueOf(stored.getDistanceGoal()));
        // The calories wheel starts on 350, and the stored goal must match it.
        assertEquals("350", caloriesShown);
        assertEquals(350f, stored.getCaloriesGoal(), 0.001f);
    }

    /** The one shown view of a page that reads text. */
    public static android.view.View reading(androidx.fragment.app.Fragment page, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        // Collects the views under the page's root whose text matches.
        page.requireView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        // Views that are hidden, or that sit in a hidden parent, are dropped, so only what the
        // user could see counts.
        found.removeIf(v -> !v.isShown());
        // Exactly one visible match is required; with none or several, the message names the text
        // searched for.
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    /** The word that reads skip on the goals intro, tapped on screen, passes over the goal pages to the connect page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void skipJumpsToTheConnectPage() {
        InitUserInfoActivity activity = openAtGoals();
        com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap(activity,
                reading(page(activity, GoalsFragment.class), "Skip"));
        // From the intro at item 8 the pager skips items 9 to 12 and lands on the connect page at
        // item 13.
        assertEquals(13, pager(activity).getCurrentItem());
    }
}
