/*
 * Button listener for a share confirmation dialog: cancel only closes it, while OK starts one
 * share and uses a shared boolean flag so that repeat taps do nothing until a delayed task runs
 * with that flag.
 */
package com.dradanor.orunningplus.function.todayQuote

import android.os.Handler
import android.os.Looper
import com.dradanor.orunningplus.function.main.today.ShareFlagResetter
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class TodayQuoteDialogListener(
    val dialog: CommonDialog,
    val sentFlag: Ref.BooleanRef,
    val activity: TodayQuoteActivity
) : CommonDialog.OnClickBottomListener{
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        if (!sentFlag.element) {
            sentFlag.element = true
            ResourceUtils.share(activity, activity)
            // ShareFlagResetter gets the same flag and runs on the main looper 1000 ms later;
            // until the flag is false again, OK only dismisses the dialog.
            Handler(Looper.getMainLooper()).postDelayed(ShareFlagResetter(2, sentFlag), 1000)
        }

        dialog.dismiss()
    }
}
