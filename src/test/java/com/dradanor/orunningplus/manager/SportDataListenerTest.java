package com.dradanor.orunningplus.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import com.caltenex.ble.conn.bean.CRPHeartRateInfo;
import com.caltenex.ble.conn.bean.CRPMovementHeartRateInfo;
import com.caltenex.ble.conn.bean.CRPSleepInfo;
import com.caltenex.ble.conn.bean.CRPStepInfo;
import com.caltenex.ble.conn.bean.CRPStepsCategoryInfo;
import com.caltenex.ble.conn.listener.CRPHeartRateChangeListener;
import com.caltenex.ble.conn.listener.CRPSleepChangeListener;
import com.caltenex.ble.conn.listener.CRPStepChangeListener;
import com.caltenex.ble.conn.listener.CRPStepsCategoryChangeListener;
import com.caltenex.ble.conn.type.CRPCategoryHistoryDay;
import com.caltenex.ble.conn.type.CRPHistoryDay;
import com.caltenex.ble.conn.type.CRPHistoryDynamicRateType;
import com.dradanor.db.model.HeartRateModel;
import com.dradanor.db.model.SleepModel;
import com.dradanor.db.model.SportModel;
import com.dradanor.db.model.StepModel;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.model.datas.SportData;
import android.os.Looper;
import com.evmero.protocol.operate.CommandCodes;
import com.evmero.protocol.shareprence.SpUtil;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.polidea.rxandroidble3.scan.ScanResult;
import app.db.DatabaseHolder;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Ref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Sync. Evmero watch: the current step/distance/kcal the watch answers to EvmeroManager.requestStep
 * become today's live step record and an hourly history record, each value in its own field. CRP watch: what
 * the watch hands to the listeners the program registers on its connection (heart rate of the day, past days'
 * steps, sleep) is stored under the right day and time.
 */
@RunWith(RobolectricTestRunner.class)
public class SportDataListenerTest {

    @Test
    public void syncedSportDataKeepsKcalAndDistanceApart() {
        Ref.ObjectRef<String> name = new Ref.ObjectRef<>();
        name.element = "W1";
        DatabaseHolder.db.writeBlocking(new DeviceInfoSaver(UserManager.getInstance(), name, "C1:22:33:44:55:88",
                new BluetoothDeviceInfo(new ScanResult(null, -50, 0, null), "DEVICE_EVMERO", false, "W1", null, null)));
        SportData data = new SportData();
        data.setStep(4200);
        data.setDis(3.1);
        data.setKcal(180.0);
        new SportDataListener().onSportDataChange(data);

        List<StepModel> live = DataManager.queryStepsHistory(new Date(), false);
        assertEquals(1, live.size());
        assertEquals(4200, live.get(0).getStep());
        assertEquals(180f, live.get(0).getCalorie(), 0.01f);
        assertEquals(3.1f, live.get(0).getDistance(), 0.01f);
        List<StepModel> history = DataManager.queryStepsHistory(new Date(), true);
        assertEquals(1, history.size());
        assertEquals(180f, history.get(0).getCalorie(), 0.01f);
        assertEquals(3.1f, history.get(0).getDistance(), 0.01f);
    }

