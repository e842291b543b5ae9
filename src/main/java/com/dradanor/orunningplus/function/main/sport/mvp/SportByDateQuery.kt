/*
 * Loads on the IO dispatcher a device's sports whose time lies within bounds derived from the
 * given date, newest first, as a one-off list.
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
 * query by mac and date
 */
suspend fun sportByDateQuery(address: String, date: Date): List<SportModel> = withContext(Dispatchers.IO) {
	// first() takes the initial result set and stops collecting, so no live updates follow.
	f_2.f(date).let { st ->
		f_2.e(date).let { et ->
			(
				DatabaseHolder.db
					.query<SportModel>(
						"(mac == $0 OR mac == $1) AND time >= $2 AND time <= $3",
						address, "", st, et
					)
					.sort("time", Sort.DESCENDING).asFlow()
			).let { TypedSportFlow(it, 1) }.first()
			
		}
	}
}
