/*
 * Inside a Realm write scope, passes the model to the scope's u call. When that returns an object,
 * it sets the object's name to the edit field's trimmed text. Otherwise it returns null.
 */
package com.dradanor.orunningplus.function.quickReply

import com.dradanor.db.model.QuickReplyModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class UpdateQuickReplyAction(
    private val quickReplyModel: QuickReplyModel,
    private val activity: QuickReplyEditActivity
) :
    (MutableRealm) -> Unit? {
    override fun invoke(scope: MutableRealm): Unit? {
        return (scope as MutableRealmImpl).u(quickReplyModel)?.let {
            // Trimming means input like "  hi " is stored as "hi".
            it.name = activity.mBind.etQuickReply.text.toString().trim()
        }
    }
}