    /** A listener the program registered on the CRP connection (the stand-in watch calls it as the watch would). */
    @SuppressWarnings("unchecked")
    private static <T> T registered(CRPManager manager, String field) throws ReflectiveOperationException {
        Field f = manager.bleConnection.getClass().getDeclaredField(field);
        f.setAccessible(true);
        T listener = (T) f.get(manager.bleConnection);
        assertNotNull("no " + field + " registered on the CRP connection", listener);
        return listener;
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

    private static int steps(List<StepModel> rows) {
        int sum = 0;
        for (StepModel m : rows) sum += m.getStep();
        return sum;
    }

    /**
     * The day's heart rate (the 24-hour record and a finished dynamic measurement) comes as one value per 5 minutes;
     * a value that comes again later keeps its own time.
     */
    @Test
    public void crpHeartRateOfTheDayKeepsEachValuesTime() throws Exception {
        CRPManager manager = CrpWatchLink.connect();
        CRPHeartRateChangeListener listener = registered(manager, "heartRateChangeListener");
        List<Integer> values = new ArrayList<>(Collections.nCopies(288, 0));
        values.set(12, 70); // 01:00
        values.set(24, 80); // 02:00
        values.set(36, 70); // 03:00
        listener.on24HourMeasureResult(new CRPHeartRateInfo(values, 5));
        List<Integer> dynamic = new ArrayList<>(Collections.nCopies(288, 0));
        dynamic.set(48, 65); // 04:00
        dynamic.set(60, 90); // 05:00
        dynamic.set(72, 65); // 06:00
        listener.onMeasureComplete(CRPHistoryDynamicRateType.FIRST_HEART_RATE, new CRPHeartRateInfo(dynamic, 5));

        List<HeartRateModel> stored = DataManager.queryHeartRateHistory(CrpWatchLink.MAC, new Date());
        assertEquals(6, stored.size());
        int[] rates = {70, 80, 70, 65, 90, 65};
        for (int i = 0; i < 6; i++) {
            assertEquals(day(0, i + 1, 0).getTime() / 1000, stored.get(i).getTime());
            assertEquals(rates[i], stored.get(i).getHrValue());
        }
    }

    private static CRPMovementHeartRateInfo workout(Date start, int seconds) {
        CRPMovementHeartRateInfo w = new CRPMovementHeartRateInfo();
        w.setType(2);
        w.setStartTime(start.getTime());
        w.setEndTime(start.getTime() + seconds * 1000L);
        w.setValidTime(seconds);
        w.setSteps(3000);
        w.setDistance(2500);
        w.setCalories(120);
        return w;
    }

    /**
     * The watch's workouts come as one batch: one with no valid time and a repeat of the one before are skipped,
     * and every workout after them is still stored.
     */
    @Test
    public void crpWorkoutsAfterASkippedOneAreStored() throws Exception {
        CRPManager manager = CrpWatchLink.connect();
        CRPHeartRateChangeListener listener = registered(manager, "heartRateChangeListener");
        DatabaseHolder.getDb().writeBlocking(r -> { r.delete(JvmClassMappingKt.getKotlinClass(SportModel.class)); return null; });
        listener.onMovementMeasureResult(Arrays.asList(workout(day(0, 0, 30), 0), workout(day(0, 1, 0), 1800),
                workout(day(0, 1, 0), 1800), workout(day(0, 2, 0), 1200)));

        List<SportModel> stored = DataManager.querySportsByDay(new Date());
        assertEquals(2, stored.size());
        assertEquals(day(0, 1, 0).getTime() / 1000, stored.get(0).getTime());
        assertEquals(day(0, 2, 0).getTime() / 1000, stored.get(1).getTime());
    }

    /** A YC watch's night on the first of a month: from 20:00 on the last day of the month before, each record once. */
    @Test
    public void ycNightOnTheFirstOfAMonthIsReadOnce() {
        String mac = "C1:22:33:44:55:90";
        Ref.ObjectRef<String> name = new Ref.ObjectRef<>();
        name.element = "Y1";
        DatabaseHolder.db.writeBlocking(new DeviceInfoSaver(UserManager.getInstance(), name, mac,
                new BluetoothDeviceInfo(new ScanResult(null, -50, 0, null), "DEVICE_YC", false, "Y1", null, null)));
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2026, Calendar.FEBRUARY, 28, 22, 0);
        long evening = c.getTimeInMillis() / 1000;
        c.set(2026, Calendar.MARCH, 1, 1, 0);
        long night = c.getTimeInMillis() / 1000;
        DatabaseHolder.getDb().writeBlocking(r -> {
            for (long t : new long[] {evening, night}) {
                SleepModel m = new SleepModel();
                m.setMac(mac);
                m.setTime(t);
                m.setSubsection(true);
                m.setSubTime(60);
                r.copyToRealm(m, io.realm.kotlin.UpdatePolicy.ERROR);
            }
            return null;
        });

        c.set(2026, Calendar.MARCH, 1, 12, 0);
        List<SleepModel> read = DataManager.querySleepList(c.getTime(), true);
        assertEquals(2, read.size());
        assertEquals(evening, read.get(0).getTime());
        assertEquals(night, read.get(1).getTime());
    }

