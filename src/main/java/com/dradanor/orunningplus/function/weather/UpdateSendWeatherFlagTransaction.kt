/*
 * Writes the negation of the item's isCurrentSendWeather into the shared ref, so a true flag
 * yields false, and the realm argument is not touched.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class UpdateSendWeatherFlagTransaction(private val isCurrentSendWeather: Ref.BooleanRef, private val item: NewWeatherDataModel) : Function1<MutableRealm, Unit> {

	override fun invoke(p1: MutableRealm): Unit {
		isCurrentSendWeather.element=(!(item.isCurrentSendWeather))
	}
}
