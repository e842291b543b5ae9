/*
 * After a successful Google sign-in, asks GoogleDriveSync to set up the signed-in account from the
 * activity, then logs success and the account's Account.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import logging.Logger2 as Logger

/**
 * 登录回调
 */
class GoogleSignInCallback(private val activity: GoogleDirveActivity) : (GoogleSignInAccount) -> Unit {
    override fun invoke(account: GoogleSignInAccount) {

        GoogleDriveSync.instance.initSignInAccount(activity)

        Logger.info("handleSignInResult: 登陆成功")
        Logger.info("handleSignInResult: " + account.account)
    }
}
