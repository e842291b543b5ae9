/*
 * Confirm and cancel handlers for the dialog that switches women's health to pregnancy mode.
 * Cancel only dismisses the dialog. Confirm stores mode 2, passes a SetFirstPregnancyWriteAction
 * to the database, posts the mode-change event, opens the pregnancy settings screen, marks the
 * fourth option selected, saves the activity's menstruation model and dismisses the dialog. It
 * mirrors MenstrualModeConfirmListener, differing in the stored mode, the write action, the
 * first_selected_mode value, the target screen and the option marked.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.view.View;

import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import app.db.DatabaseHolder;

import logging.Logger2;

import io.realm.kotlin.internal.RealmImpl;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

public final class PregnancyModeConfirmListener implements CommonDialog.OnClickBottomListener {

    public final PhysiologyGoalsSettingActivity activity;
    public final CommonDialog dialog;

    public PregnancyModeConfirmListener(CommonDialog commonDialog, PhysiologyGoalsSettingActivity physiologyGoalsSettingActivity) {
        this.dialog = commonDialog;
        activity = physiologyGoalsSettingActivity;
    }

    @Override
    public void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public void onOkClick() {
        // The value 2 is what PhysiologyGoalsClickListener checks to open the pregnancy screen
        // without showing this dialog.
        SharedPrefUtils.putValue(2, "MENSTRUAL_CYCLE_SETTING");//孕期
        ((RealmImpl) DatabaseHolder.db).o(new SetFirstPregnancyWriteAction(activity));
        Logger2.log("不是实时数据存储==89" + activity.menstruationModel);
        SharedPrefUtils.putValue("2", "first_selected_mode");//是否第一次选择
        EventBus.getDefault().post(new EventMessage("event_change_menstrual_cycle"));
        activity.startTo(PhysiologyGoalsSettingPregnancyActivity.class);
        activity.getMBind().sbVoice2.setVisibility(View.GONE);
        activity.getMBind().sbVoice3.setVisibility(View.GONE);
        activity.getMBind().sbVoice4.setVisibility(View.GONE);
        activity.getMBind().sbVoice4.setVisibility(View.VISIBLE);
        activity.getMBind().sbVoice2No.setVisibility(View.VISIBLE);
        activity.getMBind().sbVoice3No.setVisibility(View.VISIBLE);
        activity.getMBind().sbVoice4No.setVisibility(View.GONE);
        Logger2.getUserDataRepository().saveMenstruation(activity.menstruationModel);
        dialog.dismiss();
    }
}
