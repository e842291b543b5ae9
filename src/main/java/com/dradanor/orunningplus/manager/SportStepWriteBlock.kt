/*
 * Saves one SportStepModel for each step record, copying start time, consume time, step and
 * distance, and tags each with sport.id as index. An empty stepList writes nothing, and the block
 * always returns Unit.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportStepModel
import app.reflect.ModelWriter
import io.realm.kotlin.MutableRealm
import com.dradanor.oplayerlibrary.bean.StepBean as StepRecord

/**
 * Realm write block: save the step records of [sport].
 */
internal class SportStepWriteBlock(
    private val sport: SportModel,
    private val stepList: List<StepRecord>
) : (MutableRealm) -> Any? {
    override fun invoke(scope: MutableRealm): Any? {
        stepList.forEach { record ->
            ModelWriter.save(scope, SportStepModel().apply {
                /**
                 * The same sport.id links every step row to that sport.
                 */
                index = sport.id
                startTime = record.startTime
                consumeTime = record.consumeTime
                step = record.step
                distance = record.distance
            })
        }
        return Unit
    }
}
