/*
 * One View.OnClickListener serves several buttons of ManualDetectionActivity, picked by the id
 * given at construction. The actions are: open the user-info screen, confirm leaving the app,
 * finish the activity, or start and stop a manual measurement. The measurement toggle reads and
 * writes the activity's shared fields (isMeasuring, isResultShown, manualType, deviceName and the
 * last measured values), calls RealmUpdateManager.setManualMeasure, and updates tvStart and
 * progressCircle in the bound layout. On stop it may open a save dialog whose listener later reads
 * the same last value from the activity. Starting clears that value for types 1, 3, 4, 7, 10 and
 * 11, so a save prompt appears only if something raises the value above zero between the start
 * click and the stop click.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import android.view.View;
import android.widget.ImageView;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import kotlin.Lazy;
import logging.Logger2;
import app.resources.StringResources;
import app.task.UserInfoProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * The id never changes for the life of the listener, so each button needs its own instance. Ids 0,
 * 1 and 2 have fixed actions, and every other id falls through to the measurement toggle.
 */
public final class ManualDetectionClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int $r8$classId;
    /**
     * Activity whose fields and views the toggle changes; every case checks it for null first.
     */
    public final ManualDetectionActivity activity;

    public ManualDetectionClickListener(ManualDetectionActivity manualDetectionActivity, int i) {
        this.$r8$classId = i;
        this.activity = manualDetectionActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.$r8$classId) {
            case 0:
                ManualDetectionActivity manualDetectionActivity = this.activity;
                int i = ManualDetectionActivity.$r8$clinit;
                // Each case first checks the captured activity with checkNotNullParameter, which
                // throws if it is null.
                Intrinsics.checkNotNullParameter(manualDetectionActivity, "this$0");
                // Case 0 opens UserInfoActivity through the activity's startTo helper and does not
                // finish this screen.
                manualDetectionActivity.startTo(UserInfoActivity.class);
                return;
            case 1:
                ManualDetectionActivity manualDetectionActivity2 = this.activity;
                int i2 = ManualDetectionActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(manualDetectionActivity2, "this$0");
                // Builds a reminder dialog with the leave-app share tip, a cancel label on the
                // negative button and OK on the positive one.
                CommonDialog dialog = manualDetectionActivity2.getDialog(manualDetectionActivity2, ResourceUtils.getString(StringResources.reminder), ResourceUtils.getString(StringResources.leave_app_share_tip)).setNegtive(ResourceUtils.getString(StringResources.picture_cancel)).setPositive(ResourceUtils.getString(StringResources.ok));
                manualDetectionActivity2.setDiologColor(dialog);
                // The listener keeps this same dialog so it can dismiss it from either button.
                dialog.setOnClickBottomListener_2(new LeaveAppDialogListener(manualDetectionActivity2, dialog));
                dialog.show();
                return;
            case 2:
                ManualDetectionActivity manualDetectionActivity3 = this.activity;
                int i3 = ManualDetectionActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(manualDetectionActivity3, "this$0");
                // Case 2 only finishes the activity; it makes no setManualMeasure call even if a
                // measurement is running.
                manualDetectionActivity3.finish();
                return;
            default:
                ManualDetectionActivity manualDetectionActivity4 = this.activity;
                int i4 = ManualDetectionActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(manualDetectionActivity4, "this$0");
                Lazy configHolder = UserManager.lazyInstance;
                // Without a connection the click shows a toast and returns before any flag flips,
                // so isMeasuring, isResultShown and the views stay as they were.
                if (!RealmUpdateManager.getInstance().isConnected()) {
                    manualDetectionActivity4.showToast(StringResources.device_state_not_conn);
                    return;
                }
                String str = LogConfig.LINE_SEPARATOR;
                // Logs isMeasuring as it was before the toggle.
                androidx.health.connect.client.records.b.x("isSelect= ", manualDetectionActivity4.isMeasuring);
                // Each accepted click flips isMeasuring, and every type branch below reads the new
                // value: true means this click starts a measurement, false means it stops one.
                manualDetectionActivity4.isMeasuring = !manualDetectionActivity4.isMeasuring;
                // isResultShown is flipped on its own rather than copied from isMeasuring. When it
                // was false the click posts uiUpdateRunnable, and when it was true the click
                // removes it, so the two flags stay in step only if they started in step.
                if (manualDetectionActivity4.isResultShown) {
                    manualDetectionActivity4.isResultShown = false;
                    // removeCallbacks drops only runs that are still queued on mainHandler.
                    manualDetectionActivity4.mainHandler.removeCallbacks(manualDetectionActivity4.uiUpdateRunnable);
                } else {
                    manualDetectionActivity4.isResultShown = true;
                    // post schedules a single run of the runnable on mainHandler's queue.
                    manualDetectionActivity4.mainHandler.post(manualDetectionActivity4.uiUpdateRunnable);
                }
                // manualType picks the branch. Values not listed below (for example 2, 6, 8 or 9)
                // still flip both flags and post or remove the runnable, but make no
                // setManualMeasure call and change no views.
                int i5 = manualDetectionActivity4.manualType;
                String str2 = manualDetectionActivity4.deviceName;
                if (i5 == 1) {
                    if (manualDetectionActivity4.isMeasuring) {
                        // Clearing lastHeartRate on start means the stop click prompts to save
                        // only if the value rises above zero while measuring.
                        manualDetectionActivity4.lastHeartRate = 0;
                        manualDetectionActivity4.setDetectingState(true);
                        // For deviceName "DEVICE_YC" the setManualMeasure id is 0 instead of
                        // manualType; any other device gets manualType, which is 1 here.
                        if (Intrinsics.areEqual(str2, "DEVICE_YC")) {
                            RealmUpdateManager.getInstance().setManualMeasure(0, true);
                        } else {
                            RealmUpdateManager.getInstance().setManualMeasure(manualDetectionActivity4.manualType, true);
                        }
                        // tvStart shows manual_measuring while the measurement runs.
                        ThemeTextView themeTextView = manualDetectionActivity4.getMBind().tvStart;
                        int i6 = StringResources.manual_measuring;
                        OSportApplication.Companion oSportApplication = OSportApplication.helper;
                        UserInfoProvider.setResText(oSportApplication, i6, "getContext().resources.getString(id)", themeTextView);
                        return;
                    }
                    // The stop call uses the same id as the start call, with false.
                    if (Intrinsics.areEqual(str2, "DEVICE_YC")) {
                        RealmUpdateManager.getInstance().setManualMeasure(0, false);
                    } else {
                        RealmUpdateManager.getInstance().setManualMeasure(manualDetectionActivity4.manualType, false);
                    }
                    androidx.health.connect.client.records.b.t("输出heartheart=", manualDetectionActivity4.lastHeartRate);
                    // The save prompt opens only for a positive reading; with 0 the stop just
                    // resets the views. SaveHeartRateDialogListener reads lastHeartRate when OK is
                    // pressed, not at this point.
                    if (manualDetectionActivity4.lastHeartRate > 0) {
                        String string = manualDetectionActivity4.getString(StringResources.reminder);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.reminder)");
                        String string2 = manualDetectionActivity4.getString(StringResources.save_manual_measure_value_tip);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(RU.string.save_manual_measure_value_tip)");
                        CommonDialog dialog2 = manualDetectionActivity4.getDialog(manualDetectionActivity4, string, string2);
                        manualDetectionActivity4.setDiologColor(dialog2);
                        dialog2.setOnClickBottomListener_2(new SaveHeartRateDialogListener(manualDetectionActivity4, dialog2)).show();
                    }
                    // tvStart is set to manual_complete whether or not a prompt opened. The ring
                    // is reset to "0" at 0 percent before the detecting state is cleared.
                    ThemeTextView themeTextView2 = manualDetectionActivity4.getMBind().tvStart;
                    int i7 = StringResources.manual_complete;
                    OSportApplication.helper.getClass();
                    String string3 = ApplicationHolder.getContext().getResources().getString(i7);
                    Intrinsics.checkNotNullExpressionValue(string3, "getContext().resources.getString(id)");
                    themeTextView2.setText(string3);
                    manualDetectionActivity4.getMBind().progressCircle.setCenterStr("0");
                    manualDetectionActivity4.getMBind().progressCircle.setPercent(0.0f);
                    manualDetectionActivity4.setDetectingState(false);
                    return;
                }
                if (i5 == 3) {
                    if (manualDetectionActivity4.isMeasuring) {
                        // Temperature always passes manualType to setManualMeasure and never
                        // checks deviceName.
                        manualDetectionActivity4.lastTemperature = 0.0f;
                        RealmUpdateManager.getInstance().setManualMeasure(manualDetectionActivity4.manualType, true);
                        manualDetectionActivity4.setDetectingState(true);
                        ThemeTextView themeTextView3 = manualDetectionActivity4.getMBind().tvStart;
                        int i8 = StringResources.manual_measuring;
                        OSportApplication.Companion oSportApplication2 = OSportApplication.helper;
                        UserInfoProvider.setResText(oSportApplication2, i8, "getContext().resources.getString(id)", themeTextView3);
                        return;
                    }
                    // On stop tvStart first shows temp_nomal and is overwritten with
                    // manual_complete only when a positive lastTemperature opens the save prompt.
                    ThemeTextView themeTextView4 = manualDetectionActivity4.getMBind().tvStart;
                    int i9 = StringResources.temp_nomal;
                    OSportApplication.helper.getClass();
                    String string4 = ApplicationHolder.getContext().getResources().getString(i9);
                    Intrinsics.checkNotNullExpressionValue(string4, "getContext().resources.getString(id)");
                    themeTextView4.setText(string4);
                    Logger2.print("END_TYPE_TEMP_DETECT=");
                    if (manualDetectionActivity4.lastTemperature > 0.0f) {
                        String string5 = manualDetectionActivity4.getString(StringResources.reminder);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(RU.string.reminder)");
                        String string6 = manualDetectionActivity4.getString(StringResources.save_manual_measure_value_tip);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(RU.string.save_manual_measure_value_tip)");
                        CommonDialog dialog3 = manualDetectionActivity4.getDialog(manualDetectionActivity4, string5, string6);
                        manualDetectionActivity4.setDiologColor(dialog3);
                        // SaveTempRecordDialogListener reads lastTemperature at the moment OK is
                        // pressed, so it stores whatever value the field holds by then.
                        dialog3.setOnClickBottomListener_2(new SaveTempRecordDialogListener(manualDetectionActivity4, dialog3)).show();
                        ThemeTextView themeTextView5 = manualDetectionActivity4.getMBind().tvStart;
                        int i10 = StringResources.manual_complete;
                        String string7 = ApplicationHolder.getContext().getResources().getString(i10);
                        Intrinsics.checkNotNullExpressionValue(string7, "getContext().resources.getString(id)");
                        themeTextView5.setText(string7);
                    }
                    // The stop call and setDetectingState(false) run after the dialog is shown.
                    // This branch does not reset the progress ring.
                    RealmUpdateManager.getInstance().setManualMeasure(manualDetectionActivity4.manualType, false);
                    manualDetectionActivity4.setDetectingState(false);
                    return;
                }
                if (i5 == 4) {
                    if (manualDetectionActivity4.isMeasuring) {
                        manualDetectionActivity4.setDetectingState(true);
                        // For "DEVICE_YC" the id is 2. For example, manualType 4 on that device
                        // calls setManualMeasure(2, true) now and setManualMeasure(2, false) on
                        // the next accepted click.
                        if (Intrinsics.areEqual(str2, "DEVICE_YC")) {
                            RealmUpdateManager.getInstance().setManualMeasure(2, true);
                        } else {
                            RealmUpdateManager.getInstance().setManualMeasure(manualDetectionActivity4.manualType, true);
                        }
                        // lastSpo2 is cleared so that only a value set during this run opens the
                        // save prompt.
                        manualDetectionActivity4.lastSpo2 = 0;
                        ThemeTextView themeTextView6 = manualDetectionActivity4.getMBind().tvStart;
                        int i11 = StringResources.manual_measuring;
                        OSportApplication.Companion oSportApplication3 = OSportApplication.helper;
                        UserInfoProvider.setResText(oSportApplication3, i11, "getContext().resources.getString(id)", themeTextView6);
                        return;
                    }
                    manualDetectionActivity4.setDetectingState(false);
                    if (Intrinsics.areEqual(str2, "DEVICE_YC")) {
                        RealmUpdateManager.getInstance().setManualMeasure(2, false);
                    } else {
                        RealmUpdateManager.getInstance().setManualMeasure(manualDetectionActivity4.manualType, false);
                    }
                    // SaveCountRecordDialogListener stores lastSpo2 on OK. Afterwards tvStart
                    // returns to temp_nomal rather than manual_complete, and the ring is reset.
                    if (manualDetectionActivity4.lastSpo2 > 0) {
                        String string8 = manualDetectionActivity4.getString(StringResources.reminder);
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(RU.string.reminder)");
                        String string9 = manualDetectionActivity4.getString(StringResources.save_manual_measure_value_tip);
                        Intrinsics.checkNotNullExpressionValue(string9, "getString(RU.string.save_manual_measure_value_tip)");
                        CommonDialog dialog4 = manualDetectionActivity4.getDialog(manualDetectionActivity4, string8, string9);
                        manualDetectionActivity4.setDiologColor(dialog4);
                        dialog4.setOnClickBottomListener_2(new SaveCountRecordDialogListener(manualDetectionActivity4, dialog4)).show();
                    }
                    ThemeTextView themeTextView7 = manualDetectionActivity4.getMBind().tvStart;
                    int i12 = StringResources.temp_nomal;
                    OSportApplication.helper.getClass();
                    String string10 = ApplicationHolder.getContext().getResources().getString(i12);
                    Intrinsics.checkNotNullExpressionValue(string10, "getContext().resources.getString(id)");
                    themeTextView7.setText(string10);
                    manualDetectionActivity4.getMBind().progressCircle.setCenterStr("0");
                    manualDetectionActivity4.getMBind().progressCircle.setPercent(0.0f);
                    return;
                }
                if (i5 == 5) {
                    if (manualDetectionActivity4.isMeasuring) {
                        manualDetectionActivity4.setDetectingState(true);
                        // For "DEVICE_YC" type 5 uses id 1.
                        if (Intrinsics.areEqual(str2, "DEVICE_YC")) {
                            RealmUpdateManager.getInstance().setManualMeasure(1, true);
                        } else {
                            RealmUpdateManager.getInstance().setManualMeasure(manualDetectionActivity4.manualType, true);
                        }
                        ThemeTextView themeTextView8 = manualDetectionActivity4.getMBind().tvStart;
                        int i13 = StringResources.manual_measuring;
                        OSportApplication.Companion oSportApplication4 = OSportApplication.helper;
                        UserInfoProvider.setResText(oSportApplication4, i13, "getContext().resources.getString(id)", themeTextView8);
                        return;
                    }
                    // Stopping type 5 never offers a save dialog; it only restores temp_nomal and
                    // resets the ring.
                    manualDetectionActivity4.setDetectingState(false);
                    if (Intrinsics.areEqual(str2, "DEVICE_YC")) {
                        RealmUpdateManager.getInstance().setManualMeasure(1, false);
                    } else {
                        RealmUpdateManager.getInstance().setManualMeasure(manualDetectionActivity4.manualType, false);
                    }
                    ThemeTextView themeTextView9 = manualDetectionActivity4.getMBind().tvStart;
                    int i14 = StringResources.temp_nomal;
                    OSportApplication.helper.getClass();
                    String string11 = ApplicationHolder.getContext().getResources().getString(i14);
                    Intrinsics.checkNotNullExpressionValue(string11, "getContext().resources.getString(id)");
                    themeTextView9.setText(string11);
                    manualDetectionActivity4.getMBind().progressCircle.setCenterStr("0");
                    manualDetectionActivity4.getMBind().progressCircle.setPercent(0.0f);
                    return;
                }
                if (i5 == 10) {
                    if (manualDetectionActivity4.isMeasuring) {
                        // lastBloodGlucose is cleared on start and checked on stop.
                        manualDetectionActivity4.lastBloodGlucose = 0.0f;
                        manualDetectionActivity4.setDetectingState(true);
                        RealmUpdateManager.getInstance().setManualMeasure(manualDetectionActivity4.manualType, true);
                        ThemeTextView themeTextView10 = manualDetectionActivity4.getMBind().tvStart;
                        int i15 = StringResources.manual_measuring;
                        OSportApplication.Companion oSportApplication5 = OSportApplication.helper;
                        UserInfoProvider.setResText(oSportApplication5, i15, "getContext().resources.getString(id)", themeTextView10);
                        return;
                    }
                    // The views are reset before the value check. With no positive reading the
                    // branch ends showing temp_nomal, "0" and 0 percent.
                    manualDetectionActivity4.setDetectingState(false);
                    RealmUpdateManager.getInstance().setManualMeasure(manualDetectionActivity4.manualType, false);
                    ThemeTextView themeTextView11 = manualDetectionActivity4.getMBind().tvStart;
                    int i16 = StringResources.temp_nomal;
                    OSportApplication.helper.getClass();
                    String string12 = ApplicationHolder.getContext().getResources().getString(i16);
                    Intrinsics.checkNotNullExpressionValue(string12, "getContext().resources.getString(id)");
                    themeTextView11.setText(string12);
                    manualDetectionActivity4.getMBind().progressCircle.setCenterStr("0");
                    manualDetectionActivity4.getMBind().progressCircle.setPercent(0.0f);
                    if (manualDetectionActivity4.lastBloodGlucose > 0.0f) {
                        String string13 = manualDetectionActivity4.getString(StringResources.reminder);
                        Intrinsics.checkNotNullExpressionValue(string13, "getString(RU.string.reminder)");
                        String string14 = manualDetectionActivity4.getString(StringResources.save_manual_measure_value_tip);
                        Intrinsics.checkNotNullExpressionValue(string14, "getString(RU.string.save_manual_measure_value_tip)");
                        CommonDialog dialog5 = manualDetectionActivity4.getDialog(manualDetectionActivity4, string13, string14);
                        manualDetectionActivity4.setDiologColor(dialog5);
                        // ManualDetectionSaveResetFieldAListener handles this prompt. tvStart then
                        // switches to manual_complete, and ivPlay gets the blood-glucose play
                        // image only if the binding has that view.
                        dialog5.setOnClickBottomListener_2(new ManualDetectionSaveResetFieldAListener(manualDetectionActivity4, dialog5)).show();
                        ThemeTextView themeTextView12 = manualDetectionActivity4.getMBind().tvStart;
                        int i17 = StringResources.manual_complete;
                        String string15 = ApplicationHolder.getContext().getResources().getString(i17);
                        Intrinsics.checkNotNullExpressionValue(string15, "getContext().resources.getString(id)");
                        themeTextView12.setText(string15);
                        ImageView imageView = manualDetectionActivity4.getMBind().ivPlay;
                        if (imageView != null) {
                            imageView.setImageResource(DrawableIds2.level_bloodglucose_play);
                            return;
                        }
                        return;
                    }
                    return;
                }
                if (i5 == 11) {
                    if (manualDetectionActivity4.isMeasuring) {
                        // lastBodyCompositionValue is cleared on start, so the stop prompt needs a
                        // new positive value.
                        manualDetectionActivity4.lastBodyCompositionValue = 0.0f;
                        manualDetectionActivity4.setDetectingState(true);
                        RealmUpdateManager.getInstance().setManualMeasure(manualDetectionActivity4.manualType, true);
                        ThemeTextView themeTextView13 = manualDetectionActivity4.getMBind().tvStart;
                        int i18 = StringResources.manual_measuring;
                        OSportApplication.Companion oSportApplication6 = OSportApplication.helper;
                        UserInfoProvider.setResText(oSportApplication6, i18, "getContext().resources.getString(id)", themeTextView13);
                        return;
                    }
                    manualDetectionActivity4.setDetectingState(false);
                    RealmUpdateManager.getInstance().setManualMeasure(manualDetectionActivity4.manualType, false);
                    ThemeTextView themeTextView14 = manualDetectionActivity4.getMBind().tvStart;
                    int i19 = StringResources.temp_nomal;
                    OSportApplication.helper.getClass();
                    String string16 = ApplicationHolder.getContext().getResources().getString(i19);
                    Intrinsics.checkNotNullExpressionValue(string16, "getContext().resources.getString(id)");
                    themeTextView14.setText(string16);
                    // On every stop the body-composition ring gets an empty centre string instead
                    // of "0" and is put into body-composition mode with setBodyComposition(true).
                    manualDetectionActivity4.getMBind().progressCircle.setCenterStr("");
                    manualDetectionActivity4.getMBind().progressCircle.setPercent(0.0f);
                    manualDetectionActivity4.getMBind().progressCircle.setBodyComposition(true);
                    if (manualDetectionActivity4.lastBodyCompositionValue > 0.0f) {
                        String string17 = manualDetectionActivity4.getString(StringResources.reminder);
                        Intrinsics.checkNotNullExpressionValue(string17, "getString(RU.string.reminder)");
                        String string18 = manualDetectionActivity4.getString(StringResources.save_manual_measure_value_tip);
                        Intrinsics.checkNotNullExpressionValue(string18, "getString(RU.string.save_manual_measure_value_tip)");
                        CommonDialog dialog6 = manualDetectionActivity4.getDialog(manualDetectionActivity4, string17, string18);
                        manualDetectionActivity4.setDiologColor(dialog6);
                        // ManualDetectionSaveResetFieldBListener handles this prompt; ivPlay is
                        // null-checked because the binding may not have it.
                        dialog6.setOnClickBottomListener_2(new ManualDetectionSaveResetFieldBListener(manualDetectionActivity4, dialog6)).show();
                        ThemeTextView themeTextView15 = manualDetectionActivity4.getMBind().tvStart;
                        int i20 = StringResources.manual_complete;
                        String string19 = ApplicationHolder.getContext().getResources().getString(i20);
                        Intrinsics.checkNotNullExpressionValue(string19, "getContext().resources.getString(id)");
                        themeTextView15.setText(string19);
                        ImageView imageView2 = manualDetectionActivity4.getMBind().ivPlay;
                        if (imageView2 != null) {
                            imageView2.setImageResource(DrawableIds2.level_body_composition_play);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Type 7 tests the stop case first. On stop it calls setManualMeasure with false,
                // offers SaveIntRecordDialogListener when lastStress is positive, restores
                // temp_nomal, resets the ring and clears the detecting state.
                if (i5 == 7) {
                    if (!manualDetectionActivity4.isMeasuring) {
                        RealmUpdateManager.getInstance().setManualMeasure(manualDetectionActivity4.manualType, false);
                        if (manualDetectionActivity4.lastStress > 0) {
                            String string20 = manualDetectionActivity4.getString(StringResources.reminder);
                            Intrinsics.checkNotNullExpressionValue(string20, "getString(RU.string.reminder)");
                            String string21 = manualDetectionActivity4.getString(StringResources.save_manual_measure_value_tip);
                            Intrinsics.checkNotNullExpressionValue(string21, "getString(RU.string.save_manual_measure_value_tip)");
                            CommonDialog dialog7 = manualDetectionActivity4.getDialog(manualDetectionActivity4, string20, string21);
                            manualDetectionActivity4.setDiologColor(dialog7);
                            dialog7.setOnClickBottomListener_2(new SaveIntRecordDialogListener(manualDetectionActivity4, dialog7)).show();
                        }
                        ThemeTextView themeTextView16 = manualDetectionActivity4.getMBind().tvStart;
                        int i21 = StringResources.temp_nomal;
                        OSportApplication.helper.getClass();
                        String string22 = ApplicationHolder.getContext().getResources().getString(i21);
                        Intrinsics.checkNotNullExpressionValue(string22, "getContext().resources.getString(id)");
                        themeTextView16.setText(string22);
                        manualDetectionActivity4.getMBind().progressCircle.setCenterStr("0");
                        manualDetectionActivity4.getMBind().progressCircle.setPercent(0.0f);
                        manualDetectionActivity4.setDetectingState(false);
                        return;
                    }
                    // On start it sets the detecting state, calls setManualMeasure with manualType
                    // and true, and clears lastStress.
                    manualDetectionActivity4.setDetectingState(true);
                    RealmUpdateManager.getInstance().setManualMeasure(manualDetectionActivity4.manualType, true);
                    manualDetectionActivity4.lastStress = 0;
                    ThemeTextView themeTextView17 = manualDetectionActivity4.getMBind().tvStart;
                    int i22 = StringResources.manual_measuring;
                    OSportApplication.Companion oSportApplication7 = OSportApplication.helper;
                    UserInfoProvider.setResText(oSportApplication7, i22, "getContext().resources.getString(id)", themeTextView17);
                    return;
                }
                return;
        }
    }
}
