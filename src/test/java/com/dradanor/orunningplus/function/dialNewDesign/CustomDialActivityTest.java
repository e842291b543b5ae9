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
import com.dradanor.orunningplus.databinding.FragmentMiroRixElementDirectionBinding;
import com.dradanor.orunningplus.databinding.FragmentMiroRixElementSelectBinding;
import com.dradanor.orunningplus.databinding.FragmentMiroRixScaleBinding;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.manager.DataManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.manager.UserDataRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The custom face designer, opened as DialCustomClickListener opens it; pushing a face needs over 30 % battery. */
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

    /** The page of the given kind in the designer's pager (after a recreation, the one the system brought back). */
    private static <T> T page(CustomDialActivity a, Class<T> kind) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) if (kind.isInstance(f)) return kind.cast(f);
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** The designer recreated by the system (the phone turned): its element list is back, and the wallpaper entry opens its page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void recreatedDesignerListsItsElementsAgain() {
        IcWatchLink.connect();
        CustomDialActivity a = Robolectric.buildActivity(CustomDialActivity.class).setup().recreate().get();
        TodaySpecificFragmentTest.tap(a, item(((FragmentMiroRixElementSelectBinding) page(a, ElementFragment.class).getMBind()).rvElement, 0));
        assertEquals(0, ((ActivityNewCustomDialBinding) a.getMBind()).pager.getCurrentItem());
    }

    /** The hands page opened, then the designer recreated: the pages come back, and a hand style tapped goes on the face. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void recreatedDesignerWithItsHandsPageOpenTakesHands() {
        IcWatchLink.connect();
        org.robolectric.android.controller.ActivityController<CustomDialActivity> c = Robolectric.buildActivity(CustomDialActivity.class).setup();
        RecyclerView elements = ((FragmentMiroRixElementSelectBinding) c.get().getElementFragment().getMBind()).rvElement;
        TodaySpecificFragmentTest.tap(c.get(), item(elements, 2));     // hands: the wallpaper, scale and hands pages are made
        CustomDialActivity a = c.recreate().get();
        TodaySpecificFragmentTest.tap(a, item(((FragmentMiroRixScaleBinding) page(a, PointerFragment.class).getMBind()).itemRecycler, 0));
        assertEquals(0, a.getPointerType());
    }

    /** The designer recreated: the digital time tapped in its element list goes on the face. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void recreatedDesignerStillPlacesTheTime() {
        IcWatchLink.connect();
        CustomDialActivity a = Robolectric.buildActivity(CustomDialActivity.class).setup().recreate().get();
        TodaySpecificFragmentTest.tap(a, item(((FragmentMiroRixElementSelectBinding) page(a, ElementFragment.class).getMBind()).rvElement, 3));
        assertTrue(a.getTimeView() != null && a.getTimeView().isShown());
    }

    /** The item at position of a list on screen. */
    private static android.view.View item(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A new face: the digital time tapped in the element list goes on the face (its editor
     * opens and is closed), the hands entry opens the hands page, a hand style tapped there goes on
     * the face; pushed, the face file goes to the watch and the design is kept with both.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")   // a phone: the element list below the face
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newFaceWithTimeAndHandsIsSavedAndSent() throws Exception {
        IcWatchLink link = IcWatchLink.connect();
        link.answer(4, 65, 80, 0);     // the watch reports 80 % battery
        DatabaseHolder.getDb().writeBlocking(r -> {
            r.delete(JvmClassMappingKt.getKotlinClass(ZdDialInfoModel.class));
            ZdDialInfoModel info = new ZdDialInfoModel();
            info.setDialWidth(240);
            info.setDialHeight(280);     // a 240 x 280 screen: its hand styles have hour and second hands
            return r.copyToRealm(info, UpdatePolicy.ALL);
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomDialActivity.class).putExtra("dial_position", 2);
        CustomDialActivity a = Robolectric.buildActivity(CustomDialActivity.class, intent).setup().get();
        RecyclerView elements = ((FragmentMiroRixElementSelectBinding) a.getElementFragment().getMBind()).rvElement;

        TodaySpecificFragmentTest.tap(a, item(elements, 3));     // digital time
        assertTrue(a.getTimeView() != null && a.getTimeView().isShown());
        TodaySpecificFragmentTest.tap(a, ((FragmentMiroRixElementDirectionBinding) a.getDirectionFragment().getMBind()).titleBar.closeButton);
        TodaySpecificFragmentTest.tap(a, item(elements, 2));     // hands
        TodaySpecificFragmentTest.tap(a, item(((FragmentMiroRixScaleBinding) a.getPointerFragment().getMBind()).itemRecycler, 0));
        assertEquals(0, a.getPointerType());
        TodaySpecificFragmentTest.tap(a, ((ActivityNewCustomDialBinding) a.getMBind()).pushButton);
        ShadowDialog.getLatestDialog().findViewById(ViewIds.positive).performClick();
        link.drain();

        byte[] file = Files.readAllBytes(new File(a.getPendingDialId()).toPath());
        assertEquals(file.length, ByteBuffer.wrap(link.last(22, 3), 3, 4).getInt());
        link.answer(22, 4, 0);         // the watch takes the slot: the file follows
        assertArrayEquals(file, OtaManager.getInstance().data);
        link.acceptFile(200);
        assertTrue(a.isFinishing());
        assertEquals(0, DataManager.queryDial(a.getDialId()).getDialPointerSerial());
        assertEquals(3, DataManager.queryDialElements(a.getDialId()).get(0).getType());
    }

    /** The time and the scale already on the face, tapped again in the element list and confirmed, come off it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void placedTimeAndScaleTappedAgainComeOffTheFace() {
        IcWatchLink.connect();
        CustomDialActivity a = Robolectric.buildActivity(CustomDialActivity.class).setup().get();
        RecyclerView elements = ((FragmentMiroRixElementSelectBinding) a.getElementFragment().getMBind()).rvElement;
        TodaySpecificFragmentTest.tap(a, item(elements, 3));     // digital time, its editor closed
        TodaySpecificFragmentTest.tap(a, ((FragmentMiroRixElementDirectionBinding) a.getDirectionFragment().getMBind()).titleBar.closeButton);
        TodaySpecificFragmentTest.tap(a, item(elements, 1));     // scale: a scale picked, its page closed
        FragmentMiroRixScaleBinding scalePage = (FragmentMiroRixScaleBinding) a.getScaleFragment().getMBind();
        TodaySpecificFragmentTest.tap(a, item(scalePage.itemRecycler, 0));
        TodaySpecificFragmentTest.tap(a, scalePage.pageLayout.closeButton);
        assertTrue(a.getScaleBitmap() != null);
        // the element page was rebuilt on coming back to it
        elements = ((FragmentMiroRixElementSelectBinding) a.getElementFragment().getMBind()).rvElement;

        TodaySpecificFragmentTest.tap(a, item(elements, 3));
        ShadowDialog.getLatestDialog().findViewById(ViewIds.positive).performClick();
        TodaySpecificFragmentTest.tap(a, item(elements, 1));
        ShadowDialog.getLatestDialog().findViewById(ViewIds.positive).performClick();

        assertEquals(null, a.getTimeView());
        assertEquals(0, ((ActivityNewCustomDialBinding) a.getMBind()).customDial.getViewList().size());
        assertEquals(null, a.getScaleBitmap());
    }

    /** A kept design whose background image file is gone opens as its entry opens it, and the designer still places the time. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // images are decoded from the real file, as on a phone
    public void keptDesignWithItsBackgroundFileGoneOpens() {
        IcWatchLink.connect();
        long designId = 78;
        // where the push keeps a design's background (filesDir/MiroRix/<id>/bg.png), no longer on disk
        File bg = new File(app.constants.AppConstants.filesDir, "MiroRix" + File.separator + designId + File.separator + "bg.png");
        bg.delete();
        DatabaseHolder.getDb().writeBlocking(r -> {
            ZdDialModel dial = new ZdDialModel();
            dial.setMac(IcWatchLink.MAC);
            dial.setDialId(designId);
            dial.setBackgroundImgPath(bg.getAbsolutePath());
            return r.copyToRealm(dial, UpdatePolicy.ALL);
        });

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomDialActivity.class)
                .putExtra("dial_position", 2).putExtra("dial_design_dial_id", designId);
        CustomDialActivity a = Robolectric.buildActivity(CustomDialActivity.class, intent).setup().get();
        assertEquals(designId, a.getDialId());
        RecyclerView elements = ((FragmentMiroRixElementSelectBinding) a.getElementFragment().getMBind()).rvElement;
        TodaySpecificFragmentTest.tap(a, item(elements, 3));     // digital time
        assertTrue(a.getTimeView() != null && a.getTimeView().isShown());
    }
}
