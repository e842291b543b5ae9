/*
 * Maps a long settings list onto the typed fields of the watch settings binding and keeps the
 * embedded common toolbar binding current. The list is made of eighteen relative-layout rows
 * without ids plus rows of icon, name and arrow views found by id. The public constructor has
 * mapBindings fill an 86-slot array in one pass. The private constructor casts the chosen slots
 * into the superclass, clears the tags of the rows found by tag and ends with invalidateAll. From
 * then on mDirtyFlags, read and written under this object's lock, records pending work:
 * invalidateAll and toolbar changes set it, and executeBindings clears it and runs the toolbar's
 * bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public class ActivitySettingsWatchBindingImpl extends ActivitySettingsWatchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The count of 86 covers slots 0 to 85: the rows without ids take slots 0 to 17, the
        // toolbar 18, views with ids 19 to 83, and the sedentary and stand words 84 and 85.
        sIncludes = new ViewDataBinding.IncludedLayouts(86);
        // Index 0 names the root as the parent of the include, and 18 is the slot that receives
        // the toolbar's binding object.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {18},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        // Numbers must stay unique and below 86; a duplicate or out-of-range slot breaks
        // mapBindings or a cast.
        sViewsWithIds.put(ViewIds.iv_ic_settings_find, 19);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_find, 20);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_find, 21);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_camera, 22);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_camera, 23);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_camera, 24);
        // Ids mostly run in triples of icon, name and arrow, such as slots 25, 26 and 27 for the
        // hour format row. Slot 28 adds the switch that becomes hourSwitch.
        sViewsWithIds.put(ViewIds.iv_icon_ic_hour_formart, 25);
        sViewsWithIds.put(ViewIds.tv_name_ic_hour_formart, 26);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_hour_formart, 27);
        sViewsWithIds.put(ViewIds.sb_ic_hour, 28);
        sViewsWithIds.put(ViewIds.iv_icon_ic_newTypeSetting_reminder, 29);
        sViewsWithIds.put(ViewIds.tv_name_ic_newTypeSetting_reminder, 30);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_newTypeSetting_reminder, 31);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_wake_up, 32);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_wake_up, 33);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_wake_up, 34);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_pointer, 35);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_pointer, 36);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_pointer, 37);
        // The agps row breaks the triple pattern: 38 is its container, passed on as agpsLayout, 39
        // is its icon and 40 its text, agpsNameText.
        sViewsWithIds.put(ViewIds.ll_ic_settings_agps, 38);
        sViewsWithIds.put(ViewIds.iv_agps_icon, 39);
        sViewsWithIds.put(ViewIds.tv_display12, 40);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_disturb, 41);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_disturb, 42);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_disturb, 43);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_sport_push, 44);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_sport_push, 45);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_sport_push, 46);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_business_card, 47);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_business_card, 48);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_business_card, 49);
        // Slots 50 and 53 are the containers passed on as contactLayout and contactIceLayout, and
        // 52 becomes contactNameText. Further down, slot 59 becomes watchOrientationLayout.
        sViewsWithIds.put(ViewIds.ll_ic_contact, 50);
        sViewsWithIds.put(ViewIds.iv_contact_icon, 51);
        sViewsWithIds.put(ViewIds.tv_ic_display11, 52);
        sViewsWithIds.put(ViewIds.rl_ic_contact_ice, 53);
        sViewsWithIds.put(ViewIds.iv_contact_icon_ice, 54);
        sViewsWithIds.put(ViewIds.tv_ic_display12, 55);
        sViewsWithIds.put(ViewIds.iv_icon_world_clock, 56);
        sViewsWithIds.put(ViewIds.tv_name_world_clock, 57);
        sViewsWithIds.put(ViewIds.iv_arrow_world_clock, 58);
        sViewsWithIds.put(ViewIds.ll_ic_watch_orientation, 59);
        sViewsWithIds.put(ViewIds.iv_watch_orientation_icon, 60);
        sViewsWithIds.put(ViewIds.tv_ic_display13, 61);
        // The plain ids fill slots 62 to 64 and the numbered ones 69 to 77. Their name texts at
        // 63, 70, 73 and 76 become unbindNameText, clearDataNameText, syncDataNameText and
        // bluetoothCallNameText.
        sViewsWithIds.put(ViewIds.iv_icon, 62);
        sViewsWithIds.put(ViewIds.tv_name, 63);
        sViewsWithIds.put(ViewIds.iv_arrow, 64);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_firmware, 65);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_firmware, 66);
        // Slot 67 is kept as updateIcon; it sits between the firmware name and the firmware arrow.
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_update, 67);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_firmware, 68);
        sViewsWithIds.put(ViewIds.iv_icon_1, 69);
        sViewsWithIds.put(ViewIds.tv_name_1, 70);
        sViewsWithIds.put(ViewIds.iv_arrow_1, 71);
        sViewsWithIds.put(ViewIds.iv_icon_2, 72);
        sViewsWithIds.put(ViewIds.tv_name_2, 73);
        sViewsWithIds.put(ViewIds.iv_arrow_2, 74);
        sViewsWithIds.put(ViewIds.iv_icon_3, 75);
        sViewsWithIds.put(ViewIds.tv_name_3, 76);
        sViewsWithIds.put(ViewIds.iv_arrow_3, 77);
        sViewsWithIds.put(ViewIds.iv_icon_qulck_reply, 78);
        sViewsWithIds.put(ViewIds.tv_name_qulck_reply, 79);
        sViewsWithIds.put(ViewIds.iv_arrow_qulck_reply, 80);
        sViewsWithIds.put(ViewIds.iv_icon_device_infomation, 81);
        sViewsWithIds.put(ViewIds.tv_name_device_infomation, 82);
        sViewsWithIds.put(ViewIds.iv_arrow_device_infomation, 83);
    }

    public ActivitySettingsWatchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One scan of the view tree fills all 86 slots before any cast runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsWatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: the fourteenth view
        // argument, deviceFunctionLayout, takes slot 7. A swap between two arguments of the same
        // type compiles and binds the wrong view without error.
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[18]
            , (ImageView) bindings[67]
            , (RelativeLayout) bindings[50]
            , (RelativeLayout) bindings[38]
            , (RelativeLayout) bindings[59]
            , (RelativeLayout) bindings[53]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[0]
            , (SwitchButton) bindings[28]
            , (ThemeTextView) bindings[84]
            , (ThemeTextView) bindings[85]
            , (ThemeTextView) bindings[40]
            , (ThemeTextView) bindings[52]
            , (ThemeTextView) bindings[63]
            , (ThemeTextView) bindings[70]
            , (ThemeTextView) bindings[73]
            , (ThemeTextView) bindings[76]
            , (ThemeTextView) bindings[82]
            , (ThemeTextView) bindings[26]
            , (ThemeTextView) bindings[30]
            , (ThemeTextView) bindings[48]
            , (ThemeTextView) bindings[23]
            , (ThemeTextView) bindings[42]
            , (ThemeTextView) bindings[20]
            , (ThemeTextView) bindings[66]
            , (ThemeTextView) bindings[36]
            , (ThemeTextView) bindings[45]
            , (ThemeTextView) bindings[33]
            , (ThemeTextView) bindings[79]
            , (ThemeTextView) bindings[57]
            );
        // These views are not kept, only checked to be image views
        ImageView agpsIcon = (ImageView) bindings[39];
        ImageView arrowIcon = (ImageView) bindings[64];
        ImageView arrowIcon1 = (ImageView) bindings[71];
        ImageView arrowIcon2 = (ImageView) bindings[74];
        ImageView arrowIcon3 = (ImageView) bindings[77];
        ImageView deviceInfoArrow = (ImageView) bindings[83];
        ImageView hourFormatArrow = (ImageView) bindings[27];
        ImageView reminderArrow = (ImageView) bindings[31];
        ImageView businessCardArrow = (ImageView) bindings[49];
        ImageView cameraArrow = (ImageView) bindings[24];
        ImageView disturbArrow = (ImageView) bindings[43];
        ImageView findArrow = (ImageView) bindings[21];
        ImageView firmwareArrow = (ImageView) bindings[68];
        ImageView pointerArrow = (ImageView) bindings[37];
        ImageView sportPushArrow = (ImageView) bindings[46];
        ImageView wakeUpArrow = (ImageView) bindings[34];
        ImageView quickReplyArrow = (ImageView) bindings[80];
        ImageView worldClockArrow = (ImageView) bindings[58];
        ImageView contactIcon = (ImageView) bindings[51];
        ImageView contactIceIcon = (ImageView) bindings[54];
        ImageView findIcon = (ImageView) bindings[19];
        ImageView icon = (ImageView) bindings[62];
        ImageView icon1 = (ImageView) bindings[69];
        ImageView icon2 = (ImageView) bindings[72];
        ImageView icon3 = (ImageView) bindings[75];
        ImageView deviceInfoIcon = (ImageView) bindings[81];
        ImageView hourFormatIcon = (ImageView) bindings[25];
        ImageView reminderIcon = (ImageView) bindings[29];
        ImageView businessCardIcon = (ImageView) bindings[47];
        ImageView cameraIcon = (ImageView) bindings[22];
        ImageView disturbIcon = (ImageView) bindings[41];
        ImageView firmwareIcon = (ImageView) bindings[65];
        ImageView pointerIcon = (ImageView) bindings[35];
        ImageView sportPushIcon = (ImageView) bindings[44];
        ImageView wakeUpIcon = (ImageView) bindings[32];
        ImageView quickReplyIcon = (ImageView) bindings[78];
        ImageView worldClockIcon = (ImageView) bindings[56];
        ImageView watchOrientationIcon = (ImageView) bindings[60];
        // Registers the toolbar as a child binding so that its rebind requests flow up to this
        // one.
        setContainedBinding(includeToolbar);
        // The 18 layouts from slots 0 to 17 were located by their tags. Each tag is cleared here,
        // so the view's tag is free once mapping is done.
        this.standLayout.setTag(null);
        this.dialPlateLayout.setTag(null);
        this.sedentaryLayout.setTag(null);
        this.clearDataLayout.setTag(null);
        this.findDeviceLayout.setTag(null);
        this.syncDataLayout.setTag(null);
        this.sportPushLayout.setTag(null);
        this.deviceFunctionLayout.setTag(null);
        this.worldClockLayout.setTag(null);
        this.unbindLayout.setTag(null);
        this.pointerLayout.setTag(null);
        this.businessCardLayout.setTag(null);
        this.bluetoothCallLayout.setTag(null);
        this.vibrationModeLayout.setTag(null);
        this.screenDurationLayout.setTag(null);
        this.quickReplyLayout.setTag(null);
        this.orderDetailLayout.setTag(null);
        this.backgroundLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the flags to 0x2, marks the toolbar dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets bit 0x1, for example turning flags of 0x2 into 0x3. A nonzero
     * fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeToolbarCommon(ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // 0 stands for any property of the included toolbar
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
