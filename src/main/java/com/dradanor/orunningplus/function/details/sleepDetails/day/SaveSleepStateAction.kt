/*
 * Writes the day's sleep-state record as a function of a MutableRealm. When the fragment holds no
 * record yet, it inserts the given model and reads it back as the fragment's current record.
 * Otherwise it updates the existing record from the fragment's current selections.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.day

import com.dradanor.db.model.SleepStateModel

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

import java.util.Calendar

import logging.Logger2

class SaveSleepStateAction (
    private val fragment: SleepDetailDayFragment,
    private val model: SleepStateModel) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val currentModel = fragment.currentStateModel
        // A null current record means nothing is stored yet for this day, so the passed model is
        // inserted as is.
        if (currentModel == null) {
            realm.copyToRealm(model)
            // 从数据库重新查一次刚才插入的对象
            val calendar = Calendar.getInstance()
            // The lookup key is the day's midnight in whole seconds, the same key
            // SleepDateChangeListener queries; leftover milliseconds drop out in the division by
            // 1000.
            calendar.time = fragment.date
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            fragment.currentStateModel = realm.query<SleepStateModel>(
                "time == $0 AND mac == $1",
                (calendar.time.time / 1000),
                fragment.userId
            ).first().find()
        } else {
            // findLatest maps the held record to its live version in this transaction; if that
            // returns null, nothing is updated.
            realm.findLatest(currentModel)?.let { managedModel ->
                managedModel.mac = fragment.userId
                // An empty list and an index of -1 both mean nothing was chosen, so the stored
                // values are kept rather than cleared.
                if(fragment.selectedStateList.isNotEmpty()){
                    managedModel.preSleepState = fragment.selectedStateList
                }
                if(fragment.selectedStateIndex != -1){
                    managedModel.mood = fragment.selectedStateIndex
                }
            }
            Logger2.log("sleepStateModel=${fragment.currentStateModel} ${fragment.selectedStateIndex}")
        }
    }

}
