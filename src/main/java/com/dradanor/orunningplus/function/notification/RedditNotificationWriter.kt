/*
 * Write-block body that builds a NotificationModel for com.reddit.frontpage, with isOpen taken
 * from the constructor flag, and returns the result of ModelWriter.copyToRealm in the given
 * MutableRealm scope.
 */
package com.dradanor.orunningplus.function.notification

import com.dradanor.db.model.NotificationModel
import kotlin.jvm.internal.Lambda
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter

class RedditNotificationWriter(private val enabled: Boolean) : Lambda<NotificationModel>(1),
    Function1<MutableRealm, NotificationModel> {
    override fun invoke(scope: MutableRealm): NotificationModel {
        val model = NotificationModel()
        model.packageName = "com.reddit.frontpage"
        model.isOpen = enabled
        return ModelWriter.copyToRealm(scope, model)
    }
}
