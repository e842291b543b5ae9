package com.dradanor.orunningplus.function.dialNewDesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.db.DatabaseHolder;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.databinding.ActivityNewCustomDialBinding;
import com.dradanor.orunningplus.manager.UserDataRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 89: the custom face designer, opened as DialCustomClickListener opens it; pushing a face needs over 30 % battery. */
@RunWith(RobolectricTestRunner.class)
public class CustomDialActivityTest {

    @Test
    public void pushOnLowBatteryIsRefused() {
        CrpWatchLink.connect();
        DeviceInfoModel stored = UserDataRepository.getInstance().getDeviceInfo();
        DatabaseHolder.getDb().writeBlocking(r -> { r.findLatest(stored).setBattery(25); return null; });

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomDialActivity.class).putExtra("dial_position", 2);
        CustomDialActivity a = Robolectric.buildActivity(CustomDialActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((ActivityNewCustomDialBinding) a.getMBind()).pushButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.watchface_low_power), ShadowToast.getTextOfLatestToast());
        assertNotEquals(-1L, a.getDialId());     // a new face id was drawn for the design
    }
}
