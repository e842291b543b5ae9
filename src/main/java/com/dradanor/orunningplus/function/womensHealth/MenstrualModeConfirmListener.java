/*
 * Confirm and cancel handlers for the dialog that switches women's health to menstrual-cycle mode.
 * Cancel only dismisses the dialog. Confirm stores mode 1 in shared preferences, passes a
 * SetFirstWomensHealthWriteAction to the database, broadcasts the mode change, opens the cycle
 * reminder screen, marks the second option selected in the settings layout, saves the activity's
 * menstruation model and then dismisses the dialog. PhysiologyGoalsClickListener creates this
 * listener and later reads the stored 1 to skip the dialog.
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

public final class MenstrualModeConfirmListener implements CommonDialog.OnClickBottomListener {

    public final PhysiologyGoalsSettingActivity activity;
    public final CommonDialog dialog;

    public MenstrualModeConfirmListener(CommonDialog commonDialog, PhysiologyGoalsSettingActivity physiologyGoalsSettingActivity) {
        this.dialog = commonDialog;
        activity = physiologyGoalsSettingActivity;
    }

    @Override
    public void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public void onOkClick() {
        // Written before the event is posted so that subscribers reading this preference already
        // see the new mode.
        SharedPrefUtils.putValue(1, "MENSTRUAL_CYCLE_SETTING");//经期
        ((RealmImpl) DatabaseHolder.db).o(new SetFirstWomensHealthWriteAction(activity));
        Logger2.log("不是实时数据存储==8" + activity.menstruationModel);
        SharedPrefUtils.putValue("0", "first_selected_mode");//是否第一次选择
        EventBus.getDefault().post(new EventMessage("event_change_menstrual_cycle"));
        activity.startTo(PhysiologyGoalsSettingRemindActivity.class);
        activity.getMBind().sbVoice2.setVisibility(View.GONE);
        activity.getMBind().sbVoice3.setVisibility(View.GONE);
        activity.getMBind().sbVoice4.setVisibility(View.GONE);
        activity.getMBind().sbVoice2.setVisibility(View.VISIBLE);
        activity.getMBind().sbVoice2No.setVisibility(View.GONE);
        activity.getMBind().sbVoice3No.setVisibility(View.VISIBLE);
        activity.getMBind().sbVoice4No.setVisibility(View.VISIBLE);
        Logger2.getUserDataRepository().saveMenstruation(activity.menstruationModel);
        dialog.dismiss();
    }
}
