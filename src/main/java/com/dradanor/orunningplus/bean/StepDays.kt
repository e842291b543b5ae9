/*
 * Pairs a count with an interval; either may be null.
 */
package com.dradanor.orunningplus.bean

data class StepDays(val count: Int?, val interval: Int?)
