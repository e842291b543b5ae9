/*
 * Hands out the app's "OSport_config" preferences, encrypted for two listed package names and
 * plain for every other. The package name is whatever DfuUtils.getContextString returns for the
 * application helper. Any exception while building the encrypted store falls back to the plain
 * file of the same name.
 */
package com.dradanor.orunningplus.utils

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.OSportApplication
import logging.Logger2 as Logger

object EncryptedPreferencesFactory : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        var sharedPreferences: SharedPreferences
        val appUtils = AppUtils
        val packageName = DfuUtils.getContextString(OSportApplication.helper, appUtils);
        Logger.debug("packageName : " + packageName)
        // Only these builds keep their preferences encrypted; others fall back to plain preferences
        if ("com.dradanor.silvercrestwatch" == packageName || "com.dradanor.gojiactive" == packageName) {
            sharedPreferences = try {
                // Key names are encrypted with AES256-SIV, which is deterministic so the same key
                // can be looked up again. Values are encrypted with AES256-GCM.
                val masterKey = MasterKey.Builder(ApplicationHolder.getContext())
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
                val create = EncryptedSharedPreferences.create(
                    ApplicationHolder.getContext(),
                    "OSport_config",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
                // Reading a key here makes an unreadable store throw now, inside the try, so the
                // catch can switch to plain preferences.
                create.getBoolean("IS_FIRST", true)
                create
            } catch (e: Exception) {
                // Mode 0 is Context.MODE_PRIVATE.
                ApplicationHolder.getContext().getSharedPreferences(
                    "OSport_config", 0
                )
            }
        } else {
            sharedPreferences = ApplicationHolder.getContext()
                .getSharedPreferences("OSport_config", 0)
        }
        return sharedPreferences
    }


}
