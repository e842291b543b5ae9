/*
 * Works like sportByDateQuery but also keeps only records whose model equals type; results come
 * newest first and are returned once.
 */
package com.dradanor.orunningplus.function.main.sport.mvp

import io.realm.kotlin.query.Sort
import com.dradanor.db.model.SportModel
import app.db.DatabaseHolder
import io.realm.kotlin.ext.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.slf4j.helpers.f_2
import java.util.Date

/**
 * query by mac, day and sport model
 */
suspend fun sportByDayQuery(address: String, date: Date, type: Int): List<SportModel> = withContext(Dispatchers.IO) {
	// st and et bound time inclusively, and rows whose mac is either the address or the empty
	// string both match.
	f_2.f(date).let { st ->
		f_2.e(date).let { et ->
			(
				DatabaseHolder.db
					.query<SportModel>(
						"(mac == $0 OR mac == $1) AND time >= $2 AND time <= $3 AND model == $4",
						address, "", st, et, type
					)
					// sorting
					.sort("time", Sort.DESCENDING).asFlow()
			).let { TypedSportFlow(it, 0) }.first()
		}
	}
}
