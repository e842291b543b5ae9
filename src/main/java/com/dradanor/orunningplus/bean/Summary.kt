/*
 * Carries a distance and a duration, both as Double values.
 */
package com.dradanor.orunningplus.bean

data class Summary(val distance: Double, val duration: Double)
