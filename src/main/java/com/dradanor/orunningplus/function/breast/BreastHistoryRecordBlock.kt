/*
 * Inserts a new history entry inside a Realm write transaction and returns the managed copy. Year
 * and month come from today; Calendar months are zero-based, hence the +1.
 */
package com.dradanor.orunningplus.function.breast

import com.dradanor.db.model.BreastDetectionRecordModel
import com.dradanor.db.model.BreastHistoryTimeModel
import io.realm.kotlin.MutableRealm
import java.util.Calendar

class BreastHistoryRecordBlock(private val record: BreastDetectionRecordModel) :
    Function1<MutableRealm, BreastHistoryTimeModel> {
    override fun invoke(realm: MutableRealm): BreastHistoryTimeModel {
        val calendar = Calendar.getInstance()
        val historyTimeModel = BreastHistoryTimeModel()
        historyTimeModel.year = calendar[Calendar.YEAR]
        historyTimeModel.month = calendar[Calendar.MONTH] + 1
        //加上当前日期+保存的日期
        historyTimeModel.day = calendar[Calendar.DAY_OF_MONTH] + record.monthlyReminder
        return realm.copyToRealm(historyTimeModel)
    }
}
