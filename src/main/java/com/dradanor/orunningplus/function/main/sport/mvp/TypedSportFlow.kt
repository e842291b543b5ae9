package com.dradanor.orunningplus.function.main.sport.mvp

import com.dradanor.db.model.SportModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import io.realm.kotlin.notifications.ResultsChange

/**
 * unify [sportByDateQuery] and [sportByDayQuery]
 */
internal class TypedSportFlow(private val source: Flow<ResultsChange<SportModel>>, private val type: Int) :
                Flow<List<SportModel>> {

	/**
	 * The type picks the adapter: 0 and 1 both emit the full list, any other value uses the
	 * full list as well.
	 */
	override suspend fun collect(collector: FlowCollector<List<SportModel>>) {
		when (type) {
			0 -> source.collect(SportListMapCollector(collector))
			1 -> source.collect(SportListEmitter(collector))
			else -> source.collect(SportListMapCollector(collector))
		}
	}
}
