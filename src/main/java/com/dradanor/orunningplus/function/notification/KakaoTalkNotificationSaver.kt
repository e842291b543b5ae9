/*
 * A Realm write block that hands ModelWriter.insert a new record for one fixed package and casts
 * its result to NotificationModel.
 */
package com.dradanor.orunningplus.function.notification

import com.dradanor.db.model.NotificationModel
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter

class KakaoTalkNotificationSaver(private val isOpen: Boolean) : (MutableRealm) -> NotificationModel? {
    override fun invoke(realm: MutableRealm): NotificationModel? =
        ModelWriter.insert(realm, NotificationModel().apply {
            packageName = "com.kakao.talk"
            // The qualified this reads the saver's constructor flag rather than the model's own
            // property.
            isOpen = this@KakaoTalkNotificationSaver.isOpen
        }) as NotificationModel?
}
