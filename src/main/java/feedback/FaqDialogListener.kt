/*
 * Handles the bottom buttons of a CommonDialog for FeedBackActivity. Cancel only dismisses the
 * dialog. OK opens WebViewActivity on the support URL, titled with the FAQ string, and then
 * dismisses the dialog.
 */
package feedback

import android.content.Intent
import app.constants.AppConstants
import app.resources.StringResources
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class FaqDialogListener(private val dialogRef: Ref.ObjectRef<*>, private val activity: FeedBackActivity) :
    CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        (dialogRef.element as CommonDialog).dismiss()
    }

    override fun onOkClick() {
        // The intent is built with the application context but started from the activity, so it
        // opens in the activity's task without a new-task flag.
        val intent = Intent(OSportApplication.helper.getContext(), WebViewActivity::class.java)
        intent.putExtra(AppConstants.intentUriKey, AppUtils.supportUrl)

        intent.putExtra(
            "activity_action_title",
            OSportApplication.helper.getContext().resources.getString(StringResources.faq)
        )
        activity.startActivity(intent)
        (dialogRef.element as CommonDialog).dismiss()
    }
}
