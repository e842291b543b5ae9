package com.dradanor.orunningplus.bean

/**
 * sportDistance defaults to 1 when the caller omits it.
 */
data class PlanDayItemBean(var index:Int,var year:Int,var month:Int,var day:Int,var isTrain:Boolean,var sportDistance:Int=1)
