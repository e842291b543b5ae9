/*
 * Runs inside a Realm write scope: it casts the scope to MutableRealmImpl and calls b.r with it,
 * the QuickReplyModel class, the query "name == $0" and the old model's name. It then writes the
 * second model through ModelWriter and returns that result.
 */
package com.dradanor.orunningplus.function.quickReply

import app.reflect.ModelWriter
import com.dradanor.db.model.QuickReplyModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

/**
 * 删除快捷回复的具体实现
 * 1.删除旧数据 并添加新数据
 * 2.返回Model
 */
class DeleteQuickReplyAction(private val quickReplyModel: QuickReplyModel, private val model: QuickReplyModel) :
    (MutableRealm) -> QuickReplyModel?
{
    override fun invoke(scope: MutableRealm): QuickReplyModel? {
        // The cast throws ClassCastException for any scope that is not a MutableRealmImpl. The old
        // model's name is the only argument, bound to $0.
        androidx.health.connect.client.records.b.r(scope as MutableRealmImpl, QuickReplyModel::class, "name == $0", *arrayOf<Any?>(quickReplyModel.name))
        // The result is null or a QuickReplyModel; any other type makes the cast throw.
        return ModelWriter.write(scope, model) as QuickReplyModel?
    }
}
