/*
 * Realm write block that hands b.r a name-matching query for the given model, then reloads the
 * activity's quickReplies list from the database.
 */
package com.dradanor.orunningplus.function.quickReply

import com.dradanor.db.model.QuickReplyModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.internal.MutableRealmImpl

class DeleteQuickReplyAndReloadBlock(private val worldClockBeanDelete: QuickReplyModel, private val activity: QuickReplyActivity): Function1<MutableRealm, Unit> {
    override fun invoke(v: MutableRealm) {
        androidx.health.connect.client.records.b.r(v as MutableRealmImpl, QuickReplyModel::class, "name == $0", *arrayOf<Any?>(worldClockBeanDelete.name))
        // copyFromRealm detaches the rows, so the list stays usable after the write transaction
        // closes.
        activity.quickReplies = v.copyFromRealm(v.query<QuickReplyModel>(QuickReplyModel::class).find()).toMutableList()

    }
}
