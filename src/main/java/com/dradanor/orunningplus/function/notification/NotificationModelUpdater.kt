/*
 * Write-block body that takes the object returned by the scope's u call for the held model and
 * sets its isOpen to the held flag.
 */
package com.dradanor.orunningplus.function.notification

import com.dradanor.db.model.NotificationModel
import io.realm.kotlin.internal.MutableRealmImpl
import kotlin.jvm.internal.Lambda
import io.realm.kotlin.MutableRealm

class NotificationModelUpdater(private val model: NotificationModel, private val enabled: Boolean) :
    Lambda<NotificationModel?>(1),
    Function1<MutableRealm, NotificationModel?> {
    override fun invoke(scope: MutableRealm): NotificationModel? {
        val result = (scope as MutableRealmImpl).u(model)
        // When that call gives null, nothing is changed and null is returned to the caller.
        if (result != null) {
            result.isOpen = enabled
        }
        return result
    }
}
