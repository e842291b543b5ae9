package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * The weight of one day in the weight history (kg); createDate is the day as yyyyMMdd and the key,
 * so a second change on the same day replaces the first.
 */
open class RecordWeightBfEntity : RealmObject {
    @PrimaryKey
    var createDate: Int = 0
    var weight: Float = 0f

    override fun toString(): String = "RecordWeightBfEntity(createDate=$createDate, weight=$weight)"
}
