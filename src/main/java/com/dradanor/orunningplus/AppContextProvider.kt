package com.dradanor.orunningplus

import android.content.Context

/** The application context, under the name the OTA connect tasks use. */
object AppContextProvider {
    @JvmStatic
    fun getContext(): Context = ApplicationHolder.getContext()
}