    /**
     * Past days' totals (steps, kcal, m) are stored under their days; what that day's own syncs stored stays in the
     * day's total, a repeated sync adds nothing, and the day's steps per half hour replace the day's rows.
     */
    @Test
    public void crpPastDaysStepsAreStoredUnderTheirDays() throws Exception {
        CRPManager manager = CrpWatchLink.connect();
        CRPStepChangeListener steps = registered(manager, "stepChangeListener");
        CRPStepsCategoryChangeListener perHalfHour = registered(manager, "stepsCategoryListener");
        DataManager.saveStepData(day(-1, 9, 0), 1200, 0.8f, 50f); // synced yesterday morning

        steps.onHistoryStepChange(CRPHistoryDay.YESTERDAY, new CRPStepInfo(5000, 210, 3500));
        steps.onHistoryStepChange(CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY, new CRPStepInfo(7000, 300, 5000));
        steps.onHistoryStepChange(CRPHistoryDay.YESTERDAY, new CRPStepInfo(5000, 210, 3500));
        assertEquals(5000, steps(DataManager.queryStepsHistory(day(-1, 12, 0), true)));
        List<StepModel> dayBefore = DataManager.queryStepsHistory(day(-2, 12, 0), true);
        assertEquals(7000, steps(dayBefore));
        assertEquals(5.0f, dayBefore.get(0).getDistance(), 0.01f);
        assertEquals(300f, dayBefore.get(0).getCalorie(), 0.01f);
        // the days' totals, as the month pages read them
        assertDayTotal(5000, 210f, 3.5f, -1);
        assertDayTotal(7000, 300f, 5.0f, -2);

        List<Integer> slots = new ArrayList<>(Collections.nCopies(48, 0));
        slots.set(18, 3000); // 09:00-09:30
        slots.set(21, 2000); // 10:30-11:00
        perHalfHour.onStepsCategoryChange(new CRPStepsCategoryInfo(CRPCategoryHistoryDay.YESTERDAY, 30, slots));
        steps.onHistoryStepChange(CRPHistoryDay.YESTERDAY, new CRPStepInfo(5000, 210, 3500));
        List<StepModel> yesterday = DataManager.queryStepsHistory(day(-1, 12, 0), true);
        assertEquals(2, yesterday.size());
        assertEquals(5000, steps(yesterday));
        for (StepModel m : yesterday) {
            long expected = (m.getStep() == 3000 ? day(-1, 9, 0) : day(-1, 10, 30)).getTime() / 1000;
            assertEquals(expected, m.getTime());
        }
        assertEquals(7000, steps(DataManager.queryStepsHistory(day(-2, 12, 0), true)));
        assertDayTotal(5000, 210f, 3.5f, -1);
    }

    /** The total row of the day offset days from today among its month's day totals (the rows the month pages read). */
    private static void assertDayTotal(int steps, float kcal, float km, int offset) {
        List<StepModel> total = new ArrayList<>();
        for (StepModel m : DataManager.queryStepsNotHistory(day(offset, 12, 0))) {
            if (m.getTime() >= day(offset, 0, 0).getTime() / 1000 && m.getTime() < day(offset + 1, 0, 0).getTime() / 1000) total.add(m);
        }
        assertEquals(1, total.size());
        assertEquals(steps, total.get(0).getStep());
        assertEquals(kcal, total.get(0).getCalorie(), 0.01f);
        assertEquals(km, total.get(0).getDistance(), 0.01f);
    }

