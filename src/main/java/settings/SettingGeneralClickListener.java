/*
 * Routes clicks on the general-settings screen by the types value. Value 0 opens AboutActivity,
 * and 1 opens AGPSActivity. Any other value builds a reset confirmation dialog from two string
 * resources, styles it with setDiologColor, attaches a ResetDialogListener and shows it. Choosing
 * reset only opens the dialog; the reset event is sent only if the user presses OK.
 */
package settings;

import android.view.View;

import app.resources.StringResources;

import com.dradanor.orunningplus.function.about.AboutActivity;
import com.dradanor.orunningplus.function.agps.AGPSActivity;
import com.dradanor.orunningplus.function.general.SettingGeneralActivity;
import com.dradanor.orunningplus.view.CommonDialog;

public final class SettingGeneralClickListener
implements View.OnClickListener {
    public final SettingGeneralActivity activity;
    /**
     * Fixed at construction: 0 is about, 1 is AGPS, and any other value is reset.
     */
    public final int types;

    public SettingGeneralClickListener(SettingGeneralActivity settingGeneralActivity, int n) {
        this.types = n;
        this.activity = settingGeneralActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.types) {
            default: {
                int n = SettingGeneralActivity.DEFAULT_TYPE;
                SettingGeneralActivity settingGeneralActivity = this.activity;
                String title = settingGeneralActivity.getString(StringResources.settings_reset);
                String message = settingGeneralActivity.getString(StringResources.reset_dialog_message);
                // Each click builds a new dialog, so tapping reset again creates another instance.
                CommonDialog dialog = settingGeneralActivity.getDialog(settingGeneralActivity, title, message);
                // The colour is set before show, so the dialog appears already styled.
                settingGeneralActivity.setDiologColor(dialog);
                // The listener keeps this same dialog so either button can dismiss it.
                dialog.setOnClickBottomListener(new ResetDialogListener(dialog));
                dialog.show();
                return;
            }
            case 1: {
                int n = SettingGeneralActivity.DEFAULT_TYPE;
                SettingGeneralActivity settingGeneralActivity = this.activity;
                settingGeneralActivity.startTo(AGPSActivity.class);
                return;
            }
            case 0: {
                int n = SettingGeneralActivity.DEFAULT_TYPE;
                SettingGeneralActivity settingGeneralActivity = this.activity;
                settingGeneralActivity.startTo(AboutActivity.class);
                return;
            }
        }
    }
}
