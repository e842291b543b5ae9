/*
 * Pairs a fixed view id with a selection flag that can change.
 */
package com.dradanor.orunningplus.bean

data class ItemSelectBean(
    val viewId: Int,
    var selected: Boolean
)