    private static CRPSleepInfo night(int deep, int light, int awake, int... segments) {
        CRPSleepInfo info = new CRPSleepInfo();
        info.setRestfulTime(deep);
        info.setLightTime(light);
        info.setSoberTime(awake);
        List<CRPSleepInfo.DetailBean> details = new ArrayList<>();
        for (int i = 0; i < segments.length; i += 3) {
            CRPSleepInfo.DetailBean d = new CRPSleepInfo.DetailBean();
            d.setType(segments[i]);
            d.setStartTime(segments[i + 1]);
            d.setEndTime(segments[i + 2]);
            d.setTotalTime(segments[i + 2] - segments[i + 1]);
            details.add(d);
        }
        info.setDetails(details);
        return info;
    }

    /**
     * Sleep: each past night's segments are filed under its day (yesterday's two days back, the day before's three),
     * and a later sync of today's night replaces its summary.
     */
    @Test
    public void crpSleepIsFiledUnderItsDayAndReplaced() throws Exception {
        CRPManager manager = CrpWatchLink.connect();
        CRPSleepChangeListener sleep = registered(manager, "sleepChangeListener");
        sleep.onHistorySleepChange(CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY, night(90, 240, 10, 2, 60, 150, 1, 150, 390));
        sleep.onHistorySleepChange(CRPHistoryDay.YESTERDAY, night(60, 200, 20, 1, 120, 180, 2, 180, 300));

        List<SleepModel> threeBack = DataManager.querySleepList(day(-3, 12, 0), true);
        assertEquals(2, threeBack.size());
        assertEquals(day(-3, 1, 0).getTime() / 1000, threeBack.get(0).getTime());
        assertEquals(2, threeBack.get(0).getSleepMode());
        assertEquals(240, threeBack.get(1).getSubTime());
        List<SleepModel> twoBack = DataManager.querySleepList(day(-2, 12, 0), true);
        assertEquals(2, twoBack.size());
        assertEquals(day(-2, 2, 0).getTime() / 1000, twoBack.get(0).getTime());
        assertEquals(120, twoBack.get(1).getSubTime());
        assertEquals(0, DataManager.querySleepList(day(1, 12, 0), true).size());

        sleep.onSleepChange(night(60, 200, 20));
        sleep.onSleepChange(night(95, 250, 15));
        SleepModel today = DataManager.querySleepMain(new Date());
        assertEquals(95, today.getDeep());
        assertEquals(250, today.getLight());
        assertEquals(15, today.getSober());
    }

    /** A past night the watch reports without sleep info is passed over, and the night before is still asked for and filed. */
    @Test
    public void crpPastNightWithoutInfoStillAsksForTheNightBefore() throws Exception {
        CRPManager manager = CrpWatchLink.connect();
        CRPSleepChangeListener sleep = registered(manager, "sleepChangeListener");
        sleep.onHistorySleepChange(CRPHistoryDay.YESTERDAY, null);
        shadowOf(Looper.getMainLooper()).idle(); // the watch answers the next query (an empty night)

        SleepModel threeBack = DataManager.querySleepMain(day(-3, 12, 0));
        assertNotNull(threeBack);
        assertEquals(0, threeBack.getDeep());
    }

    /** A stand-in evmero watch at mac: it takes the program's writes (kept in the list) and lets the test answer. */
    private static List<byte[]> evmeroWatchConnected(String mac) {
        List<byte[]> writes = Collections.synchronizedList(new ArrayList<>());
        Map<UUID, List<UUID>> services = new HashMap<>();
        services.put(CommandCodes.NOTIFY_SERVICE_UUID,
                Collections.singletonList(CommandCodes.NOTIFY_CHARACTERISTIC_UUID));
        BluetoothClient.setStandInWatch(new BluetoothClient.StandInWatch() {
            @Override public BleGattProfile connect(String address) {
                return mac.equals(address) ? new BleGattProfile(services) : null;
            }
            @Override public int write(String address, UUID service, UUID character, byte[] value) {
                writes.add(value.clone());
                return 0;
            }
            @Override public int requestMtu(String address, int mtu) {
                return mtu;
            }
        });
        Ref.ObjectRef<String> name = new Ref.ObjectRef<>();
        name.element = "W1";
        DatabaseHolder.db.writeBlocking(new DeviceInfoSaver(UserManager.getInstance(), name, mac,
                new BluetoothDeviceInfo(new ScanResult(null, -50, 0, null), "DEVICE_EVMERO", false, "W1", null, null)));
        // the link comes up the way EvmeroManager.connectDevice brings it up (the SDK's connect, then its notify)
        VPOperateManager.getMangerInstance(RuntimeEnvironment.getApplication()).connectDevice(mac, "W1", (code, profile, oad) -> { }, state -> { });
        shadowOf(Looper.getMainLooper()).idle();
        return writes;
    }

