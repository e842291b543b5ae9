/*
 * Exposes the backGroundColorLists RealmList of a DataColorModel as a mutable property reference
 * taking untyped receivers and values.
 */
package app.db.property

import com.dradanor.db.model.DataColorModel
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DataColorBackGroundColorListsAccessor : MutablePropertyReference1Impl(DataColorModel::class.java, "backGroundColorLists",
        "getBackGroundColorLists()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as DataColorModel).`backGroundColorLists`
            }
    override fun set(receiver: Any?, value: Any?) {
                // Generic types are erased at runtime, so this cast checks only that the value is
                // a RealmList, not that its items are Strings.
                @Suppress("UNCHECKED_CAST")
                (receiver as DataColorModel).`backGroundColorLists` = value as RealmList<String>
            }
}
