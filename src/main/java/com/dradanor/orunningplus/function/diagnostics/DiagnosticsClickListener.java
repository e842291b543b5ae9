/*
 * Routes a click on the diagnostics screen to one of three destinations picked by the action code
 * fixed at construction: the diagnostics settings screen, the firmware update screen, or the app
 * store. The listener keeps the activity it was built with and uses it both to start the next
 * screen and as the screen to close.
 */
package com.dradanor.orunningplus.function.diagnostics;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingActivity;
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;
import com.dradanor.orunningplus.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. 0 and 1 each pick a screen, and any other value, such as 2 or -1,
     * falls through to the app store branch.
     */
    public final int action;
    public final DiagnosticsActivity activity;

    public DiagnosticsClickListener(DiagnosticsActivity diagnosticsActivity, int action) {
        this.action = action;
        this.activity = diagnosticsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        DiagnosticsActivity diagnosticsActivity = this.activity;
        switch (action) {
            case 0: {
                int defaultZero = DiagnosticsActivity.defaultZero;
                // Throws NullPointerException if the listener was built with a null activity,
                // before any screen is started.
                Intrinsics.checkNotNullParameter(diagnosticsActivity, "this$0");
                diagnosticsActivity.startActivity(new Intent(diagnosticsActivity, DiagnosticsSettingActivity.class));
                return;
            }
            case 1: {
                int defaultZero = DiagnosticsActivity.defaultZero;
                Intrinsics.checkNotNullParameter(diagnosticsActivity, "this$0");
                // The firmware screen is requested first, and then the diagnostics screen is
                // finished, so it is no longer open behind the firmware screen.
                diagnosticsActivity.startTo(FirmwareUpdateActivity.class);
                diagnosticsActivity.finish();
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(diagnosticsActivity, "this$0");
                AppUtils.openAppStore(diagnosticsActivity);
                return;
        }
    }
}
