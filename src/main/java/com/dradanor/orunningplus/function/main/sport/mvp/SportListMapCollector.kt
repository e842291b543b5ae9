/*
 * Turns each Realm ResultsChange into a copied List for the downstream collector; TypedSportFlow
 * uses it for type 0 and any other value except 1.
 */
package com.dradanor.orunningplus.function.main.sport.mvp

import com.dradanor.db.model.SportModel
import kotlinx.coroutines.flow.FlowCollector
import io.realm.kotlin.notifications.ResultsChange

internal class SportListMapCollector(
	private val downstream: FlowCollector<List<SportModel>>
) : FlowCollector<ResultsChange<SportModel>> {
	override suspend fun emit(value: ResultsChange<SportModel>) {
		downstream.emit(value.list.toList())
	}
}
