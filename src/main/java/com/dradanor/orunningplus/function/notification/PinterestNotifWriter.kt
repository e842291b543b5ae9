/*
 * Builds a NotificationModel for one fixed package, with isOpen taken from the constructor flag.
 * It hands the model and the writable realm to ModelWriter.write and returns that call's result.
 */
package com.dradanor.orunningplus.function.notification

import app.reflect.ModelWriter
import com.dradanor.db.model.NotificationModel
import io.realm.kotlin.MutableRealm

class PinterestNotifWriter(private val enabled: Boolean) : (MutableRealm) -> NotificationModel {
    override fun invoke(scope: MutableRealm): NotificationModel {
        return ModelWriter.write(scope, NotificationModel().apply {
            packageName = "com.pinterest"
            isOpen = enabled
        })
    }
}
