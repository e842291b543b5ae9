package com.dradanor.orunningplus.function.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.manager.DataManager;
import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment;
import java.util.Calendar;
import java.util.Date;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo;
import com.dradanor.orunningplus.databinding.FragmentBpDeatailDayBinding;
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailDayBinding;
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailDayBinding;
import com.dradanor.orunningplus.databinding.FragmentBoDeatailDayBinding;
import com.dradanor.orunningplus.manager.BloodGlucoseInsertBlock;
import com.dradanor.orunningplus.manager.BodyCompositionSaveBlock;
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailDayBinding;
import com.dradanor.orunningplus.manager.TempSaveAction;
import com.dradanor.orunningplus.manager.SaveTemperatureAction;
import com.dradanor.orunningplus.databinding.FragmentTempDeatailDayBinding;
import com.dradanor.orunningplus.manager.SavePressureIfAbsentTransaction;
import com.dradanor.orunningplus.databinding.FragmentPressureDayBinding;
import com.dradanor.orunningplus.manager.SaveBloodOxygenRecordAction;
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsDayBinding;
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailDayBinding;
import com.dradanor.orunningplus.manager.DeviceInfoSaver;
import com.dradanor.orunningplus.manager.UserManager;
import com.polidea.rxandroidble3.scan.ScanResult;
import app.db.DatabaseHolder;
import kotlin.jvm.internal.Ref;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 30-39: the history pages of DetailsActivity, opened with the TodayDataType extra the home cards put. */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    private static int watches;
    /** Each test gets its own watch, so records of other tests (the Realm stand-in lives as long as the JVM) are not its own. */
    private final String MAC = String.format("C1:22:33:44:%02X:66", ++watches);

    /** The watch the records come from, stored the way UserManager.connBle stores a connected device. */
    @Before
    public void bindWatch() {
        Ref.ObjectRef<String> name = new Ref.ObjectRef<>();
        name.element = "W1";
        BluetoothDeviceInfo info = new BluetoothDeviceInfo(new ScanResult(null, -50, 0, null), "DEVICE_CRP", false, "W1", null, null);
        EventBus.getDefault().removeAllStickyEvents();
        DatabaseHolder.db.writeBlocking(new DeviceInfoSaver(UserManager.getInstance(), name, MAC, info));
    }

    @SuppressWarnings("unchecked")
    private static <B> B bindingOf(DetailsActivity a, int page) {
        return (B) ((BaseFragment<?>) a.getSupportFragmentManager().getFragments().get(page)).mBindValue();
    }

    private DetailsActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("TodayDataType", type);
        DetailsActivity a = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        // the home card's opener posts the selected day right after starting the screen
        EventBus.getDefault().postSticky(new EventMessage("TodayDate", today(12)));
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static Date today(int hour) {
        return day(0, hour, 0);
    }

    private static Date day(int offset, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** Job 30: hourly step records synced from the watch add up on the step day page. */
    @Test
    public void stepDayPageShowsSyncedHours() {
        DataManager.saveStepData(today(9), 1200, 0.9f, 50f);
        DataManager.saveStepData(today(10), 800, 0.6f, 30f);
        DetailsActivity a = open(0);
        ViewPager pager = a.findViewById(com.dradanor.orunningplus.R.id.nvp_detail);
        assertEquals(3, pager.getAdapter().getCount());
        Fragment f = a.getSupportFragmentManager().getFragments().get(0);
        assertEquals(StepDetailDayFragment.class, f.getClass());
        TextView steps = f.getView().findViewById(ViewIds.tv_step);
        assertEquals("2000", steps.getText().toString());
    }

    /** Job 32: the heart-rate day page shows max, min and average of the day's readings. */
    @Test
    public void heartDayPageShowsMaxMinAverage() {
        DataManager.saveIfChanged(60, today(8));
        DataManager.saveIfChanged(80, today(9));
        FragmentHeartDetailsDayBinding b = bindingOf(open(1), 0);
        assertEquals("80", b.tvHrMax.getText().toString());
        assertEquals("60", b.tvHrMin.getText().toString());
        assertEquals("70", b.tvHrAvg.getText().toString());
    }

    /** Job 33: the night's summary (deep/light/awake minutes) becomes the sleep day page's shares (the page shows the day before the one picked). */
    @Test
    public void sleepDayPageShowsShares() {
        DataManager.saveSleepData(90, 240, day(-1, 7, 0), 30);
        FragmentSleepDeatailDayBinding b = bindingOf(open(2), 0);
        assertEquals("25%", b.tvDayDeepPercent.getText().toString());
        assertEquals("66%", b.tvDayLightPercent.getText().toString());
    }

    /** Job 35: synced blood-pressure history shows the day's highest and lowest reading. */
    @Test
    public void bloodPressureDayPageShowsExtremes() {
        DataManager.saveHistoryBloodPressure(120, 80, MAC, day(0, 8, 5));
        DataManager.saveHistoryBloodPressure(135, 88, MAC, day(0, 11, 30));
        DataManager.saveHistoryBloodPressure(110, 70, MAC, day(0, 10, 45));
        FragmentBpDeatailDayBinding b = bindingOf(open(8), 0);
        assertEquals("135/88", b.tvMaxBp.getText().toString().split(" ")[0]);
        assertEquals("110/70", b.tvMinBp.getText().toString().split(" ")[0]);
    }

    /** Job 31: the day's running totals the watch reports (steps, kcal, km) give the calorie day page's total. */
    @Test
    public void calorieDayPageShowsTodaysTotal() {
        DataManager.saveStep(today(10), 5000, 210f, 3.5f);
        FragmentCaloriesDeatailDayBinding b = bindingOf(open(7), 0);
        assertEquals("210.0", b.calorieCaloreis.getText().toString());
    }

    /** Job 34: synced blood-oxygen history shows the day's highest and lowest value. */
    @Test
    public void bloodOxygenDayPageShowsExtremes() {
        DatabaseHolder.db.writeBlocking(new SaveBloodOxygenRecordAction(97, 2, MAC, day(0, 3, 10)));
        DatabaseHolder.db.writeBlocking(new SaveBloodOxygenRecordAction(93, 2, MAC, day(0, 4, 20)));
        FragmentBoDeatailDayBinding b = bindingOf(open(9), 0);
        assertEquals("97%", b.tvMaxValue.getText().toString());
        assertEquals("93%", b.tvMinValue.getText().toString());
    }

    /** Job 38: blood-glucose readings from the watch's five-minute data show as max/min on the glucose day page. */
    @Test
    public void bloodGlucoseDayPageShowsExtremes() {
        DatabaseHolder.db.writeBlocking(new BloodGlucoseInsertBlock(5.4f, 2, MAC, day(0, 7, 5)));
        DatabaseHolder.db.writeBlocking(new BloodGlucoseInsertBlock(7.8f, 2, MAC, day(0, 9, 5)));
        FragmentBloodGlucoseDeatailDayBinding b = bindingOf(open(18), 0);
        assertEquals("7.8", b.tvMaxBloodGlucose.getText().toString().split(" ")[0]);
        assertEquals("5.4", b.tvMinBloodGlucose.getText().toString().split(" ")[0]);
    }

    /** Job 37: synced stress values give the stress day page's average. */
    @Test
    public void stressDayPageShowsAverage() {
        DatabaseHolder.db.writeBlocking(new SavePressureIfAbsentTransaction(MAC, day(0, 8, 0), 20));
        DatabaseHolder.db.writeBlocking(new SavePressureIfAbsentTransaction(MAC, day(0, 9, 0), 70));
        FragmentPressureDayBinding b = bindingOf(open(16), 0);
        assertEquals("45", b.avgValueText.getText().toString());
    }

    /** Job 36: the synced (history) and the measured (live) temperature show as min/max on the temperature day page. */
    @Test
    public void temperatureDayPageShowsExtremes() {
        DatabaseHolder.db.writeBlocking(new SaveTemperatureAction(36.5f, 2, MAC, day(0, 8, 0)));
        DatabaseHolder.db.writeBlocking(new TempSaveAction(37.2f, 2, MAC, day(0, 11, 0)));
        FragmentTempDeatailDayBinding b = bindingOf(open(5), 0);
        assertEquals("37.2", b.tvMaxValue.getText().toString().split(" ")[0]);
        assertEquals("36.5", b.tvMinValue.getText().toString().split(" ")[0]);
    }

    /** Job 39: a body-composition reading is plotted (its BMI at its time of day) on the body-composition day page. */
    @Test
    public void bodyCompositionDayPagePlotsReading() {
        DatabaseHolder.db.writeBlocking(new BodyCompositionSaveBlock(MAC, day(0, 7, 30), 22.4f, 2,
                18f, 18f, 50f, 40f, 10f, 55f, 55f, 35f, 3f, 16f, 10f, 1500f));
        FragmentBodyCompositionDeatailDayBinding b = bindingOf(open(19), 0);
        com.github.mikephil.charting.data.Entry point = b.lcBodyCompositionDay.getData().getDataSetByIndex(0).getEntryForIndex(0);
        assertEquals(45f, point.getX(), 0.01f); // 07:30 = 450 minutes / 10
        assertEquals(22.4f, point.getY(), 0.01f);
    }

    /** Job 30, the other branch: when the watch sent the day's running total, the step day page shows it instead of the sum of the hours. */
    @Test
    public void stepDayPagePrefersTheDaysTotal() {
        DataManager.saveStepData(today(9), 1200, 0.9f, 50f);
        DataManager.saveStep(today(10), 2600, 110f, 1.9f);
        DetailsActivity a = open(0);
        TextView steps = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(ViewIds.tv_step);
        assertEquals("2600", steps.getText().toString());
    }
}
