package suggestion

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.dradanor.orunningplus.databinding.ActivityGiveSuggestionBinding
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity
import com.dradanor.orunningplus.view.CommonDialog
import app.resources.StringResources
import logging.Logger2

/**
 * The "leave the app to share" confirmation of the suggestion screen: OK opens the mail app with
 * the support address, the typed suggestion and the feedback report (buildFeedbackJson); cancel
 * only closes the dialog.
 */
class SuggestionDialogListener(
    private val dialog: CommonDialog,
    private val activity: GiveSuggestionActivity,
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialog.dismiss()
        val content = (activity.mBind as ActivityGiveSuggestionBinding).etContent.text.toString()
        val body = content + "\n\n" + activity.buildFeedbackJson()
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, activity.paths)
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(StringResources.give_suggestion))
            .putExtra(Intent.EXTRA_TEXT, body)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger2.e("no mail app: ${e.message}")
        }
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
