/*
 * Groups one SportModel record with its step, kilometer, swim, GPS and heart-rate detail lists
 * into a single immutable value.
 */
package com.dradanor.orunningplus.bean

import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportHrModel
import com.dradanor.db.model.SportKilometerModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportStepModel
import com.dradanor.db.model.SportSwimModel

data class NewSportBean(
    val sport: SportModel,
    val stepList: List<SportStepModel>?,
    val kilometerList: List<SportKilometerModel>?,
    val swimList: List<SportSwimModel>,
    val gpsList: List<GpsModel>?,
    val heartRateList: List<SportHrModel>?
)
