package com.dradanor.orunningplus.utils

import android.util.Log

/** Writes the text to the verbose log under the app's tag. */
fun String.v() {
    Log.v("ORunningPlus", this)
}
