package com.dradanor.orunningplus.utils

import android.content.Context
import android.content.res.Resources
import com.dradanor.orunningplus.OSportApplication

/**
 * The app context and its resources for code that has no context of its own (workers,
 * notifications, weather keys).
 */
object UIUtils {
    @JvmStatic
    fun getContext(): Context = OSportApplication.getContext()

    @JvmStatic
    fun getResources(): Resources = getContext().resources

    @JvmStatic
    fun getString(id: Int): String = getResources().getString(id)
}
