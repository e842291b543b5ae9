/*
 * Inserts one notification setting row, the package name and its on/off flag, into Realm when run
 * inside a write transaction.
 */
package com.dradanor.orunningplus

import com.dradanor.db.model.NotificationModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/**
 * isOpen is a shared reference, so the flag's value at invoke time is written, not its value at
 * construction.
 */
class SaveNotificationAction(
    private val packageName: String,
    private val isOpen: Ref.BooleanRef,
) : Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        val notificationModel = NotificationModel()
        notificationModel.pkg = packageName
        notificationModel.isOpen = isOpen.element
        // Each call adds a new row; no lookup for an existing row with the same package is done
        // here.
        realm.copyToRealm(notificationModel)
    }
}
