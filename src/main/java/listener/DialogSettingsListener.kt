package listener

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * Buttons of the "go to settings" dialog shown for permissions the user denied for good: the
 * positive button opens the app's page in the system settings, both buttons close the dialog.
 */
class DialogSettingsListener(
    private val dialog: Ref.ObjectRef<CommonDialog>,
    private val activity: Activity,
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialog.element.dismiss()
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", activity.packageName, null))
        )
    }

    override fun onCancelClick() {
        dialog.element.dismiss()
    }
}
