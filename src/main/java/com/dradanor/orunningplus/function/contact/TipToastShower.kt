/*
 * Shows the tip text as a toast through the activity's showToast.
 */
package com.dradanor.orunningplus.function.contact

fun ContactActivity.showTipToast(tipStr: String) {
    this.showToast(tipStr)
}
