package com.dradanor.orunningplus.function.main.sport.mvp

import com.dradanor.db.model.SportModel
import kotlinx.coroutines.flow.FlowCollector
import zo.c

/**
 * Flattens each emitted result set into a plain list for the downstream collector.
 */
internal class SportListMapCollector(
	private val downstream: FlowCollector<List<SportModel>>
) : FlowCollector<c<SportModel>> {
	override suspend fun emit(value: c<SportModel>) {
		downstream.emit(value.a().toList())
	}
}
