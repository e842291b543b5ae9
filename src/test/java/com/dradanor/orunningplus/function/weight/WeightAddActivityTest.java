package com.dradanor.orunningplus.function.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailDayBinding;
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryActivity;
import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.db.model.WeightModel;
import com.dradanor.orunningplus.manager.DataManager;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 43: adding a weight (the weight day page opens WeightAddActivity without extras) stores it for the picked day;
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
            assertEquals(opened[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
