/*
 * Gathers separate lists of health, activity and watch face records into one value, with one list
 * per kind of record.
 */
package com.dradanor.orunningplus.bean

import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.WeightModel
import com.dradanor.db.model.ZdDialModel

/**
 * Every list is nullable, so a missing category stays distinct from an empty one; being a data
 * class, equality and hashing compare all eleven lists.
 */
data class ChildDataBean(
    val step: MutableList<StepModel>?,
    val sleep: MutableList<SleepModel>?,
    val heartRate: MutableList<HeartRateModel>?,
    val bodyTemperature: MutableList<TempModel>?,
    val bloodPressure: MutableList<BPModel>?,
    val bloodOxygen: MutableList<BOModel>?,
    val activity: MutableList<NewSportBean>?,
    val menstruationBean: MutableList<NewMenstruationBean>?,
    val stress: MutableList<PressureModel>?,
    val weight: MutableList<WeightModel>?,
    val watchFace: MutableList<ZdDialModel>?
)
