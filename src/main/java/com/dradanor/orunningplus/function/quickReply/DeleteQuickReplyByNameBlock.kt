/*
 * Realm write block that hands b.r the QuickReplyModel class and a "name == $0" query bound to the
 * model's name.
 */
package com.dradanor.orunningplus.function.quickReply

import com.dradanor.db.model.QuickReplyModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.internal.MutableRealmImpl

class DeleteQuickReplyByNameBlock(private val model: QuickReplyModel?): Function1<MutableRealm, Unit> {
    override fun invoke(v: MutableRealm) {
        // A null model binds null as the query argument instead of skipping the call.
        androidx.health.connect.client.records.b.r(v as MutableRealmImpl, QuickReplyModel::class, "name == $0", *arrayOf<Any?>(model?.name))
    }
}
