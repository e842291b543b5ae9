/*
 * Closes the host activity's password input dialog when invoked.
 */
package com.dradanor.orunningplus.base

class PasswordDialogDismissAction(private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.passwordInputDialog.dismiss()
    }
}
