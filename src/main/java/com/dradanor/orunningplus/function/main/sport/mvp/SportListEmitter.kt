package com.dradanor.orunningplus.function.main.sport.mvp

import com.dradanor.db.model.SportModel
import kotlinx.coroutines.flow.FlowCollector
import zo.c

/**
 * Same mapping as the map collector; each emission becomes a fresh list snapshot.
 */
internal class SportListEmitter(
	private val downstream: FlowCollector<List<SportModel>>
) : FlowCollector<c<SportModel>> {
	override suspend fun emit(value: c<SportModel>) {
		downstream.emit(value.a().toList())
	}
}
