package com.dradanor.orunningplus.function.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.dradanor.orunningplus.databinding.ActivityInitializeRunningBinding;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 97: setting up a running plan, opened as StartSportClickListener opens it (TodayDataType = plan). */
@RunWith(RobolectricTestRunner.class)
public class InitializeRunningActivityTest {

    private InitializeRunningActivity open(int plan) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InitializeRunningActivity.class)
                .putExtra("TodayDataType", plan);
        return Robolectric.buildActivity(InitializeRunningActivity.class, intent).setup().get();
    }

    /** Picking Monday and Wednesday and confirming stores the plan level and the weekday mask, then closes. */
    @Test
    public void confirmStoresPlanDays() throws Exception {
        InitializeRunningActivity a = open(1);
        ActivityInitializeRunningBinding b = (ActivityInitializeRunningBinding) a.getMBind();
        assertEquals(1, SharedPrefUtils.getInt("select_weeks_km_goals", -1));
        b.mondayToggle.performClick();
        b.wednesdayToggle.performClick();
        b.confirmLayout.performClick();
        assertEquals((1 << 1) | (1 << 3), SharedPrefUtils.getInt("select_weeks_date", 0));
        assertEquals(View.VISIBLE, b.loadingLayout.getVisibility());
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    /** Confirming with no day picked saves nothing and says so. */
    @Test
    public void confirmWithoutDaysIsRefused() {
        InitializeRunningActivity a = open(0);
        ActivityInitializeRunningBinding b = (ActivityInitializeRunningBinding) a.getMBind();
        b.sundayToggle.performClick();
        b.sundayToggle.performClick();      // picked, then unpicked
        b.confirmLayout.performClick();
        assertEquals(0, SharedPrefUtils.getInt("select_weeks_date", 0));
        assertEquals(a.getString(com.dradanor.orunningplus.R.string.cant_null), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
