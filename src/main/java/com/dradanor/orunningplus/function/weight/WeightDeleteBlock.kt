/*
 * Realm write block that casts the MutableRealm to MutableRealmImpl and passes b.r the WeightModel
 * class with a query matching time equal to item.time.
 */
package com.dradanor.orunningplus.function.weight

import androidx.health.connect.client.records.b
import com.dradanor.db.model.WeightModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class WeightDeleteBlock(val item: WeightModel) : (MutableRealm) -> Unit {
    override fun invoke(`$this$writeBlocking`: MutableRealm) {
        b.r(
            `$this$writeBlocking` as MutableRealmImpl,
            WeightModel::class,
            "time == \$0", arrayOf<Any?>(item.time)
        )
    }
}
