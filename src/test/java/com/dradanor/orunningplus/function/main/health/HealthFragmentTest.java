package com.dradanor.orunningplus.function.main.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.db.DatabaseHolder;
import com.dradanor.db.model.ECGModel;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.databinding.ActivityMainBinding;
import com.dradanor.orunningplus.databinding.ViewDateSwitchBinding;
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity;
import com.dradanor.orunningplus.function.ecg.EcgMeasurActivity;
import com.dradanor.orunningplus.function.ecg.EcgReplayActivity;
import com.dradanor.orunningplus.function.ecg.HrvActivity;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.manager.BloodGlucoseInsertBlock;
import com.dradanor.orunningplus.manager.InsertEcgRecord;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.utils.TimeUtils;
import event.EventMessage;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import kotlin.jvm.internal.Ref;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ECG ("health") tab of an Evmero watch lists the ECG measured on its day and replays it; the
 * home page's ECG card opens the day's ECG in the ECG details screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class HealthFragmentTest {

    private static int watches;
    private final String mac = String.format("C1:22:33:44:%02X:E1", ++watches);

    @Before
    public void clearStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static Date today(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 12);
        c.set(Calendar.MILLISECOND, 345);
        return c.getTime();
    }

    /** An ECG measured by a watch, stored as the program stores one. */
    private static void measured(String mac, Date at, int heartRate, String points) {
        DatabaseHolder.db.writeBlocking(new InsertEcgRecord(mac, at, new Ref.ObjectRef<>(), "", points, "", heartRate, 80, 40));
    }

    /** The Evmero watch, bound (as UserManager.connBle leaves it), then MainActivity as the splash screen starts it. */
    private MainActivity openMain() {
        TodaySpecificFragmentTest.pairBound("DEVICE_EVMERO", mac);
        return TodaySpecificFragmentTest.openMain("DEVICE_EVMERO", mac);
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void healthTabListsTheDaysEcgAndReplaysIt() {
        measured(mac, today(8, 15), 72, "1|2|3|");
        measured("C1:22:33:44:FF:E9", today(9, 0), 95, "9|9|"); // another watch's
        MainActivity main = openMain();
        settle();
        ((ActivityMainBinding) main.getMBind()).bnvMain.setSelectedItemId(R.id.tab_health);
        settle();
        HealthFragment tab = main.getHealthFragment();
        assertEquals(1, tab.getEcgAdapter().getData().size());
        assertEquals(72, tab.getEcgAdapter().getData().get(0).getEcgHR());
        assertEquals(View.VISIBLE, tab.getMBind().swipeRefreshLayout.getVisibility());

        // the day before has none; back on today the ECG is listed again
        tab.getMBind().toolbar.getMBind().imgDatePrevious.performClick();
        settle();
        assertEquals(0, tab.getEcgAdapter().getData().size());
        assertEquals(View.VISIBLE, tab.getMBind().ecgLastTest.getVisibility());
        tab.getMBind().toolbar.getMBind().imgDateNext.performClick();
        settle();
        assertEquals(1, tab.getEcgAdapter().getData().size());

        // a tap on the row replays it
        RecyclerView list = tab.getMBind().recyclerViewEcg;
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("08:15", ((TextView) row.findViewById(R.id.tv_last_time)).getText().toString());
        TodaySpecificFragmentTest.tap(main, row);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EcgReplayActivity.class.getName(), next.getComponent().getClassName());
        EcgReplayActivity replay = Robolectric.buildActivity(EcgReplayActivity.class, next).setup().get();
        assertEquals(72, replay.getEcgModel().getEcgHR());
        assertEquals("1", replay.ecgValues.get(0));
        assertEquals("3", replay.ecgValues.get(2));
        assertEquals(main.getString(R.string.ecg), ((TextView) row.findViewById(R.id.tv_ecg)).getText().toString());

        // the tab's button under the list that opens the connect screen reads so
        assertEquals(main.getString(R.string.scan_connect_device), tab.getMBind().tvAddDevice.getText().toString());
        TodaySpecificFragmentTest.tap(main, tab.getMBind().tvAddDevice);
        assertEquals(com.dradanor.orunningplus.function.connect.ConnectActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A second ECG of the same watch is kept beside the first: the tab lists both. */
    @Test
    public void secondEcgOfTheSameWatchIsKept() {
        measured(mac, today(8, 15), 72, "1|2|3|");
        measured(mac, today(10, 30), 80, "4|5|");
        MainActivity main = openMain();
        settle();
        ((ActivityMainBinding) main.getMBind()).bnvMain.setSelectedItemId(R.id.tab_health);
        settle();
        assertEquals(2, main.getHealthFragment().getEcgAdapter().getData().size());
    }

    /**
     * The home page of an Evmero watch comes up with the day's ECG card (beside the day's glucose card), dated by the
     * ECG's day; a tap on it opens the ECG in the details screen.
     */
    @Test
    public void homeEcgCardOpensTheDaysEcg() {
        measured(mac, today(8, 15), 72, "1|2|3|");
        // the user picked the ECG and glucose cards for the home page (ManagerSpecificActivity stores the card mask)
        SharedPrefUtils.putValue(1 << 8 | 1 << 9, "HOME_FUNCTION_DEFAUL");
        SharedPrefUtils.putValue(true, "HOME_FIRST_ENTRY");
        DatabaseHolder.db.writeBlocking(new BloodGlucoseInsertBlock(5.4f, 2, mac, today(7, 0)));
        MainActivity main = openMain();
        settle();
        TodaySpecificFragment home = main.getTodaySpecificFragment();
        assertTrue(home.getMBind().cardView7.isShown());
        assertTrue(home.getMBind().cardView2.isShown());
        assertEquals(TimeUtils.formatDate(new Date()), home.getMBind().themeTextView17.getText().toString());
        // the card's title (its trace below takes touches to scroll itself)
        TodaySpecificFragmentTest.tap(main, home.getMBind().cardView2.findViewById(R.id.tv_ecg_rate));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EcgDetailsActivity.class.getName(), next.getComponent().getClassName());
        EcgDetailsActivity details = Robolectric.buildActivity(EcgDetailsActivity.class, next).setup().get();
        assertEquals("72", details.getMBind().tvHr.getText().toString());
        // the card took the ECG handed to the details screen
        assertEquals(TimeUtils.formatDate(new Date()), home.getMBind().themeTextView17.getText().toString());

        // the day before has no ECG: the details screen opens with nothing to show
        EventBus.getDefault().removeAllStickyEvents();
        ViewDateSwitchBinding bar = home.getMBind().dateSelectView.getMBind();
        TodaySpecificFragmentTest.tap(main, bar.imgDatePrevious);
        settle();
        TodaySpecificFragmentTest.tap(main, home.getMBind().cardView2.findViewById(R.id.tv_ecg_rate));
        assertEquals(EcgDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(EventBus.getDefault().getStickyEvent(EventMessage.class));
    }

    /** A measurement that reaches 100% keeps the QT the watch sent; the details screen it opens shows it. */
    @Test
    public void finishedEcgMeasurementKeepsItsQt() {
        TodaySpecificFragmentTest.pairBound("DEVICE_EVMERO", mac);
        EcgMeasurActivity measure = Robolectric.buildActivity(EcgMeasurActivity.class).setup().get();
        EventBus bus = EventBus.getDefault();
        bus.post(new EventMessage("ECG_INFO_DATA", new int[] {3, -5}));
        bus.post(new EventMessage("ECG_INFO_HR_DATA", 72));
        bus.post(new EventMessage("ECG_INFO_QT_DATA", 412));
        bus.post(new EventMessage("ECG_INFO_PROGRESS", 100));
        Intent next = shadowOf(measure).getNextStartedActivity();
        EcgDetailsActivity details = Robolectric.buildActivity(EcgDetailsActivity.class, next).setup().get();
        assertEquals("412", details.getMBind().tvQt.getText().toString());
    }

    /** The ECG report shows the record's HRV health index (as the details screen does), apart from its quality index. */
    @Test
    public void ecgReportShowsHealthIndexApartFromQuality() {
        Ref.ObjectRef<ECGModel> ecg = new Ref.ObjectRef<>();
        DatabaseHolder.db.writeBlocking(new InsertEcgRecord(mac, today(8, 15), ecg, "", "1|2|3|", "", 72, 80, 40));
        EventBus.getDefault().postSticky(new EventMessage("ECG_DETAIL_DATA", ecg.element));
        HrvActivity report = Robolectric.buildActivity(HrvActivity.class).setup().get();
        assertEquals("40", report.getMBind().tv1.getText().toString());
        assertEquals("0", report.getMBind().tv3.getText().toString());
    }
}
