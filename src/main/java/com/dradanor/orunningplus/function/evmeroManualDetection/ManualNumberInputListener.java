/*
 * On OK, splits the dialog text at "/" into two integers and passes them to
 * DataManager.saveCurrBP, logging either both numbers or an invalid-input note. Both buttons
 * dismiss the dialog. The constructor takes the dialog before the text.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import com.dradanor.orunningplus.manager.DataManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.CommonDialog;

import java.util.List;

import logging.Logger2;
import kotlin.text.StringsKt;

public final class ManualNumberInputListener implements CommonDialog.OnClickBottomListener {
    public final String inputText;
    public final CommonDialog dialog;

    public ManualNumberInputListener(CommonDialog dialog, String inputText) {
        this.inputText = inputText;

        this.dialog = dialog;
    }

    @Override
    public final void onOkClick() {
        String inputText = this.inputText;
        // Null text skips parsing, but the dialog is still dismissed.
        if (inputText != null) {
            // Examples: "120/80" gives 120 and 80. "120/80/70" still saves 120 and 80, because the
            // extra parts are ignored. "120 / 80" fails, because toIntOrNull rejects the spaces.
            List parts = StringsKt.split(inputText, new String[]{"/"}, false, 0);
            Integer intOrNull = StringsKt.toIntOrNull((String) parts.get(0));
            // input without a "/" has no second number
            Integer num1 = parts.size() > 1 ? StringsKt.toIntOrNull((String) parts.get(1)) : null;
            if (intOrNull != null && num1 != null) {
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.d("Number 1: " + intOrNull);
                Logger2.d("Number 2: " + num1);
                DataManager.saveCurrBP(intOrNull, num1);
            } else {
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.d("Invalid input");
            }
        }
        dialog.dismiss();
    }

    @Override
    public void onCancelClick() {
        this.dialog.dismiss();

    }
}
