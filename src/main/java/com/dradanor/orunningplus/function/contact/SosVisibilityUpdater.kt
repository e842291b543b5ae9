/*
 * Sets the SOS layout to GONE when shouldShowSOS is true and VISIBLE when false.
 */
package com.dradanor.orunningplus.function.contact

import android.view.View

fun ContactActivity.updateSosVisibility(shouldShowSOS: Boolean) {
    mBind.sosLayout.visibility = if (shouldShowSOS) View.GONE else View.VISIBLE
}
