package com.dradanor.orunningplus.function.sportStatistics

import com.dradanor.db.model.SportModel

/** State of the sport statistics screen: the screen it serves and the distinct sport records. */
class SportStatisticsPresenter {
    var view: Any? = null
    var list: List<SportModel> = emptyList()
}
