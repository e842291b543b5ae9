/*
 * Writes the held model into the given Realm write scope through ModelWriter and returns the
 * result as a QuickReplyModel, or null.
 */
package com.dradanor.orunningplus.function.quickReply

import app.reflect.ModelWriter
import com.dradanor.db.model.QuickReplyModel
import io.realm.kotlin.MutableRealm

class QueryQuickReplyAction(val model: QuickReplyModel) : (MutableRealm) -> QuickReplyModel?
{
    override fun invoke(scope: MutableRealm): QuickReplyModel? {
        return ModelWriter.write(scope, model) as QuickReplyModel?
    }
}
