package com.dradanor.orunningplus.function.dialNewDesign;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.db.DatabaseHolder;
import com.dradanor.db.model.DeviceInfoModel;
import app.fundo.command.OtaManager;
import com.dradanor.db.model.ZdDialElementModel;
import com.dradanor.db.model.ZdDialInfoModel;
import com.dradanor.db.model.ZdDialModel;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.IcWatchLink;
import io.realm.kotlin.UpdatePolicy;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import kotlin.jvm.JvmClassMappingKt;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.databinding.ActivityNewCustomDialBinding;
import com.dradanor.orunningplus.manager.UserDataRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the face file is made of real pixels
    public void savedFaceGoesToTheWatchOnceItTakesTheSlot() throws Exception {
        IcWatchLink link = IcWatchLink.connect();
        link.answer(4, 65, 80, 0);     // the watch reports 80 % battery
        long designId = 77;
        DatabaseHolder.getDb().writeBlocking(r -> {
            // the watch's 240 x 240 screen, as its dial information is kept
            r.delete(JvmClassMappingKt.getKotlinClass(ZdDialInfoModel.class));
            ZdDialInfoModel info = new ZdDialInfoModel();
            info.setDialWidth(240);
            info.setDialHeight(240);
            r.copyToRealm(info, UpdatePolicy.ALL);
            // a design kept from before, with the time on it
            ZdDialModel dial = new ZdDialModel();
            dial.setMac(IcWatchLink.MAC);
            dial.setDialId(designId);
            r.copyToRealm(dial, UpdatePolicy.ALL);
            ZdDialElementModel time = new ZdDialElementModel();
            time.setMac(IcWatchLink.MAC);
            time.setDialId(designId);
            time.setType(3);
            time.setInParentX(60);
            time.setInParentY(80);
            time.setTextSize(40);
            time.setTextColor(0xFFFFFFFF);
            return r.copyToRealm(time, UpdatePolicy.ALL);
        });

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomDialActivity.class)
                .putExtra("dial_position", 2).putExtra("dial_design_dial_id", designId);
        CustomDialActivity a = Robolectric.buildActivity(CustomDialActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((ActivityNewCustomDialBinding) a.getMBind()).pushButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.positive).performClick();
        link.drain();

        // the face file is made from the design (digits and font from the app's assets); its slot and size go first
        byte[] file = Files.readAllBytes(new File(a.getPendingDialId()).toPath());
        byte[] target = link.last(22, 3);
        assertEquals(2, target[2]);
        assertEquals(file.length, ByteBuffer.wrap(target, 3, 4).getInt());

        link.answer(22, 4, 0);         // the watch takes the slot: the file follows
        assertArrayEquals(file, OtaManager.getInstance().data);
        link.acceptFile(200);
        assertTrue(a.isFinishing());
    }
}
