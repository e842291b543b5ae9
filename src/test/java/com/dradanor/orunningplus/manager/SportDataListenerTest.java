package com.dradanor.orunningplus.manager;

import static org.junit.Assert.assertEquals;

import com.dradanor.db.model.StepModel;
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo;
import com.evmero.protocol.model.datas.SportData;
import com.polidea.rxandroidble3.scan.ScanResult;
import app.db.DatabaseHolder;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Ref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 26 (sync, Evmero watch): the current step/distance/kcal the watch answers to EvmeroManager.requestStep
 * become today's live step record and an hourly history record, each value in its own field.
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
}