    /**
     * Evmero GPS sport record on a phone whose locale writes a decimal comma: the record the watch sends when the
     * home screen syncs its sport records (head, then a GPS item with one position) is stored.
     */
    @Test
    public void evmeroGpsWorkoutIsStoredInACommaLocale() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Context app = RuntimeEnvironment.getApplication();
            SpUtil.saveBoolean(app, "is_have_function_sport_model", true);
            SpUtil.saveInt(app, "count_sport_model_day", 1);
            SpUtil.saveInt(app, "MULTSPORTMODEL_TYPE", 4);
            String mac = "C1:22:33:44:55:91";
            List<byte[]> writes = evmeroWatchConnected(mac);
            DatabaseHolder.getDb().writeBlocking(r -> { r.delete(JvmClassMappingKt.getKotlinClass(SportModel.class)); return null; });
            // EvmeroManager.getSport's read (home-screen sync, the watch keeping sport records)
            VPOperateManager.getInstance().readSportModelOrigin(code -> { }, new SportModelOriginListener(EvmeroManager.getInstance()));
            shadowOf(Looper.getMainLooper()).idle();
            boolean asked = false;
            for (byte[] w : writes.toArray(new byte[0][])) asked |= w[0] == (byte) 0xD4 && w[1] == 0;
            assertEquals("the sport records of day 0 were asked for", true, asked);

            // the day's record: a 52-byte head (yesterday 07:00:00 to 07:30:00, 3000 steps, sport type 2, GPS),
            // then one GPS item (marker 0xA2, length 27) holding one position at 13.4 E, 52.52 N
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, -1);
            byte[] record = new byte[90];
            record[0] = (byte) 0xA1;
            for (int at : new int[]{4, 11}) {
                record[at] = (byte) c.get(Calendar.YEAR);
                record[at + 1] = (byte) (c.get(Calendar.YEAR) >> 8);
                record[at + 2] = (byte) (c.get(Calendar.MONTH) + 1);
                record[at + 3] = (byte) c.get(Calendar.DAY_OF_MONTH);
                record[at + 4] = 7;
            }
            record[16] = 30;
            record[20] = (byte) 3000;
            record[21] = (byte) (3000 >> 8);
            record[40] = 2;
            record[51] = 1;
            record[52] = (byte) 0xA2;
            record[53] = 27;
            int[] lngLat = {13400000, 52520000};
            for (int k = 0; k < 2; k++) {
                for (int b = 0; b < 4; b++) {
                    record[55 + 19 + k * 4 + b] = (byte) (lngLat[k] >> (8 * b));
                }
            }
            record[55 + 18] = 1;
            // six 20-byte frames: 0xD4, this frame's number and the count (low byte first), 15 bytes of the record
            for (int f = 0; f < 6; f++) {
                byte[] frame = new byte[20];
                frame[0] = (byte) 0xD4;
                frame[1] = (byte) (f + 1);
                frame[3] = 6;
                System.arraycopy(record, f * 15, frame, 5, 15);
                BluetoothClient.deliverNotify(mac, CommandCodes.NOTIFY_SERVICE_UUID,
                        CommandCodes.NOTIFY_CHARACTERISTIC_UUID, frame);
            }
            shadowOf(Looper.getMainLooper()).idle();

            List<SportModel> stored = DatabaseHolder.getDb().query(JvmClassMappingKt.getKotlinClass(SportModel.class), "TRUEPREDICATE").find();
            assertEquals(1, stored.size());
            assertEquals(3000, stored.get(0).getStep());
        } finally {
            Locale.setDefault(before);
            BluetoothClient.setStandInWatch(null);
        }
    }
}
