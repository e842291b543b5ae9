/*
 * Runs inside a database write to copy the activity's chosen hour and minute onto the stored
 * AppNotificationModel. ContactActionListener type 0 sets those activity fields before running it.
 */
package com.dradanor.orunningplus.function.appNotification

import com.pelrorex.command.invokeSingle
import com.dradanor.db.model.AppNotificationModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class SaveNotificationSettingLambda(private val activity: AppNotificationActivity) : Function1<MutableRealm, Any?> {
    override fun invoke(p1: MutableRealm): Any? {
        val mutableRealm = p1 as MutableRealmImpl
        // When no model is found, nothing is written, so this only updates an existing record.
        mutableRealm.invokeSingle(AppNotificationModel::class, ("mac != $0"),
            *arrayOf("")
        )
            ?.apply {

                // The fields are set on the object that u returns, and only when that object is
                // non-null.
                mutableRealm.u(this)?.apply {
                    notificationHour = activity.defaultHour
                    notificationMinute = activity.colorIndex
                }

            }
        return Unit
    }
}
