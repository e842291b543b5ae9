/*
 * Defines Realm-persisted notification settings: a top-level object keyed by an ObjectId, holding
 * strings, a sync interval, a flag, a daily time and a list of message objects that are themselves
 * separately keyed Realm objects.
 */
package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.ObjectId

class AppNotificationModel : RealmObject {
    @PrimaryKey
    var _id: ObjectId = ObjectId()
    var mac: String? = ""
    var lang: String = ""
    var digest: String = ""
    var syncInterval: Long = 0
    var devicePreviewImage: String = ""
    var userControl: Boolean = false
    /**
     * Defaults give 17:00 when unset; no range check is applied here.
     */
    var notificationHour: Int = 17
    var notificationMinute: Int = 0
    var messageList: RealmList<AppNotificationMessage> = realmListOf()

    override fun toString(): String {
        return "AppNotificationModel(_id=$_id, mac='$mac', lang='$lang', digest='$digest', syncInterval=$syncInterval, devicePreviewImage='$devicePreviewImage', userControl=$userControl, notificationHour=$notificationHour, notificationMinute=$notificationMinute, messageList=$messageList)"
    }

    /**
     * Extends RealmObject rather than an embedded type, so each message is stored as its own keyed
     * object linked from messageList.
     */
    class AppNotificationMessage : RealmObject {
        @PrimaryKey
        var _id: ObjectId = ObjectId()
        var timeInterval: Int = 0
        var message: String = ""

        override fun toString(): String {
            return "AppNotificationMessage(_id=$_id, timeInterval=$timeInterval, message='$message')"
        }
    }
}
