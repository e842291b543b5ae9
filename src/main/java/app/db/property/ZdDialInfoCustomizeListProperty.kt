/*
 * Singleton mutable property reference exposing ZdDialInfoModel's dialCustomizeList, a Realm
 * RealmList of Long, for untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.ZdDialInfoModel
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZdDialInfoCustomizeListProperty : MutablePropertyReference1Impl(
    ZdDialInfoModel::class.java,
    "dialCustomizeList",
    "getDialCustomizeList()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as ZdDialInfoModel).dialCustomizeList
    /**
     * Only the RealmList type is checked; a list holding other elements passes the unchecked cast.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as ZdDialInfoModel).dialCustomizeList = value as RealmList<Long> }
}
