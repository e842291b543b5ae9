package com.dradanor.orunningplus.function.evmeroManualDetection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import com.dradanor.db.model.BloodGlucoseModel;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo;
import com.dradanor.orunningplus.manager.DataManager;
import com.dradanor.orunningplus.manager.DeviceInfoSaver;
import com.dradanor.orunningplus.manager.UserManager;
import com.polidea.rxandroidble3.scan.ScanResult;
import app.db.DatabaseHolder;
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

/** Job 40: an on-demand measurement (opened from the home "manual" popup with the ManualType extra) is saved after the user confirms. */
@RunWith(RobolectricTestRunner.class)
public class ManualDetectionActivityTest {

    @Test
    public void confirmedGlucoseResultIsStored() {
        Ref.ObjectRef<String> name = new Ref.ObjectRef<>();
        name.element = "W1";
        DatabaseHolder.db.writeBlocking(new DeviceInfoSaver(UserManager.getInstance(), name, "C1:22:33:44:55:77",
                new BluetoothDeviceInfo(new ScanResult(null, -50, 0, null), "DEVICE_EVMERO", false, "W1", null, null)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManualDetectionActivity.class).putExtra("ManualType", 10);
        ManualDetectionActivity a = Robolectric.buildActivity(ManualDetectionActivity.class, intent).setup().get();
        // the watch reports the end of the glucose measurement
        EventBus.getDefault().post(new EventMessage("end_type_blood_glucose_detect", 6.2f));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ViewIds.positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<BloodGlucoseModel> stored = DataManager.queryBloodGlucose(new Date());
        assertEquals(1, stored.size());
        assertEquals(6.2f, stored.get(0).getBloodGlucose(), 0.001f);
    }
}
