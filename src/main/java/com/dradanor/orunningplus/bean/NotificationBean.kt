/*
 * Realm-persisted on/off switch for notifications from one package; default values for every
 * parameter give Kotlin a no-argument constructor.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

open class NotificationBean(
        var pkg: String? = "",
        var isOpen: Boolean? = true,
        var migrated: Int = 0
) : RealmObject() {
        override fun toString(): String {
                return "NotificationBean(pkg=$pkg, isOpen=$isOpen)"
        }
}
