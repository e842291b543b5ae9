package com.dradanor.orunningplus.function.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.dradanor.db.model.WeightModel;
import com.dradanor.orunningplus.manager.DataManager;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 43: adding a weight (the weight day page opens WeightAddActivity without extras) stores it for the picked day. */
@RunWith(RobolectricTestRunner.class)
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
}
