/*
 * Mutable named entry with an open flag; defaults on every property also give it a no-argument
 * constructor.
 */
package com.dradanor.orunningplus.bean

data class AutomaticExitTimePointBean(
    var name: String = "",
    var isOpen: Boolean = false,
    var data: String? = null,
    var path: String? = null,
    var closingTime: String? = null,
)
