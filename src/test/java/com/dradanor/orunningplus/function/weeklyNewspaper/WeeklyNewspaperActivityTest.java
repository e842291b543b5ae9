package com.dradanor.orunningplus.function.weeklyNewspaper;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.dradanor.orunningplus.manager.DataManager;
import java.util.Calendar;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 44: the weekly report (home card) sums last week's synced steps and compares them with the week before. */
@RunWith(RobolectricTestRunner.class)
public class WeeklyNewspaperActivityTest {

    private static Date daysAgo(int days, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    @Test
    public void reportShowsLastWeeksStepsAndTheGain() {
        kotlin.jvm.internal.Ref.ObjectRef<String> name = new kotlin.jvm.internal.Ref.ObjectRef<>();
        name.element = "W1";
        app.db.DatabaseHolder.db.writeBlocking(new com.dradanor.orunningplus.manager.DeviceInfoSaver(
                com.dradanor.orunningplus.manager.UserManager.getInstance(), name, "C1:22:33:44:55:B1",
                new com.dradanor.orunningplus.bean.BluetoothDeviceInfo(
                        new com.polidea.rxandroidble3.scan.ScanResult(null, -50, 0, null), "DEVICE_CRP", false, "W1", null, null)));
        DataManager.saveStepData(daysAgo(7, 9), 3000, 2.1f, 120f);
        DataManager.saveStepData(daysAgo(7, 10), 1500, 1.0f, 60f);
        DataManager.saveStepData(daysAgo(14, 9), 1000, 0.7f, 40f);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeeklyNewspaperActivity.class);
        WeeklyNewspaperActivity a = Robolectric.buildActivity(WeeklyNewspaperActivity.class, intent).setup().get();
        assertEquals("4500", a.getMBind().tvWeeklyStep.getText().toString());
        assertEquals("3500", a.getMBind().tvWeeklyStepUp.getText().toString());
    }
}
