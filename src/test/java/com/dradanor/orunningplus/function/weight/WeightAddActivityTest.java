package com.dradanor.orunningplus.function.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailDayBinding;
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryActivity;
import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.db.model.WeightModel;
import com.dradanor.orunningplus.manager.DataManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Adding a weight (the weight day page opens WeightAddActivity without extras) stores it for the picked day;
 * the weight day page's buttons open adding, the list of all weights, the unit screen and body composition.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class WeightAddActivityTest {

    @Test
    public void savedWeightIsStoredForToday() {
        int before = DataManager.queryWeightsDesc(new Date()).size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeightAddActivity.class);
        WeightAddActivity a = Robolectric.buildActivity(WeightAddActivity.class, intent).setup().get();
        String shown = a.getMBind().tvWeight.getText().toString(); // the newest record's weight, or 60 kg
        float weight = a.weight;
        a.getMBind().tvSave.performClick();
        assertTrue(a.isFinishing());
        List<WeightModel> stored = DataManager.queryWeightsDesc(new Date());
        assertEquals(before + 1, stored.size());
        assertEquals(Float.parseFloat(shown), weight, 0.05f);
        boolean found = false;
        for (WeightModel m : stored) found |= Math.abs(m.getWeight() - weight) < 0.01f;
        assertTrue(found);
    }

    /** The weight day page (home weight card: DetailsActivity with TodayDataType 17, first page): its buttons tapped on screen. */
    @Test
    public void weightDayPageButtonsOpenTheirScreens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("TodayDataType", 17);
        DetailsActivity a = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentWeightDeatailDayBinding day =
                (FragmentWeightDeatailDayBinding) ((BaseFragment<?>) a.getSupportFragmentManager().getFragments().get(0)).mBindValue();
        View[] buttons = {day.btWeight, day.imgHistory, day.gala, day.bodycomposition};
        Class<?>[] opened = {WeightAddActivity.class, WeightShowAllActivity.class, WeightUnitActivity.class,
                BodyCompositionHistoryActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            TodaySpecificFragmentTest.tap(a, buttons[i]);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(opened[i].getName(), next.getComponent().getClassName());
            if (i == 0) { // the adding screen's title reads so, and the date shows beside its label
                WeightAddActivity add = Robolectric.buildActivity(WeightAddActivity.class, next).setup().get();
                assertEquals(add.getString(com.dradanor.orunningplus.R.string.weight_add_data), add.getMBind().tvTitle.getText().toString());
                assertEquals(add.getString(com.dradanor.orunningplus.R.string.date), add.getMBind().tvDateLabel.getText().toString());
                assertEquals(add.getMBind().tvDate.getParent(), add.getMBind().tvDateLabel.getParent());
                assertEquals(add.getMBind().tvTime.getParent(), add.getMBind().tvTimeLabel.getParent());
            }
        }
    }

    /**
     * After the unit is switched to lb on the unit screen, the list of all weights shows the weight in lb and no row
     * says kg.
     */
    @Test
    public void weightListAfterSwitchingToLbStatesNoKg() {
        WeightAddActivity add = Robolectric.buildActivity(WeightAddActivity.class).setup().get();
        float kg = add.weight;
        TodaySpecificFragmentTest.tap(add, add.getMBind().tvSave);
        WeightUnitActivity unit = Robolectric.buildActivity(WeightUnitActivity.class).setup().get();
        TodaySpecificFragmentTest.tap(unit, unit.getMBind().rlUnitLb);
        TodaySpecificFragmentTest.tap(unit, unit.getMBind().tvRecordSave);

        WeightShowAllActivity all = Robolectric.buildActivity(WeightShowAllActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View row = all.getMBind().rvRemind.getChildAt(0);
        assertEquals(String.format(java.util.Locale.US, "%.1f", kg / 0.45359236f),
                ((TextView) row.findViewById(R.id.tv_list_reminder_time)).getText().toString());
        java.util.ArrayList<View> kgs = new java.util.ArrayList<>();
        row.findViewsWithText(kgs, "kg", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(kgs.isEmpty());
        // the app keeps its preferences for the JVM's life: back to the default unit for the next test
        com.dradanor.orunningplus.utils.SharedPrefUtils.putValue(0, "CURR_UNIT_WEIGHT");
        com.dradanor.orunningplus.utils.SharedPrefUtils.putValue(0, "CURR_UNIT");
    }

    /** The weight day page opened on TodayDataType 17, with its day fragment first. */
    private static WeightDetailDayFragment openWeightDayPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("TodayDataType", 17);
        DetailsActivity a = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (WeightDetailDayFragment) a.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * With the unit set to stone, a 10 st target set in the weight day page's target popup is stored as about
     * 63 kg, and the page opened again shows about 10 st, its popup's slider at 10.
     */
    @Test
    public void stoneTargetIsStoredInKgAndShownBackInStone() {
        WeightUnitActivity unit = Robolectric.buildActivity(WeightUnitActivity.class).setup().get();
        TodaySpecificFragmentTest.tap(unit, unit.getMBind().rlUnitSt);
        TodaySpecificFragmentTest.tap(unit, unit.getMBind().tvRecordSave);

        WeightDetailDayFragment day = openWeightDayPage();
        TodaySpecificFragmentTest.tap(day.requireActivity(), ((FragmentWeightDeatailDayBinding) day.mBindValue()).tvWeightTarget);
        View popup = day.popupWindow.getContentView();
        SeekBar slider = popup.findViewById(R.id.seekbar);
        slide(popup, slider, 10);
        assertEquals("10", ((TextView) popup.findViewById(R.id.tvstate)).getText().toString());
        popup.findViewById(R.id.positive).performClick();
        int stored = SharedPrefUtils.getInt("weight_target", 0);
        assertTrue("stored " + stored, stored >= 63 && stored <= 64);  // 10 st = 63.5 kg

        day = openWeightDayPage();
        assertEquals(10f, Float.parseFloat(((FragmentWeightDeatailDayBinding) day.mBindValue()).goalWeightNum.getText().toString()), 0.1f);
        TodaySpecificFragmentTest.tap(day.requireActivity(), ((FragmentWeightDeatailDayBinding) day.mBindValue()).tvWeightTarget);
        assertEquals(10, ((SeekBar) day.popupWindow.getContentView().findViewById(R.id.seekbar)).getProgress());
        // the app keeps its preferences for the JVM's life: back to the defaults for the next test
        SharedPrefUtils.putValue(0, "weight_target");
        SharedPrefUtils.putValue(0, "CURR_UNIT_WEIGHT");
        SharedPrefUtils.putValue(0, "CURR_UNIT");
    }

    /** A finger put on the slider at value and lifted there. */
    private static void slide(View content, SeekBar slider, int value) {
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        float x = slider.getPaddingLeft() + (slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight())
                * (value - slider.getMin()) / (float) (slider.getMax() - slider.getMin());
        float y = slider.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
