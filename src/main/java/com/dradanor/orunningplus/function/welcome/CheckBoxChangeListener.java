/*
 * Stores the inverse of a dialog checkbox under the "IS_SHOW_ROOT" preference key. Ticking the box
 * (checked true) writes false, and clearing it writes true.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.Lazy;

public final class CheckBoxChangeListener implements CommonDialog.OnCheckBoxListener {
    public CheckBoxChangeListener() {
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnCheckBoxListener
    public final void onCheckBoxEnable(boolean checked) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        androidx.health.connect.client.records.b.x("onCheckBoxEnable ", checked);
        Lazy preferenceStore = SharedPrefUtils.preferenceStore;
        SharedPrefUtils.putValue(!checked, "IS_SHOW_ROOT");
    }
}
