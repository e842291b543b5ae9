/*
 * Three on-demand measurements are driven through ManualDetectionActivity, which picks its mode
 * from the integer "ManualType" extra. In the glucose test, the end of a measurement arrives as an
 * EventBus message. In the temperature test, it arrives as raw watch replies fed to the SDK's
 * TemperatureDetectHandler, which hands them to a TemperatureDetectListener. Either way the result
 * dialog's positive button stores the reading, which is then read back through DataManager for
 * today's date. Each test first saves a device record or connects a watch, and builds the activity
 * before any reply arrives, so the screen exists when the reply reaches it.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import com.dradanor.db.model.BloodGlucoseModel;
import com.dradanor.db.model.TempModel;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo;
import com.dradanor.orunningplus.manager.DataManager;
import com.dradanor.orunningplus.manager.DeviceInfoSaver;
import com.dradanor.orunningplus.manager.TemperatureDetectListener;
import com.dradanor.orunningplus.manager.UserManager;
import com.polidea.rxandroidble3.scan.ScanResult;
import app.db.DatabaseHolder;
import com.evmero.protocol.weather.TemperatureDetectHandler;
import event.EventMessage;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Ref;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An on-demand measurement (opened from the home "manual" popup with the ManualType extra) is saved after the user confirms. */
@RunWith(RobolectricTestRunner.class)
public class ManualDetectionActivityTest {

    @Test
    public void confirmedGlucoseResultIsStored() {
        // DeviceInfoSaver takes the device name as a Kotlin ObjectRef, so the name is wrapped in
        // one before the record is written.
        Ref.ObjectRef<String> name = new Ref.ObjectRef<>();
        name.element = "W1";
        // Each test that saves a device uses its own MAC, with "W1" as the name and
        // "DEVICE_EVMERO" as the kind.
        DatabaseHolder.db.writeBlocking(new DeviceInfoSaver(UserManager.getInstance(), name, "C1:22:33:44:55:77",
                new BluetoothDeviceInfo(new ScanResult(null, -50, 0, null), "DEVICE_EVMERO", false, "W1", null, null)));
        // The glucose end event posted below is the one this test expects the screen to handle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManualDetectionActivity.class).putExtra("ManualType", 10);
        ManualDetectionActivity a = Robolectric.buildActivity(ManualDetectionActivity.class, intent).setup().get();
        // the watch reports the end of the glucose measurement
        EventBus.getDefault().post(new EventMessage("end_type_blood_glucose_detect", 6.2f));
        // Running the main looper's queued tasks lets the posted result reach the screen and raise
        // its confirm dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the positive button stores the reading, so nothing is saved before this click.
        dialog.findViewById(ViewIds.positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<BloodGlucoseModel> stored = DataManager.queryBloodGlucose(new Date());
        // Exactly one record for today shows the confirmed reading was saved once, with a float
        // tolerance of 0.001.
        assertEquals(1, stored.size());
        assertEquals(6.2f, stored.get(0).getBloodGlucose(), 0.001f);
    }

    /** The control that starts a measurement reads so; a tap on it (a watch connected) starts the measurement. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void startControlStartsTheMeasurement() {
        // Without a connected watch, the tap below is not expected to start a measurement.
        com.dradanor.orunningplus.CrpWatchLink.connect();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManualDetectionActivity.class).putExtra("ManualType", 1);
        ManualDetectionActivity a = Robolectric.buildActivity(ManualDetectionActivity.class, intent).setup().get();
        assertEquals(a.getString(com.dradanor.orunningplus.R.string.start), a.getMBind().tvStart.getText().toString());
        // The same tap helper drives the firmware tests, rather than a bare performClick.
        com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap(a, a.getMBind().tvStart);
        // The label switching to the "measuring" string is how the test sees that the measurement
        // started.
        assertEquals(a.getString(com.dradanor.orunningplus.R.string.manual_measuring), a.getMBind().tvStart.getText().toString());
        a.finish();
    }

    /** A temperature detect reply of the watch: status, progress, then the reading in tenths of a degree (C, then F), low byte first. */
    private static byte[] temperatureReply(int progress, int tenthsC, int tenthsF) {
        // Worked example for 36.6 °C and 97.9 °F: 366 gives reply[5] = 110 and reply[6] = 1, and
        // 979 gives reply[7] = (byte) 211 and reply[8] = 3. Bytes 2 and 4 and 9 to 19 stay zero.
        byte[] reply = new byte[20];
        reply[0] = (byte) 0x87;
        reply[1] = 0x01;
        reply[3] = (byte) progress;
        reply[5] = (byte) tenthsC;
        reply[6] = (byte) (tenthsC >> 8);
        reply[7] = (byte) tenthsF;
        reply[8] = (byte) (tenthsF >> 8);
        return reply;
    }

    /**
     * Temperature measurement (ManualType 3): the watch's replies, through the SDK's detect handler to the listener
     * EvmeroManager.sendDetectTemp registers, show each reading; the last one ends the measurement and is stored.
     */
    @Test
    public void temperatureReadingsShowAndTheLastIsStored() {
        Ref.ObjectRef<String> name = new Ref.ObjectRef<>();
        name.element = "W1";
        DatabaseHolder.db.writeBlocking(new DeviceInfoSaver(UserManager.getInstance(), name, "C1:22:33:44:55:79",
                new BluetoothDeviceInfo(new ScanResult(null, -50, 0, null), "DEVICE_EVMERO", false, "W1", null, null)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManualDetectionActivity.class).putExtra("ManualType", 3);
        ManualDetectionActivity a = Robolectric.buildActivity(ManualDetectionActivity.class, intent).setup().get();
        TemperatureDetectHandler handler = new TemperatureDetectHandler();

        // A fresh listener is passed on each call, so the screen is reached through shared state,
        // not through this particular listener object.
        handler.handleData(temperatureReply(40, 366, 979), new TemperatureDetectListener());
        shadowOf(Looper.getMainLooper()).idle();
        // A reading of 366 tenths is shown as "36.6".
        assertEquals("36.6", a.getMBind().tvValue.getText().toString());
        // Progress 100 is the last reply; it ends the measurement and brings up the confirm dialog
        // used below.
        handler.handleData(temperatureReply(100, 368, 982), new TemperatureDetectListener());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("36.8", a.getMBind().tvValue.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(ViewIds.positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<TempModel> stored = DataManager.queryTempList(new Date(), false);
        assertEquals(1, stored.size());
        // Only the final reading (36.8) is stored; the earlier 36.6 is not.
        assertEquals(36.8f, stored.get(0).getTempValue(), 0.001f);
    }
}
