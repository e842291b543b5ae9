package com.dradanor.orunningplus.function.womensHealth.firstEntry

import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.manager.UserDataRepository

// The names the first-entry pages read and save the stored menstruation settings under.
internal val UserDataRepository.menstruation: MenstruationModel get() = getMenstruation()
internal val UserDataRepository.menstruationModel: MenstruationModel get() = getMenstruation()
internal fun UserDataRepository.saveMenstruationModel(model: MenstruationModel) = saveMenstruation(model)

/** The period length in days. */
internal var MenstruationModel.continueMenstruation: Int
    get() = period
    set(value) {
        period = value
    }

/** The last period's start in milliseconds; it is stored in seconds. */
internal var MenstruationModel.cycleTime: Long
    get() = lastTimeMenstruation * 1000
    set(value) {
        lastTimeMenstruation = value / 1000
    }
