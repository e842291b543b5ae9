/*
 * A Realm write block that passes the given model to the transaction's u call. On a non-null
 * result, it sets isOpen on that result.
 */
package com.dradanor.orunningplus.function.notification

import com.dradanor.db.model.NotificationModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.internal.MutableRealmImpl

class SaveNotificationModelAction(
    private val notificationBean: NotificationModel,
    private val isOpen: Boolean
) : (MutableRealm) -> NotificationModel? {
    override fun invoke(realm: MutableRealm): NotificationModel? {
        return (realm as MutableRealmImpl).u(notificationBean)?.also {
            // The flag goes on the returned object, not on notificationBean.
            it.isOpen = isOpen
        }
    }
}
