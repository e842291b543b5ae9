/*
 * Adapts a Realm results flow to plain lists: each ResultsChange is copied with toList before
 * being passed downstream, and TypedSportFlow uses it for type 1.
 */
package com.dradanor.orunningplus.function.main.sport.mvp

import com.dradanor.db.model.SportModel
import kotlinx.coroutines.flow.FlowCollector
import io.realm.kotlin.notifications.ResultsChange

internal class SportListEmitter(
	private val downstream: FlowCollector<List<SportModel>>
) : FlowCollector<ResultsChange<SportModel>> {
	override suspend fun emit(value: ResultsChange<SportModel>) {
		downstream.emit(value.list.toList())
	}
}
