/*
 * Delegates get, set and name to TodayQuoteTextModel::sameDayTime, which is a Long field.
 */
package app.db.property

import com.dradanor.db.model.TodayQuoteTextModel
import kotlin.reflect.KMutableProperty1

object TodayQuoteTextSameDayTimeProperty : KMutableProperty1<TodayQuoteTextModel, Long> by (TodayQuoteTextModel::sameDayTime)
