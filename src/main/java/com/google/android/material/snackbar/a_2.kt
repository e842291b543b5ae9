package com.google.android.material.snackbar

/**
 * The click listener that the screens build as a_2(type, target, payload): the same dispatcher as
 * [SwitchClickListener], which runs the handler picked by type.
 */
typealias a_2 = SwitchClickListener
