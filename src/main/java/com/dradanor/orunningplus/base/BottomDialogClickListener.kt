/*
 * Handles the two buttons of a permission dialog. Cancel just closes it, while OK first opens this
 * app's system settings page and then closes it.
 */
package com.dradanor.orunningplus.base

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * The dialog is read from the reference at click time; the cast throws if the element is then null
 * or not a CommonDialog.
 */
class BottomDialogClickListener(private val dialogRef: Ref.ObjectRef<*>, private val activity: BaseActivity<*>) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        (dialogRef.element as CommonDialog).dismiss()
    }

    /**
     * The settings screen needs a "package:" URI naming this app, so the package name is looked up
     * from the application context.
     */
    override fun onOkClick() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.parse(
            "package:" + AppUtils.getAppPackageName(ApplicationHolder.getContext())
        )
        // The settings page is started before the dismiss, through the activity passed in.
        activity.startActivity(intent)
        (dialogRef.element as CommonDialog).dismiss()
    }
}
