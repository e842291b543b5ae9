/*
 * A firmware-update service whose notifications open KCTDfuNotificationActivity and whose debug
 * mode is always reported as off.
 */
package com.valbelia.bluetooth;

import android.app.Activity;

import com.obvelio.fundo.dfu.DfuBaseService;

@Deprecated
public class KCTDFUService extends DfuBaseService {
    @Override
    public Class<? extends Activity> getNotificationTarget() {
        return KCTDfuNotificationActivity.class;
    }

    @Override
    public boolean isDebug() {
        return false;
    }
}
