/*
 * Immutable bundle of a SportModel, a SportTriathlonModel, a sport id, a model value and three
 * Long times.
 */
package com.dradanor.orunningplus.bean

import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportTriathlonModel

data class TriathlonInfo(
    val sportId: Int,
    val model: Int,
    val sportTime: Long,
    val startTime: Long,
    val entTime: Long,
    val sportTriathlon: SportTriathlonModel,
    val sport: SportModel,
)
