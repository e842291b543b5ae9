package com.dradanor.orunningplus.bean

/**
 * sportDistance defaults to 1 when the caller omits it.
 */
data class PlanDayItemBean(var index:Int,var year:Int,var month:Int,var day:Int,var isTrain:Boolean,var sportDistance:Int=1) {
    /** The plan-detail screen's name for isTrain (its setter is renamed on the JVM, where isTrain's is setTrain). */
    @set:JvmName("setTrainValue")
    var train: Boolean
        get() = isTrain
        set(value) { isTrain = value }
}
