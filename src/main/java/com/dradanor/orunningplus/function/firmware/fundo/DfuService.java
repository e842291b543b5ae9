package com.dradanor.orunningplus.function.firmware.fundo;

import android.app.Activity;

import com.dradanor.orunningplus.function.firmware.nordicota.OplayerDfuNotifiActivity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * Nordic DFU service for FunDo (KCT) boards; its notification opens the app's DFU trampoline activity.
 */
public class DfuService extends DfuBaseService {

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return OplayerDfuNotifiActivity.class;
    }
}
